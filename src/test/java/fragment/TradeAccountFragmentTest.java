package fragment;

import static org.junit.Assert.assertEquals;

import activity.MainActivity;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import api2.ApiConfig;

import com.brarero.R;
import com.brarero.binding.MainBinding;


import net.http.params.RequestParams;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import standin.TestServer;

import static standin.Screens.screenshot;
import static standin.Screens.waitFor;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class TradeAccountFragmentTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    /** The account page the trade tab shows (TradeTabsFragment2 → TradeTabsFragment → TradeAccountFragment). */
    public static TradeAccountFragment accountPage(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof TradeAccountFragment && f.isResumed()) return (TradeAccountFragment) f;
            TradeAccountFragment inner = f.isAdded() ? accountPage(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static void buy(String symbol, String price, int num, int priceType) {
        RequestParams p = new RequestParams();
        p.put("symbol", symbol);
        p.put("market", "HKEX");
        p.put("securityType", 1);
        p.put("direction", 1);
        p.put("priceType", priceType);
        p.put("tradePrice", price);
        p.put("tradeNum", num);
        ApiConfig.initApiService(RuntimeEnvironment.getApplication()).submitOrder(p).blockingFirst();
    }

    @Test
    public void theTradeTabShowsTheCardPositionsAndOrdersAndCancelsAnOrder() throws Exception {
        String phone = "13919000001";
        TestServer.logIn(phone);
        server.openAccount("+86", phone, "HKD", 100000);
        TestServer.logIn(phone);
        server.setPrice("HKEX", "00005", 60.0);
        buy("00005", "60", 400, 2);
        buy("00005", "50", 200, 1);
        server.setPrice("HKEX", "00005", null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_trade).performClick();
        waitFor(() -> accountPage(main.getSupportFragmentManager()) != null);
        TradeAccountFragment page = accountPage(main.getSupportFragmentManager());
        MainBinding view = androidx.databinding.DataBindingUtil.getBinding(page.requireView());
        waitFor(() -> page.getAsset() != null);
        screenshot(main, "trade-tab");
        // 400 bought at 60 for 24,000 + 53.40 fee; 200 at 50 wait with 10,000 + 31.00 fee frozen
        assertEquals("75,946.60", view.textView7.getText().toString());
        assertEquals("10,031.00", view.textView8.getText().toString());
        assertEquals(1, view.recyclerView1.getAdapter().getItemCount());
        assertEquals(1, view.recyclerView2.getAdapter().getItemCount());
        view.checkBox.performClick();
        assertEquals("****", view.textView7.getText().toString());
        view.checkBox.performClick();

        // Orders tab → the order's sheet → cancel → confirm: the order goes and its cash is free again
        ((ViewGroup) view.tabLayout).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, view.recyclerView2.getVisibility());
        view.recyclerView2.measure(0, 0);
        view.recyclerView2.layout(0, 0, 1000, 1000);
        view.recyclerView2.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cd_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.toIpo).performClick();
        waitFor(() -> view.recyclerView2.getAdapter().getItemCount() == 0);
        assertEquals("0.00", view.textView8.getText().toString());
        assertEquals(0.0, server.account("+86", phone, "HKEX", "00005")[1], 0);
    }
}
