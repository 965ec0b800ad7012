/*
 * Tests the way from a stock's quote page, through its tag popup, to the short-selling and
 * margin-financing terms and then the marginable-stock lists. The test pins the stock's price on
 * the test server and builds the detail activity as a watchlist row would. It checks the market
 * cap derived from that price, then opens each terms screen through marginRow and the lists from
 * the financing terms. The finally block tears the detail screen down and clears the pinned price
 * whatever the outcome.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.assertAscending;
import static standin.Screens.column;
import static standin.Screens.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import android.content.Intent;

import app.storage.Hawk;

import com.brarero.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.Screens;
import utils.AppUtils;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RzRqActivityTest {
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Before
    @After
    public void logOut() {
        Screens.logOut();
    }

    /** Tencent's detail page (as a watchlist row opens it) → the quote tags → the popup's row of that id. */
    private static RzRqDetailsActivity marginRow(ActivityController<StockDetailsActivity> detail, int row) {
        View page = detail.get().findViewById(R.id.tv_title).getRootView();
        // The tags arrive asynchronously, and tapping an empty grid would open nothing.
        waitFor("Tencent's tags", () -> ((ViewGroup) page.findViewById(R.id.gridLayout)).getChildCount() > 0);
        page.findViewById(R.id.gridLayout).performClick();
        // The popup is found as the application's latest popup window, so it must be the last
        // popup shown when the row is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(row).performClick();
        return Screens.next(detail.get(), RzRqDetailsActivity.class);
    }

    @Test
    public void theQuoteTagsLeadToAStocksMarginTermsAndTheMarginableLists() {
        // Written before the detail activity is built, so the value is already stored whenever the
        // screen reads it during setup.
        Hawk.put("isDetailsShow", true);
        // Pins the price so the market cap is predictable; the finally block resets it to null.
        TestServer.get().setPrice("HKEX", "00700", 388.0);
        ActivityController<StockDetailsActivity> detail = Robolectric.buildActivity(StockDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StockDetailsActivity.class)
                        .putExtra("symbol", "00700").putExtra("market", "HKEX").putExtra("securityType", 1)).setup();
        try {
            // Runs inside try so that any failing wait or assertion still reaches the teardown in
            // finally.
            waitFor("the quote page", () -> detail.get().findViewById(R.id.tv_title) != null);
            // the market cap: the price × the shares of shares.csv
            View page = detail.get().findViewById(R.id.tv_title).getRootView();
            waitFor("Tencent's market cap", () -> Screens.texts(page).contains("Market cap"));
            // The value sits right after its label in the screen's text order, hence indexOf + 1.
            // Here 388.0 × 9,200,000,000 = 3,569,600,000,000 is passed through the same formatter
            // the screen uses.
            assertEquals(AppUtils.formatAmountShort(detail.get(), 388.0 * 9200000000L), Screens.texts(page).get(Screens.texts(page).indexOf("Market cap") + 1));
            // The borrow row leads to the short-selling terms, and the loans row later leads to
            // the financing terms.
            RzRqDetailsActivity shortTerms = marginRow(detail, R.id.ll_finance_borrow);
            waitFor("Tencent's short terms", () -> "Tencent Holdings".equals(text(shortTerms, R.id.peText)));
            assertEquals("Short Selling", text(shortTerms, R.id.titleText));
            assertEquals("25%", text(shortTerms, R.id.marketCapText));
            theFinancingTermsAndTheMarginableLists(marginRow(detail, R.id.ll_finance_loans));
        } finally {
            // Runs even when an assertion fails, so the controller always goes through pause, stop
            // and destroy, and the price override is removed.
            detail.pause().stop().destroy();
            TestServer.get().setPrice("HKEX", "00700", null);
        }
    }

    private static void theFinancingTermsAndTheMarginableLists(RzRqDetailsActivity terms) {
        RecyclerView questions = terms.findViewById(R.id.recyclerView);
        waitFor("Tencent's margin terms", () -> "Tencent Holdings".equals(text(terms, R.id.peText)));
        assertEquals("Margin Trading", text(terms, R.id.titleText));
        assertEquals("70%", text(terms, R.id.pbText));
        assertEquals("50%", text(terms, R.id.marketCapText));
        Screens.screenshot(terms, "margin-terms");
        assertTrue(column(questions, R.id.tv_title).toString(), column(questions, R.id.tv_title).contains("What is margin financing?"));

        terms.findViewById(R.id.volumeText).performClick();
        RzRqActivity lists = Screens.next(terms, RzRqActivity.class);
        // The financing table holds a header at child 0 and the row list at child 1.
        ViewGroup financing = shownPage(lists).findViewById(R.id.recyclerView);
        RecyclerView rows = (RecyclerView) financing.getChildAt(1);
        waitFor("the HK marginable stocks", () -> column(rows, R.id.code_text).size() == 4);
        // Compared as sets because the row order depends on the current sort.
        assertEquals(new HashSet<>(Arrays.asList("00700", "00005", "09988", "01299")), new HashSet<>(column(rows, R.id.code_text)));
        // The financing ratio (column 3), tapped twice: from the lowest.
        ViewGroup columns = (ViewGroup) ((ViewGroup) financing.getChildAt(0)).getChildAt(1);
        columns.getChildAt(2).performClick();
        Screens.settle();
        columns.getChildAt(2).performClick();
        waitFor("financing ratios from the lowest", () -> isAscending(column(rows, R.id.detail_text)));
        assertAscending(column(rows, R.id.detail_text));
        Screens.screenshot(lists, "margin-financing");

        ((ViewPager) lists.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        Screens.settle();
        ViewGroup shortTable = shownPage(lists).findViewById(R.id.recyclerList);
        RecyclerView shortable = (RecyclerView) shortTable.getChildAt(1);
        // Three codes are expected here, one fewer than the financing list, since 09988 is not
        // among the stocks to sell short.
        waitFor("the HK stocks to sell short", () -> column(shortable, R.id.code_text).size() == 3);
        assertEquals(new HashSet<>(Arrays.asList("00700", "00005", "01299")), new HashSet<>(column(shortable, R.id.code_text)));
        Screens.screenshot(lists, "margin-short");
    }

    private static String text(RzRqDetailsActivity terms, int id) {
        return ((TextView) terms.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first fragment that is resumed, flagged user-visible and has a view, and fails
     * with "no list shown" if none qualifies.
     */
    private static View shownPage(RzRqActivity lists) {
        for (Fragment f : lists.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getUserVisibleHint() && f.getView() != null) return f.requireView();
        }
        throw new AssertionError("no list shown");
    }

    /**
     * Same check as the rankings test: each parsed value must not fall below the one before it,
     * and fewer than two entries count as not ascending.
     */
    private static boolean isAscending(List<String> texts) {
        for (int i = 1; i < texts.size(); i++) {
            if (Screens.number(texts.get(i - 1)) > Screens.number(texts.get(i))) return false;
        }
        return texts.size() > 1;
    }
}
