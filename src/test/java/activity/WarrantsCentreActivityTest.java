package activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.assertAscending;
import static standin.Screens.column;
import static standin.Screens.waitFor;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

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
import org.robolectric.RobolectricTestRunner;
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
        RecyclerView warrants = (RecyclerView) table.getChildAt(1);
        waitFor("the HSI warrants", () -> column(warrants, R.id.text_price).size() == 2);
        assertEquals(new HashSet<>(Arrays.asList("66801", "58920")), new HashSet<>(column(warrants, R.id.text_price)));

        // Latest price, tapped twice: from the lowest.
        ViewGroup columns = (ViewGroup) ((ViewGroup) table.getChildAt(0)).getChildAt(1);
        columns.getChildAt(0).performClick();
        Screens.settle();
        columns.getChildAt(0).performClick();
        waitFor("warrants from the lowest price", () -> isAscending(column(warrants, R.id.text_num)));
        assertAscending(column(warrants, R.id.text_num));

        ((EditText) centre.findViewById(R.id.etInput)).setText("tencent");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView found = centre.findViewById(R.id.rvSearch);
        waitFor("the search results", () -> column(found, R.id.code_text).size() == 3);
        Screens.screenshot(centre, "warrants-search");
        found.getChildAt(column(found, R.id.code_text).indexOf("00700")).performClick();
        waitFor("Tencent's warrants", () -> column(warrants, R.id.text_price).contains("13501"));
        assertEquals(new HashSet<>(Arrays.asList("13501", "24510")), new HashSet<>(column(warrants, R.id.text_price)));
        Screens.screenshot(centre, "warrants");
    }

    private static boolean isAscending(List<String> texts) {
        for (int i = 1; i < texts.size(); i++) {
            if (Screens.number(texts.get(i - 1)) > Screens.number(texts.get(i))) return false;
        }
        return texts.size() > 1;
    }
}
