// The stand-in backend (stubs/server): a user's funds. Deposits into the company's receiving banks (banks.csv) stand
// pending until approved (StandInServer.approveFunds), then credit the account; a withdrawal freezes its amount at
// once and is debited when settled; bank cards per user; currency exchange at the rates of rates.csv less its fee;
// the deposit, withdrawal and exchange records and the monthly statements, built from the account's movements.
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import static java.nio.charset.StandardCharsets.UTF_8;

final class Funds {

    /** Withdrawal status as the records' filter and detail name it: 1 processing, 2 succeeded, 3 failed. */
    static final int PROCESSING = 1, DONE = 2;

    private final StandInServer server;
    private final Map<Integer, String[]> banks = new LinkedHashMap<>();
    /** rates.csv by from|to: {rate, feeRate, min, max}; a withdrawal's fee under currency|draw. */
    private final Map<String, double[]> rates = new LinkedHashMap<>();
    private final Map<Integer, List<Map<String, Object>>> cards = new LinkedHashMap<>(), deposits = new LinkedHashMap<>(),
            withdrawals = new LinkedHashMap<>(), exchanges = new LinkedHashMap<>();
    private int nextId = 1;

    Funds(StandInServer server) {
        this.server = server;
        for (String[] f : Orders.rows("banks.csv")) banks.put(Integer.parseInt(f[0]), f);
        for (String[] f : Orders.rows("rates.csv")) {
            rates.put(Store.key(f[0], f[1]), new double[]{Double.parseDouble(f[2]), Double.parseDouble(f[3]),
                    Double.parseDouble(f[4]), Double.parseDouble(f[5])});
        }
        server.on("GET system.v1/payment/index", this::paymentIndex);
        server.on("GET system.v1/payment/bankDetail", this::bankDetail);
        server.on("POST system.v1/payment/securities/confirm", this::deposit);
        server.on("GET system.v1/payment/securities/record", c -> records(c, deposits, "chargeCurrency", "receivedMoney"));
        server.on("GET order.v1/draw/index", this::withdrawalIndex);
        server.on("GET order.v1/draw/confirm", this::withdrawalTerms);
        server.on("POST order.v1/draw/confirm", this::withdraw);
        server.on("GET order.v1/draw/record", c -> records(c, withdrawals, "currency", "receivedMoney"));
        server.on("GET user.v1/bankCard/index", this::bankCards);
        server.on("POST user.v1/bankCard/bandCard", this::bindCard);
        server.on("POST user.v1/bankCard/untieBand", this::unbindCard);
        server.on("GET order.v1/exchange/confirm", this::exchangeTerms);
        server.on("GET system.v1/common/exchange/rate", c -> Map.of("rate", rate(c.required("from"), c.required("to"))[0]));
        server.on("POST order.v1/exchange/confirm", this::exchange);
        server.on("GET order.v1/exchange/record", this::exchangeRecords);
        server.on("GET api/TradeRecord/sunMonStatement", this::statements);
        server.on("GET statements/*", this::statement);
    }

    private static List<Map<String, Object>> of(Map<Integer, List<Map<String, Object>>> map, Store.User u) {
        return map.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private static double amount(StandInServer.Call c, String name) {
        double v;
        try {
            v = Double.parseDouble(c.required(name).replace(",", ""));
        } catch (NumberFormatException e) {
            throw new StandInServer.Failure(0, "Please enter a valid amount");
        }
        if (v <= 0) throw new StandInServer.Failure(0, "Please enter a valid amount");
        return v;
    }

    private double[] rate(String from, String to) {
        double[] r = rates.get(Store.key(from, to));
        if (r == null) throw new StandInServer.Failure(0, "This exchange is not offered");
        return r;
    }

    /** A fee: amount × feeRate, at least min and at most max. */
    private static double fee(double[] r, double amount) {
        return Store.round(Math.max(r[2], Math.min(r[3], amount * r[1])));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // getPaymentIndex → RjBean {remind, list[{type, icon, assetStatus, bankcard{mainland, HK, other: [{id, bankIcon,
    // type, bankName, paymentDesc}]}}]}
    private Object paymentIndex(StandInServer.Call c) {
        Store.User u = c.user();
        List<Object> list = new ArrayList<>();
        for (String cur : Accounts.CURRENCIES) {
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (String region : new String[]{"mainland", "HK", "other"}) groups.put(region, new ArrayList<>());
            for (String[] b : banks.values()) {
                if (!b[1].equals(cur)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", Integer.parseInt(b[0]));
                m.put("bankIcon", "");
                m.put("type", List.of("mainland", "HK", "other").indexOf(b[2]) + 1);
                m.put("bankName", b[3]);
                m.put("paymentDesc", b[4]);
                groups.get(b[2]).add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", cur);
            m.put("icon", "");
            m.put("assetStatus", server.accounts.account(u, cur) == null ? 0 : 1);
            m.put("bankcard", groups);
            list.add(m);
        }
        return Map.of("remind", "Transfer from a card in your own name; the deposit is credited once it is checked.", "list", list);
    }

    // getBankDetail: bankId → BankDetailsBean {guide, depositDesc, detail{bankName, paymentAccount … attr}}
    private Object bankDetail(StandInServer.Call c) {
        c.user();
        String[] b = banks.get(Integer.parseInt(c.required("bankId")));
        if (b == null) throw new StandInServer.Failure(0, "No such bank");
        String[] names = {"bankIcon", "type", "bankName", "paymentDesc", "bankFullName", "bankAddress", "bankCountry", "paymentName",
                "paymentAccount", "paymentSwift", "paymentAddress", "paymentCountry", "paymentFpsCode", "attr"};
        Map<String, Object> d = new LinkedHashMap<>();
        for (int i = 0; i < names.length; i++) d.put(names[i], i == 0 ? "" : i == 1 ? b[2] : b[i + 1]);
        return Map.of("guide", "Transfer the amount to the account below, then tell us about it with the slip.",
                "depositDesc", "Deposits in " + b[1] + " only", "detail", d);
    }

    // confirmSecuritiesPayment: systemCardId, attr, currency, userCardId, amount, voucher → a pending deposit
    private synchronized Object deposit(StandInServer.Call c) {
        Store.User u = c.user();
        Accounts.Account a = server.accounts.required(u, c.required("currency"));
        String[] bank = banks.get(Integer.parseInt(c.required("systemCardId")));
        Map<String, Object> card = card(u, c.required("userCardId"));
        if (bank == null || !bank[1].equals(a.currency)) throw new StandInServer.Failure(0, "Please choose a receiving bank");
        double amount = amount(c, "amount");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", nextId++);
        r.put("status", 0);
        r.put("openNum", a.openNum());
        r.put("accountName", card.get("bankName") + " " + card.get("bankCodeHide"));
        r.put("reasons", "");
        r.put("chargeAmount", amount);
        r.put("chargeFee", 0);
        r.put("chargeCurrency", a.currency);
        r.put("receivedMoney", 0);
        r.put("action", bank[3]);
        r.put("createTime", now());
        r.put("updateTime", now());
        r.put("chargeVoucher", c.param("voucher"));
        r.put("chargeDesc", "Into " + bank[3] + " " + bank[9]);
        of(deposits, u).add(0, r);
        return new LinkedHashMap<>();
    }

    // getWithdrawalIndex → ExtractCapitalBean {remind, list[{type, icon}]}
    private Object withdrawalIndex(StandInServer.Call c) {
        c.user();
        List<Object> list = new ArrayList<>();
        for (String cur : Accounts.CURRENCIES) list.add(Map.of("type", cur, "icon", ""));
        return Map.of("remind", "Withdrawals go to a bank card in your own name.", "list", list);
    }

    // confirmWithdrawal: currency → WithdrawalBean {feeDetail, drawTime, fee{us, max, min}}
    private Object withdrawalTerms(StandInServer.Call c) {
        c.user();
        String cur = c.required("currency");
        double[] r = rate(cur, "draw");
        return Map.of("feeDetail", String.format("Fee %.1f%%, at least %.0f and at most %.0f %s", r[1] * 100, r[2], r[3], cur),
                "drawTime", "Arrives within 1-3 working days", "fee", Map.of("us", r[1], "min", String.valueOf(r[2]), "max", String.valueOf(r[3])));
    }

    // submitWithdrawal: drawMoney, bankId, currency → the amount frozen, a processing withdrawal
    private synchronized Object withdraw(StandInServer.Call c) {
        Store.User u = c.user();
        Accounts.Account a = server.accounts.required(u, c.required("currency"));
        Map<String, Object> card = card(u, c.required("bankId"));
        double amount = amount(c, "drawMoney");
        server.accounts.freeze(a, amount);
        double fee = fee(rate(a.currency, "draw"), amount);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("currency", a.currency);
        r.put("drawMoney", amount);
        r.put("drawFee", fee);
        r.put("chargeFee", fee);
        r.put("receivedMoney", 0);
        r.put("status", PROCESSING);
        r.put("accountName", card.get("bankName") + " " + card.get("bankCodeHide"));
        r.put("drawBank", card.get("bankName"));
        r.put("action", "");
        r.put("create_time", now());
        r.put("reasons", "");
        r.put("check_time", 0);
        r.put("success_time", 0);
        of(withdrawals, u).add(0, r);
        return new LinkedHashMap<>();
    }

    /** Test-only (StandInServer.approveFunds): pending deposits are credited, processing withdrawals debited. */
    synchronized void approve(Store.User u) {
        for (Map<String, Object> r : of(deposits, u)) {
            if ((int) r.get("status") != 0) continue;
            Accounts.Account a = server.accounts.required(u, (String) r.get("chargeCurrency"));
            server.accounts.credit(a, (double) r.get("chargeAmount"), Accounts.DEPOSIT, "Deposit", (String) r.get("action"), 0);
            r.put("status", 1);
            r.put("receivedMoney", r.get("chargeAmount"));
            r.put("updateTime", now());
        }
        for (Map<String, Object> r : of(withdrawals, u)) {
            if ((int) r.get("status") != PROCESSING) continue;
            Accounts.Account a = server.accounts.required(u, (String) r.get("currency"));
            double amount = (double) r.get("drawMoney");
            server.accounts.release(a, amount);
            server.accounts.debit(a, amount, Accounts.WITHDRAWAL, "Withdrawal", (String) r.get("drawBank"), (double) r.get("drawFee"));
            r.put("status", DONE);
            r.put("receivedMoney", Store.round(amount - (double) r.get("drawFee")));
            r.put("check_time", (int) now());
            r.put("success_time", (int) now());
        }
    }

    // getDepositRecords / getWithdrawalRecords: status ("" all), currency ("" all), page → {received{HK, US, CN{amount}}, list},
    // 20 a page; received sums what arrived in each currency
    private synchronized Object records(StandInServer.Call c, Map<Integer, List<Map<String, Object>>> map, String currencyKey, String receivedKey) {
        Store.User u = c.user();
        String status = c.param("status"), currency = c.param("currency");
        List<Map<String, Object>> all = new ArrayList<>();
        Map<String, Object> received = new LinkedHashMap<>();
        for (String[] k : new String[][]{{"HK", "HKD"}, {"US", "USD"}, {"CN", "CNY"}}) {
            double sum = 0;
            for (Map<String, Object> r : of(map, u)) if (k[1].equals(r.get(currencyKey))) sum += ((Number) r.get(receivedKey)).doubleValue();
            received.put(k[0], Map.of("amount", Store.round(sum)));
        }
        for (Map<String, Object> r : of(map, u)) {
            if (!status.isEmpty() && !status.equals(String.valueOf(r.get("status")))) continue;
            if (!currency.isEmpty() && !currency.equals(r.get(currencyKey))) continue;
            all.add(r);
        }
        return Map.of("received", received, "list", page(c, all));
    }

    private static List<Map<String, Object>> page(StandInServer.Call c, List<Map<String, Object>> all) {
        int page = Math.max(1, c.param("page").isEmpty() ? 1 : Integer.parseInt(c.param("page")));
        return new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * 20), Math.min(all.size(), page * 20)));
    }

    /** The user's bound card with that id, or the error the app shows. */
    private Map<String, Object> card(Store.User u, String id) {
        for (Map<String, Object> card : of(cards, u)) if (id.equals(String.valueOf(card.get("id")))) return card;
        throw new StandInServer.Failure(0, "Please choose a bank card");
    }

    // getBankCards → BankCardBean {bankAccount (the holder), list[{id, bankArea, bankName, bankCode, bankCodeHide, bankIcon,
    // bankAccount, address, swiftCode, create_time, status (2 bound)}]}
    private synchronized Object bankCards(StandInServer.Call c) {
        Store.User u = c.user();
        return Map.of("bankAccount", holder(u), "list", new ArrayList<>(of(cards, u)));
    }

    private String holder(Store.User u) {
        synchronized (server.store) {
            return u.nickname;
        }
    }

    // bindBankCard: bankArea (1 HK, 2 mainland, 3 US, 4 other), bankName, bankCode, swiftCode, address, remarks
    private synchronized Object bindCard(StandInServer.Call c) {
        Store.User u = c.user();
        String code = c.required("bankCode").replace(" ", "");
        for (Map<String, Object> card : of(cards, u)) {
            if (code.equals(card.get("bankCode"))) throw new StandInServer.Failure(0, "This card is already bound");
        }
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", nextId++);
        card.put("bankArea", Integer.parseInt(c.required("bankArea")));
        card.put("bankName", c.required("bankName"));
        card.put("bankCode", code);
        card.put("bankCodeHide", "****" + code.substring(Math.max(0, code.length() - 4)));
        card.put("bankIcon", "");
        card.put("bankAccount", holder(u));
        card.put("address", c.param("address"));
        card.put("swiftCode", c.param("swiftCode"));
        card.put("remarks", c.param("remarks"));
        card.put("create_time", now());
        card.put("status", 2);
        of(cards, u).add(card);
        return new LinkedHashMap<>();
    }

    // unbindBankCard: id
    private synchronized Object unbindCard(StandInServer.Call c) {
        Store.User u = c.user();
        of(cards, u).remove(card(u, c.required("id")));
        return new LinkedHashMap<>();
    }

    // confirmExchange: from, to → CurrencyExchangeBean {fee{us, max, min}, remind}
    private Object exchangeTerms(StandInServer.Call c) {
        c.user();
        String from = c.required("from"), to = c.required("to");
        double[] r = rate(from, to);
        return Map.of("fee", Map.of("us", r[1], "min", String.valueOf(r[2]), "max", String.valueOf(r[3])),
                "remind", String.format("The fee is %.1f%% of the amount received, at least %.0f %s.", r[1] * 100, r[2], to));
    }

    // submitExchange: from, to, fromAssetId, toAssetId, amount (in from) → from debited, to credited at the rate less the fee
    private synchronized Object exchange(StandInServer.Call c) {
        Store.User u = c.user();
        String from = c.required("from"), to = c.required("to");
        Accounts.Account a = server.accounts.required(u, from), b = server.accounts.required(u, to);
        if (!c.required("fromAssetId").equals(String.valueOf(a.assetId)) || !c.required("toAssetId").equals(String.valueOf(b.assetId))) {
            throw new StandInServer.Failure(0, "Please choose your accounts");
        }
        double amount = amount(c, "amount");
        if (amount > a.buyingPower() + 1e-9) throw new StandInServer.Failure(0, "Insufficient balance");
        double[] r = rate(from, to);
        double gross = Store.round(amount / r[0]), fee = fee(r, gross), got = Store.round(gross - fee);
        server.accounts.debit(a, amount, Accounts.EXCHANGE, "Currency exchange", from + " to " + to, 0);
        server.accounts.credit(b, got, Accounts.EXCHANGE, "Currency exchange", from + " to " + to, fee);
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("status", 2);
        e.put("from", from);
        e.put("to", to);
        e.put("fromAmount", String.valueOf(amount));
        e.put("toAmount", String.valueOf(got));
        e.put("fee", String.valueOf(fee));
        e.put("createTime", now());
        of(exchanges, u).add(0, e);
        return new LinkedHashMap<>();
    }

    // getExchangeRecords: startDate, endDate (yyyy-MM-dd), status ("" all), page → ExchangeRecordBean {list}
    private synchronized Object exchangeRecords(StandInServer.Call c) {
        Store.User u = c.user();
        String status = c.param("status"), from = c.param("startDate"), to = c.param("endDate");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> e : of(exchanges, u)) {
            String date = day.format(new Date((long) e.get("createTime") * 1000));
            if (!status.isEmpty() && !status.equals(String.valueOf(e.get("status")))) continue;
            if (!from.isEmpty() && date.compareTo(from) < 0 || !to.isEmpty() && date.compareTo(to) > 0) continue;
            all.add(e);
        }
        return Map.of("list", page(c, all));
    }

    /** The user's cash movements by day (yyyy-MM-dd), oldest first, from every account's cash flow. */
    private TreeMap<String, List<Map<String, Object>>> movements(Store.User u) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        TreeMap<String, List<Map<String, Object>>> days = new TreeMap<>();
        synchronized (server.accounts) {
            for (String cur : Accounts.CURRENCIES) {
                Accounts.Account a = server.accounts.account(u, cur);
                if (a == null) continue;
                for (Map<String, Object> r : a.records) {
                    days.computeIfAbsent(day.format(new Date((long) r.get("create_time") * 1000)), k -> new ArrayList<>()).add(0, r);
                }
            }
        }
        return days;
    }

    // getSunMonStatement: date (yyyy-MM, "" every month) → GetRyjdBean {list[{name, month (the monthly statement's page),
    // list[{name, remoteUrl (a daily statement's page)}]}]}, newest month first, for the months with movements
    private Object statements(StandInServer.Call c) {
        Store.User u = c.user();
        String month = c.param("date");
        Map<String, Map<String, Object>> months = new LinkedHashMap<>();
        for (String day : movements(u).descendingKeySet()) {
            String m = day.substring(0, 7);
            if (!month.isEmpty() && !month.equals(m)) continue;
            Map<String, Object> row = months.computeIfAbsent(m, k -> new LinkedHashMap<>(Map.of("name", "Monthly statement " + k,
                    "month", server.httpBaseUrl() + "statements/" + k + ".html?token=" + c.token, "list", new ArrayList<>())));
            ((List<Object>) row.get("list")).add(Map.of("name", "Daily statement " + day,
                    "remoteUrl", server.httpBaseUrl() + "statements/" + day + ".html?token=" + c.token));
        }
        return Map.of("list", new ArrayList<>(months.values()));
    }

    // statements/<yyyy-MM or yyyy-MM-dd>.html?token= → the statement page: each movement of that month or day
    private Object statement(StandInServer.Call c) {
        Store.User u = c.user();
        String period = c.path.substring(c.path.lastIndexOf('/') + 1).replace(".html", "");
        StringBuilder rows = new StringBuilder();
        for (Map.Entry<String, List<Map<String, Object>>> d : movements(u).entrySet()) {
            if (!d.getKey().startsWith(period)) continue;
            for (Map<String, Object> r : d.getValue()) {
                rows.append("<tr><td>").append(d.getKey()).append("</td><td>").append(r.get("title")).append("</td><td>")
                        .append(r.get("currency")).append(String.format(" %,.2f", (double) r.get("amount")))
                        .append(String.format("</td><td>%,.2f</td></tr>", (double) r.get("after")));
            }
        }
        String html = "<html><body><h3>Statement " + period + "</h3><p>" + holder(u)
                + "</p><table><tr><th>Date</th><th>Item</th><th>Amount</th><th>Balance</th></tr>" + rows + "</table></body></html>";
        return new StandInServer.Raw("text/html; charset=utf-8", html.getBytes(UTF_8));
    }
}
