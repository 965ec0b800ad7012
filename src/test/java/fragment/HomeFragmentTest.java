/*
 * Robolectric tests of the home tab inside the main activity, run against the test server. The
 * hot-stock and news lists are compared with what the server returns, and the intent each tap
 * starts is checked. Paging loads until an empty page ends the list, a lost-then-regained
 * connection reloads a failed first page, and a guest's bell tap leads to login. Started
 * activities are read from Robolectric's recorded intents rather than launched.
 */
package fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import activity.LoginActivity;
import activity.MainActivity;
import activity.MarkHotStockActivity;
import activity.MineMessageActivity;
import activity.SearchActivity;
import activity.StockDetailsActivity;
import activity.WebViewActivity;
import api2.ApiConfig;
import app.UserStore;
import bean.MarkHotStockBean;

import com.brarero.R;
import com.brarero.binding.HeaderRefreshBaseBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.http.params.RequestParams;

import standin.Screens;
import standin.StandInServer;
import standin.TestServer;

/** The home tab, the tab shell's first: hot stocks and the news feed from the server, and where its taps lead. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFragmentTest {
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void showsTheHotStocksAndTheNewsWhoseTapsOpenTheirScreens() throws Exception {
        TestServer.logIn("13914000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView news = main.findViewById(R.id.rvNews);
        RecyclerView hot = main.findViewById(R.id.rvHot);
        BaseQuickAdapter<?, ?> newsAdapter = (BaseQuickAdapter<?, ?>) news.getAdapter();
        // The data must also have a non-null first entry, because the list can hold a null first
        // entry before a page has loaded, as the offline test accepts.
        Screens.waitFor("the first news page", () -> newsAdapter.getData().size() == 5 && newsAdapter.getData().get(0) != null);
        Screens.waitFor("the hot stocks", () -> ((BaseQuickAdapter<?, ?>) hot.getAdapter()).getItem(0) != null);

        // the server's three hot stocks, and its newest article first
        RequestParams three = new RequestParams();
        three.put("pageSize", 3);
        // The expected hot stocks are fetched straight from the API with a page size of three and
        // taken synchronously with blockingFirst, so each row is checked against the server's own
        // order.
        List<MarkHotStockBean.ListBean> hotOnServer = ApiConfig.initApiService(main).getPopularStocks(three).blockingFirst().getData().list;
        assertEquals(3, hotOnServer.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(hotOnServer.get(i).name, text(hot.findViewHolderForAdapterPosition(i).itemView, R.id.item_stockName));
        }
        // The first article row comes after the adapter's header views, so its position is offset
        // by getHeaderLayoutCount.
        View first = news.findViewHolderForAdapterPosition(newsAdapter.getHeaderLayoutCount()).itemView;
        assertEquals("Tencent leads Hong Kong tech shares", text(first, R.id.tv_title));
        // The picture loads asynchronously, so the screenshot waits until its drawable is set.
        Screens.waitFor("the article's picture", () -> ((ImageView) first.findViewById(R.id.iv_pic)).getDrawable() != null);
        Screens.screenshot(main, "home");

        first.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        assertTrue(url, url.startsWith(TestServer.get().httpBaseUrl() + "static/news/1.html?id=1&platform=android"));
        // The article page is fetched over HTTP from the URL the intent carries, to check that the
        // link serves the article's text.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Tencent Holdings drew the heaviest turnover"));
        }

        // a banner opens its article's page on the server, with the user's token
        ViewGroup bannerPages = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        // The banner's first child holds its pages. Tapping the first page starts the web view
        // with the user's token in the URL.
        bannerPages.getChildAt(0).performClick();
        String bannerUrl = shadowOf(main).getNextStartedActivity().getStringExtra("url");
        assertTrue(bannerUrl, bannerUrl.startsWith(TestServer.get().httpBaseUrl() + "static/news/1.html?token=" + UserStore.getUserToken()));

        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(StockDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(hotOnServer.get(0).symbol, detail.getStringExtra("symbol"));
        assertEquals(hotOnServer.get(0).market, detail.getStringExtra("market"));

        main.findViewById(R.id.todayHot).performClick();
        assertEquals(MarkHotStockActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.toSearch).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.message).performClick();
        assertEquals(MineMessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // scrolling to the end loads the second page, and a third, empty one ends the list
        news.scrollToPosition(newsAdapter.getItemCount() - 1);
        // The first page brought five articles, and scrolling to the last item triggers load-more,
        // giving seven. The next scroll brings a page with nothing, which sets the load-more
        // status to End.
        Screens.waitFor("the second news page", () -> newsAdapter.getData().size() == 7);
        news.scrollToPosition(newsAdapter.getItemCount() - 1);
        Screens.waitFor("the end of the news", () -> newsAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
    }

    @Test
    public void aConnectionThatComesBackLoadsTheNewsTheLostOneFailedToLoad() throws Exception {
        TestServer.logIn("1392900001");
        StandInServer server = TestServer.get();
        MainActivity main;
        HeaderRefreshBaseBinding home;
        // The server is offline only while the activity is created and its first load fails. The
        // finally block brings it back even when the wait throws, so later tests are not left
        // offline.
        server.setOffline(true);
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            home = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentById(R.id.tab_right).requireView());
            // The shimmer being hidden marks that the failed first load has finished.
            Screens.waitFor("the first page to fail", () -> !home.loadingLayout.isShimmerVisible());
        } finally {
            server.setOffline(false);
        }
        BaseQuickAdapter<?, ?> newsAdapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.rvNews)).getAdapter();
        assertTrue(newsAdapter.getData().isEmpty() || newsAdapter.getData().get(0) == null);

        // the platform reports the network lost, then available again
        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        // Every network callback registered with the shadow ConnectivityManager is told the active
        // network was lost and then became available; the test then waits for the first page to
        // load.
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onLost(network));
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onAvailable(network));
        Screens.waitFor("the first news page", () -> newsAdapter.getData().size() == 5 && newsAdapter.getData().get(0) != null);
    }

    @Test
    public void theBellAsksAGuestToLogIn() throws Exception {
        // Clearing the user cache leaves no logged-in user, so the bell must lead to the login
        // screen.
        UserStore.clearUserCache();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.message).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
