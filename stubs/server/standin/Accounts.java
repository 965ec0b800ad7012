// The stand-in backend (stubs/server): the users' asset accounts, one balance a currency (checkAssetAccount).
package standin;

import java.util.HashMap;
import java.util.Map;

final class Accounts {

    /** Balance by user id, then currency (HKD, USD, CNY); none until money comes in. */
    private final Map<Integer, Map<String, Double>> balances = new HashMap<>();

    Accounts(StandInServer server) {
        server.on("GET order.v1/validate/checkAssetAccount", this::checkAssetAccount);
    }

    // checkAssetAccount: currency → CheckAssetBean {status: 1 open for trading, assetBalance}
    private Object checkAssetAccount(StandInServer.Call c) {
        Store.User u = c.user();
        String currency = c.required("currency");
        synchronized (this) {
            return Map.of("status", 1, "assetBalance", balances.getOrDefault(u.id, Map.of()).getOrDefault(currency, 0.0));
        }
    }
}
