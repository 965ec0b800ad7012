/*
 * Drives the whole-list screen reached from the HK market page, running under Robolectric against
 * the server from TestServer.get(). Each test logs a user in with real-time HK quotes and opens
 * the list from the page's "more" button. It then taps the first column header and waits for the
 * rows to reorder. The table view holds the header row as child 0 and the RecyclerView as child 1,
 * and both the tests and header index into it that way. Every test starts and ends logged out, so
 * a session or quote level from one test never reaches the next.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static standin.Screens.assertAscending;
import static standin.Screens.assertDescending;
import static standin.Screens.column;
import static standin.Screens.waitFor;

import adapter.CommonAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarero.R;

import java.util.HashSet;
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
public class ZBzfbActivityTest {
    private static final String PHONE = "13915000001";

    @BeforeClass
    public static void startServer() {
        // Getting the server once here means it exists before any test logs in.
        TestServer.get();
    }

    /**
     * This runs both before and after each test, so a session left behind by a failing test is
     * cleared before the next one.
     */
    @Before
    @After
    public void logOut() {
        Screens.logOut();
    }

    @Test
    public void theWholeListSortsOnItsColumnsAndASecondTapReverses() {
        ZBzfbActivity all = openWholeList();
        ViewGroup table = all.findViewById(R.id.recycler);
        RecyclerView list = (RecyclerView) table.getChildAt(1);
        // the five HK stocks of instruments.csv and the two listed IPOs
        waitFor("the HK stocks", () -> column(list, R.id.symbolTv).size() == 7);
        Screens.settle();
        // Putting the symbols into a set checks that the seven rows are seven different stocks,
        // not one stock repeated.
        assertEquals(7, new HashSet<>(column(list, R.id.symbolTv)).size());
        // Before any tap, the list arrives ordered by gain, highest first.
        assertDescending(column(list, R.id.gainTv));

        // The first tap on column 1 orders prices from the highest, and the second tap reverses
        // them to lowest first; each wait checks one of these steps in turn.
        header(table, 1).performClick();
        waitFor("prices from the highest", () -> isSorted(column(list, R.id.latestPriceTv), true));
        Screens.settle();
        header(table, 1).performClick();
        waitFor("prices from the lowest", () -> isSorted(column(list, R.id.latestPriceTv), false));
        Screens.settle();
        assertAscending(column(list, R.id.latestPriceTv));
        assertEquals(7, column(list, R.id.symbolTv).size());
        Screens.screenshot(all, "market-list");
    }

    @Test
    public void twoQuickTapsOnAColumnShowTheListOnceInTheLastOrder() {
        ZBzfbActivity all = openWholeList();
        ViewGroup table = all.findViewById(R.id.recycler);
        RecyclerView list = (RecyclerView) table.getChildAt(1);
        waitFor("the HK stocks", () -> column(list, R.id.symbolTv).size() == 7);
        Screens.settle();

        // the second tap comes before the first tap's answer
        header(table, 1).performClick();
        // Both clicks fire before the first sort answer is handled. An adapter data size of 7,
        // with prices ascending, shows that only the last order was kept and the rows were not
        // added twice.
        header(table, 1).performClick();
        waitFor("prices from the lowest", () -> isSorted(column(list, R.id.latestPriceTv), false));
        Screens.settle();
        assertEquals(7, ((CommonAdapter) list.getAdapter()).getData().size());
        assertAscending(column(list, R.id.latestPriceTv));
    }

    /** A user with real-time HK quotes opens the whole list from the HK market's "more". */
    private static ZBzfbActivity openWholeList() {
        // The quote level is raised between two logins, so the session the screen uses is created
        // after the HK level is set.
        TestServer.logIn(PHONE);
        TestServer.get().setQuoteLevel("+86", PHONE, "HK", 1);
        TestServer.logIn(PHONE);
        // The listMore button on the markets page at index 0 opens ZBzfbActivity, which
        // Screens.next picks up from the fragment's activity.
        Fragment hk = Screens.openMarkets(0);
        hk.requireView().findViewById(R.id.listMore).performClick();
        return Screens.next(hk.requireActivity(), ZBzfbActivity.class);
    }

    /** The title of the table's column n (from 1). */
    private static View header(ViewGroup table, int n) {
        // Child 0 of the table is the header row, and its child 1 holds the column titles. For
        // example, n = 1 returns that group's child 0.
        ViewGroup columns = (ViewGroup) ((ViewGroup) table.getChildAt(0)).getChildAt(1);
        return columns.getChildAt(n - 1);
    }

    private static boolean isSorted(List<String> texts, boolean descending) {
        for (int i = 1; i < texts.size(); i++) {
            double a = Screens.number(texts.get(i - 1)), b = Screens.number(texts.get(i));
            // With descending, a rise between neighbours fails the check; otherwise a fall does.
            if (descending ? a < b : a > b) return false;
        }
        // A list of fewer than two entries counts as unsorted, so a wait cannot pass on an empty
        // or one-row list before the data arrives.
        return texts.size() > 1;
    }
}
