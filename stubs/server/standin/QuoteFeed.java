// The stand-in backend for tests (stubs/server): the WebSocket quote feed that utils/WebSocketManager connects to
// (ws://host:port/websocket?token=<session token>). Start: mvn -q -o compile exec:java -Dexec.mainClass=standin.StandInServer
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import org.java_websocket.WebSocket;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * Takes {"action":"SUBSCRIBE"|"DELSUBSCRIBE","symbols":"MARKET|secType|K|SYMBOL,..."} and pushes, at once and then
 * every second, one frame per subscribed key of kind Q (quote), T (trade tick) or O (order book).
 */
final class QuoteFeed extends WebSocketServer {

    /** One connection: its user and the keys it subscribed. */
    private record Client(Store.User user, Set<String> keys) {}

    private final Store store;
    private final Gson gson = new Gson();
    final CountDownLatch started = new CountDownLatch(1);

    QuoteFeed(Store store) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.store = store;
        setReuseAddr(true);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String query = handshake.getResourceDescriptor().replaceFirst("^[^?]*\\??", "");
        String token = null;
        for (String pair : query.split("&")) {
            if (pair.startsWith("token=")) token = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
        }
        Store.User user = store.session(token);
        if (user == null) {
            conn.send(gson.toJson(Map.of("code", 401, "msg", "Please log in again")));
            conn.close(1008, "unknown token");
            return;
        }
        conn.setAttachment(new Client(user, new LinkedHashSet<>()));
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        Client client = conn.getAttachment();
        if (client == null) return;
        JsonObject msg = gson.fromJson(message, JsonObject.class);
        String action = msg.has("action") ? msg.get("action").getAsString() : "";
        if (!action.equals("SUBSCRIBE") && !action.equals("DELSUBSCRIBE")) {
            conn.send(gson.toJson(Map.of("code", 400, "msg", "unknown action " + action)));
            return;
        }
        List<String> done = new ArrayList<>();
        for (String key : msg.has("symbols") ? msg.get("symbols").getAsString().split(",") : new String[0]) {
            key = key.trim();
            if (action.equals("DELSUBSCRIBE")) {
                synchronized (client.keys) {
                    if (client.keys.remove(key)) done.add(key);
                }
            } else if (frame(client.user, key) != null) {
                synchronized (client.keys) {
                    if (client.keys.add(key)) done.add(key);
                }
            }
        }
        conn.send(gson.toJson(Map.of("code", 200, "action", action, "symbols", String.join(",", done))));
        if (action.equals("SUBSCRIBE")) {
            for (String key : done) conn.send(gson.toJson(frame(client.user, key)));
        }
    }

    /** Sends every open connection one frame per key it subscribed. */
    void push() {
        for (WebSocket conn : getConnections()) {
            Client client = conn.getAttachment();
            if (client == null || !conn.isOpen()) continue;
            List<String> keys;
            synchronized (client.keys) {
                keys = new ArrayList<>(client.keys);
            }
            try {
                for (String key : keys) conn.send(gson.toJson(frame(client.user, key)));
            } catch (WebsocketNotConnectedException closedMeanwhile) {
                // the client left between the check and the send; the other connections still get theirs
            }
        }
    }

    /** The keys that a user's open connections subscribed. */
    Set<String> subscriptions(Store.User user) {
        Set<String> keys = new LinkedHashSet<>();
        for (WebSocket conn : getConnections()) {
            Client client = conn.getAttachment();
            if (client == null || client.user != user) continue;
            synchronized (client.keys) {
                keys.addAll(client.keys);
            }
        }
        return keys;
    }

    /** The frame of a key MARKET|secType|K|SYMBOL at the current step, or null when no instrument or kind fits. */
    private Map<String, Object> frame(Store.User user, String key) {
        String[] k = key.split("\\|");
        if (k.length != 4) return null;
        Store.Instrument ins = store.instruments.get(Store.key(k[0], k[3]));
        if (ins == null || !k[1].equals(String.valueOf(ins.securityType))) return null;
        long step = store.step();
        double price = ins.priceAt(step);
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("code", 200);
        f.put("type", k[2]);
        switch (k[2]) {
            case "Q" -> f.putAll(ins.quote(step));
            case "T" -> {
                f.put("symbol", ins.symbol);
                f.put("market", ins.market);
                f.put("securityType", String.valueOf(ins.securityType));
                f.put("latestPrice", price);
                f.put("close", ins.prevClose());
                f.put("volume", ins.tickVolume());
                f.put("amount", Store.round(price * ins.tickVolume()));
                f.put("direction", price >= ins.priceAt(step - 1) ? "B" : "S");
                f.put("latestTime", String.valueOf(System.currentTimeMillis() / 1000));
            }
            case "O" -> {
                f.put("symbol", ins.symbol);
                f.put("market", ins.market);
                f.put("securityType", String.valueOf(ins.securityType));
                // Ten levels with a paid HK level, five otherwise; one price tick is 0.1 % of the price.
                int levels = ins.market.equals("HKEX") && user.level("HKEX") > 0 ? 10 : 5;
                double tick = Math.max(0.01, Math.round(price * 0.1) / 100.0);
                for (int i = 1; i <= levels; i++) {
                    long vol = ins.tickVolume() * (1 + (step + i) % 5);
                    f.put("askPrice" + i, Store.round(price + i * tick));
                    f.put("askVol" + i, vol);
                    f.put("askNo" + i, 1 + (step + i) % 7);
                    f.put("bidPrice" + i, Store.round(price - i * tick));
                    f.put("bidVol" + i, vol);
                    f.put("bidNo" + i, 1 + (step + 2 * i) % 7);
                }
            }
            default -> {
                return null;
            }
        }
        return f;
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) started.countDown();
    }
}
