/*
 * Tests the search screen through its helpers. openFromHome reaches it as the home tab does, and
 * type sets the box and advances the main looper past the screen's pause before searching. The
 * tests cover hot stocks, a single result opening its detail, the picked stock being saved to the
 * server history and cleared, the empty state for no match, and, when the fee calculator opens the
 * screen, returning the pick as a result. historyOnServer reads the saved history through the
 * app's own API.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;

import bean.LsSearchListBean;

import com.brarero.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import net.http.params.RequestParams;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

import standin.Screens;
import standin.TestServer;

/** The search screen, opened from the home tab's search icon: hot stocks, results as the user types, history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchActivityTest {
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void aPickedResultOpensItsDetailAndStaysInTheHistoryUntilCleared() throws Exception {
        // Each test logs in with its own phone, so one test's search history never shows up in
        // another's.
        TestServer.logIn("13914000021");
        SearchActivity search = openFromHome();
        RecyclerView hot = search.findViewById(R.id.rvHotStock);
        Screens.waitFor("the hot stocks", () -> hot.getAdapter().getItemCount() > 0);
        // A fresh user has no history, so the history list starts hidden.
        assertEquals(View.GONE, search.findViewById(R.id.rvMySearch).getVisibility());

        type(search, "tencent hold");
        RecyclerView results = search.findViewById(R.id.rvSearch);
        Screens.waitFor("the results", () -> results.getVisibility() == View.VISIBLE && results.getAdapter().getItemCount() == 1);
        Screens.screenshot(search, "search-results");
        // The single result row is taken from the view holder laid out at position 0.
        View row = results.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Tencent Holdings", ((TextView) row.findViewById(R.id.name_text)).getText().toString());
        row.performClick();
        // Opened from the home tab, a picked result starts the detail page for its symbol rather
        // than returning a result.
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(StockDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("00700", detail.getStringExtra("symbol"));

        // Emptying the box switches back to the history, which now holds the picked stock.
        type(search, "");
        RecyclerView history = search.findViewById(R.id.rvMySearch);
        Screens.waitFor("the history", () -> history.getVisibility() == View.VISIBLE && history.getAdapter().getItemCount() == 1);
        Screens.screenshot(search, "search-history");
        // Reads the history from the server rather than the screen, to show the pick was stored
        // remotely.
        assertEquals("00700", historyOnServer().get(0).symbol);

        // The view with id backImage is what clears the history in this flow, and the list then
        // hides.
        search.findViewById(R.id.backImage).performClick();
        Screens.waitFor("the cleared history", () -> history.getVisibility() == View.GONE);
        assertEquals(View.GONE, search.findViewById(R.id.tvHistory).getVisibility());
        // Clearing must also empty the server-side list, not just hide the rows.
        assertTrue(historyOnServer().isEmpty());
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyState() throws Exception {
        TestServer.logIn("13914000022");
        SearchActivity search = openFromHome();
        type(search, "nosuchstock");
        TextView empty = search.findViewById(R.id.text_right);
        Screens.waitFor("the empty state", () -> empty.isShown());
        assertEquals("No matching stocks", empty.getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.rvSearch).getVisibility());
        // The results list is hidden and its adapter data is empty too, so no stale rows from an
        // earlier search remain.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.rvSearch)).getAdapter()).getData().size());

        // clearing the box brings back the hot stocks without the empty state
        type(search, "");
        assertTrue(search.findViewById(R.id.rvHotStock).isShown());
        assertTrue(!empty.isShown());
    }

    @Test
    public void fromTheFeeCalculatorThePickedStockGoesBackToIt() throws Exception {
        TestServer.logIn("13914000023");
        // Idling after the tab click lets the mine tab's views be created before layoutEleventh is
        // looked up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.layoutEleventh).performClick();
        CommissionActivity fees = Robolectric.buildActivity(CommissionActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        fees.findViewById(R.id.layout_code).performClick();
        // Built from the intent the calculator started, so the screen knows it was opened to pick
        // a stock.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(fees).getNextStartedActivity()).setup().get();

        type(search, "apple inc");
        RecyclerView results = search.findViewById(R.id.rvSearch);
        Screens.waitFor("the results", () -> results.getAdapter().getItemCount() == 1 && results.isShown());
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The pick comes back as result code 555, with symbol and market extras, and the search
        // screen finishes instead of starting a detail page.
        assertEquals(555, shadowOf(search).getResultCode());
        assertEquals("AAPL", shadowOf(search).getResultIntent().getStringExtra("symbol"));
        assertEquals("US", shadowOf(search).getResultIntent().getStringExtra("market"));
        assertTrue(search.isFinishing());
    }

    /**
     * Builds MainActivity, taps its search icon and builds SearchActivity from the intent that tap
     * started.
     */
    private static SearchActivity openFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.toSearch).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /** Types into the search box and lets the screen's pause before searching pass. */
    private static void type(SearchActivity search, String text) {
        ((EditText) search.findViewById(R.id.etInput)).setText(text);
        // Advancing the looper's clock by 300 ms runs any work posted within that time, including
        // a delayed search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Builds the app's API service and blocks on the first response, so it returns the history
     * list as the server answered it.
     */
    private static List<LsSearchListBean.ListBean> historyOnServer() {
        return ApiConfig.initApiService(RuntimeEnvironment.getApplication()).getSearchHistory(new RequestParams())
                .blockingFirst().getData().list;
    }
}
