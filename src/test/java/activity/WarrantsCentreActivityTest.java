/*
 * Opens the warrants centre from the HK markets page and checks its table: the index's two
 * warrants are listed, two taps on the price header sort the rows from the lowest, and a searched
 * stock replaces the list with its own warrants. A second test sets server prices, opens one
 * warrant's detail, and checks its quote, title, maturity and premium and that its underlying row
 * leads to the index's detail. One shared server is started for the class, and each test begins
 * and ends logged out.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.assertAscending;
import static standin.Screens.column;
import static standin.Screens.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarero.R;

import java.time.Duration;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.Screens;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WarrantsCentreActivityTest {
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    /**
     * Running this both before and after each test keeps a login made in one test from carrying
     * into the next.
     */
    @Before
    @After
    public void logOut() {
        Screens.logOut();
    }

    @Test
    public void theCentreListsTheIndexWarrantsAndASearchedStockBringsItsOwn() {
        Fragment hk = Screens.openMarkets(0);
        hk.requireView().findViewById(R.id.warrantsEntry).performClick();
        WarrantsCentreActivity centre = Screens.next(hk.requireActivity(), WarrantsCentreActivity.class);
        ViewGroup table = centre.findViewById(R.id.recyclerView_4c5);
        // The table's second child is the row list; its first child is the header that holds the
        // column buttons.
        RecyclerView warrants = (RecyclerView) table.getChildAt(1);
        waitFor("the HSI warrants", () -> column(warrants, R.id.text_price).size() == 2);
        // The codes are compared as sets, so the test does not depend on the order the rows arrive
        // in.
        assertEquals(new HashSet<>(Arrays.asList("66801", "58920")), new HashSet<>(column(warrants, R.id.text_price)));

        // Latest price, tapped twice: from the lowest.
        ViewGroup columns = (ViewGroup) ((ViewGroup) table.getChildAt(0)).getChildAt(1);
        columns.getChildAt(0).performClick();
        // Settling between the two taps lets the first tap be handled before the second one
        // arrives.
        Screens.settle();
        columns.getChildAt(0).performClick();
        // The poll keeps waiting while fewer than two rows are shown, because isAscending returns
        // false for such lists.
        waitFor("warrants from the lowest price", () -> isAscending(column(warrants, R.id.text_num)));
        assertAscending(column(warrants, R.id.text_num));

        ((EditText) centre.findViewById(R.id.etInput)).setText("tencent");
        // Moves the main looper's clock forward 300 ms so that work the text change posted with a
        // delay can run before results are expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView found = centre.findViewById(R.id.rvSearch);
        waitFor("the search results", () -> column(found, R.id.code_text).size() == 3);
        Screens.screenshot(centre, "warrants-search");
        // The tapped row is the one whose code column reads 00700; if that code were missing,
        // indexOf would give -1 and getChildAt would return null.
        found.getChildAt(column(found, R.id.code_text).indexOf("00700")).performClick();
        waitFor("Tencent's warrants", () -> column(warrants, R.id.text_price).contains("13501"));
        assertEquals(new HashSet<>(Arrays.asList("13501", "24510")), new HashSet<>(column(warrants, R.id.text_price)));
        Screens.screenshot(centre, "warrants");
    }

    @Test
    public void aWarrantTappedInTheCentreOpensItsOwnDetailWithItsPriceAndTerms() {
        // The warrant's price of 0.43 is expected as "0.430" on the detail screen, and the index
        // level of 20,000 feeds the premium below.
        TestServer.get().setPrice("HKEX", "66801", 0.43);
        TestServer.get().setPrice("HKEX", "HSI", 20000.0);
        Fragment hk = Screens.openMarkets(0);
        hk.requireView().findViewById(R.id.warrantsEntry).performClick();
        WarrantsCentreActivity centre = Screens.next(hk.requireActivity(), WarrantsCentreActivity.class);
        RecyclerView warrants = (RecyclerView) ((ViewGroup) centre.findViewById(R.id.recyclerView_4c5)).getChildAt(1);
        waitFor("the HSI warrants", () -> column(warrants, R.id.text_price).contains("66801"));
        warrants.getChildAt(column(warrants, R.id.text_price).indexOf("66801")).performClick();
        Intent intent = shadowOf(centre).getNextStartedActivity();
        ActivityController<StockDetailsActivity> detail = Robolectric.buildActivity(StockDetailsActivity.class, intent).setup();
        try {
            // The null check is needed because the price view may not be inflated yet while the
            // detail screen is still loading.
            waitFor("the warrant's quote", () -> detail.get().findViewById(R.id.tv_latestPrice) != null
                    && "0.430".contentEquals(((TextView) detail.get().findViewById(R.id.tv_latestPrice)).getText()));
            View page = detail.get().findViewById(R.id.tv_latestPrice).getRootView();
            assertEquals("66801  HSI SG 27 BULL", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            // its terms: the maturity of warrants.csv, and the premium of its break-even (19,000 + 10,000 × 0.43) over the
            // index at 20,000
            page.findViewById(R.id.detailsInfoView).performClick();
            waitFor("the warrant's terms", () -> Screens.texts(page).contains("Premium"));
            List<String> terms = Screens.texts(page);
            assertEquals("2027-03-30", terms.get(terms.indexOf("Maturity") + 1));
            // The break-even is 19,000 + 4,300 = 23,300, which lies 3,300 above the index level of
            // 20,000; 3,300 / 20,000 = 16.50%.
            assertEquals("16.50%", terms.get(terms.indexOf("Premium") + 1));
            Screens.screenshot(detail.get(), "warrant-detail");
            // the underlying's row opens the index's detail
            waitFor("the underlying's row", () -> page.findViewById(R.id.rlTop).getVisibility() == View.VISIBLE);
            // The tap is repeated inside the poll until a started intent carries symbol HSI and
            // securityType 2; a poll in which the tap starts nothing sees null and keeps waiting.
            waitFor("the index's detail", () -> {
                page.findViewById(R.id.rlTop).performClick();
                Intent next = shadowOf(detail.get()).getNextStartedActivity();
                return next != null && "HSI".equals(next.getStringExtra("symbol")) && next.getIntExtra("securityType", 0) == 2;
            });
        } finally {
            // The detail activity is torn down and both prices are reset to null even when an
            // assertion fails, so other tests see the server's default prices.
            detail.pause().stop().destroy();
            TestServer.get().setPrice("HKEX", "66801", null);
            TestServer.get().setPrice("HKEX", "HSI", null);
        }
    }

    /**
     * Compares neighbours as numbers through Screens.number, so "9" comes before "10". It also
     * requires at least two entries, so ["5"] and [] return false while ["1", "2"] returns true.
     */
    private static boolean isAscending(List<String> texts) {
        for (int i = 1; i < texts.size(); i++) {
            if (Screens.number(texts.get(i - 1)) > Screens.number(texts.get(i))) return false;
        }
        return texts.size() > 1;
    }
}
