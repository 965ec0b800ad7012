/*
 * Robolectric tests of the markets tab's segment pages, opened through Screens.openMarkets by
 * index. Index 0 covers the HK page: its plates and top list, their ranking, price sorting by
 * repeated taps and the screens each tap starts. Index 2 covers the A-share list's market tags and
 * gain order. Text columns are read from the lists' rows and waited for, since the server's data
 * comes asynchronously. Logging out before and after each test keeps a session from carrying over.
 */
package fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.assertAscending;
import static standin.Screens.assertDescending;
import static standin.Screens.column;
import static standin.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import activity.HYActivity;
import activity.StockDetailsActivity;
import activity.ZBzfbActivity;

import com.brarero.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.Screens;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketFragmentTest {
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Before
    @After
    public void logOut() {
        Screens.logOut();
    }

    @Test
    public void theHkPageShowsPlatesAndTopListsRankedByTheServerAndOpensTheirScreens() {
        Fragment hk = Screens.openMarkets(0);
        View page = hk.requireView();
        Activity main = hk.requireActivity();
        View listPage = visibleList(hk);
        RecyclerView top = listPage.findViewById(R.id.recyclerView_4c5);
        // The plates' RecyclerView lives inside platePager, so the wait first checks that it
        // exists before reading its names, and it is looked up again afterwards.
        waitFor("plates and the top list", () -> page.findViewById(R.id.platePager).findViewById(R.id.recyclerView_4c5) != null
                && !column(page.findViewById(R.id.platePager).findViewById(R.id.recyclerView_4c5), R.id.tv_gg_name).isEmpty()
                && !column(top, R.id.tv_mc).isEmpty());
        RecyclerView plates = page.findViewById(R.id.platePager).findViewById(R.id.recyclerView_4c5);
        Screens.screenshot(main, "markets-hk");
        // The HK industries, best plate first, each with its leading stock.
        assertEquals(4, column(plates, R.id.tv_gg_name).size());
        assertDescending(column(plates, R.id.tv_gg_gain));
        assertDescending(column(top, R.id.tv_gain));

        // Price: a first tap ranks from the highest, a second from the lowest.
        listPage.findViewById(R.id.emptyLayout).performClick();
        // The view with id emptyLayout works as the price header here. The first wait needs a
        // descending price column and the second an ascending one, so each tap's result is on
        // screen before the next step.
        waitFor("prices from the highest", () -> isSorted(column(top, R.id.tv_market_price), true));
        listPage.findViewById(R.id.emptyLayout).performClick();
        waitFor("prices from the lowest", () -> isSorted(column(top, R.id.tv_market_price), false));
        assertAscending(column(top, R.id.tv_market_price));

        String first = column(top, R.id.tv_dm).get(0);
        // The first row's code is read before the tap, so the started detail intent can be checked
        // against it along with the HKEX market.
        top.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(StockDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first, detail.getStringExtra("symbol"));
        assertEquals("HKEX", detail.getStringExtra("market"));

        page.findViewById(R.id.listMore).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(ZBzfbActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(0, more.getIntExtra("type", -1));

        String plate = column(plates, R.id.tv_gg_name).get(0);
        plates.getChildAt(0).performClick();
        Intent hy = shadowOf(main).getNextStartedActivity();
        assertEquals(HYActivity.class.getName(), hy.getComponent().getClassName());
        assertEquals(plate, hy.getStringExtra("name"));
        assertEquals(1, hy.getIntExtra("plateType", 0));
    }

    @Test
    public void theAShareListsHoldTheMarketsTheirSegmentsName() {
        Fragment cn = Screens.openMarkets(2);
        RecyclerView top = visibleList(cn).findViewById(R.id.recyclerView_4c5);
        waitFor("the A-share list", () -> !column(top, R.id.tv_mc).isEmpty());
        Screens.screenshot(cn.requireActivity(), "markets-cn");
        // Every row's market tag is checked, with the whole column in the failure message, so that
        // no HK-tagged stock appears in the A-share list.
        for (String market : column(top, R.id.tv_market_tag)) assertFalse(column(top, R.id.tv_market_tag).toString(), market.contains("HK"));
        assertDescending(column(top, R.id.tv_gain));
    }

    /** The page of the segment shown under the plates. */
    private static View visibleList(Fragment market) {
        // The shown segment's page is the first child fragment that is resumed; if none is
        // resumed, the test fails.
        for (Fragment f : market.getChildFragmentManager().getFragments()) {
            if (f.isResumed()) return f.requireView();
        }
        throw new AssertionError("no list shown");
    }

    private static boolean isSorted(List<String> texts, boolean descending) {
        for (int i = 1; i < texts.size(); i++) {
            double a = Screens.number(texts.get(i - 1)), b = Screens.number(texts.get(i));
            if (descending ? a < b : a > b) return false;
        }
        // Fewer than two rows returns false, so a wait on an empty or one-row list keeps polling.
        // For example, prices "12.5" then "10.0" with descending true pass, since 12.5 < 10.0 is
        // false, and the method returns true.
        return texts.size() > 1;
    }
}
