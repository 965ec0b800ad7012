/*
 * Opens the hot stocks list from the home tab's today-hot row and compares its HK and US pages
 * with what the app's own API returns for the same market. A user without HK quotes sees the HK
 * stocks, a notice and no load-more. A user given US quote level 1 gets pages loaded until the
 * load-more module reports End, with no notice. Tapping a row opens StockDetailsActivity for that
 * symbol and market.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api2.ApiConfig;

import bean.MarkHotStockBean;

import com.brarero.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import net.http.params.RequestParams;

import standin.Screens;
import standin.TestServer;

/** The hot stocks list, opened from the home tab: the HK and US pages, paged only with a market entitlement. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarkHotStockActivityTest {
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void withoutHkQuotesTheHkPageShowsItsStocksAndTheNoticeInsteadOfMorePages() throws Exception {
        // A fresh number with no quote level set, so the HK page shows the notice.
        TestServer.logIn("13914000011");
        MarkHotStockActivity hot = openFromHome();
        RecyclerView list = hot.findViewById(R.id.recyclerView_4c5);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Fetched through the app's API on the test thread, so the expected rows do not depend on
        // the screen.
        List<MarkHotStockBean.ListBean> onServer = hotOnServer(hot, "HKEX");
        // Waits until the adapter holds exactly as many rows as the server returned.
        Screens.waitFor("the HK hot stocks", () -> adapter.getData().size() == onServer.size());
        Screens.screenshot(hot, "hot-stocks");

        // Checks the first two rows, so the server must return at least two HK stocks.
        for (int i = 0; i < 2; i++) {
            assertEquals("HKEX", onServer.get(i).market);
            assertEquals(onServer.get(i).name, text(list.findViewHolderForAdapterPosition(i).itemView, R.id.tv_mc));
        }
        TextView notice = hot.findViewById(R.id.tvFirst_60b);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(hot.getString(R.string.hot_notice_hk), notice.getText().toString());
        // Without HK quotes, load-more stays off.
        assertTrue(!adapter.getLoadMoreModule().isEnableLoadMore());

        // Row 1 is the server's second stock; its symbol and HKEX go to the detail screen as
        // extras.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(hot).getNextStartedActivity();
        assertEquals(StockDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(onServer.get(1).symbol, detail.getStringExtra("symbol"));
        assertEquals("HKEX", detail.getStringExtra("market"));
    }

    @Test
    public void withUsQuotesTheUsPageLoadsPagesUntilTheLastAndShowsNoNotice() throws Exception {
        TestServer.logIn("13914000012");
        // Grants US quote level 1, then logs in again so the login the app uses is made after the
        // grant.
        TestServer.get().setQuoteLevel("+86", "13914000012", "US", 1);
        TestServer.logIn("13914000012");
        MarkHotStockActivity hot = openFromHome();
        ((ViewPager) hot.findViewById(R.id.viewPager)).setCurrentItem(1);
        // the pager's page fragments carry the tag its adapter gives them
        View usPage = hot.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1").getView();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) usPage.findViewById(R.id.recyclerView_4c5)).getAdapter();
        List<MarkHotStockBean.ListBean> onServer = hotOnServer(hot, "US");
        // Both the full count and the End status are required, so the list must have paged to its
        // last page, not just filled the first.
        Screens.waitFor("the US hot stocks to the last page",
                () -> adapter.getData().size() == onServer.size() && adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);

        // The first row must match the server's first, so the order is kept across pages.
        assertEquals(onServer.get(0).symbol, ((MarkHotStockBean.ListBean) adapter.getData().get(0)).symbol);
        assertEquals(View.GONE, usPage.findViewById(R.id.tvFirst_60b).getVisibility());
    }

    /** The home tab's "today's hot stocks" row starts the list. */
    private static MarkHotStockActivity openFromHome() throws Exception {
        // MainActivity opens on the home tab, where todayHot starts the list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.todayHot).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Robolectric does not launch started intents, so the list screen is built from the
        // captured one.
        return Robolectric.buildActivity(MarkHotStockActivity.class, intent).setup().get();
    }

    /** The server's hot stocks of a market, all of them (as long as they are fewer than a page of 20). */
    private static List<MarkHotStockBean.ListBean> hotOnServer(MarkHotStockActivity hot, String market) {
        // One request with a page size of 20 returns every stock only while there are at most 20;
        // blockingFirst waits for the first response.
        RequestParams params = new RequestParams();
        params.put("type", market);
        params.put("pageSize", 20);
        return ApiConfig.initApiService(hot).getPopularStocks(params).blockingFirst().getData().list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
