/*
 * Checks the watchlist under the shell's Quotes tab: the rows the server holds for the logged-in
 * user, the price sort both ways and the first-time hint. It also covers live prices pushed over
 * the quote socket for markets the user may see, the alert flag and the hot-stocks link. Each test
 * logs in a fresh number, adds stocks through the same API the detail page uses, then opens the
 * shell with openWatchlist. Helpers reach the lists through the fragment managers (shell,
 * WatchlistTabsFragment, OptionFragment, one OptionalListFragment per type). They read rows off
 * the RecyclerView, running the main looper until answers show.
 */
package fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import activity.MainActivity;
import activity.SearchActivity;
import activity.StockDetailsActivity;
import api2.ApiConfig;
import app.storage.EventLogger;

import com.brarero.R;

import net.http.params.RequestParams;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import standin.Screens;
import standin.StandInServer;
import standin.TestAlerts;
import standin.TestServer;

import static standin.Screens.screenshot;
import static standin.Screens.waitFor;

/** The watchlist: the Quotes tab's first page (OptionFragment), one OptionalListFragment per market tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OptionalListFragmentTest {
    /**
     * Shared by every test in the class and kept between them, so a price a test sets must be
     * cleared in its finally block.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @Test
    public void theWatchlistShowsTheUsersStocksSortsByPriceBothWaysAndOpensARow() throws Exception {
        TestServer.logIn("13916000001");
        // true is what tapping the hint stores (see the empty-list test), so here the hint is
        // treated as already seen and stays off the rows.
        EventLogger.put("isOptionShow", true);
        // Added before the shell opens, and each call waits for its answer, so the list's first
        // load already holds all three.
        addToWatchlist("HKEX", "00700");
        addToWatchlist("SSE", "600519");
        addToWatchlist("SZSE", "000001");
        MainActivity main = openWatchlist().get();
        OptionalListFragment all = listTab(main, 0);
        waitFor(() -> names(all).size() == 3);
        // The order the list shows before any sort is tapped.
        assertEquals(List.of("Ping An Bank", "Kweichow Moutai", "Tencent Holdings"), names(all));

        // The first tap orders by price one way and the second gives the exact reverse; for
        // example, Kweichow Moutai moves from top to bottom.
        all.requireView().findViewById(R.id.tv_price_aes_desc).performClick();
        // Waits on the top row alone, since the rows rebind after the sort; the full order is
        // checked once it has turned.
        waitFor(() -> names(all).get(0).equals("Kweichow Moutai"));
        assertEquals(List.of("Kweichow Moutai", "Tencent Holdings", "Ping An Bank"), names(all));
        all.requireView().findViewById(R.id.tv_price_aes_desc).performClick();
        waitFor(() -> names(all).get(0).equals("Ping An Bank"));
        assertEquals(List.of("Ping An Bank", "Tencent Holdings", "Kweichow Moutai"), names(all));
        screenshot(all.requireView(), "watchlist");

        // After the second sort, row 1 is Tencent Holdings, so the detail screen must get symbol
        // 00700 on HKEX.
        row(all, 1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(StockDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("00700", detail.getStringExtra("symbol"));
        assertEquals("HKEX", detail.getStringExtra("market"));

        ((ViewPager) optionFragment(main).requireView().findViewById(R.id.viewPager)).setCurrentItem(3);
        // Page 3's list, type 3, holds only the SZSE and SSE stocks (000001 and 600519); Tencent
        // on HKEX stays out.
        OptionalListFragment cn = listTab(main, 3);
        waitFor(() -> names(cn).equals(List.of("Ping An Bank", "Kweichow Moutai")));
    }

    @Test
    public void anEmptyWatchlistShowsTheHintOnceAndItsAddLinkOpensSearch() throws Exception {
        TestServer.logIn("13916000002");
        // false leaves the first-time hint unseen, so the shell shows it over the list.
        EventLogger.put("isOptionShow", false);
        MainActivity main = openWatchlist().get();
        OptionalListFragment all = listTab(main, 0);
        View hint = main.findViewById(R.id.optionHint);
        assertEquals(View.VISIBLE, hint.getVisibility());
        hint.performClick();
        // One tap hides it and stores true under the same key.
        assertEquals(View.GONE, hint.getVisibility());
        assertTrue(EventLogger.get("isOptionShow", false));

        // The add button appears only once the empty answer has arrived, hence the wait before
        // clicking it.
        waitFor(() -> all.requireView().findViewById(R.id.btn_my_collection_other_list_search_add) != null);
        all.requireView().findViewById(R.id.btn_my_collection_other_list_search_add).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPriceStepReachesAnEntitledRowWhileAnUnentitledOneStaysAndLeavingTheTabUnsubscribes() throws Exception {
        TestServer.logIn("13916000003");
        EventLogger.put("isOptionShow", true);
        // Grants level 1 quotes on HKEX; no grant is made for US, so TSLA is the unentitled row.
        server.setQuoteLevel("+86", "13916000003", "HKEX", 1);
        // Logs in again after the grant, so the session starts with the new level.
        TestServer.logIn("13916000003");
        addToWatchlist("US", "TSLA");
        addToWatchlist("HKEX", "00005");
        ActivityController<MainActivity> controller = openWatchlist();
        MainActivity main = controller.get();
        OptionalListFragment all = listTab(main, 0);
        waitFor(() -> names(all).size() == 2);
        // TSLA's price before any push, compared again after the HKEX step to show it did not
        // move.
        String tsla = text(row(all, 1), R.id.tv_latestPrice);
        // Only 00005 gets a subscription, under the key market|level|Q|symbol; the size check of 1
        // shows TSLA got none.
        waitFor(() -> server.subscriptions("+86", "13916000003").contains("HKEX|1|Q|00005"));
        assertEquals(1, server.subscriptions("+86", "13916000003").size());
        try {
            server.setPrice("HKEX", "00005", 88.8);
            // The pushed 88.8 shows with three decimals as 88.800, and in stock_red.
            waitFor(() -> text(row(all, 0), R.id.tv_latestPrice).equals("88.800"));
            assertEquals(main.getColor(R.color.stock_red), ((TextView) row(all, 0).findViewById(R.id.tv_latestPrice)).getCurrentTextColor());
            assertEquals(tsla, text(row(all, 1), R.id.tv_latestPrice));
            screenshot(all.requireView(), "watchlist-live");

            // Leaving for the home tab must drop the subscription on the server, which the wait
            // checks.
            main.findViewById(R.id.tab_home).performClick();
            waitFor(() -> server.subscriptions("+86", "13916000003").isEmpty());
        } finally {
            // Runs even when an assert fails, so the shared server doesn't keep this price for
            // later tests.
            server.setPrice("HKEX", "00005", null);
        }
    }

    @Test
    public void aStockThatStepsToThePriceAnotherRowShowsStillGetsItsPrice() throws Exception {
        TestServer.logIn("1392850003");
        EventLogger.put("isOptionShow", true);
        server.setQuoteLevel("+86", "1392850003", "HKEX", 1);
        TestServer.logIn("1392850003");
        addToWatchlist("HKEX", "00700");
        addToWatchlist("HKEX", "00005");
        ActivityController<MainActivity> shell = openWatchlist();
        OptionalListFragment all = listTab(shell.get(), 0);
        waitFor(() -> names(all).size() == 2);
        try {
            // 00700 steps to 50.0 first, then 00005 steps to the same 50.0; the second row must
            // still update although its new text equals what the other row already shows.
            server.setPrice("HKEX", "00700", 50.0);
            waitFor(() -> text(row(all, 1), R.id.tv_latestPrice).equals("50.000"));
            server.setPrice("HKEX", "00005", 50.0);
            waitFor(() -> text(row(all, 0), R.id.tv_latestPrice).equals("50.000"));
        } finally {
            server.setPrice("HKEX", "00700", null);
            server.setPrice("HKEX", "00005", null);
        }
        // Ends the shell's lifecycle so its screens stop before the next test.
        shell.pause().stop().destroy();
    }

    @Test
    public void aRowWithAPriceAlertShowsTheAlertFlag() throws Exception {
        TestServer.logIn("1392850001");
        EventLogger.put("isOptionShow", true);
        addToWatchlist("HKEX", "00700");
        addToWatchlist("HKEX", "00005");
        // An alert on 00700 only; with rows ordered HSBC then Tencent, only row 1 may show
        // tv_warning.
        TestAlerts.setHigh("HKEX", "00700", 1000);
        ActivityController<MainActivity> shell = openWatchlist();
        OptionalListFragment all = listTab(shell.get(), 0);
        waitFor(() -> names(all).size() == 2);
        assertEquals(List.of("HSBC Holdings", "Tencent Holdings"), names(all));
        assertEquals(View.GONE, row(all, 0).findViewById(R.id.tv_warning).getVisibility());
        assertEquals(View.VISIBLE, row(all, 1).findViewById(R.id.tv_warning).getVisibility());
        shell.pause().stop().destroy();
    }

    @Test
    public void theHotStocksButtonOpensItsPage() throws Exception {
        TestServer.logIn("1392850002");
        ActivityController<MainActivity> shell = openWatchlist();
        listTab(shell.get(), 0).requireView().findViewById(R.id.btn_my_hot).performClick();
        String url = shadowOf(shell.get()).getNextStartedActivity().getStringExtra("url");
        // Screens.page fetches the URL from the server and fails unless it answers 200.
        assertTrue(url, Screens.page(url).contains("<h1>Hot stocks</h1>"));
        shell.pause().stop().destroy();
    }

    /** Adds a stock as the detail page's watch button does. */
    private static void addToWatchlist(String market, String symbol) {
        RequestParams p = new RequestParams();
        p.put("symbol", symbol);
        p.put("market", market);
        p.put("securityType", 1);
        // blockingFirst waits for the server's answer, so the stock is stored before the shell
        // loads the list.
        ApiConfig.initApiService(RuntimeEnvironment.getApplication()).insertOptional(p).blockingFirst();
    }

    /** The tab shell's Quotes tab, on its first page (the watchlist). */
    private static ActivityController<MainActivity> openWatchlist() throws Exception {
        // setup takes the activity through create, start and resume; the tab tap then loads the
        // Quotes tab, whose fragments appear only after the looper runs, hence the wait.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.tab_market).performClick();
        // optionFragment is checked first because listTab reads its child fragments and would fail
        // on null.
        waitFor(() -> optionFragment(controller.get()) != null && listTab(controller.get(), 0) != null);
        return controller;
    }

    /**
     * Returns null until the Quotes tab's fragments are added, which openWatchlist's wait relies
     * on.
     */
    private static OptionFragment optionFragment(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // Only an added WatchlistTabsFragment counts, so one whose tab has been removed is
            // skipped.
            if (tab instanceof WatchlistTabsFragment && tab.isAdded()) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof OptionFragment) return (OptionFragment) page;
                }
            }
        }
        return null;
    }

    /**
     * type is read from each fragment's arguments; for example, type 0 is the first page with
     * every stock and type 3 the page with the SZSE and SSE rows. Returns null until that page has
     * made its view.
     */
    private static OptionalListFragment listTab(MainActivity main, int type) {
        OptionFragment option = optionFragment(main);
        for (Fragment f : option.getChildFragmentManager().getFragments()) {
            if (f instanceof OptionalListFragment && f.requireArguments().getInt("type") == type && f.getView() != null) {
                return (OptionalListFragment) f;
            }
        }
        return null;
    }

    private static View row(OptionalListFragment list, int position) {
        RecyclerView rv = list.requireView().findViewById(R.id.rv);
        // Throws for a position that is not laid out, since its view holder is then null; callers
        // use rows 0 and 1 only after waiting for them.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The names the list shows, top to bottom. */
    private static List<String> names(OptionalListFragment list) {
        // Reads laid-out children only, in child order, so it gives what is on screen rather than
        // the adapter's size; children without tv_name are skipped.
        RecyclerView rv = list.requireView().findViewById(R.id.rv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }
}
