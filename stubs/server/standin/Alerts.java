// The stand-in backend's price alerts (stubs/server): one alert a user and stock, with a high and a low price and a
// day gain and decline (0: unset). At each price step an alert whose stock's price crosses one of its targets fires:
// a price notice and a notification for its user (Messages), unread.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Alerts {

    static final class Alert {
        int id;
        Store.User user;
        Store.Instrument ins;
        /** Prices, and day gain and decline as fractions (0.05 = 5 %); 0 is unset. */
        double high, low, dayGain, dayDecline;
        /** The price at the last step the alert saw. */
        double lastPrice;
        /** Whether the alert has sent a notice since it was set. */
        boolean noticed;
    }

    private static final int PAGE_SIZE = 20;
    private final StandInServer server;
    private final List<Alert> alerts = new ArrayList<>();
    private int lastId;

    Alerts(StandInServer server) {
        this.server = server;
        server.on("GET user.v1/warn/warnList", c -> list(c.user(), c.param("type"), c.param("page")));
        server.on("GET user.v1/warn/getWarn", c -> details(find(c.user(), c.required("warnId"))));
        server.on("POST user.v1/warn/setWarn", this::setWarn);
        server.on("POST user.v1/warn/delete", c -> delete(find(c.user(), c.required("id"))));
        server.store.priceListeners.add(this::step);
    }

    private double price(Store.Instrument ins) {
        return ins.priceAt(server.store.step());
    }

    /** The id of the user's alert on that stock, or 0. */
    synchronized int warnId(Store.User u, Store.Instrument ins) {
        for (Alert a : alerts) if (a.user == u && a.ins == ins) return a.id;
        return 0;
    }

    private synchronized Alert find(Store.User u, String id) {
        for (Alert a : alerts) if (a.user == u && String.valueOf(a.id).equals(id)) return a;
        throw new StandInServer.Failure(0, "No such alert");
    }

    private static double number(StandInServer.Call c, String name) {
        String v = c.param(name);
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new StandInServer.Failure(0, "Invalid " + name);
        }
    }

    // setWarn: warnId (0: new), symbol, market, securityType, targetHigh, targetLow, dayGain, dayDecline (percent)
    private synchronized Object setWarn(StandInServer.Call c) {
        Store.User u = c.user();
        Store.Instrument ins = server.store.instruments.get(Store.key(c.required("market"), c.required("symbol")));
        if (ins == null) throw new StandInServer.Failure(0, "No such stock");
        double high = number(c, "targetHigh"), low = number(c, "targetLow");
        double gain = number(c, "dayGain") / 100, decline = number(c, "dayDecline") / 100, price = price(ins);
        if (high == 0 && low == 0 && gain == 0 && decline == 0) throw new StandInServer.Failure(0, "Set at least one alert condition");
        if (high != 0 && high <= price) throw new StandInServer.Failure(0, "The high price must be above the latest price");
        if (low != 0 && low >= price) throw new StandInServer.Failure(0, "The low price must be below the latest price");
        int id = warnId(u, ins);
        Alert a = id == 0 ? new Alert() : find(u, String.valueOf(id));
        if (id == 0) {
            a.id = ++lastId;
            a.user = u;
            a.ins = ins;
            alerts.add(a);
        }
        a.high = high;
        a.low = low;
        a.dayGain = gain;
        a.dayDecline = decline;
        a.lastPrice = price;
        a.noticed = false;
        return new LinkedHashMap<>();
    }

    private synchronized Object delete(Alert a) {
        alerts.remove(a);
        return new LinkedHashMap<>();
    }

    // getWarnDetails → WarnDetailsBean (day gain and decline as fractions)
    private static Object details(Alert a) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("targetHigh", a.high);
        d.put("targetLow", a.low);
        d.put("dayGain", a.dayGain);
        d.put("dayDecline", a.dayDecline);
        return d;
    }

    // getWarnList: type HK, US or CN, page → MineWarningBean {list: [...]}, the set targets as text (percent for the day);
    // isWarn: a price target is set, isCondition: a day change is set, isNotice: the alert has sent a notice
    private synchronized Object list(Store.User u, String type, String page) {
        List<Alert> mine = new ArrayList<>();
        for (Alert a : alerts) if (a.user == u && Store.levelKey(a.ins.market).equals(type)) mine.add(a);
        int p = page.isEmpty() ? 1 : Integer.parseInt(page);
        List<Object> list = new ArrayList<>();
        for (Alert a : mine.subList(Math.min(mine.size(), (p - 1) * PAGE_SIZE), Math.min(mine.size(), p * PAGE_SIZE))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", a.id);
            row.put("symbol", a.ins.symbol);
            row.put("name", a.ins.name);
            row.put("market", a.ins.market);
            row.put("securityType", a.ins.securityType);
            row.put("isWarn", a.high != 0 || a.low != 0 ? 1 : 0);
            row.put("isNotice", a.noticed ? 1 : 0);
            row.put("isCondition", a.dayGain != 0 || a.dayDecline != 0 ? 1 : 0);
            row.put("targetHigh", a.high == 0 ? null : text(a.high));
            row.put("targetLow", a.low == 0 ? null : text(a.low));
            row.put("dayGain", a.dayGain == 0 ? null : text(a.dayGain * 100));
            row.put("dayDecline", a.dayDecline == 0 ? null : text(a.dayDecline * 100));
            list.add(row);
        }
        return Map.of("list", list);
    }

    private static String text(double v) {
        return String.format("%.2f", v);
    }

    /** A price step: each alert whose price or day change crossed a target since the last step fires. */
    private synchronized void step() {
        for (Alert a : alerts) {
            double price = price(a.ins), close = a.ins.prevClose();
            double was = (a.lastPrice - close) / close, now = (price - close) / close;
            if (a.high != 0 && a.lastPrice < a.high && price >= a.high) fire(a, 1, "%s rose to %s, reaching your target %s", price, text(a.high));
            if (a.low != 0 && a.lastPrice > a.low && price <= a.low) fire(a, 2, "%s fell to %s, reaching your target %s", price, text(a.low));
            if (a.dayGain != 0 && was < a.dayGain && now >= a.dayGain) fire(a, 3, "%s is up %s today, reaching your target %s", price, text(a.dayGain * 100) + "%");
            if (a.dayDecline != 0 && was > -a.dayDecline && now <= -a.dayDecline) fire(a, 4, "%s is down %s today, reaching your target %s", price, text(a.dayDecline * 100) + "%");
            a.lastPrice = price;
        }
    }

    /** pushType 1 and 3 (up) show red in the app, 2 and 4 (down) green. */
    private void fire(Alert a, int pushType, String content, double price, String target) {
        double close = a.ins.prevClose();
        String reached = pushType <= 2 ? text(price) : text(Math.abs(price - close) / close * 100) + "%";
        Messages.Message m = new Messages.Message();
        m.type = Messages.PRICE;
        m.content = content;
        m.pushType = pushType;
        m.market = a.ins.market;
        m.symbol = a.ins.symbol;
        m.name = a.ins.name;
        m.securityType = a.ins.securityType;
        m.title = a.ins.name + " " + a.ins.symbol;
        m.contentParam = a.ins.name + "#" + reached + "#" + target;
        server.messages.add(a.user, m);
        a.noticed = true;
        server.messages.add(a.user, Messages.NOTICE, "Price alert: " + m.text());
    }
}
