package standin;

import static standin.Screens.waitFor;

import activity.MainActivity;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;
import api2.ApiService;

import com.brarero.R;
import com.brarero.binding.MainBinding;

import fragment.TradeAccountFragment;

import net.http.params.RequestParams;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A trading user's start: an opened account with cash, orders placed through the app's ApiService, the trade tab. */
public final class Trading {
    private Trading() {
    }

    private static ApiService api() {
        return ApiConfig.initApiService(RuntimeEnvironment.getApplication());
    }

    /** Logs the user in with an opened account holding that much HKD and trade password 123456. */
    public static void openUser(String phone, double hkd) {
        TestServer.logIn(phone);
        TestServer.get().openAccount("+86", phone, "HKD", hkd);
        RequestParams pin = new RequestParams();
        pin.put("password", "123456");
        api().setTradePassword(pin).blockingFirst();
        TestServer.logIn(phone);
    }

    /** Binds a Hong Kong bank card (Hang Seng Bank, ending 7890) of the logged-in user and returns its id. */
    public static int bankCard() {
        RequestParams card = new RequestParams();
        card.put("bankArea", 1);
        card.put("bankName", "Hang Seng Bank");
        card.put("bankCode", "6222001234567890");
        card.put("address", "83 Des Voeux Road");
        api().bindBankCard(card).blockingFirst();
        return api().getBankCards().blockingFirst().getData().list.get(0).id;
    }

    /** Places an HKEX order for the logged-in user; a market order (priceType 2) fills at price. */
    public static void order(String symbol, int direction, int priceType, double price, int num) {
        if (priceType == 2) TestServer.get().setPrice("HKEX", symbol, price);
        RequestParams p = new RequestParams();
        p.put("symbol", symbol);
        p.put("market", "HKEX");
        p.put("securityType", 1);
        p.put("direction", direction);
        p.put("priceType", priceType);
        p.put("tradePrice", price);
        p.put("tradeNum", num);
        api().submitOrder(p).blockingFirst();
        if (priceType == 2) TestServer.get().setPrice("HKEX", symbol, null);
    }

    /** The tab shell on the trade tab, once its HK account page has loaded. */
    public static MainActivity tradeTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_trade).performClick();
        waitFor(() -> accountPage(main.getSupportFragmentManager()) != null
                && accountPage(main.getSupportFragmentManager()).getAsset() != null);
        return main;
    }

    /** Taps an entry of the account page's menu grid (4 a page) and opens the screen it starts. */
    public static <T extends Activity> T fromMenu(MainActivity main, int page, int index, Class<T> screen) {
        MainBinding account = accountCard(main);
        account.pager.setCurrentItem(page);
        RecyclerView grid = (RecyclerView) account.pager.getChildAt(page);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 200);
        grid.getChildAt(index).performClick();
        return Screens.next(main, screen);
    }

    /** The views of the account page the trade tab shows. */
    public static MainBinding accountCard(MainActivity main) {
        return DataBindingUtil.getBinding(accountPage(main.getSupportFragmentManager()).requireView());
    }

    /** TradeTabsFragment2 → TradeTabsFragment → the resumed TradeAccountFragment. */
    private static TradeAccountFragment accountPage(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof TradeAccountFragment && f.isResumed()) return (TradeAccountFragment) f;
            TradeAccountFragment inner = f.isAdded() ? accountPage(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
