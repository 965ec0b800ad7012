/*
 * Checks the US market's rankings screen. It opens it from the market page, finds the visible
 * ranking page, and checks that four gainers are listed by falling gain. It then taps the gain
 * footer twice and waits for the order to flip to rising. Logging out before and after each test
 * keeps one test's session out of the next.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static standin.Screens.assertAscending;
import static standin.Screens.assertDescending;
import static standin.Screens.column;
import static standin.Screens.waitFor;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
public class RankListActivityTest {
    @BeforeClass
    public static void startServer() {
        // Called only for its side effect before any test runs; the returned server is not kept.
        TestServer.get();
    }

    @Before
    @After
    public void logOut() {
        Screens.logOut();
    }

    @Test
    public void theGainersRankFromTheTopAndTheGainHeaderTappedTwiceReversesThem() {
        Fragment us = Screens.openMarkets(1);
        us.requireView().findViewById(R.id.rankEntry).performClick();
        RankListActivity ranks = Screens.next(us.requireActivity(), RankListActivity.class);
        View page = shownPage(ranks);
        RecyclerView list = page.findViewById(R.id.recyclerView_4c5);
        // The names load asynchronously, and the size and order checks are meaningless on an empty
        // column.
        waitFor("the gainers", () -> !column(list, R.id.name_text).isEmpty());
        Screens.screenshot(ranks, "rankings");
        List<String> names = column(list, R.id.name_text);
        assertEquals(4, names.size());
        assertDescending(column(list, R.id.zhangfu_text1));

        // After the first footer tap the test still expects descending order, so only the second
        // tap reverses it.
        page.findViewById(R.id.footerLayout).performClick();
        Screens.settle();
        assertDescending(column(list, R.id.zhangfu_text1));
        page.findViewById(R.id.footerLayout).performClick();
        // The reversed list can arrive later than the tap, so the test polls with isAscending
        // before the hard assertion.
        waitFor("the gainers from the lowest", () -> isAscending(column(list, R.id.zhangfu_text1)));
        assertAscending(column(list, R.id.zhangfu_text1));
    }

    /**
     * Returns the view of the first RankingListFragment whose user-visible hint is set, and fails
     * with "no ranking shown" if none is.
     */
    private static View shownPage(RankListActivity ranks) {
        for (Fragment f : ranks.getSupportFragmentManager().getFragments()) {
            if (f instanceof fragment.RankingListFragment && f.getUserVisibleHint()) return f.requireView();
        }
        throw new AssertionError("no ranking shown");
    }

    /**
     * Compares each parsed value with the one before it, so values 1, 3, 3 give true and 3, 1
     * gives false. A list of zero or one entries gives false, so waitFor keeps polling until at
     * least two rows exist.
     */
    private static boolean isAscending(List<String> texts) {
        for (int i = 1; i < texts.size(); i++) {
            if (Screens.number(texts.get(i - 1)) > Screens.number(texts.get(i))) return false;
        }
        return texts.size() > 1;
    }
}
