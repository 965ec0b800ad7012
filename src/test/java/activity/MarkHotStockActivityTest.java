package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brarero.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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
        TestServer.logIn("13914000011");
        MarkHotStockActivity hot = openFromHome();
        RecyclerView list = hot.findViewById(R.id.recyclerView_4c5);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        Screens.waitFor("the HK hot stocks", () -> adapter.getData().size() == 2);
        Screens.screenshot(hot, "hot-stocks");

        assertEquals("Tencent Holdings", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_mc));
        assertEquals("HSBC Holdings", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_mc));
        TextView notice = hot.findViewById(R.id.tvFirst_60b);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(hot.getString(R.string.hot_notice_hk), notice.getText().toString());
        assertTrue(!adapter.getLoadMoreModule().isEnableLoadMore());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(hot).getNextStartedActivity();
        assertEquals(StockDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("00005", detail.getStringExtra("symbol"));
        assertEquals("HKEX", detail.getStringExtra("market"));
    }

    @Test
    public void withUsQuotesTheUsPageLoadsPagesUntilTheLastAndShowsNoNotice() throws Exception {
        TestServer.logIn("13914000012");
        TestServer.get().setQuoteLevel("+86", "13914000012", "US", 1);
        TestServer.logIn("13914000012");
        MarkHotStockActivity hot = openFromHome();
        ((ViewPager) hot.findViewById(R.id.viewPager)).setCurrentItem(1);
        // the pager's page fragments carry the tag its adapter gives them
        View usPage = hot.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1").getView();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) usPage.findViewById(R.id.recyclerView_4c5)).getAdapter();
        Screens.waitFor("the US hot stocks to the last page",
                () -> adapter.getData().size() == 2 && adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);

        assertEquals("TSLA", ((bean.MarkHotStockBean.ListBean) adapter.getData().get(0)).symbol);
        assertEquals(View.GONE, usPage.findViewById(R.id.tvFirst_60b).getVisibility());
    }

    /** The home tab's "today's hot stocks" row starts the list. */
    private static MarkHotStockActivity openFromHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.todayHot).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(MarkHotStockActivity.class, intent).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
