package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.column;
import static standin.Screens.screenshot;
import static standin.Screens.waitFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.UserStore;
import app.storage.Hawk;

import com.brarero.R;
import com.brarero.binding.MainBinding;
import com.brarero.binding.ProfileBinding;
import com.brarero.binding.TabViewPagerBinding2;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fragment.QuotesFragment;
import fragment.TradeTabsFragment;

import java.util.List;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Screens;
import standin.StandInServer;
import standin.TestServer;
import standin.Trading;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class FirmBargainActivityTest {
    /**
     * Read per test instance; the static helpers go through Trading and the shadows instead of
     * this field.
     */
    private final StandInServer server = TestServer.get();

    /** The trade tab → the position's sheet → Buy: the ticket the sheet starts. */
    private static FirmBargainActivity ticketFromThePositionSheet() throws Exception {
        MainActivity main = Trading.tradeTab();
        MainBinding account = Trading.accountCard(main);
        waitFor(() -> account.recyclerView1.getChildCount() == 1);
        account.recyclerView1.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ly_cxLayout).performClick();
        // The click starts the ticket asynchronously; peek waits without consuming the intent, and
        // the following get takes it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FirmBargainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FirmBargainActivity.class, intent).setup().get();
    }

    /** A stock's detail, as a watchlist row opens it → the quote tab's Trade button: the ticket it starts (the detail is closed again). */
    private static FirmBargainActivity ticketFromTheDetail(String symbol, String market) throws Exception {
        Hawk.put("isDetailsShow", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockDetailsActivity.class)
                .putExtra("symbol", symbol).putExtra("market", market).putExtra("securityType", 1);
        ActivityController<StockDetailsActivity> detail = Robolectric.buildActivity(StockDetailsActivity.class, intent).setup();
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the found view out.
        View[] page = new View[1];
        waitFor(() -> {
            for (Fragment f : detail.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof QuotesFragment && f.getView() != null) page[0] = f.getView();
            }
            // The wait ends only when the QuotesFragment's view exists and its title shows text,
            // meaning the quote has been bound before Trade is pressed.
            return page[0] != null && ((TextView) page[0].findViewById(R.id.tv_title)).getText().length() > 0;
        });
        page[0].findViewById(R.id.btnTrade).performClick();
        waitFor(() -> shadowOf(detail.get()).peekNextStartedActivity() != null);
        Intent ticket = shadowOf(detail.get()).getNextStartedActivity();
        // The detail is torn down only after its shadow has handed over the ticket intent.
        detail.pause().stop().destroy();
        assertEquals(FirmBargainActivity.class.getName(), ticket.getComponent().getClassName());
        return Robolectric.buildActivity(FirmBargainActivity.class, ticket).setup().get();
    }

    /**
     * Searches depth-first through each fragment and its child manager, and counts a
     * TradeTabsFragment only once it has a view. It descends only into added fragments, because
     * getChildFragmentManager throws for a fragment not attached to a host.
     */
    private static TradeTabsFragment marketTabs(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof TradeTabsFragment && f.getView() != null) return (TradeTabsFragment) f;
            TradeTabsFragment inner = f.isAdded() ? marketTabs(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static void typePassword(String pin) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.otpView)).setText(pin);
    }

    /** The text of the app's last toast (ToastUtils shows it in its own view). */
    private static String toast() {
        // Returns null before any toast is shown, so waitFor conditions can compare a literal with
        // equals without throwing.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMsg)).getText().toString();
    }

    @Test
    public void aLimitBuyNeedsTheTradePasswordAndBuyingPowerThenWaitsWithItsCashFrozen() throws Exception {
        String phone = "13919000002";
        Trading.openUser(phone, 100000);
        Trading.order("00005", 1, 2, 60, 200);
        FirmBargainActivity ticket = ticketFromThePositionSheet();
        ProfileBinding view = DataBindingUtil.getBinding(((ViewGroup) ticket.findViewById(android.R.id.content)).getChildAt(0));
        // The title filling in is the sign that the ticket has loaded its stock; the default
        // quantity of 100 is checked only after that.
        waitFor(() -> "HSBC Holdings".equals(view.textBoldTitle.getText().toString()));
        assertEquals("Buy", view.buttonConfirm.getText().toString());
        assertEquals("100", view.editSecond.getText().toString());

        // 2,000 lots is more than the buying power: the server's message shows and the ticket stays
        view.editFirst.setText("50");
        view.editSecond.setText("200000");
        view.buttonConfirm.performClick();
        // The wrong PIN goes first and the right one second, both into whatever dialog is latest,
        // which shows that the password step keeps accepting input after a refusal.
        typePassword("111111");
        waitFor(() -> "Wrong trade password".equals(toast()));
        typePassword("123456");
        waitFor(() -> "Insufficient buying power".equals(toast()));
        // After the server refuses the order, the ticket stays open so the order can be changed.
        assertFalse(ticket.isFinishing());

        // the quantity stepper from 100 to 200 at 50: 10,000 + 31.00 fee, frozen until the price reaches 50
        view.editSecond.setText("100");
        view.textCounter.performClick();
        waitFor(() -> "Estimated fee 31.00 HKD".equals(view.textFee.getText().toString()));
        assertEquals("Total 10,031.00 HKD", view.textTotal.getText().toString());
        screenshot(ticket, "order-ticket");
        view.buttonConfirm.performClick();
        waitFor(ticket::isFinishing);
        assertEquals("Order placed", toast());
        double[] account = server.account("+86", phone, "HKEX", "00005");
        // The frozen 10,031.00 is 200 × 50 = 10,000 plus the 31.00 fee, and index 2 still reads
        // 200 because the order has not filled.
        assertEquals(10031.0, account[1], 0.001);
        assertEquals(200, account[2], 0);

        // Setting the price to 50 fills the waiting limit buy, and clearing it back to null
        // afterwards does not undo the fill. Frozen cash drops to 0 and shares go from 200 to 400.
        server.setPrice("HKEX", "00005", 50.0);
        server.setPrice("HKEX", "00005", null);
        account = server.account("+86", phone, "HKEX", "00005");
        assertEquals(0, account[1], 0);
        assertEquals(400, account[2], 0);
    }

    @Test
    public void theOrderSheetsModifyAmendsTheWorkingOrderAndItsFrozenCash() throws Exception {
        String phone = "13919000009";
        Trading.openUser(phone, 100000);
        Trading.order("00005", 1, 1, 50, 100);
        MainActivity main = Trading.tradeTab();
        MainBinding account = Trading.accountCard(main);
        ((ViewGroup) account.tabLayout).getChildAt(1).performClick();
        // The second tab's list is not laid out by a window here, so it is measured and laid out
        // by hand to create the row that is clicked.
        account.recyclerView2.measure(0, 0);
        account.recyclerView2.layout(0, 0, 1000, 1000);
        account.recyclerView2.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gd_layout).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        FirmBargainActivity ticket = Robolectric.buildActivity(FirmBargainActivity.class, intent).setup().get();
        ProfileBinding view = DataBindingUtil.getBinding(((ViewGroup) ticket.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> "HSBC Holdings".equals(view.textBoldTitle.getText().toString()));
        assertEquals("Modify order", view.buttonConfirm.getText().toString());
        // In modify mode the ticket is prefilled with the working order's price and quantity.
        assertEquals("50.0", view.editFirst.getText().toString());
        assertEquals("100", view.editSecond.getText().toString());

        // 200 at 55: 11,000 + 32.60 fee frozen instead of 5,000 + 24.50
        view.editFirst.setText("55");
        view.editSecond.setText("200");
        view.buttonConfirm.performClick();
        typePassword("123456");
        waitFor(ticket::isFinishing);
        // 200 × 55 = 11,000 plus the 32.60 fee gives 11,032.60, which replaces the earlier freeze
        // rather than adding to it.
        assertEquals(11032.6, server.account("+86", phone, "HKEX", "00005")[1], 0.001);
    }

    @Test
    public void theTicketShowsTheOrderBookOnlyWhereTheUserHoldsTheMarketsQuoteLevel() throws Exception {
        String phone = "1392900002";
        Trading.openUser(phone, 100000);
        TestServer.logIn(phone);
        Trading.order("00005", 1, 2, 60, 200);
        // The A-share price is set up front for the second half of the test; both prices are
        // cleared in finally.
        server.setPrice("SSE", "600519", 1600.0);
        try {
            // unpaid: the ticket fills and asks the fee, and shows no book
            FirmBargainActivity ticket = ticketFromThePositionSheet();
            ProfileBinding view = DataBindingUtil.getBinding(((ViewGroup) ticket.findViewById(android.R.id.content)).getChildAt(0));
            waitFor(() -> view.textFee.getText().toString().startsWith("Estimated fee"));
            // Runs the main looper's pending work, so the zero count is read after any posted book
            // update and not before it.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertEquals(0, view.recyclerMain.getAdapter().getItemCount());

            // with a CN level: an A-share's ticket shows five levels a side, tagged as the A-share book
            server.setQuoteLevel("+86", phone, "CN", 1);
            server.openAccount("+86", phone, "CNY", 100000);
            // Logged in again after the server-side level and account changes, before the second
            // ticket is opened.
            TestServer.logIn(phone);
            FirmBargainActivity aShare = ticketFromTheDetail("600519", "SSE");
            ProfileBinding book = DataBindingUtil.getBinding(((ViewGroup) aShare.findViewById(android.R.id.content)).getChildAt(0));
            // Ten rows means five ask levels and five bid levels.
            waitFor(() -> book.recyclerMain.getChildCount() == 10);
            List<String> levels = column(book.recyclerMain, R.id.wdicon_text);
            // The asks run from Ask5 down to Ask1 and are followed by Bid1 to Bid5, so positions 4
            // and 5 are the two levels nearest the price.
            assertEquals(List.of("Ask5", "Ask1", "Bid1", "Bid5"), List.of(levels.get(0), levels.get(4), levels.get(5), levels.get(9)));
            // Both inner prices sit 1.60 from the 1600.0 set for 600519: 1601.60 above it and
            // 1598.40 below it.
            assertEquals(List.of("1601.60", "1598.40"), column(book.recyclerMain, R.id.marketItem_price).subList(4, 6));
            assertEquals("SZSE", ((TextView) book.recyclerMain.getChildAt(4).findViewById(R.id.wd_tag)).getText().toString());
            screenshot(aShare, "order-ticket-book");
        } finally {
            server.setPrice("HKEX", "00005", null);
            server.setPrice("SSE", "600519", null);
        }
    }

    @Test
    public void aUsOrderFromTheStocksDetailCarriesTheChosenSessionAndShowsTheTradeTabOnUs() throws Exception {
        String phone = "1392900003";
        Trading.openUser(phone, 0);
        server.openAccount("+86", phone, "USD", 100000);
        // the tab shell on its home tab: the trade tab has not been made yet
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FirmBargainActivity ticket = ticketFromTheDetail("AAPL", "US");
        ProfileBinding view = DataBindingUtil.getBinding(((ViewGroup) ticket.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> "Apple Inc.".equals(view.textBoldTitle.getText().toString()));
        waitFor(() -> view.recyclerSecond.getChildCount() == 2);
        // Exactly two session options are offered, and the second one is picked. The server's
        // record later reports that choice as beforeAfterDish 1.
        assertEquals(List.of(ticket.getString(R.string.txt32), ticket.getString(R.string.txt633)), column(view.recyclerSecond, R.id.tv_mc));
        view.recyclerSecond.getChildAt(1).performClick();
        screenshot(ticket, "order-ticket-us");
        view.buttonConfirm.performClick();
        typePassword("123456");
        waitFor(ticket::isFinishing);

        // the server keeps the session on the order, and its trade records show it once a price step fills it
        server.setPrice("US", "AAPL", 1.0);
        String url = server.httpBaseUrl() + "order.v1/tradeRecord/record?type=1&assetType=3&token=" + UserStore.getUserToken();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            JsonObject order = JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
            assertEquals("AAPL", order.get("symbol").getAsString());
            assertEquals(1, order.get("beforeAfterDish").getAsInt());
        } finally {
            server.setPrice("US", "AAPL", null);
        }

        // the order's market page of the trade tab, made after the order
        waitFor(() -> main.getCurrentTab() == 2 && marketTabs(main.getSupportFragmentManager()) != null);
        TabViewPagerBinding2 markets = DataBindingUtil.getBinding(marketTabs(main.getSupportFragmentManager()).requireView());
        // Page 1 of the markets pager is the one the US order leads to.
        assertEquals(1, markets.viewPager.getCurrentItem());
        screenshot(main, "trade-tab-us");
    }
}
