// The stand-in backend's stock search (stubs/server): instruments whose symbol or name holds the keyword.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Search {

    private final Store store;

    Search(StandInServer server) {
        store = server.store;
        server.on("GET user.v1/search/index", this::searchStocks);
    }

    // searchStocks: keyword, instrument ("MARKET|securityType|": only that market) → SearchStockBean
    private Object searchStocks(StandInServer.Call c) {
        String keyword = c.param("keyword").toLowerCase(Locale.ROOT);
        String market = c.param("instrument").split("\\|")[0];
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Instrument ins : store.instruments.values()) {
            if (keyword.isEmpty() || !market.isEmpty() && !market.equals(ins.market)) continue;
            if (ins.symbol.toLowerCase(Locale.ROOT).contains(keyword) || ins.name.toLowerCase(Locale.ROOT).contains(keyword)) {
                list.add(Map.of("symbol", ins.symbol, "market", ins.market, "name", ins.name, "securityType", ins.securityType));
            }
        }
        return Map.of("list", list);
    }
}
