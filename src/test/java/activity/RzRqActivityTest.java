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

import bean.StockDetailsBean;

import com.brarero.R;
import com.google.gson.Gson;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import popWindow.StockDetailsHqPopWindow;
import standin.Screens;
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

    @Test
    public void theQuoteTagsLeadToAStocksMarginTermsAndTheMarginableLists() {
        // The quote tags popup of Tencent's detail page: its financing row.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        StockDetailsBean.DetailBean tencent = new Gson().fromJson(
                "{\"symbol\":\"00700\",\"market\":\"HKEX\",\"securityType\":1,\"isSupportFinance\":true,\"isSupportShort\":true}",
                StockDetailsBean.DetailBean.class);
        StockDetailsHqPopWindow tags = new StockDetailsHqPopWindow(host);
        tags.setInfo(tencent);
        tags.findViewById(R.id.ll_finance_loans).performClick();
        RzRqDetailsActivity terms = Screens.next(host, RzRqDetailsActivity.class);
        RecyclerView questions = terms.findViewById(R.id.recyclerView);
        waitFor("Tencent's margin terms", () -> "Tencent Holdings".equals(text(terms, R.id.peText)));
        assertEquals("70%", text(terms, R.id.pbText));
        assertEquals("50%", text(terms, R.id.marketCapText));
        Screens.screenshot(terms, "margin-terms");
        assertTrue(column(questions, R.id.tv_title).toString(), column(questions, R.id.tv_title).contains("What is margin financing?"));

        terms.findViewById(R.id.volumeText).performClick();
        RzRqActivity lists = Screens.next(terms, RzRqActivity.class);
        ViewGroup financing = shownPage(lists).findViewById(R.id.recyclerView);
        RecyclerView rows = (RecyclerView) financing.getChildAt(1);
        waitFor("the HK marginable stocks", () -> column(rows, R.id.code_text).size() == 4);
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
        waitFor("the HK stocks to sell short", () -> column(shortable, R.id.code_text).size() == 3);
        assertEquals(new HashSet<>(Arrays.asList("00700", "00005", "01299")), new HashSet<>(column(shortable, R.id.code_text)));
        Screens.screenshot(lists, "margin-short");
    }

    private static String text(RzRqDetailsActivity terms, int id) {
        return ((TextView) terms.findViewById(id)).getText().toString();
    }

    private static View shownPage(RzRqActivity lists) {
        for (Fragment f : lists.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getUserVisibleHint() && f.getView() != null) return f.requireView();
        }
        throw new AssertionError("no list shown");
    }

    private static boolean isAscending(List<String> texts) {
        for (int i = 1; i < texts.size(); i++) {
            if (Screens.number(texts.get(i - 1)) > Screens.number(texts.get(i))) return false;
        }
        return texts.size() > 1;
    }
}
