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

import fragment.HomeFragment;
import fragment.MineFragment;
import fragment.OpenAccountFragment;
import fragment.TradeTabsFragment;
import fragment.TradeTabsFragment2;
import fragment.WatchlistTabsFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void tappingEachTabShowsItsFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.tab_home, R.id.tab_market, R.id.tab_trade, R.id.tab_discover, R.id.tab_mine};
        Class<?>[] shown = {HomeFragment.class, WatchlistTabsFragment.class, OpenAccountFragment.class,
                TradeTabsFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[i], visibleTab(main).getClass());
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
    }

    @Test
    public void theSkipExtrasOpenTheTradeTabWhichTurnsIntoTradingOnceTheAccountIsOpened() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("type", 2).putExtra("isskip", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(OpenAccountFragment.class, visibleTab(main).getClass());

        UserStore.setUserInfo(new Gson().fromJson("{\"isOpen\":true}", UserBean.class));
        EventBus.getDefault().post(new KhSuccess());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TradeTabsFragment2.class, visibleTab(main).getClass());
    }

    private static Fragment visibleTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        throw new AssertionError("no tab shown");
    }
}
