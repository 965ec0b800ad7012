/*
 * Follows the HK markets page's plate grid to the full industry list, then into one industry's
 * stocks. It checks the rows against the test server and that each list sorts by change both ways.
 * Screens.waitFor polls because the lists fill and re-sort asynchronously. Logging out before and
 * after keeps each run from seeing another's login.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static standin.Screens.assertAscending;
import static standin.Screens.assertDescending;
import static standin.Screens.column;
import static standin.Screens.waitFor;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarero.R;

import java.util.Arrays;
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
public class MarkHotHYActivityTest {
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
    public void thePlatesRankByGainBothWaysAndAPlateListsItsStocks() {
        Fragment hk = Screens.openMarkets(0);
        // The More link is tapped only after the grid inside the plate pager exists.
        waitFor("the plates grid", () -> hk.requireView().findViewById(R.id.platePager).findViewById(R.id.recyclerView_4c5) != null);
        hk.requireView().findViewById(R.id.plateMore).performClick();
        MarkHotHYActivity plates = Screens.next(hk.requireActivity(), MarkHotHYActivity.class);
        RecyclerView list = plates.findViewById(R.id.recyclerView_4c5);
        waitFor("the industries", () -> column(list, R.id.tv_mc).size() == 4);
        assertEquals(new HashSet<>(Arrays.asList("Internet", "Banks", "Insurance", "Telecom")), new HashSet<>(column(list, R.id.tv_mc)));
        assertDescending(column(list, R.id.tv_gain));
        // Tapping rootLayout flips the sort, so the gains must then run from lowest to highest.
        plates.findViewById(R.id.rootLayout).performClick();
        waitFor("the industries from the lowest", () -> isAscending(column(list, R.id.tv_gain)));
        Screens.screenshot(plates, "plates");

        List<String> names = column(list, R.id.tv_mc);
        // getChildAt takes the row at the name's index, which holds only while every row is laid
        // out in list order.
        list.getChildAt(names.indexOf("Internet")).performClick();
        HYActivity plate = Screens.next(plates, HYActivity.class);
        RecyclerView stocks = plate.findViewById(R.id.recyclerView_4c5);
        waitFor("the plate's stocks", () -> column(stocks, R.id.tv_symbol).size() == 2);
        assertEquals(new HashSet<>(Arrays.asList("00700", "09988")), new HashSet<>(column(stocks, R.id.tv_symbol)));
        assertDescending(column(stocks, R.id.option_change));
        // Only after the second footer tap is the order expected to be ascending; settle lets the
        // first tap finish before the second.
        plate.findViewById(R.id.footerLayout).performClick();
        Screens.settle();
        plate.findViewById(R.id.footerLayout).performClick();
        waitFor("the plate's stocks from the lowest", () -> isAscending(column(stocks, R.id.option_change)));
        assertAscending(column(stocks, R.id.option_change));
        Screens.screenshot(plate, "plate-stocks");
    }

    /**
     * Checks for non-strict ascending order. With fewer than two rows it returns false, so an
     * empty list cannot pass early. Values 1, 3, 3 pass; 3, 1 fails.
     */
    private static boolean isAscending(List<String> texts) {
        for (int i = 1; i < texts.size(); i++) {
            if (Screens.number(texts.get(i - 1)) > Screens.number(texts.get(i))) return false;
        }
        return texts.size() > 1;
    }
}
