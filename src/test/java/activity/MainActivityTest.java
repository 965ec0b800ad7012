/*
 * Checks MainActivity's tab shell. Each bottom tab shows its fragment, and the type and isskip
 * extras pick the starting tab. Once the user's account is open, a KhSuccess event swaps the trade
 * tab to TradeTabsFragment2. A quote frame from WebSocketManager reaches EventBus subscribers as a
 * WebSocketDetailsEvent.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.UserStore;
import bean.UserBean;

import com.brarero.R;
import com.google.gson.Gson;

import event.KhSuccess;
import event.WebSocketDetailsEvent;

import fragment.HomeFragment;
import fragment.MineFragment;
import fragment.OpenAccountFragment;
import fragment.TradeTabsFragment;
import fragment.TradeTabsFragment2;
import fragment.WatchlistTabsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import standin.TestServer;
import utils.WebSocketManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void startServer() {
        // Makes sure the test server runs before any test, including those that never log in.
        TestServer.get();
    }

    @Test
    public void tappingEachTabShowsItsFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Paired by index with shown; for the user these tests start with, the trade tab shows
        // OpenAccountFragment.
        int[] tabs = {R.id.tab_home, R.id.tab_market, R.id.tab_trade, R.id.tab_discover, R.id.tab_mine};
        Class<?>[] shown = {HomeFragment.class, WatchlistTabsFragment.class, OpenAccountFragment.class,
                TradeTabsFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Runs the posted fragment transactions so the new tab is visible before it is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[i], visibleTab(main).getClass());
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
    }

    @Test
    public void theSkipExtrasOpenTheTradeTabWhichTurnsIntoTradingOnceTheAccountIsOpened() {
        // type 2 is the trade tab, the third in the bar.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("type", 2).putExtra("isskip", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(OpenAccountFragment.class, visibleTab(main).getClass());

        // A user whose only set field is isOpen, enough for the trade tab to count the account as
        // open.
        UserStore.setUserInfo(new Gson().fromJson("{\"isOpen\":true}", UserBean.class));
        EventBus.getDefault().post(new KhSuccess());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TradeTabsFragment2.class, visibleTab(main).getClass());
    }

    @Test
    public void aQuoteFrameOnTheSocketReachesTheDetailPagesAsAnEvent() throws Exception {
        TestServer.logIn("13800000002");
        // A socket of its own: earlier tests' screens may still hold and close the shared one.
        WebSocketManager.release();
        Robolectric.buildActivity(MainActivity.class).setup();
        DetailPage detailPage = new DetailPage();
        AtomicReference<WebSocketDetailsEvent> seen = detailPage.seen;
        EventBus.getDefault().register(detailPage);
        WebSocketManager socket = WebSocketManager.getInstance(UserStore.getUserToken());
        // Polls up to 1000 times at 10 ms, about ten seconds. Every 50th round, about twice a
        // second, it subscribes if connected, or reconnects if the socket is neither connected nor
        // connecting.
        for (int i = 0; i < 1000 && seen.get() == null; i++) {
            if (socket.getState() == WebSocketManager.ConnectState.CONNECT_SUCCESS && i % 50 == 0) {
                socket.sendAction("SUBSCRIBE", "HKEX|1|Q|00700", 1);
            } else if (socket.getState() != WebSocketManager.ConnectState.CONNECTING && i % 50 == 0) {
                // An earlier test's screens, still subscribed, may have closed it meanwhile.
                socket.connect();
            }
            Thread.sleep(10);
        }
        EventBus.getDefault().unregister(detailPage);
        // If no quote arrived in time, seen still holds null and the test fails here.
        assertEquals("00700", seen.get().getMWebSocketBean().symbol);
    }

    public static class DetailPage {
        /**
         * Set on whichever thread EventBus delivers on and read by the test's loop, so an atomic
         * reference carries it.
         */
        final AtomicReference<WebSocketDetailsEvent> seen = new AtomicReference<>();

        @Subscribe
        public void onQuote(WebSocketDetailsEvent event) { seen.set(event); }
    }

    /**
     * Returns the first visible fragment and takes it to be the only one; if none is visible the
     * test fails.
     */
    private static Fragment visibleTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        throw new AssertionError("no tab shown");
    }
}
