// The stand-in backend (stubs/server), home area: the hot stocks, ranked from the instruments' price history, and
// the news feed with its banners from news.csv, each article with a page (and a picture) the server serves.
package standin;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import static java.nio.charset.StandardCharsets.UTF_8;

final class Home {
    /** Articles a page of getHotInformation. */
    static final int NEWS_PAGE_SIZE = 5;
    private static final Color[] PICTURE_COLOURS = {new Color(0x2F6FD6), new Color(0x3A9D5D), new Color(0xD6563B),
            new Color(0x8A5CC2), new Color(0xD69A2F)};

    record Article(int id, boolean banner, String market, String symbol, long createTime, String author, String title,
                   String body) {}

    private final StandInServer server;
    private final Store store;
    private final List<Article> news = new ArrayList<>();

    Home(StandInServer server) {
        this.server = server;
        this.store = server.store;
        long now = System.currentTimeMillis() / 1000;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(Home.class.getResourceAsStream("news.csv"), UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                String[] f = line.split(",", 8);
                if (line.startsWith("#") || f[0].equals("id")) continue;
                news.add(new Article(Integer.parseInt(f[0]), f[1].equals("1"), f[2], f[3],
                        now - Long.parseLong(f[4]) * 3600, f[5], f[6], f[7]));
            }
        } catch (IOException e) {
            throw new IllegalStateException("news.csv", e);
        }
        server.on("GET market.v1/stockType/popular", this::popularStocks);
        server.on("GET info.v1/information/hotInformation", this::hotInformation);
        for (Article a : news) {
            server.on("GET static/news/" + a.id + ".html", c -> page(a));
            server.on("GET static/news/" + a.id + ".png", c -> picture(a));
        }
    }

    private static int intParam(StandInServer.Call c, String name, int otherwise) {
        String v = c.param(name);
        return v.isEmpty() ? otherwise : Integer.parseInt(v);
    }

    /** The last day's turnover: what ranks the hot stocks. */
    private static double turnover(Store.Instrument i) {
        return i.today().close() * i.today().volume();
    }

    // getPopularStocks: type (a market; none: all), page, pageSize → MarkHotStockBean {list}, the most traded first
    private Object popularStocks(StandInServer.Call c) {
        String market = c.param("type");
        int page = Math.max(1, intParam(c, "page", 1)), size = intParam(c, "pageSize", 20);
        List<Store.Instrument> ranked = store.instruments.values().stream()
                .filter(i -> i.securityType == 1 && (market.isEmpty() || i.market.equals(market)))
                .sorted(Comparator.comparingDouble(Home::turnover).reversed()).toList();
        long step = store.step();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int n = (page - 1) * size; n < Math.min(ranked.size(), page * size); n++) {
            Store.Instrument i = ranked.get(n);
            Map<String, Object> q = i.quote(step);
            Store.Day weekAgo = i.days.get(Math.max(0, i.days.size() - 6));
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", n + 1);
            b.put("symbol", i.symbol);
            b.put("market", i.market);
            b.put("name", i.name);
            b.put("securityType", i.securityType);
            b.put("latestPrice", q.get("latestPrice"));
            b.put("gain", q.get("gain"));
            b.put("title", String.format("No. %d by turnover in %s", n + 1, i.market));
            b.put("desc", String.format("Turnover %.2fM, %+.2f%% over five days", turnover(i) / 1e6,
                    (i.today().close() / weekAgo.close() - 1) * 100));
            b.put("precision", i.market.equals("HKEX") ? 3 : 2);
            b.put("create_time", System.currentTimeMillis() / 1000);
            list.add(b);
        }
        return Map.of("list", list);
    }

    // getHotInformation: page → NewsBean {banner: [{image, linkUrl}], list: [{url, title, author, pic, create_time,
    // securityType, symbol, market, name, gain}]}, NEWS_PAGE_SIZE articles a page, newest first
    private Object hotInformation(StandInServer.Call c) {
        int page = Math.max(1, intParam(c, "page", 1));
        String base = server.httpBaseUrl();
        List<Map<String, Object>> banners = new ArrayList<>(), list = new ArrayList<>();
        for (Article a : news) {
            if (a.banner) banners.add(Map.of("image", base + "static/news/" + a.id + ".png", "linkUrl", base + "static/news/" + a.id + ".html"));
        }
        long step = store.step();
        for (Article a : news.subList(Math.min(news.size(), (page - 1) * NEWS_PAGE_SIZE), Math.min(news.size(), page * NEWS_PAGE_SIZE))) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("url", "static/news/" + a.id + ".html?id=" + a.id);
            b.put("title", a.title);
            b.put("author", a.author);
            b.put("pic", base + "static/news/" + a.id + ".png");
            b.put("create_time", a.createTime);
            Store.Instrument i = store.instruments.get(Store.key(a.market, a.symbol));
            b.put("securityType", i == null ? "" : String.valueOf(i.securityType));
            if (i != null) {
                b.put("symbol", i.symbol);
                b.put("market", i.market);
                b.put("name", i.name);
                b.put("gain", i.quote(step).get("gain"));
            }
            list.add(b);
        }
        return Map.of("banner", banners, "list", list);
    }

    /** The article's page, as the app's web view shows it. */
    private Object page(Article a) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + a.title + "</title></head><body>"
                + "<h2>" + a.title + "</h2><p>" + a.author + "</p><p>" + a.body + "</p></body></html>";
        return new StandInServer.Raw("text/html; charset=utf-8", html.getBytes(UTF_8));
    }

    /** The article's picture: a plain colour. */
    private Object picture(Article a) {
        return picture(PICTURE_COLOURS[a.id % PICTURE_COLOURS.length], 160, 90);
    }

    /** A PNG of one plain colour. */
    static StandInServer.Raw picture(Color colour, int width, int height) {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, colour.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new StandInServer.Raw("image/png", out.toByteArray());
    }
}
