// The stand-in backend (stubs/server), search area: stocks by symbol or name over the instruments, and each user's
// search history.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Search {
    /** Entries a user's history keeps, newest first. */
    static final int HISTORY_SIZE = 10;

    record Entry(int id, Store.Instrument instrument) {}

    private final Store store;
    /** Search history by user id, newest first. */
    private final Map<Integer, List<Entry>> history = new HashMap<>();
    private int nextId = 1;

    Search(StandInServer server) {
        this.store = server.store;
        server.on("GET user.v1/search/index", this::searchStocks);
        server.on("GET user.v1/search/history", this::getHistory);
        server.on("POST user.v1/search/history", this::saveHistory);
        server.on("POST user.v1/search/delete", this::deleteHistory);
    }

    private static Map<String, Object> stock(Store.Instrument i) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("securityType", i.securityType);
        b.put("market", i.market);
        b.put("symbol", i.symbol);
        b.put("name", i.name);
        return b;
    }

    /** The signed-in user's history; a guest has none and keeps none. */
    private List<Entry> historyOf(StandInServer.Call c) {
        Store.User u = store.session(c.token);
        return u == null ? new ArrayList<>() : history.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    // searchStocks: keyword, instrument ("MARKET|securityType|": only that market) → SearchStockBean {list: [{securityType,
    // market, symbol, name}]}, symbol or name containing it
    private Object searchStocks(StandInServer.Call c) {
        String keyword = c.param("keyword").toLowerCase(Locale.ROOT);
        String market = c.param("instrument").split("\\|")[0];
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Instrument i : store.instruments.values()) {
            if (!market.isEmpty() && !market.equals(i.market)) continue;
            if (!keyword.isEmpty() && (i.symbol.toLowerCase(Locale.ROOT).contains(keyword)
                    || i.name.toLowerCase(Locale.ROOT).contains(keyword))) list.add(stock(i));
        }
        return Map.of("list", list);
    }

    // getSearchHistory → LsSearchListBean {list: [{id, securityType, symbol, market, name}]}
    private synchronized Object getHistory(StandInServer.Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Entry e : historyOf(c)) {
            Map<String, Object> b = stock(e.instrument);
            b.put("id", e.id);
            list.add(b);
        }
        return Map.of("list", list);
    }

    // saveSearchHistory: symbol, market, securityType → the stock goes to the top of the user's history
    private synchronized Object saveHistory(StandInServer.Call c) {
        Store.Instrument i = store.instruments.get(Store.key(c.required("market"), c.required("symbol")));
        if (i == null) throw new StandInServer.Failure(0, "No such stock");
        List<Entry> entries = historyOf(c);
        entries.removeIf(e -> e.instrument == i);
        entries.add(0, new Entry(nextId++, i));
        if (entries.size() > HISTORY_SIZE) entries.remove(HISTORY_SIZE);
        return new LinkedHashMap<>();
    }

    // deleteSearchHistory: id → that entry; no id → the whole history
    private synchronized Object deleteHistory(StandInServer.Call c) {
        String id = c.param("id");
        List<Entry> entries = historyOf(c);
        if (id.isEmpty()) entries.clear();
        else entries.removeIf(e -> String.valueOf(e.id).equals(id));
        return new LinkedHashMap<>();
    }
}
