// The stand-in backend for tests (stubs/server): each user's watchlist (user.v1/optional/*), in the user's own
// order, each row with the latest price and change of its instrument at the current step, and whether the user has
// a price alert on it.
// Start: mvn -q -o compile exec:java -Dexec.mainClass=standin.StandInServer
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Watchlist {

    /** One stock on a user's watchlist. */
    private record Entry(int id, Store.Instrument instrument, long createTime) {}

    private final StandInServer server;
    /** Each user's entries by user id, top row first. */
    private final Map<Integer, List<Entry>> lists = new HashMap<>();
    private int nextId = 1;

    Watchlist(StandInServer server) {
        this.server = server;
        server.on("GET user.v1/optional/index", this::list);
        server.on("POST user.v1/optional/insert", this::insert);
        server.on("POST user.v1/optional/delete", this::delete);
        server.on("POST user.v1/optional/sort", this::sort);
    }

    private List<Entry> entries(Store.User u) {
        return lists.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    /** The user's entry id for that instrument, or 0 when it isn't watched. */
    synchronized int optionId(Store.User u, String market, String symbol) {
        for (Entry e : entries(u)) {
            if (e.instrument.market.equals(market) && e.instrument.symbol.equals(symbol)) return e.id;
        }
        return 0;
    }

    // getOptionalList: type ("" all, HK, US, CN), field (latestPrice | gain) with sort (DESC | ASC), or the user's
    // order → OptionalListBean {group {totalNum, HKNum, USNum, CNNum}, list [ListBean]}
    private synchronized Object list(StandInServer.Call c) {
        List<Entry> all = entries(c.user());
        String type = c.param("type");
        long step = server.store.step();
        List<Map<String, Object>> rows = new ArrayList<>();
        int hk = 0, us = 0, cn = 0;
        for (Entry e : all) {
            String area = Store.levelKey(e.instrument.market);
            if (area.equals("HK")) hk++;
            else if (area.equals("US")) us++;
            else cn++;
            if (type.isEmpty() || type.equals(area)) rows.add(row(e, step, rows.size(), server.alerts.warnId(c.user(), e.instrument) != 0));
        }
        String field = c.param("field");
        if (field.equals("latestPrice") || field.equals("gain")) {
            Comparator<Map<String, Object>> by = Comparator.comparingDouble(r -> (Double) r.get(field));
            rows.sort(c.param("sort").equals("ASC") ? by : by.reversed());
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("totalNum", all.size());
        group.put("HKNum", hk);
        group.put("USNum", us);
        group.put("CNNum", cn);
        return Map.of("group", group, "list", rows);
    }

    private static Map<String, Object> row(Entry e, long step, int sort, boolean warning) {
        Store.Instrument ins = e.instrument;
        double price = ins.priceAt(step), close = ins.prevClose();
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", e.id);
        r.put("symbol", ins.symbol);
        r.put("market", ins.market);
        r.put("name", ins.name);
        r.put("securityType", ins.securityType);
        r.put("precision", ins.market.equals("HKEX") ? 3 : 2);
        r.put("latestPrice", price);
        r.put("gain", Math.round((price - close) / close * 1e6) / 1e6);
        r.put("sort", sort);
        r.put("create_time", e.createTime);
        r.put("isWarning", warning);
        return r;
    }

    // insertOptional: symbol, market, securityType → the new row goes on top
    private synchronized Object insert(StandInServer.Call c) {
        List<Entry> all = entries(c.user());
        Store.Instrument ins = server.store.instruments.get(Store.key(c.required("market"), c.required("symbol")));
        if (ins == null) throw new StandInServer.Failure(0, "No such stock");
        for (Entry e : all) {
            if (e.instrument == ins) throw new StandInServer.Failure(0, "Already in your watchlist");
        }
        all.add(0, new Entry(nextId++, ins, System.currentTimeMillis() / 1000));
        return new LinkedHashMap<>();
    }

    // deleteOptional: id, one row id or several joined by commas
    private synchronized Object delete(StandInServer.Call c) {
        List<String> ids = Arrays.asList(c.required("id").split("\\s*,\\s*"));
        if (!entries(c.user()).removeIf(e -> ids.contains(String.valueOf(e.id)))) {
            throw new StandInServer.Failure(0, "Not in your watchlist");
        }
        return new LinkedHashMap<>();
    }

    // sortOptional: sort, the row ids top to bottom as a JSON array; rows it leaves out keep their order below
    private synchronized Object sort(StandInServer.Call c) {
        List<Entry> all = entries(c.user());
        List<Entry> sorted = new ArrayList<>();
        for (String id : c.required("sort").replaceAll("[\\[\\]\"\\s]", "").split(",")) {
            for (Entry e : all) {
                if (String.valueOf(e.id).equals(id) && !sorted.contains(e)) sorted.add(e);
            }
        }
        for (Entry e : all) {
            if (!sorted.contains(e)) sorted.add(e);
        }
        all.clear();
        all.addAll(sorted);
        return new LinkedHashMap<>();
    }
}
