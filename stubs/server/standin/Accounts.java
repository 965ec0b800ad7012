// The stand-in backend (stubs/server), accounts area: whether the user's asset account can trade.
package standin;

import java.util.Map;

final class Accounts {
    private final Store store;

    Accounts(StandInServer server) {
        this.store = server.store;
        server.on("GET order.v1/validate/checkAssetAccount", this::checkAssetAccount);
    }

    // checkAssetAccount: currency → CheckAssetBean {status: 1 once the user's account is opened, else 0; assetBalance}
    private Object checkAssetAccount(StandInServer.Call c) {
        Store.User u = c.user();
        c.required("currency");
        synchronized (store) {
            return Map.of("status", u.open ? 1 : 0, "assetBalance", 0.0);
        }
    }
}
