/*
 * Robolectric tests of the all-A-shares screen, reached from the markets page at index 2. They
 * wait for the visible page's list to fill from the test server, switch the ranking metric through
 * the title bar's popup, and tap the gain header twice in quick succession. Each check reads text
 * columns from the list's rows through Screens helpers and waits for them, since the rows arrive
 * asynchronously. Logging out before and after each test keeps a session from carrying into the
 * next one.
 */
package fragment;

import activity.AllAStockActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.assertAscending;
import static standin.Screens.assertDescending;
import static standin.Screens.column;
import static standin.Screens.waitFor;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarero.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.Screens;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AllAStockFragmentTest {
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
    public void eachMetricOfThePopupListsTheAShareStocksRankedByIt() {
        AllAStockActivity all = openAllAShares();
        RecyclerView list = shownPage(all).findViewById(R.id.listView);
        waitFor("all A-shares by gain", () -> column(list, R.id.valueOne).size() == 4);
        // The codes are compared as sets, so only which four codes appear matters here, not their
        // order.
        assertEquals(new HashSet<>(Arrays.asList("600519", "601318", "000001", "000858")), new HashSet<>(column(list, R.id.valueOne)));

        pick(all, R.id.zjjlxb);
        waitFor("all A-shares by net inflow", () -> column(list, R.id.parentTitle).size() == 4);
        assertDescending(column(list, R.id.parentTitle));
        Screens.screenshot(all, "all-a-shares-inflow");

        pick(all, R.id.ccb);
        // The inflow and holdings rankings both show four rows, so the "%" suffix is what shows
        // that the holdings values have replaced the inflow ones before the order is checked.
        waitFor("all A-shares by holdings", () -> column(list, R.id.parentTitle).size() == 4
                && column(list, R.id.parentTitle).get(0).endsWith("%"));
        assertDescending(column(list, R.id.parentTitle));
        Screens.screenshot(all, "all-a-shares-holdings");
    }

    @Test
    public void twoQuickTapsOnTheGainHeaderShowTheListOnceInTheLastOrder() {
        AllAStockActivity all = openAllAShares();
        RecyclerView list = shownPage(all).findViewById(R.id.listView);
        waitFor("all A-shares", () -> column(list, R.id.valueOne).size() == 4);
        Screens.settle();

        // the second tap (gain from the lowest) comes before the first tap's answer
        shownPage(all).findViewById(R.id.item_gain).performClick();
        shownPage(all).findViewById(R.id.item_gain).performClick();
        // The wait compares rows one and four, so it ends only once the ascending order is on
        // screen. The size check afterwards shows that the first tap's late answer did not add
        // rows to the four.
        waitFor("gains from the lowest", () -> column(list, R.id.labelThree).size() >= 4
                && Screens.number(column(list, R.id.labelThree).get(0)) < Screens.number(column(list, R.id.labelThree).get(3)));
        Screens.settle();
        assertEquals(4, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertAscending(column(list, R.id.labelThree));
    }

    private static AllAStockActivity openAllAShares() {
        Fragment cn = Screens.openMarkets(2);
        cn.requireView().findViewById(R.id.allStockEntry).performClick();
        return Screens.next(cn.requireActivity(), AllAStockActivity.class);
    }

    /** Opens the metrics popup and picks one. */
    private static void pick(AllAStockActivity all, int metric) {
        // right_image opens the popup, and getLatestPopupWindow returns the window it just showed,
        // whose content holds the metric items.
        all.findViewById(R.id.right_image).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(metric).performClick();
    }

    private static View shownPage(AllAStockActivity all) {
        // The activity can hold several AllAStockFragment pages, and the one with its user-visible
        // hint set is the page on screen. If no page has it, the test fails with an
        // AssertionError.
        for (Fragment f : all.getSupportFragmentManager().getFragments()) {
            if (f instanceof AllAStockFragment && f.getUserVisibleHint()) return f.requireView();
        }
        throw new AssertionError("no list shown");
    }
}
