// The stand-in backend's stock detail (stubs/server): an instrument's quote at the current price step, with the
// logged-in user's alert and watchlist entry for it.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

final class StockDetail {

    private final StandInServer server;

    StockDetail(StandInServer server) {
        this.server = server;
        server.on("GET market.v1/quota/getDetail", this::detail);
    }

    // getStockDetail: symbol, market, securityType → StockDetailsBean {detail, market: {status, statusStr}}
    private Object detail(StandInServer.Call c) {
        Store.Instrument ins = server.store.instruments.get(Store.key(c.required("market"), c.required("symbol")));
        if (ins == null) throw new StandInServer.Failure(0, "No such stock");
        Map<String, Object> detail = ins.quote(server.store.step());
        detail.put("securityType", ins.securityType);
        detail.put("precision", 2);
        Store.User u = server.store.session(c.token);
        detail.put("warnId", u == null ? 0 : server.alerts.warnId(u, ins));
        detail.put("optionId", u == null ? 0 : server.watchlist.optionId(u, ins));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("detail", detail);
        d.put("market", Map.of("status", 1, "statusStr", "Trading"));
        return d;
    }
}
