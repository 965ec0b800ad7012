// The stand-in backend (stubs/server): each user's watchlist (insertOptional, deleteOptional).
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Watchlist {

    /** One watched instrument: its entry id (the app's optionId). */
    record Entry(int id, String market, String symbol, int securityType) {}

    private final Store store;
    private final Map<Integer, List<Entry>> byUser = new HashMap<>();
    private int nextId = 1;

    Watchlist(StandInServer server) {
        this.store = server.store;
        server.on("POST user.v1/optional/insert", this::insert);
        server.on("POST user.v1/optional/delete", this::delete);
    }

    /** The user's entry id for that instrument, or 0 when it isn't watched. */
    synchronized int optionId(Store.User u, String market, String symbol) {
        for (Entry e : byUser.getOrDefault(u.id, List.of())) {
            if (e.market.equals(market) && e.symbol.equals(symbol)) return e.id;
        }
        return 0;
    }

    // insertOptional: symbol, market, securityType → {id}
    private Object insert(StandInServer.Call c) {
        Store.User u = c.user();
        Store.Instrument ins = store.instruments.get(Store.key(c.required("market"), c.required("symbol")));
        if (ins == null) throw new StandInServer.Failure(0, "No such security");
        synchronized (this) {
            int id = optionId(u, ins.market, ins.symbol);
            if (id == 0) {
                id = nextId++;
                byUser.computeIfAbsent(u.id, k -> new ArrayList<>()).add(new Entry(id, ins.market, ins.symbol, ins.securityType));
            }
            return Map.of("id", id);
        }
    }

    // deleteOptional: id (one, or several joined by commas) → {}
    private Object delete(StandInServer.Call c) {
        Store.User u = c.user();
        List<String> ids = List.of(c.required("id").split(","));
        synchronized (this) {
            byUser.getOrDefault(u.id, new ArrayList<>()).removeIf(e -> ids.contains(String.valueOf(e.id)));
        }
        return Map.of();
    }
}
