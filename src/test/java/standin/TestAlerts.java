package standin;

import api2.ApiConfig;
import api2.ApiService;
import net.http.params.RequestParams;
import org.robolectric.RuntimeEnvironment;

/** Price alerts for the logged-in test user, set through the app's ApiService and fired by price steps. */
public final class TestAlerts {
    private TestAlerts() {
    }

    /** Sets the user's alert on a stock to a high price, through setWarn as the alert screen sends it. */
    public static void setHigh(String market, String symbol, double high) {
        ApiService api = ApiConfig.initApiService(RuntimeEnvironment.getApplication());
        RequestParams p = new RequestParams();
        p.put("warnId", 0);
        p.put("symbol", symbol);
        p.put("market", market);
        p.put("securityType", 1);
        p.put("targetHigh", high);
        if (api.setWarn(p).blockingFirst().getCode() != 1) throw new AssertionError("setWarn failed");
    }

    /** Steps the stock's price up to the high and back to its history, times times: each step up fires. */
    public static void fireHigh(String market, String symbol, double high, int times) {
        for (int i = 0; i < times; i++) {
            TestServer.get().setPrice(market, symbol, high);
            TestServer.get().setPrice(market, symbol, null);
        }
    }
}
