// The stand-in backend (stubs/server): one instrument's detail (with its margin support from margin.csv, its market
// value, and for a warrant its terms from warrants.csv at its underlying's price), the market's index row, the order
// book and the HK broker queue built around the latest price, the broker names (brokers.csv); a stock's news
// (stock_news.csv) and notices (stock_notices.csv) with their pages and files, and the finance, profile and
// capital-flow pages of its tabs.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StockDetail {

    private final StandInServer server;
    private final Store store;
    /** brokerId, nameEn, nameZh, nameTc */
    private final List<String[]> brokers = new ArrayList<>();
    /** symbol, market, date, source, title, body; newest first */
    private final List<String[]> news = new ArrayList<>();
    /** symbol, market, date, type (pdf or html), title, body; newest first */
    private final List<String[]> notices = new ArrayList<>();

    StockDetail(StandInServer server) {
        this.server = server;
        this.store = server.store;
        read("brokers.csv", 4, brokers);
        read("stock_news.csv", 6, news);
        read("stock_notices.csv", 6, notices);
        for (int i = 0; i < news.size(); i++) {
            String[] n = news.get(i);
            server.on("GET static/stocknews/" + (i + 1) + ".html", c -> page(n[4], "<p>" + n[2] + " · " + n[3] + "</p><p>" + n[5] + "</p>"));
        }
        for (int i = 0; i < notices.size(); i++) {
            String[] n = notices.get(i);
            server.on("GET " + noticeFile(i), c -> n[3].equals("pdf") ? new StandInServer.Raw("application/pdf", pdf(n[4], n[5]))
                    : page(n[4], "<p>" + n[2] + "</p><p>" + n[5] + "</p>"));
        }
        server.on("GET info.v1/stockBasic/news", this::stockNews);
        server.on("GET info.v1/stockBasic/notice", this::stockNotices);
        server.on("GET static/app_page/finance.html", this::financePage);
        server.on("GET static/app_page/profile.html", this::profilePage);
        server.on("GET static/app_page/capital.html", this::capitalPage);
        server.on("GET market.v1/quota/getDetail", this::detail);
        server.on("GET market.v1/quota/index", this::index);
        server.on("GET market.v1/quota/stockPankou", this::orderBook);
        server.on("GET market.v1/quota/broker", this::brokerQueue);
        server.on("GET market.v1/market/brokers", c -> brokerList());
    }

    /** The rows of a data file beside this class (lines after the header, # lines left out), split into n fields. */
    private static void read(String file, int n, List<String[]> into) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                StockDetail.class.getResourceAsStream(file), StandardCharsets.UTF_8))) {
            String line;
            boolean header = true;
            while ((line = in.readLine()) != null) {
                if (line.startsWith("#")) continue;
                if (!header) into.add(line.split(",", n));
                header = false;
            }
        } catch (Exception e) {
            throw new IllegalStateException(file, e);
        }
    }

    /** The instrument that symbol and market name, or a failure answer. */
    Store.Instrument instrument(StandInServer.Call c) {
        Store.Instrument ins = store.instruments.get(Store.key(c.required("market"), c.required("symbol")));
        if (ins == null) throw new StandInServer.Failure(0, "No such security");
        return ins;
    }

    static int precision(Store.Instrument ins) {
        return ins.market.equals("HKEX") ? 3 : 2;
    }

    // getStockDetail: symbol, market, securityType → StockDetailsBean {detail, market {status, statusStr}}
    private Object detail(StandInServer.Call c) {
        Store.Instrument ins = instrument(c);
        Store.User viewer = store.session(c.token);
        long step = store.step();
        Map<String, Object> d = new LinkedHashMap<>(ins.quote(step));
        d.put("securityType", ins.securityType);
        d.put("latestTime", System.currentTimeMillis() / 1000);
        d.put("precision", precision(ins));
        d.put("lotSize", ins.market.equals("US") ? 1 : 100);
        d.put("tag", 1);
        d.put("securityStatus", 0);
        d.put("optionId", viewer == null ? 0 : server.watchlist.optionId(viewer, ins.market, ins.symbol));
        d.put("warnId", viewer == null ? 0 : server.alerts.warnId(viewer, ins));
        double high = (double) d.get("high"), low = (double) d.get("low"), volume = ((Number) d.get("volume")).doubleValue();
        d.put("amplitude", Store.round((high - low) / ins.prevClose()));
        d.put("VWAP", volume == 0 ? 0 : Store.round((double) d.get("amount") / volume));
        double high52w = 0, low52w = Double.MAX_VALUE;
        for (Store.Day day : ins.days) {
            high52w = Math.max(high52w, day.high());
            low52w = Math.min(low52w, day.low());
        }
        d.put("high52w", high52w);
        d.put("low52w", low52w);
        String[] margin = server.markets.margin.get(Store.key(ins.market, ins.symbol));
        d.put("isSupportFinance", margin != null);
        d.put("isSupportShort", margin != null && Double.parseDouble(margin[6]) > 0);
        d.put("marketValue", server.markets.row(ins).get("marketValue"));
        String[] w = server.markets.warrants.get(ins.symbol);
        if (w != null) warrant(d, w, step);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("detail", d);
        answer.put("market", Map.of("status", 2, "statusStr", "Trading"));
        return answer;
    }

    /**
     * A warrant's terms (warrants.csv) and what they come to at its underlying's price: the break-even (the strike
     * and the warrant's price for one share, above it for a call or bull, below for a put), the premium over the
     * underlying's price and the gearing.
     */
    private void warrant(Map<String, Object> d, String[] w, long step) {
        Store.Instrument under = store.instruments.get(Store.key("HKEX", w[1]));
        double exercise = Double.parseDouble(w[2]), ratio = Double.parseDouble(w[7]), s = under.priceAt(step);
        boolean put = (int) d.get("securityType") == 12;
        double perShare = (double) d.get("latestPrice") * ratio, breakEven = put ? exercise - perShare : exercise + perShare;
        d.put("quotaUnderlying", Map.of("symbol", under.symbol, "securityType", under.securityType));
        d.put("exercisePrice", exercise);
        d.put("callPrice", w[5].isEmpty() ? 0.0 : Double.parseDouble(w[5]));
        d.put("maturityDate", w[6]);
        d.put("exchangeRatio", ratio);
        d.put("makePeace", Store.round(breakEven));
        d.put("premium", Math.round((put ? s - breakEven : breakEven - s) / s * 1e6) / 1e6);
        d.put("leverageRatio", perShare == 0 ? 0 : Store.round(s / perShare));
    }

    // getStockIndex: type HK | US | CN → StockIndexSingleBean {list: the market's indices (securityType 2)}
    private Object index(StandInServer.Call c) {
        String type = c.required("type");
        long step = store.step();
        List<Object> list = new ArrayList<>();
        for (Store.Instrument ins : store.instruments.values()) {
            if (ins.securityType == 2 && Store.levelKey(ins.market).equals(type)) {
                Map<String, Object> q = new LinkedHashMap<>(ins.quote(step));
                q.put("securityType", ins.securityType);
                list.add(q);
            }
        }
        return Map.of("list", list);
    }

    /** One tick of the book: 0.1 % of the price, as the feed's order book frames step. */
    private static double tick(double price) {
        return Math.max(0.01, Math.round(price * 0.1) / 100.0);
    }

    // getStockOrderBook: symbol, market, securityType → WDBean {market, ask/bid [{depthNo, price, vol, num}]}: ten
    // levels with a paid HK level, five otherwise, around the latest price
    private Object orderBook(StandInServer.Call c) {
        Store.Instrument ins = instrument(c);
        Store.User viewer = store.session(c.token);
        long step = store.step();
        double price = ins.priceAt(step), tick = tick(price);
        int levels = ins.market.equals("HKEX") && viewer != null && viewer.level("HKEX") > 0 ? 10 : 5;
        List<Object> ask = new ArrayList<>(), bid = new ArrayList<>();
        for (int i = 1; i <= levels; i++) {
            long vol = ins.tickVolume() * (1 + (step + i) % 5);
            ask.add(Map.of("depthNo", i, "price", Store.round(price + i * tick), "vol", vol, "num", 1 + (step + i) % 7));
            bid.add(Map.of("depthNo", i, "price", Store.round(price - i * tick), "vol", vol, "num", 1 + (step + 2 * i) % 7));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("market", ins.market);
        answer.put("ask", ask);
        answer.put("bid", bid);
        return answer;
    }

    // getBrokerInfo: symbol, market, securityType → JJDLBean {detail {symbol, market, securityType, buy, sell:
    // [{level, price, num, type, list [{id, brokerId, brokerName}]}]}}: the brokers queued at the first levels
    private Object brokerQueue(StandInServer.Call c) {
        Store.Instrument ins = instrument(c);
        if (!ins.market.equals("HKEX")) throw new StandInServer.Failure(0, "Broker queues are for HK securities only");
        long step = store.step();
        double price = ins.priceAt(step), tick = tick(price);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("symbol", ins.symbol);
        d.put("market", ins.market);
        d.put("securityType", String.valueOf(ins.securityType));
        d.put("buy", queue(step, price, -tick, 0));
        d.put("sell", queue(step, price, tick, 1));
        return Map.of("detail", d);
    }

    /** Three levels, each with two to four brokers drawn from the list by the step. */
    private List<Object> queue(long step, double price, double tick, int type) {
        List<Object> levels = new ArrayList<>();
        for (int level = 1; level <= 3; level++) {
            List<Object> queued = new ArrayList<>();
            int n = 2 + (int) ((step + level + type) % 3);
            for (int k = 0; k < n; k++) {
                String[] b = brokers.get((int) ((step + 3 * level + 5 * type + k) % brokers.size()));
                queued.add(Map.of("id", queued.size() + 1, "brokerId", b[0], "brokerName", b[1]));
            }
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("level", level);
            q.put("price", Store.round(price + level * tick));
            q.put("num", n);
            q.put("type", type);
            q.put("list", queued);
            levels.add(q);
        }
        return levels;
    }

    // getBrokers → BrokersBean {list [{brokerId, nameEn, nameZh, nameTc}]}
    private Object brokerList() {
        List<Object> list = new ArrayList<>();
        for (String[] b : brokers) list.add(Map.of("brokerId", b[0], "nameEn", b[1], "nameZh", b[2], "nameTc", b[3]));
        return Map.of("list", list);
    }

    private String noticeFile(int i) {
        return "static/notice/" + (i + 1) + "." + notices.get(i)[3];
    }

    /** One page of a stock's rows: page 1 is the newest ten. */
    private static List<Integer> pageOf(List<String[]> rows, StandInServer.Call c) {
        List<Integer> mine = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i)[0].equals(c.param("symbol")) && rows.get(i)[1].equals(c.param("market"))) mine.add(i);
        }
        int page = c.param("page").isEmpty() ? 1 : Integer.parseInt(c.param("page"));
        return mine.subList(Math.min(mine.size(), (page - 1) * 10), Math.min(mine.size(), page * 10));
    }

    // getStockNews: symbol, market, securityType, page → XwBean {list [{article_title, article_date, article_auth, url, create_time}]}
    private Object stockNews(StandInServer.Call c) {
        List<Object> list = new ArrayList<>();
        for (int i : pageOf(news, c)) {
            String[] n = news.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("article_title", n[4]);
            row.put("article_date", n[2]);
            row.put("article_auth", n[3]);
            row.put("url", n[5].startsWith("https://") ? n[5] : server.httpBaseUrl() + "static/stocknews/" + (i + 1) + ".html");
            row.put("create_time", java.time.LocalDate.parse(n[2]).toEpochDay() * 86400);
            list.add(row);
        }
        return Map.of("list", list);
    }

    // getStockNotices: symbol, market, securityType, page → NoticesBean {list [{_id, notice_title, notice_type, notice_symbol,
    // notice_date, source_file, create_time}]}
    private Object stockNotices(StandInServer.Call c) {
        List<Object> list = new ArrayList<>();
        for (int i : pageOf(notices, c)) {
            String[] n = notices.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("_id", String.valueOf(i + 1));
            row.put("notice_title", n[4]);
            row.put("notice_type", n[3]);
            row.put("notice_symbol", n[0]);
            row.put("notice_date", n[2]);
            row.put("source_file", server.httpBaseUrl() + noticeFile(i));
            row.put("create_time", java.time.LocalDate.parse(n[2]).toEpochDay() * 86400);
            list.add(row);
        }
        return Map.of("list", list);
    }

    // finance.html: symbol, market, token … → the stock's daily prices and turnover from its history
    private Object financePage(StandInServer.Call c) {
        Store.Instrument ins = instrument(c);
        StringBuilder rows = new StringBuilder("<table><tr><th>Date</th><th>Open</th><th>High</th><th>Low</th><th>Close</th><th>Volume</th></tr>");
        for (int i = ins.days.size() - 1; i >= 0; i--) {
            Store.Day d = ins.days.get(i);
            rows.append("<tr><td>").append(d.date()).append("</td><td>").append(d.open()).append("</td><td>").append(d.high())
                    .append("</td><td>").append(d.low()).append("</td><td>").append(d.close()).append("</td><td>").append(d.volume()).append("</td></tr>");
        }
        return page(ins.name + " · Finance", rows.append("</table>").toString());
    }

    // profile.html: symbol, market, token … → what the store knows of the security
    private Object profilePage(StandInServer.Call c) {
        Store.Instrument ins = instrument(c);
        return page(ins.name + " · Profile", "<p>Symbol: " + ins.symbol + "</p><p>Market: " + ins.market + "</p><p>Board lot: "
                + (ins.market.equals("US") ? 1 : 100) + "</p><p>Listed history from " + ins.days.get(0).date() + "</p>");
    }

    // capital.html: symbol, market, token … → today's turnover so far, split by the direction of the steps
    private Object capitalPage(StandInServer.Call c) {
        Store.Instrument ins = instrument(c);
        long step = store.step();
        double in = 0, out = 0;
        for (long s = step - Math.floorMod(step, 60) + 1; s <= step; s++) {
            double amount = ins.priceAt(s) * ins.tickVolume();
            if (ins.priceAt(s) >= ins.priceAt(s - 1)) in += amount; else out += amount;
        }
        return page(ins.name + " · Capital flow", "<p>Inflow: " + Store.round(in) + "</p><p>Outflow: " + Store.round(out)
                + "</p><p>Net: " + Store.round(in - out) + "</p>");
    }

    private static StandInServer.Raw page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3>" + body + "</body></html>";
        return new StandInServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A one-page PDF with the title and the text. */
    static byte[] pdf(String title, String text) {
        String stream = "BT /F1 14 Tf 40 780 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj /F1 10 Tf 0 -24 Td ("
                + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
