// The stand-in backend (stubs/server), IPO area: the offers of ipos.csv on their schedule (subscribing, to be listed,
// listed), the offer's detail and prospectus (a PDF of its row), the listed offers' price history from their listing
// day, and each user's subscriptions. A subscription freezes the user's cash (the tier's amount + the fee; financed,
// the margin part + the fee, the rest is the loan) through Accounts; a cancel releases it, a change re-freezes it. On the allotment date the part allotted
// (successRate of the lots) is paid (financed: its margin part) with the fee and the rest released.
package standin;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Ipo {

    /** One row of ipos.csv, its schedule in epoch seconds. */
    static final class Offer {
        final String symbol, market, name, sponsor, profile;
        final int securityType, lotSize, maxFinanceMultiple, isGrey;
        final double minPrice, maxPrice, publishShare, totalShare, cashSubFee, governmentFee, successRate, firstClose;
        final String bookingRatio;
        final int[] lots;
        final long cashBegin, cashEnd, publish, listing;

        Offer(String[] f) {
            symbol = f[0];
            market = f[1];
            securityType = Integer.parseInt(f[2]);
            name = f[3];
            minPrice = Double.parseDouble(f[4]);
            maxPrice = Double.parseDouble(f[5]);
            lotSize = Integer.parseInt(f[6]);
            String[] l = f[7].split("\\|");
            lots = new int[l.length];
            for (int i = 0; i < l.length; i++) lots[i] = Integer.parseInt(l[i]);
            publishShare = Double.parseDouble(f[8]);
            totalShare = Double.parseDouble(f[9]);
            sponsor = f[10];
            maxFinanceMultiple = Integer.parseInt(f[11]);
            cashSubFee = Double.parseDouble(f[12]);
            governmentFee = Double.parseDouble(f[13]);
            cashBegin = at(f[14], 9, 0);
            cashEnd = at(f[15], 12, 0);
            publish = at(f[16], 9, 0);
            listing = at(f[17], 9, 30);
            isGrey = Integer.parseInt(f[18]);
            bookingRatio = f[19];
            successRate = Double.parseDouble(f[20]);
            firstClose = Double.parseDouble(f[21]);
            profile = f[22];
        }

        private static long at(String days, int hour, int minute) {
            return LocalDate.now().plusDays(Integer.parseInt(days)).atTime(hour, minute)
                    .atZone(ZoneId.systemDefault()).toEpochSecond();
        }

        /** 1 subscribing, 2 to be listed, 3 listed. */
        int status(long now) {
            return now < cashEnd ? 1 : now < listing ? 2 : 3;
        }

        /** The schedule's step the IPO detail marks: 1 subscribing, 2 closed, 3 allotted, 4 listed. */
        int schedule(long now) {
            return now < cashEnd ? 1 : now < publish ? 2 : now < listing ? 3 : 4;
        }

        /** The lot tiers as PriceGearBean rows: {num (shares), price (their amount at the top price)}. */
        List<Map<String, Object>> priceGear() {
            List<Map<String, Object>> gears = new ArrayList<>();
            for (int n : lots) gears.add(Map.of("num", n * lotSize, "price", Store.round(n * lotSize * maxPrice)));
            return gears;
        }

        /** The financing levels up to the offer's maximum multiple: FinanceConfigBean rows. */
        List<Map<String, Object>> financeConfig() {
            List<Map<String, Object>> configs = new ArrayList<>();
            for (int m : new int[]{2, 5, 10, 20}) {
                if (m <= maxFinanceMultiple) {
                    configs.add(Map.of("financeMultiple", m, "financeFee", cashSubFee * 2, "interestRate", INTEREST));
                }
            }
            return configs;
        }

        double financeFee(int multiple) {
            for (Map<String, Object> c : financeConfig()) {
                if ((int) c.get("financeMultiple") == multiple) return (double) c.get("financeFee");
            }
            throw new StandInServer.Failure(0, "Choose a financing multiple");
        }
    }

    /** One user's application: status 0 pending, 1 failed, 2 allotted, 3 not allotted, 4 cancelled. */
    static final class Subscription {
        final int id;
        final Store.User user;
        final Offer offer;
        final int isFinance, financeMultiple;
        final long tradeTime;
        int status, tradeNum, dealNum;
        long dealTime;
        double amount, fee, finance, freeze, cash, interest, refund;

        Subscription(int id, Store.User user, Offer offer, int isFinance, int financeMultiple, long tradeTime) {
            this.id = id;
            this.tradeTime = tradeTime;
            this.user = user;
            this.offer = offer;
            this.isFinance = isFinance;
            this.financeMultiple = financeMultiple;
        }

        /** Sets the shares applied for and what they cost: the amount, the financed part, the total frozen and the user's cash in it. */
        void apply(int num) {
            tradeNum = num;
            amount = Store.round(num * offer.maxPrice);
            fee = isFinance == 1 ? offer.financeFee(financeMultiple) : offer.cashSubFee;
            finance = isFinance == 1 ? Store.round(amount - amount / financeMultiple) : 0;
            freeze = Store.round(amount + fee);
            cash = Store.round(freeze - finance);
        }
    }

    /** The yearly rate of IPO financing, charged for the days from the subscription's close to the allotment. */
    static final double INTEREST = 0.035;

    private final StandInServer server;
    final List<Offer> offers = new ArrayList<>();
    private final List<Subscription> subscriptions = new ArrayList<>();

    Ipo(StandInServer server) {
        this.server = server;
        for (String[] f : Orders.rows("ipos.csv")) offers.add(new Offer(f));
        for (Offer o : offers) {
            if (o.status(now()) == 3) server.store.instruments.put(Store.key(o.market, o.symbol), history(o));
            server.on("GET static/prospectus/" + o.symbol + ".pdf", c -> new StandInServer.Raw("application/pdf",
                    StockDetail.pdf(o.name + " - Prospectus", o.profile + " Offer price " + money(o.minPrice) + "-"
                            + money(o.maxPrice) + " " + Accounts.currency(o.market) + ", " + (long) o.publishShare
                            + " shares offered, sponsor " + o.sponsor + ".")));
        }
        server.on("GET market.v1/IPO/IPOs", this::ipos);
        server.on("GET market.v1/IPO/detail", this::detail);
        server.on("GET order.v1/IPO/create", this::create);
        server.on("POST order.v1/IPO/create", this::submit);
        server.on("GET order.v1/IPO/record", this::records);
        server.on("GET order.v1/IPO/record/detail", this::recordDetail);
        server.on("POST order.v1/IPO/cancel", this::cancel);
        server.on("POST order.v1/IPO/amend", this::amend);
        server.store.priceListeners.add(this::allot);
    }

    /**
     * A listed offer's daily history from its listing day to today (weekends left out): the first day opens at the top
     * price and closes at its first-day close, each later day opens at the close before and closes 2 % about the
     * first-day close.
     */
    private static Store.Instrument history(Offer o) {
        Store.Instrument ins = new Store.Instrument(o.symbol, o.market, o.securityType, o.name);
        LocalDate first = LocalDate.ofInstant(java.time.Instant.ofEpochSecond(o.listing), ZoneId.systemDefault());
        double open = o.maxPrice;
        int i = 0;
        for (LocalDate d = first; !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            if (i > 0 && d.getDayOfWeek().getValue() > 5) continue;
            double close = i == 0 ? o.firstClose : Store.round(o.firstClose * (1 + 0.02 * Math.sin(i)));
            long volume = (long) (o.publishShare / (4 + 2 * i)) / o.lotSize * o.lotSize;
            ins.days.add(new Store.Day(d.toString(), open, Store.round(Math.max(open, close) * 1.01),
                    Store.round(Math.min(open, close) * 0.99), close, volume));
            open = close;
            i++;
        }
        return ins;
    }

    /** The address of the offer's prospectus. */
    private String prospectus(Offer o) {
        return server.httpBaseUrl() + "static/prospectus/" + o.symbol + ".pdf";
    }

    /** A price or an amount as the app shows it as text: two decimals. */
    private static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    /** Seconds that a test moved the IPOs' clock on (StandInServer.ipoDaysPass). */
    private volatile long shift;

    private long now() {
        return System.currentTimeMillis() / 1000 + shift;
    }

    /** Moves the IPOs' clock on by whole days (back for a negative count); allotments due by then are made. */
    void passDays(int days) {
        shift += days * 86400L;
        allot();
    }

    private Offer offer(StandInServer.Call c) {
        for (Offer o : offers) {
            if (o.symbol.equals(c.required("symbol")) && o.market.equals(c.required("market"))) return o;
        }
        throw new StandInServer.Failure(0, "No such IPO: " + c.param("symbol"));
    }

    /** 1 while the user (if logged in) has an application for the offer that is not cancelled, else 0. */
    private synchronized int isSub(Store.User u, Offer o) {
        for (Subscription s : subscriptions) {
            if (s.user == u && s.offer == o && s.status != 4) return 1;
        }
        return 0;
    }

    // getIpoList / getTobeListedIpos / getListedIpos: market (HKEX, US, CN), status (1 subscribing, 2 to be listed,
    // 3 listed), page, pageSize, and for the listed: field, order → RGZBean / TOBEListedBean / ListedBean {list}
    private Object ipos(StandInServer.Call c) {
        Store.User u = server.store.session(c.token);
        String market = c.param("market");
        int status = Integer.parseInt(c.required("status"));
        long now = now();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Offer o : offers) {
            boolean inMarket = market.equals(o.market) || "CN".equals(market) && !"HKEX".equals(o.market) && !"US".equals(o.market);
            if (!inMarket || o.status(now) != status) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", o.name);
            m.put("symbol", o.symbol);
            m.put("market", o.market);
            m.put("securityType", o.securityType);
            m.put("minPrice", money(o.minPrice));
            m.put("maxPrice", money(o.maxPrice));
            if (status == 1) {
                m.put("maxFinanceMultiple", o.maxFinanceMultiple);
                m.put("minAmount", money(o.lotSize * o.maxPrice));
                m.put("cashEndTime", String.valueOf(o.cashEnd));
                m.put("isSub", isSub(u, o));
                m.put("prospectus", prospectus(o));
            } else if (status == 2) {
                m.put("bookingRatio", o.bookingRatio);
                m.put("successRate", o.successRate);
                m.put("isGrey", o.isGrey);
                m.put("greyBeginTime", String.valueOf(o.listing - 61200));
                m.put("isSub", isSub(u, o));
                m.put("publishTime", String.valueOf(o.publish));
                m.put("listingTime", String.valueOf(o.listing));
            } else {
                m.put("firstClose", money(o.firstClose));
                m.put("firstGain", Math.round((o.firstClose / o.maxPrice - 1) * 1e4) / 1e4);
                Store.Instrument listed = server.store.instruments.get(Store.key(o.market, o.symbol));
                m.put("latestPrice", money(listed == null ? o.firstClose : listed.priceAt(server.store.step())));
                m.put("listingDay", String.valueOf((now - o.listing) / 86400 + 1));
                m.put("listingTime", o.listing);
            }
            list.add(m);
        }
        String field = c.param("field");
        if (status == 3 && !field.isEmpty()) {
            Comparator<Map<String, Object>> by = Comparator.comparingDouble(m -> Double.parseDouble(String.valueOf(m.get(field))));
            list.sort("ASC".equals(c.param("order")) ? by : by.reversed());
        }
        int page = c.param("page").isEmpty() ? 1 : Integer.parseInt(c.param("page"));
        int size = c.param("pageSize").isEmpty() ? list.size() : Integer.parseInt(c.param("pageSize"));
        int from = Math.min(list.size(), (page - 1) * size);
        return Map.of("list", new ArrayList<>(list.subList(from, Math.min(list.size(), from + size))));
    }

    // getIpoDetail: market, securityType, symbol → IPODetailsBean {profile}
    private Object detail(StandInServer.Call c) {
        Offer o = offer(c);
        long now = now();
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("symbol", o.symbol);
        p.put("market", o.market);
        p.put("name", o.name);
        p.put("name_zh", o.name);
        p.put("name_en", o.name);
        p.put("securityType", String.valueOf(o.securityType));
        p.put("status", o.status(now));
        p.put("isSub", isSub(server.store.session(c.token), o));
        p.put("isGrey", o.isGrey);
        p.put("schedule", o.isGrey == 1 && o.schedule(now) == 4 ? 5 : o.schedule(now));
        p.put("profile", o.profile);
        p.put("prospectus", prospectus(o));
        p.put("minPrice", money(o.minPrice));
        p.put("maxPrice", money(o.maxPrice));
        p.put("minAmount", money(o.lotSize * o.maxPrice));
        p.put("lotSize", o.lotSize);
        p.put("publishShare", o.publishShare);
        p.put("totalShare", o.totalShare);
        p.put("marketValue", Store.round(o.totalShare * o.maxPrice));
        p.put("sponsor", o.sponsor);
        p.put("maxFinanceMultiple", o.maxFinanceMultiple);
        p.put("currency", Accounts.currency(o.market));
        p.put("cashBeginTime", String.valueOf(o.cashBegin));
        p.put("cashEndTime", String.valueOf(o.cashEnd));
        p.put("financeEndTime", String.valueOf(o.maxFinanceMultiple == 0 ? 0 : o.cashEnd - 86400));
        p.put("publishTime", String.valueOf(o.publish));
        p.put("greyBeginTime", String.valueOf(o.isGrey == 1 ? o.listing - 61200 : 0));
        p.put("listingTime", String.valueOf(o.listing));
        return Map.of("profile", p);
    }

    // createIpoOrder (GET): market, symbol, securityType → IPOCreateGetBean {detail{… priceGear, financeConfig}, user, sys}
    private Object create(StandInServer.Call c) {
        Store.User u = c.user();
        Offer o = offer(c);
        Accounts.Account a = server.accounts.required(u, Accounts.currency(o.market));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("name", o.name);
        d.put("symbol", o.symbol);
        d.put("market", o.market);
        d.put("isPayFee", 1);
        d.put("isFinance", o.maxFinanceMultiple > 0 ? 1 : 0);
        d.put("maxFinanceMultiple", o.maxFinanceMultiple);
        d.put("minPrice", money(o.minPrice));
        d.put("maxPrice", money(o.maxPrice));
        d.put("minAmount", money(o.lotSize * o.maxPrice));
        d.put("publishShare", o.publishShare);
        d.put("lotSize", o.lotSize);
        d.put("cashEndTime", String.valueOf(o.cashEnd));
        d.put("listingTime", String.valueOf(o.listing));
        d.put("cashSubFee", o.cashSubFee);
        d.put("governmentFee", o.governmentFee);
        d.put("prospectus", prospectus(o));
        d.put("priceGear", o.priceGear());
        d.put("financeConfig", o.financeConfig());
        return Map.of("detail", d, "user", Map.of("buyingPower", a.buyingPower()),
                "sys", Map.of("notice", "Applications close on the deadline shown; the amount at the top of the price range is held until the allotment."));
    }

    // submitIpoOrder: market, symbol, securityType, tradeNum, isFinance (0 cash, 1 financed), financeMultiple → {ipoId}
    private synchronized Object submit(StandInServer.Call c) {
        Store.User u = c.user();
        Offer o = offer(c);
        Accounts.Account a = server.accounts.required(u, Accounts.currency(o.market));
        if (o.status(now()) != 1) throw new StandInServer.Failure(0, "This IPO is not open for subscription");
        if (isSub(u, o) == 1) throw new StandInServer.Failure(0, "You have already subscribed to this IPO");
        int isFinance = "1".equals(c.param("isFinance")) ? 1 : 0;
        Subscription s = new Subscription(subscriptions.size() + 1, u, o, isFinance,
                isFinance == 1 ? Integer.parseInt(c.required("financeMultiple")) : 0, now());
        s.apply(tier(o, c.required("tradeNum")));
        server.accounts.freeze(a, s.cash);
        subscriptions.add(s);
        return Map.of("ipoId", s.id);
    }

    /** The shares of one of the offer's tiers, or the error for a quantity that is none. */
    private static int tier(Offer o, String num) {
        int n = (int) Double.parseDouble(num);
        for (int lots : o.lots) {
            if (lots * o.lotSize == n) return n;
        }
        throw new StandInServer.Failure(0, "Choose one of the subscription quantities");
    }

    // getIpoRecords: startDate, endDate (yyyy-MM-dd, "" open), status ("" all), page, pageSize → SubscirbeRecordBean {list}
    private synchronized Object records(StandInServer.Call c) {
        Store.User u = c.user();
        String from = c.param("startDate"), to = c.param("endDate"), status = c.param("status");
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = subscriptions.size() - 1; i >= 0; i--) {
            Subscription s = subscriptions.get(i);
            String day = LocalDate.ofInstant(java.time.Instant.ofEpochSecond(s.tradeTime), ZoneId.systemDefault()).toString();
            if (s.user != u || !status.isEmpty() && !status.equals(String.valueOf(s.status))) continue;
            if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.id);
            m.put("name", s.offer.name);
            m.put("market", s.offer.market);
            m.put("symbol", s.offer.symbol);
            m.put("tradeNum", s.tradeNum);
            m.put("tradeAmount", s.amount);
            m.put("status", s.status);
            m.put("publishTime", s.offer.publish);
            list.add(m);
        }
        int page = c.param("page").isEmpty() ? 1 : Integer.parseInt(c.param("page"));
        int from0 = Math.min(list.size(), (page - 1) * 20);
        return Map.of("list", new ArrayList<>(list.subList(from0, Math.min(list.size(), from0 + 20))));
    }

    private Subscription mine(StandInServer.Call c) {
        Store.User u = c.user();
        String id = c.required("ipoId");
        for (Subscription s : subscriptions) {
            if (s.user == u && String.valueOf(s.id).equals(id)) return s;
        }
        throw new StandInServer.Failure(0, "No such subscription");
    }

    // getIpoRecordDetail: ipoId → IPOSubscribeDetailsBean {detail, record, success}
    private synchronized Object recordDetail(StandInServer.Call c) {
        Subscription s = mine(c);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("market", s.offer.market);
        d.put("symbol", s.offer.symbol);
        d.put("name", s.offer.name);
        d.put("governmentFee", s.offer.governmentFee);
        d.put("priceGear", s.offer.priceGear());
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", s.status);
        r.put("isFinance", s.isFinance);
        r.put("tradeNum", s.tradeNum);
        r.put("tradeHands", s.tradeNum / s.offer.lotSize);
        r.put("tradeAmountTotal", Store.round(s.amount + s.fee));
        r.put("tradeAmount", s.amount);
        r.put("subFee", s.fee);
        r.put("tradeFinance", s.finance);
        r.put("tradeFreeze", s.status == 0 ? s.freeze : 0);
        r.put("tradeCash", Store.round(s.amount - s.finance));
        r.put("tradeTime", s.tradeTime);
        r.put("dealTime", s.dealTime);
        Map<String, Object> success = new LinkedHashMap<>();
        success.put("dealNum", s.dealNum);
        success.put("dealHands", s.dealNum / s.offer.lotSize);
        success.put("tradeInterest", s.interest);
        success.put("refundAmount", s.refund);
        success.put("reason", s.status == 3 ? "No shares were allotted to this application" : "");
        return Map.of("detail", d, "record", r, "success", success);
    }

    /** A pending subscription of a still open offer, or the error the app shows for one that can't change. */
    private Subscription changeable(StandInServer.Call c) {
        Subscription s = mine(c);
        if (s.status != 0 || s.offer.status(now()) != 1) throw new StandInServer.Failure(0, "This subscription can no longer be changed");
        return s;
    }

    // cancelIpo: ipoId → the frozen cash is released, status 4
    private synchronized Object cancel(StandInServer.Call c) {
        Subscription s = changeable(c);
        server.accounts.release(server.accounts.required(s.user, Accounts.currency(s.offer.market)), s.cash);
        s.status = 4;
        s.dealTime = now();
        return new LinkedHashMap<>();
    }

    // amendIpoOrder: ipoId, amendNum (a larger tier) → the cash of the new tier is frozen instead
    private synchronized Object amend(StandInServer.Call c) {
        Subscription s = changeable(c);
        int num = tier(s.offer, c.required("amendNum"));
        if (num <= s.tradeNum) throw new StandInServer.Failure(0, "Choose a larger quantity");
        Accounts.Account a = server.accounts.required(s.user, Accounts.currency(s.offer.market));
        double before = s.cash;
        int beforeNum = s.tradeNum;
        server.accounts.release(a, before);
        s.apply(num);
        try {
            server.accounts.freeze(a, s.cash);
        } catch (StandInServer.Failure f) {
            s.apply(beforeNum);
            server.accounts.freeze(a, before);
            throw f;
        }
        return new LinkedHashMap<>();
    }

    /** On the allotment date: each pending application gets successRate of its lots; it pays for them and the fee. */
    private synchronized void allot() {
        long now = now();
        for (Subscription s : subscriptions) {
            if (s.status != 0 || now < s.offer.publish) continue;
            Accounts.Account a = server.accounts.account(s.user, Accounts.currency(s.offer.market));
            s.dealNum = (int) Math.floor(s.tradeNum / s.offer.lotSize * s.offer.successRate) * s.offer.lotSize;
            double dealAmount = Store.round(s.dealNum * s.offer.maxPrice);
            s.interest = Store.round(s.finance * INTEREST * Math.max(1, (s.offer.publish - s.offer.cashEnd) / 86400) / 365);
            double paid = Store.round(dealAmount * (s.amount - s.finance) / s.amount + s.fee + s.interest);
            server.accounts.release(a, s.cash);
            server.accounts.debit(a, paid, Accounts.IPO, "IPO " + s.offer.name, s.dealNum + " shares allotted", s.fee);
            s.refund = Store.round(Math.max(0, s.freeze - paid));
            s.status = s.dealNum > 0 ? 2 : 3;
            s.dealTime = now;
        }
    }
}
