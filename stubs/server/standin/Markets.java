// The stand-in backend's Markets page (stubs/server): market lists, rankings, plates, margin lists and
// questions, warrants, all ranked by the instruments' live quotes (instruments.csv) at the moment of the call.
// Boards and plates come from plates.csv, share counts from shares.csv (a listed IPO's from ipos.csv), margin terms
// from margin.csv and margin_questions.csv, warrant terms from warrants.csv.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import static java.nio.charset.StandardCharsets.UTF_8;

final class Markets {

    record Plate(String type, int plateType, String key, String name, String field, List<String> members) {}

    private final Store store;
    private final List<Plate> plates = new ArrayList<>();
    /** Total and Stock Connect shares by instrument key. */
    private final Map<String, double[]> shares = new HashMap<>();
    /** Margin terms by instrument key, in file order: the columns of margin.csv. */
    final Map<String, String[]> margin = new LinkedHashMap<>();
    private final List<String[]> questions = new ArrayList<>();
    /** Warrant terms by warrant symbol (HKEX): the columns of warrants.csv. */
    final Map<String, String[]> warrants = new LinkedHashMap<>();

    Markets(StandInServer server) {
        store = server.store;
        for (String[] f : rows("plates.csv", -1)) {
            plates.add(new Plate(f[0], Integer.parseInt(f[1]), f[2], f[3], f[4], Arrays.asList(f[5].split(" "))));
        }
        for (String[] f : rows("shares.csv", -1)) {
            shares.put(Store.key(f[0], f[1]), new double[]{Double.parseDouble(f[2]), Double.parseDouble(f[3])});
        }
        // the listed IPOs, which shares.csv doesn't hold: the offer's total shares (ipos.csv)
        for (Ipo.Offer o : server.ipo.offers) {
            if (store.instruments.containsKey(Store.key(o.market, o.symbol))) shares.putIfAbsent(Store.key(o.market, o.symbol), new double[]{o.totalShare, 0});
        }
        for (String[] f : rows("margin.csv", -1)) margin.put(Store.key(f[0], f[1]), f);
        questions.addAll(rows("margin_questions.csv", 2));
        for (String[] f : rows("warrants.csv", -1)) warrants.put(f[0], f);
        server.on("GET market.v1/market/index", this::marketIndex);
        server.on("GET market.v1/market/getRanking", this::ranking);
        server.on("GET market.v1/market/plateList", this::plateList);
        server.on("GET market.v1/market/plateInfo", this::plateInfo);
        server.on("GET market.v1/stockType/marginTrade", this::marginTrade);
        server.on("GET market.v1/stockType/financeQuestion", this::financeQuestion);
        server.on("GET market.v1/market/turbine", this::turbine);
    }

    private static List<String[]> rows(String file, int limit) {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(Markets.class.getResourceAsStream(file), UTF_8))) {
            String line;
            boolean header = true;
            while ((line = in.readLine()) != null) {
                if (line.startsWith("#") || line.isBlank()) continue;
                if (header) {
                    header = false;
                    continue;
                }
                rows.add(line.split(",", limit));
            }
        } catch (Exception e) {
            throw new IllegalStateException(file, e);
        }
        return rows;
    }

    /** The markets of a list type (HK, US, CN) or of market codes ("SZSE,SSE"). */
    private static Set<String> markets(String type) {
        return switch (type) {
            case "HK", "HKEX" -> Set.of("HKEX");
            case "US" -> Set.of("US");
            case "CN" -> Set.of("SSE", "SZSE");
            default -> Set.of(type.split(","));
        };
    }

    /** An instrument's quote now, with what the lists show beside it. */
    Map<String, Object> row(Store.Instrument ins) {
        Map<String, Object> q = ins.quote(store.step());
        q.put("securityType", ins.securityType);
        q.put("precision", "HKEX".equals(ins.market) ? 3 : 2);
        double[] held = shares.getOrDefault(Store.key(ins.market, ins.symbol), new double[2]);
        double price = (Double) q.get("latestPrice"), total = held[0];
        double high = (Double) q.get("high"), low = (Double) q.get("low"), amount = ((Number) q.get("amount")).doubleValue();
        q.put("totalShares", total);
        q.put("marketValue", Store.round(price * total));
        q.put("turnover", total == 0 ? 0 : Math.round(((Number) q.get("volume")).doubleValue() / total * 1e8) / 1e8);
        q.put("amplitude", Math.round((high - low) / ins.prevClose() * 1e6) / 1e6);
        // Money flow: the day's amount, weighted by where the price stands in the day's range (+1 at the high).
        q.put("netInflow", high == low ? 0 : Store.round(amount * ((price - low) - (high - price)) / (high - low)));
        q.put("holdingRatio", total == 0 ? 0 : Math.round(held[1] / total * 1e6) / 1e6);
        return q;
    }

    private List<Map<String, Object>> rowsOf(Iterable<Store.Instrument> instruments) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Instrument ins : instruments) rows.add(row(ins));
        return rows;
    }

    /** The stocks of a plate: its members, or for * every stock of the type's markets. */
    private List<Store.Instrument> members(Plate p) {
        List<Store.Instrument> list = new ArrayList<>();
        for (Store.Instrument ins : store.instruments.values()) {
            if (markets(p.type).contains(ins.market) && ins.securityType == 1
                    && (p.members.contains("*") || p.members.contains(ins.symbol))) list.add(ins);
        }
        return list;
    }

    private Plate plate(String type, int plateType, String key) {
        for (Plate p : plates) {
            if (p.type.equals(type) && p.plateType == plateType && p.key.equals(key)) return p;
        }
        throw new StandInServer.Failure(0, "No such plate: " + key);
    }

    /** Sorts rows by a field (as numbers where both are, else as text), descending unless order is ASC. */
    private static void sort(List<Map<String, Object>> rows, String field, String order) {
        if (field.isEmpty()) return;
        Comparator<Map<String, Object>> by = (a, b) -> {
            Object x = a.get(field), y = b.get(field);
            if (x == null || y == null) throw new StandInServer.Failure(0, "Cannot sort by " + field);
            Double m = number(x), n = number(y);
            return m != null && n != null ? Double.compare(m, n) : x.toString().compareTo(y.toString());
        };
        rows.sort("ASC".equalsIgnoreCase(order) ? by : by.reversed());
    }

    private static Double number(Object v) {
        try {
            return v instanceof Number n ? n.doubleValue() : Double.valueOf(v.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** One page (1-based) of the rows, under "list". */
    private static Map<String, Object> page(List<Map<String, Object>> rows, StandInServer.Call c, int pageSize) {
        int size = c.param("pageSize").isEmpty() ? pageSize : Integer.parseInt(c.param("pageSize"));
        int page = c.param("page").isEmpty() ? 1 : Integer.parseInt(c.param("page"));
        int from = Math.min(rows.size(), (page - 1) * size);
        return Map.of("list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
    }

    // getMarketIndex: type (HK, US, CN), plate (a board's key, or several "1,2"), field, order, page, pageSize
    // → MarketListBean. Unsorted, one board keeps its own field, several boards rank by gain.
    private Object marketIndex(StandInServer.Call c) {
        String type = c.required("type");
        Set<Store.Instrument> stocks = new LinkedHashSet<>();
        String[] keys = c.required("plate").split(",");
        String field = c.param("field"), order = c.param("order");
        for (String key : keys) {
            Plate p = plate(type, 0, key.trim());
            stocks.addAll(members(p));
            if (field.isEmpty()) field = keys.length == 1 ? p.field : "gain";
        }
        List<Map<String, Object>> rows = rowsOf(stocks);
        sort(rows, field, c.param("field").isEmpty() ? "DESC" : order);
        return page(rows, c, 20);
    }

    // getRanking: rankType (1 gainers, 2 losers, 3 turnover rate), type, field, order, page → RankingListBean
    private Object ranking(StandInServer.Call c) {
        List<Store.Instrument> stocks = new ArrayList<>();
        for (Store.Instrument ins : store.instruments.values()) {
            if (markets(c.required("type")).contains(ins.market) && ins.securityType == 1) stocks.add(ins);
        }
        List<Map<String, Object>> rows = rowsOf(stocks);
        String rank = c.required("rankType");
        if (!c.param("field").isEmpty()) sort(rows, c.param("field"), c.param("order"));
        else sort(rows, rank.equals("3") ? "turnover" : "gain", rank.equals("2") ? "ASC" : "DESC");
        return page(rows, c, 20);
    }

    // getPlateList: type, plateType (1 industry, 2 concept), order (by the plate's gain), pageSize → MarkTopBean.
    // A plate's gain is its stocks' mean gain; leadUp is its stock with the highest gain.
    private Object plateList(StandInServer.Call c) {
        String type = c.required("type");
        int plateType = Integer.parseInt(c.required("plateType"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Plate p : plates) {
            if (!p.type.equals(type) || p.plateType != plateType) continue;
            List<Map<String, Object>> rows = rowsOf(members(p));
            sort(rows, "gain", "DESC");
            double gain = 0;
            for (Map<String, Object> r : rows) gain += (Double) r.get("gain") / rows.size();
            Map<String, Object> plate = new LinkedHashMap<>();
            plate.put("key", p.key);
            plate.put("name", p.name);
            plate.put("gain", Math.round(gain * 1e6) / 1e6);
            plate.put("leadUp", rows.get(0));
            list.add(plate);
        }
        sort(list, "gain", c.param("order"));
        return page(list, c, 100);
    }

    // getPlateInfo: type, plateId, plateType, field, order, page, pageSize → HYBean (unsorted: by gain)
    private Object plateInfo(StandInServer.Call c) {
        Plate p = plate(c.required("type"), Integer.parseInt(c.required("plateType")), c.required("plateId"));
        List<Map<String, Object>> rows = rowsOf(members(p));
        if (c.param("field").isEmpty()) sort(rows, "gain", "DESC");
        else sort(rows, c.param("field"), c.param("order"));
        return page(rows, c, 20);
    }

    // getMarginTradeInfo (mold 1, the stocks one can buy on margin) / getShortSellInfo (mold 2, those one can
    // sell short): type (HK, US or market codes), field, order → RzBean / RqBean
    private Object marginTrade(StandInServer.Call c) {
        boolean shortSell = "2".equals(c.param("mold"));
        Set<String> markets = markets(c.required("type"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, String[]> e : margin.entrySet()) {
            String[] m = e.getValue();
            if (!markets.contains(m[0]) || shortSell && Double.parseDouble(m[6]) == 0) continue;
            Map<String, Object> r = row(store.instruments.get(e.getKey()));
            String[] names = {"longMarginRate", "maintenanceMarginRate", "overnightMarginRate", "shortMarginRate", "shortMarginFeeRate", "shortSurplus"};
            for (int i = 0; i < names.length; i++) r.put(names[i], Double.parseDouble(m[3 + i]));
            r.put("shortSellSurplus", r.get("shortSurplus")); // the short list sorts the surplus under this name
            rows.add(r);
        }
        sort(rows, c.param("field"), c.param("order"));
        return page(rows, c, 100);
    }

    // getFinanceQuestion: symbol, market → RzRqDetailsBean {detail: the quote with its margin terms, list: questions}
    private Object financeQuestion(StandInServer.Call c) {
        String key = Store.key(c.required("market"), c.required("symbol"));
        String[] m = margin.get(key);
        if (m == null) throw new StandInServer.Failure(0, "This stock does not support margin trading");
        Map<String, Object> d = row(store.instruments.get(key));
        d.put("currency", m[2]);
        d.put("lotSize", "HKEX".equals(m[0]) ? 100 : 1);
        d.put("buyLongRate", Double.parseDouble(m[3]));
        d.put("buyLongKeepRate", Double.parseDouble(m[4]));
        d.put("buyLongOvernightRate", Double.parseDouble(m[5]));
        d.put("shortSellRate", Double.parseDouble(m[6]));
        d.put("shortSellKeepRate", Double.parseDouble(m[6]) == 0 ? 0.0 : Double.parseDouble(m[4]));
        d.put("shortSellOvernightRate", Double.parseDouble(m[6]) == 0 ? 0.0 : Double.parseDouble(m[5]));
        d.put("shortSellFeeRate", Double.parseDouble(m[7]));
        d.put("shortSellSurplus", Double.parseDouble(m[8]));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            list.add(Map.of("id", i + 1, "title", questions.get(i)[0], "content", questions.get(i)[1]));
        }
        return Map.of("detail", d, "list", list);
    }

    // getTurbineData: symbol (the underlying), field, order, page, pageSize → WarrantsDataBean (prices as text)
    private Object turbine(StandInServer.Call c) {
        String underlying = c.required("symbol");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] w : warrants.values()) {
            if (!w[1].equals(underlying)) continue;
            Map<String, Object> r = row(store.instruments.get(Store.key("HKEX", w[0])));
            String[] names = {"exercisePrice", "strikePrice1", "strikePrice2", "callPrice", "maturityDate"};
            for (int i = 0; i < names.length; i++) r.put(names[i], w[2 + i]);
            r.put("underlyingSymbol", underlying);
            rows.add(r);
        }
        sort(rows, c.param("field"), c.param("order"));
        for (Map<String, Object> r : rows) {
            for (String k : new String[]{"latestPrice", "chg", "volume", "amount"}) r.put(k, String.valueOf(r.get(k)));
        }
        return page(rows, c, 20);
    }
}
