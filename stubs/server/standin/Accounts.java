// The stand-in backend (stubs/server): a user's securities accounts, one a currency (HKD for HKEX, USD for US, CNY
// for SSE/SZSE), each with cash, frozen cash and buying power, and its cash-flow records. Other areas move money
// through the plain methods below (credit, debit, freeze, release); an account exists once the user is open.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Accounts {

    static final String[] CURRENCIES = {"HKD", "USD", "CNY"};
    /** Cash-flow types, as CapitalFlowActivity's type picker sends them. */
    static final int EXCHANGE = 1, DEPOSIT = 2, WITHDRAWAL = 3, BUY = 6, SELL = 7, IPO = 10, IPO_REFUND = 11;

    static final class Account {
        final int assetId;
        final Store.User user;
        final String currency;
        /** 1 standard (cash) account, 2 margin account */
        int assetType = 1;
        double balance, frozen;
        final List<Map<String, Object>> records = new ArrayList<>();

        Account(int assetId, Store.User user, String currency) {
            this.assetId = assetId;
            this.user = user;
            this.currency = currency;
        }

        double buyingPower() {
            return Store.round(balance - frozen);
        }

        /** The account's number: eight digits, one number an account. */
        String openNum() {
            return String.valueOf(10_000_000 + assetId);
        }
    }

    private final StandInServer server;
    private final Map<Integer, Map<String, Account>> byUser = new LinkedHashMap<>();
    private int nextId = 1;

    Accounts(StandInServer server) {
        this.server = server;
        server.on("GET order.v1/asset/list", this::assetList);
        server.on("GET order.v1/asset/securities", this::securities);
        server.on("GET order.v1/validate/checkAssetAccount", this::checkAssetAccount);
        server.on("GET market.v1/quota/getBasicDetail", this::basicDetail);
        server.on("GET order.v1/asset/upgrade", this::upgradeTypes);
        server.on("POST order.v1/asset/upgrade", this::upgrade);
        server.on("GET order.v1/asset/record", this::assetRecord);
    }

    /** The currency of a market: HKEX → HKD, US → USD, SSE/SZSE → CNY. */
    static String currency(String market) {
        return "HKEX".equals(market) ? "HKD" : "US".equals(market) ? "USD" : "CNY";
    }

    /** The user's account in a currency, or null while the user is not open. */
    synchronized Account account(Store.User u, String currency) {
        if (!u.open) return null;
        Map<String, Account> mine = byUser.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
        for (String c : CURRENCIES) mine.computeIfAbsent(c, k -> new Account(nextId++, u, k));
        return mine.get(currency);
    }

    /** The account in that currency, or the error the app shows for an account not opened. */
    Account required(Store.User u, String currency) {
        Account a = account(u, currency);
        if (a == null) throw new StandInServer.Failure(0, "Please open an account first");
        return a;
    }

    // Money moves, each entered in the cash flow (CapitalFlowBean rows): type as CapitalFlowActivity names it,
    // title and desc as the row shows them, fee the part of the amount that was a fee.
    synchronized void credit(Account a, double amount, int type, String title, String desc, double fee) {
        a.balance = Store.round(a.balance + amount);
        record(a, amount, type, title, desc, fee);
    }

    synchronized void debit(Account a, double amount, int type, String title, String desc, double fee) {
        a.balance = Store.round(a.balance - amount);
        record(a, -amount, type, title, desc, fee);
    }

    /** Holds cash for an order or a request; fails when the buying power does not cover it. */
    synchronized void freeze(Account a, double amount) {
        if (amount > a.buyingPower() + 1e-9) throw new StandInServer.Failure(0, "Insufficient buying power");
        a.frozen = Store.round(a.frozen + amount);
    }

    synchronized void release(Account a, double amount) {
        a.frozen = Store.round(Math.max(0, a.frozen - amount));
    }

    private void record(Account a, double amount, int type, String title, String desc, double fee) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("type", type);
        r.put("title", title);
        r.put("desc", desc);
        r.put("amount", Store.round(amount));
        r.put("after", a.balance);
        r.put("fee", Store.round(fee));
        r.put("currency", a.currency);
        r.put("create_time", System.currentTimeMillis() / 1000);
        a.records.add(0, r);
    }

    // getAssetList → AssetListBean {list[{assetId, assetType, balance, currency, freezeBalance, openNum, status}]}
    private Object assetList(StandInServer.Call c) {
        Store.User u = c.user();
        List<Object> list = new ArrayList<>();
        synchronized (this) {
            for (String cur : CURRENCIES) {
                Account a = account(u, cur);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("assetId", a == null ? 0 : a.assetId);
                m.put("assetType", a == null ? 1 : a.assetType);
                m.put("balance", a == null ? 0 : a.balance);
                m.put("currency", cur);
                m.put("freezeBalance", a == null ? 0 : a.frozen);
                m.put("freezeBond", "0");
                m.put("freezePortfolios", "0");
                m.put("openNum", a == null ? null : a.openNum());
                m.put("status", a == null ? 0 : 1);
                list.add(m);
            }
        }
        return Map.of("list", list);
    }

    // checkAssetAccount: currency → CheckAssetBean {status (0 not opened), assetBalance (buying power)}
    private Object checkAssetAccount(StandInServer.Call c) {
        Account a = account(c.user(), c.required("currency"));
        return Map.of("status", a == null ? 0 : 1, "assetBalance", a == null ? 0 : a.buyingPower());
    }

    // getSecuritiesAccount: type (2 HK, 3 US, 1 CN, as TradeAccountFragment sends) → SecuritiesAccountBean
    private Object securities(StandInServer.Call c) {
        Store.User u = c.user();
        String type = c.param("type");
        Account a = required(u, "2".equals(type) ? "HKD" : "3".equals(type) ? "USD" : "CNY");
        synchronized (server.orders) {
            List<Map<String, Object>> positions = server.orders.positions(u, a.currency);
            double value = 0, profit = 0, cost = 0;
            for (Map<String, Object> p : positions) {
                value += (double) p.get("marketValue");
                profit += (double) p.get("profit");
                cost += (double) p.get("marketValue") - (double) p.get("profit");
            }
            Map<String, Object> asset = new LinkedHashMap<>();
            asset.put("assetType", a.assetType);
            asset.put("openNum", a.openNum());
            asset.put("totalAsset", Store.round(a.balance + value));
            asset.put("totalProfit", Store.round(profit));
            asset.put("totalProfitRate", cost == 0 ? 0 : Math.round(profit / cost * 1e6) / 1e6);
            asset.put("totalMarketValue", Store.round(value));
            asset.put("balance", a.balance);
            asset.put("freezeBalance", a.frozen);
            asset.put("maxFinanceBalance", 0);
            asset.put("maxFinanceMultiple", 0);
            asset.put("unsettledInterest", 0);
            return Map.of("asset", asset, "positions", Map.of("list", positions),
                    "entrust", Map.of("list", server.orders.openOrders(u, a.currency)));
        }
    }

    // getAssetUpgrade → ZhTypeBean {list[{type, name, desc, status (1 the user's type, 2 not open to the user,
    // 0 may upgrade to it), statusStr, backPic}]}: a standard (cash) account may become a margin account
    private Object upgradeTypes(StandInServer.Call c) {
        int current = required(c.user(), "HKD").assetType;
        List<Object> list = new ArrayList<>();
        String[][] types = {{"1", "Standard account", "Trade with your own cash"},
                {"2", "Margin account", "Trade with your cash and financing"}};
        for (String[] t : types) {
            int type = Integer.parseInt(t[0]);
            int status = type == current ? 1 : type > current ? 0 : 2;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", type);
            m.put("name", t[1]);
            m.put("desc", t[2]);
            m.put("status", status);
            m.put("statusStr", status == 1 ? "Current account" : status == 0 ? "Available" : "");
            m.put("backPic", "");
            list.add(m);
        }
        return Map.of("list", list);
    }

    // upgradeAsset: the user's accounts become margin accounts
    private synchronized Object upgrade(StandInServer.Call c) {
        Store.User u = c.user();
        required(u, "HKD");
        for (Account a : byUser.get(u.id).values()) {
            if (a.assetType == 2) throw new StandInServer.Failure(0, "Your account is already a margin account");
            a.assetType = 2;
        }
        return Map.of("type", 2);
    }

    // getAssetRecord: page, currency, type ("" all), startDate, endDate (yyyy-MM-dd) → CapitalFlowBean {list}, 20 a page
    private synchronized Object assetRecord(StandInServer.Call c) {
        Store.User u = c.user();
        String currency = c.param("currency"), type = c.param("type"), from = c.param("startDate"), to = c.param("endDate");
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        List<Map<String, Object>> all = new ArrayList<>();
        for (String cur : CURRENCIES) {
            Account a = account(u, cur);
            if (a == null || !currency.isEmpty() && !currency.equals(cur)) continue;
            for (Map<String, Object> r : a.records) {
                String date = day.format(new java.util.Date((long) r.get("create_time") * 1000));
                if (!type.isEmpty() && !type.equals(String.valueOf(r.get("type")))) continue;
                if (!from.isEmpty() && date.compareTo(from) < 0 || !to.isEmpty() && date.compareTo(to) > 0) continue;
                all.add(r);
            }
        }
        all.sort((x, y) -> Long.compare((long) y.get("create_time"), (long) x.get("create_time")));
        int page = Math.max(1, c.param("page").isEmpty() ? 1 : Integer.parseInt(c.param("page")));
        return Map.of("list", new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * 20), Math.min(all.size(), page * 20))));
    }

    // getBasicDetail: symbol, market, securityType → BasicDetailBean {detail{name, currency, latestPrice, lotSize, precision, securityType}}
    private Object basicDetail(StandInServer.Call c) {
        Store.Instrument ins = server.orders.instrument(c.required("market"), c.required("symbol"));
        Map<String, Object> d = new LinkedHashMap<>(ins.quote(server.store.step()));
        d.put("currency", currency(ins.market));
        d.put("lotSize", Orders.fee(ins.market).lot());
        d.put("precision", 3);
        d.put("securityStatus", 1);
        return Map.of("detail", d);
    }
}
