// The stand-in backend (stubs/server): orders, positions and trade records. A buy freezes price × quantity + fee of
// the account's cash, a sell holds the shares; a market order fills at once, a limit order at the price step that
// reaches it (store.priceListeners). A fill moves cash and the position and enters the trade records; a cancel
// releases what the order held. Fees come from fees.csv, a position's splits and dividends from splits.csv.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Orders {

    /** One row of fees.csv. */
    record Fee(int lot, double commissionRate, double minCommission, double platformFee, double stampDutyRate) {
        double of(double amount) {
            return Store.round(Math.max(minCommission, amount * commissionRate) + platformFee + amount * stampDutyRate);
        }
    }

    private static final Map<String, Fee> FEES = new HashMap<>();
    /** splits.csv by Store.key(market, symbol): {type, date, scheme, value} */
    private static final Map<String, List<String[]>> SPLITS = new HashMap<>();

    static {
        for (String[] f : rows("fees.csv")) {
            FEES.put(f[0], new Fee(Integer.parseInt(f[1]), Double.parseDouble(f[2]), Double.parseDouble(f[3]),
                    Double.parseDouble(f[4]), Double.parseDouble(f[5])));
        }
        for (String[] f : rows("splits.csv")) {
            SPLITS.computeIfAbsent(Store.key(f[0], f[1]), k -> new ArrayList<>()).add(new String[]{f[2], f[3], f[4], f[5]});
        }
    }

    /** The rows of a data file beside this class, without its comments and header. */
    static List<String[]> rows(String file) {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Orders.class.getResourceAsStream(file), StandardCharsets.UTF_8))) {
            String line;
            boolean header = true;
            while ((line = in.readLine()) != null) {
                if (line.startsWith("#")) continue;
                if (!header) rows.add(line.split(","));
                header = false;
            }
        } catch (Exception e) {
            throw new IllegalStateException(file, e);
        }
        return rows;
    }

    static Fee fee(String market) {
        return FEES.getOrDefault(market, FEES.get("US"));
    }

    static final class Position {
        final int id;
        final Store.Instrument ins;
        double totalNum, ableNum, cost;
        final long openTime = System.currentTimeMillis();

        Position(int id, Store.Instrument ins) {
            this.id = id;
            this.ins = ins;
        }
    }

    static final class Order {
        final int id;
        final Store.User user;
        final Store.Instrument ins;
        final int direction, priceType, expireType, isFinance;
        double tradePrice, tradeNum, dealPrice, dealNum, dealFee, tradeFreeze;
        int status = 1;
        int beforeAfterDish;
        final long tradeTime = System.currentTimeMillis() / 1000;
        long amendTime, dealTime;

        Order(int id, Store.User user, Store.Instrument ins, int direction, int priceType, int expireType, int isFinance) {
            this.id = id;
            this.user = user;
            this.ins = ins;
            this.direction = direction;
            this.priceType = priceType;
            this.expireType = expireType;
            this.isFinance = isFinance;
        }
    }

    private final StandInServer server;
    private final Map<Integer, Map<String, Position>> positions = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private int nextPosition = 1, nextOrder = 1;

    Orders(StandInServer server) {
        this.server = server;
        server.on("GET order.v1/order/createOrder", this::createOrder);
        server.on("POST order.v1/order/createOrder", this::submitOrder);
        server.on("POST order.v1/order/amendOrder", this::amendOrder);
        server.on("POST order.v1/order/cancelOrder", this::cancelOrder);
        server.on("POST order.v1/order/tradeFare", this::tradeFare);
        server.on("GET order.v1/tradeRecord/record", this::tradeRecord);
        server.on("GET order.v1/asset/position/splits", this::positionSplits);
        server.store.priceListeners.add(this::fillLimitOrders);
    }

    Store.Instrument instrument(String market, String symbol) {
        Store.Instrument ins = server.store.instruments.get(Store.key(market, symbol));
        if (ins == null) throw new StandInServer.Failure(0, "No such stock: " + symbol);
        return ins;
    }

    private double latest(Store.Instrument ins) {
        return ins.priceAt(server.store.step());
    }

    private Store.Instrument instrument(StandInServer.Call c) {
        return instrument(c.required("market"), c.required("symbol"));
    }

    private static double number(StandInServer.Call c, String name) {
        try {
            return Double.parseDouble(c.required(name));
        } catch (NumberFormatException e) {
            throw new StandInServer.Failure(0, "Wrong " + name);
        }
    }

    private static int integer(StandInServer.Call c, String name, int otherwise) {
        String v = c.param(name);
        return v.isEmpty() ? otherwise : (int) Double.parseDouble(v);
    }

    private Position position(Store.User u, Store.Instrument ins) {
        return positions.getOrDefault(u.id, Map.of()).get(Store.key(ins.market, ins.symbol));
    }

    // createOrder (GET): symbol, market, securityType → PtTradeBean: the ticket's instrument, lot, buying power and
    // the shares a sell can use
    private synchronized Object createOrder(StandInServer.Call c) {
        Store.User u = c.user();
        Store.Instrument ins = instrument(c);
        Accounts.Account a = server.accounts.required(u, Accounts.currency(ins.market));
        Position p = position(u, ins);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", ins.name);
        m.put("symbol", ins.symbol);
        m.put("market", ins.market);
        m.put("securityType", ins.securityType);
        m.put("currency", a.currency);
        m.put("latestPrice", latest(ins));
        m.put("prevClose", ins.prevClose());
        m.put("lotSize", fee(ins.market).lot());
        m.put("buyingPower", a.buyingPower());
        m.put("ableNum", p == null ? 0 : p.ableNum);
        return m;
    }

    // calculateTradeFare: symbol, market, tradeNum, tradePrice (, direction, isFinance …) → FareBean {total, sys{interest}}
    private Object tradeFare(StandInServer.Call c) {
        Store.Instrument ins = instrument(c);
        double fee = fee(ins.market).of(number(c, "tradeNum") * number(c, "tradePrice"));
        return Map.of("total", fee, "sys", Map.of("interest", 0));
    }

    // submitOrder: symbol, market, securityType, direction (1 buy, 2 sell), priceType (1 limit, 2 market), tradePrice,
    // tradeNum, expireType, isFinance (, beforeAfterDish: 1 pre/after hours) → {orderId}
    private synchronized Object submitOrder(StandInServer.Call c) {
        Store.User u = c.user();
        Store.Instrument ins = instrument(c);
        Accounts.Account a = server.accounts.required(u, Accounts.currency(ins.market));
        int direction = integer(c, "direction", 1), priceType = integer(c, "priceType", 1);
        Order o = new Order(nextOrder, u, ins, direction, priceType, integer(c, "expireType", 2), integer(c, "isFinance", 0));
        o.tradePrice = priceType == 2 ? latest(ins) : number(c, "tradePrice");
        o.tradeNum = number(c, "tradeNum");
        o.beforeAfterDish = integer(c, "beforeAfterDish", 0);
        if (o.tradeNum <= 0 || o.tradePrice <= 0) throw new StandInServer.Failure(0, "Enter a price and a quantity");
        if (o.tradeNum % fee(ins.market).lot() != 0) throw new StandInServer.Failure(0, "The quantity must be whole lots of " + fee(ins.market).lot());
        hold(o, a);
        nextOrder++;
        orders.add(o);
        if (priceType == 2) fill(o, latest(ins));
        else fillIfReached(o);
        return Map.of("orderId", String.valueOf(o.id));
    }

    /** A buy freezes its amount and fee, a sell holds its shares; either fails when the account lacks them. */
    private void hold(Order o, Accounts.Account a) {
        if (o.direction == 1) {
            double amount = o.tradePrice * o.tradeNum;
            server.accounts.freeze(a, Store.round(amount + fee(o.ins.market).of(amount)));
            o.tradeFreeze = Store.round(amount + fee(o.ins.market).of(amount));
        } else {
            Position p = position(o.user, o.ins);
            if (p == null || p.ableNum < o.tradeNum) throw new StandInServer.Failure(0, "Not enough shares to sell");
            p.ableNum -= o.tradeNum;
        }
    }

    private void unhold(Order o) {
        if (o.direction == 1) {
            server.accounts.release(server.accounts.account(o.user, Accounts.currency(o.ins.market)), o.tradeFreeze);
            o.tradeFreeze = 0;
        } else {
            Position p = position(o.user, o.ins);
            if (p != null) p.ableNum += o.tradeNum;
        }
    }

    private Order order(StandInServer.Call c) {
        Store.User u = c.user();
        String id = c.required("orderId");
        for (Order o : orders) {
            if (o.user == u && String.valueOf(o.id).equals(id)) {
                if (o.status != 1) throw new StandInServer.Failure(0, "The order can no longer be changed");
                return o;
            }
        }
        throw new StandInServer.Failure(0, "No such order");
    }

    // amendOrder: orderId, tradePrice, tradeNum → the order holds the new amount instead of the old
    private synchronized Object amendOrder(StandInServer.Call c) {
        Order o = order(c);
        double price = number(c, "tradePrice"), num = number(c, "tradeNum");
        if (num <= 0 || price <= 0 || num % fee(o.ins.market).lot() != 0) throw new StandInServer.Failure(0, "Enter a price and whole lots");
        Accounts.Account a = server.accounts.account(o.user, Accounts.currency(o.ins.market));
        double oldPrice = o.tradePrice, oldNum = o.tradeNum;
        unhold(o);
        o.tradePrice = price;
        o.tradeNum = num;
        try {
            hold(o, a);
        } catch (StandInServer.Failure f) {
            o.tradePrice = oldPrice;
            o.tradeNum = oldNum;
            hold(o, a);
            throw f;
        }
        o.amendTime = System.currentTimeMillis() / 1000;
        fillIfReached(o);
        return Map.of("orderId", String.valueOf(o.id));
    }

    // cancelOrder: orderId → status 6 (cancelled), what the order held is released
    private synchronized Object cancelOrder(StandInServer.Call c) {
        Order o = order(c);
        unhold(o);
        o.status = 6;
        return new LinkedHashMap<>();
    }

    /** A price step: each working limit order whose price the market reached fills. */
    private synchronized void fillLimitOrders() {
        for (Order o : orders) {
            if (o.status == 1) fillIfReached(o);
        }
    }

    private void fillIfReached(Order o) {
        double p = latest(o.ins);
        if (o.direction == 1 ? p <= o.tradePrice : p >= o.tradePrice) fill(o, p);
    }

    /** Fills the whole order at price p: cash and position move, and the fill enters the trade records. */
    private void fill(Order o, double p) {
        Accounts.Account a = server.accounts.account(o.user, Accounts.currency(o.ins.market));
        double amount = Store.round(p * o.tradeNum), fee = fee(o.ins.market).of(amount);
        String what = o.ins.name + " (" + o.ins.symbol + ") " + String.format("%.0f", o.tradeNum) + " @ " + p;
        unhold(o);
        Map<String, Position> mine = positions.computeIfAbsent(o.user.id, k -> new LinkedHashMap<>());
        Position pos = mine.computeIfAbsent(Store.key(o.ins.market, o.ins.symbol), k -> new Position(nextPosition++, o.ins));
        if (o.direction == 1) {
            server.accounts.debit(a, amount + fee, Accounts.BUY, "Buy", what, fee);
            pos.cost = (pos.cost * pos.totalNum + amount + fee) / (pos.totalNum + o.tradeNum);
            pos.totalNum += o.tradeNum;
            pos.ableNum += o.tradeNum;
        } else {
            server.accounts.credit(a, amount - fee, Accounts.SELL, "Sell", what, fee);
            pos.ableNum -= o.tradeNum;
            pos.totalNum -= o.tradeNum;
            if (pos.totalNum <= 0) mine.remove(Store.key(o.ins.market, o.ins.symbol));
        }
        o.status = 4;
        o.dealPrice = p;
        o.dealNum = o.tradeNum;
        o.dealFee = fee;
        o.dealTime = System.currentTimeMillis() / 1000;
    }

    // getTradeRecord: page, type (1 deals: the filled orders, 2 orders: the cancelled ones, as the two record tabs'
    // adapters show them), assetType (2 HK, 3 US, 1 CN), startDate, endDate (yyyy-MM-dd),
    // keyword → TradeRecordBean {assetType, list}, newest first, 20 a page
    private synchronized Object tradeRecord(StandInServer.Call c) {
        Store.User u = c.user();
        String assetType = c.param("assetType"), keyword = c.param("keyword");
        String currency = "2".equals(assetType) ? "HKD" : "3".equals(assetType) ? "USD" : "CNY";
        String from = c.param("startDate"), to = c.param("endDate");
        boolean deals = "1".equals(c.param("type"));
        List<Map<String, Object>> all = new ArrayList<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        for (Order o : orders) {
            String date = day.format(new Date(o.tradeTime * 1000));
            if (o.user != u || !Accounts.currency(o.ins.market).equals(currency) || o.status != (deals ? 4 : 6)) continue;
            if (!from.isEmpty() && date.compareTo(from) < 0 || !to.isEmpty() && date.compareTo(to) > 0) continue;
            if (!keyword.isEmpty() && !(o.ins.symbol + " " + o.ins.name).toLowerCase().contains(keyword.toLowerCase())) continue;
            all.add(0, row(o));
        }
        int page = Math.max(1, integer(c, "page", 1));
        List<Map<String, Object>> list = all.subList(Math.min(all.size(), (page - 1) * 20), Math.min(all.size(), page * 20));
        // assetType in the answer is what the record's detail screen reads: 2 US, any other HK
        return Map.of("assetType", "USD".equals(currency) ? 2 : 1, "list", new ArrayList<>(list));
    }

    // getPositionSplits: positionsId → SplitsRecordBean {list[{type, dealTime, scheme, registerNum, paymentNum,
    // registerPrice, paymentPrice}]}: the instrument's splits and dividends against the shares the position holds
    private synchronized Object positionSplits(StandInServer.Call c) {
        Store.User u = c.user();
        String id = c.required("positionsId");
        for (Position p : positions.getOrDefault(u.id, Map.of()).values()) {
            if (!String.valueOf(p.id).equals(id)) continue;
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] e : SPLITS.getOrDefault(Store.key(p.ins.market, p.ins.symbol), List.of())) {
                double value = Double.parseDouble(e[3]);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", Integer.parseInt(e[0]));
                try {
                    m.put("dealTime", String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(e[1]).getTime() / 1000));
                } catch (java.text.ParseException x) {
                    throw new IllegalStateException("splits.csv", x);
                }
                m.put("scheme", e[2]);
                m.put("registerNum", String.format("%.0f", p.totalNum));
                m.put("paymentNum", "1".equals(e[0]) ? String.format("%.2f", p.totalNum * value) : String.format("%.0f", p.totalNum * value));
                m.put("registerPrice", String.valueOf(latest(p.ins)));
                m.put("paymentPrice", e[3]);
                list.add(m);
            }
            return Map.of("list", list);
        }
        throw new StandInServer.Failure(0, "No such position");
    }

    /** The user's positions in the markets of a currency, as PositionBean rows at the current price. */
    synchronized List<Map<String, Object>> positions(Store.User u, String currency) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Position p : positions.getOrDefault(u.id, Map.of()).values()) {
            if (!Accounts.currency(p.ins.market).equals(currency)) continue;
            double price = latest(p.ins), value = Store.round(price * p.totalNum), cost = p.cost * p.totalNum;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.id);
            m.put("symbol", p.ins.symbol);
            m.put("market", p.ins.market);
            m.put("name", p.ins.name);
            m.put("securityType", p.ins.securityType);
            m.put("currency", currency);
            m.put("direction", 1);
            m.put("tradeType", 1);
            m.put("ableNum", p.ableNum);
            m.put("totalNum", p.totalNum);
            m.put("costPrice", String.format("%.3f", p.cost));
            m.put("latestPrice", price);
            m.put("precision", 3);
            m.put("marketValue", value);
            m.put("profit", Store.round(value - cost));
            m.put("profitRate", cost == 0 ? 0 : Math.round((value - cost) / cost * 1e6) / 1e6);
            m.put("splitsRecord", SPLITS.containsKey(Store.key(p.ins.market, p.ins.symbol)) ? 1 : 0);
            m.put("timeX", new SimpleDateFormat("yyyy-MM-dd").format(new Date(p.openTime)));
            list.add(m);
        }
        return list;
    }

    /** The user's working orders in the markets of a currency, newest first, as EntrustBean rows. */
    synchronized List<Map<String, Object>> openOrders(Store.User u, String currency) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.user == u && o.status == 1 && Accounts.currency(o.ins.market).equals(currency)) list.add(0, row(o));
        }
        return list;
    }

    /** An order as EntrustBean and TradeRecordBean.ListBean read it. */
    private Map<String, Object> row(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("orderId", String.valueOf(o.id));
        m.put("symbol", o.ins.symbol);
        m.put("market", o.ins.market);
        m.put("name", o.ins.name);
        m.put("securityType", o.ins.securityType);
        m.put("currency", Accounts.currency(o.ins.market));
        m.put("latestPrice", latest(o.ins));
        m.put("direction", o.direction);
        m.put("tradeType", 1);
        m.put("isFinance", o.isFinance);
        m.put("status", o.status);
        m.put("priceType", o.priceType);
        m.put("tradePrice", String.valueOf(o.tradePrice));
        m.put("tradeNum", o.tradeNum);
        m.put("dealPrice", String.valueOf(o.dealPrice));
        m.put("dealNum", o.dealNum);
        m.put("restNum", o.tradeNum - o.dealNum);
        m.put("totalNum", o.tradeNum);
        m.put("tradeFreeze", o.tradeFreeze);
        m.put("tradeFee", o.dealFee);
        m.put("dealFee", o.dealFee);
        m.put("expireType", o.expireType);
        m.put("beforeAfterDish", o.beforeAfterDish);
        m.put("expireDate", "");
        m.put("tradeTime", String.valueOf(o.tradeTime));
        m.put("amendTime", o.amendTime);
        m.put("dealTime", String.valueOf(o.dealTime));
        m.put("isSys", 0);
        return m;
    }
}
