// The stand-in backend for tests (stubs/server): it answers the app's api2/ApiService endpoints with the Result
// envelope {code, msg, data} (code 1 = success, 401 = log in again) and serves the WebSocket quote feed, both on
// 127.0.0.1, from its own in-memory store. Start: mvn -q -o compile exec:java -Dexec.mainClass=standin.StandInServer
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandInServer {

    /** A call that fails: answered with this code and msg. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer sent as it is, not in the Result envelope (a served file). */
    record Raw(String contentType, byte[] bytes) {}

    /** One request: its parameters (query, then JSON or form body) and the session token it carries. */
    final class Call {
        final Map<String, String> params;
        final String token;
        /** The request's path, its Content-Type and its body as sent (a multipart upload). */
        final String path, contentType;
        final byte[] body;

        Call(Map<String, String> params, String token, String path, String contentType, byte[] body) {
            this.params = params;
            this.token = token;
            this.path = path;
            this.contentType = contentType;
            this.body = body;
        }

        String param(String name) {
            return params.getOrDefault(name, "").trim();
        }

        String required(String name) {
            String v = param(name);
            if (v.isEmpty()) throw new Failure(0, "Missing " + name);
            return v;
        }

        /** The app URL-encodes passwords (URLEncoder, UTF-8). */
        String password(String name) {
            return URLDecoder.decode(required(name), UTF_8);
        }

        Store.User user() {
            Store.User u = store.session(token);
            if (u == null) throw new Failure(401, "Please log in again");
            return u;
        }
    }

    interface Endpoint {
        Object answer(Call call);
    }

    final Store store = new Store();
    final Accounts accounts;
    final Orders orders;
    final Ipo ipo;
    final Funds funds;
    final Markets markets;
    private final Gson gson = new Gson();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    final Messages messages;
    final Alerts alerts;
    final HttpServer http;
    private volatile boolean offline;
    final Watchlist watchlist = new Watchlist(this);
    private final QuoteFeed feed;
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in quote ticker");
        t.setDaemon(true);
        return t;
    });

    private StandInServer() throws IOException, InterruptedException {
        endpoints.put("GET system.v1/common/init", c -> appInit());
        endpoints.put("GET system.v1/sms/send", this::sendSms);
        endpoints.put("POST user.v1/user/register", this::register);
        endpoints.put("POST user.v1/user/login", this::login);
        endpoints.put("POST user.v1/user/mobilelogin", this::loginByMobile);
        endpoints.put("GET user.v1/user/index", c -> userInfo(c.user(), c.token));
        endpoints.put("GET system.v1/sms/check", this::checkSmsCode);
        endpoints.put("POST user.v1/user/resetpwd", this::resetPassword);
        endpoints.put("POST user.v1/validate/checkPassword", this::checkPassword);
        endpoints.put("POST user.v1/user/changePwd", this::changePassword);
        endpoints.put("POST user.v1/user/changemobile", this::changeMobile);
        endpoints.put("POST user.v1/user/setTradePwd", this::setTradePassword);
        endpoints.put("POST user.v1/user/checkTradePwd", this::checkTradePassword);
        // the areas' endpoints, one class each, registered through on()
        ipo = new Ipo(this);
        new Profile(this);
        markets = new Markets(this);
        new Search(this);
        new Home(this);
        messages = new Messages(this);
        alerts = new Alerts(this);
        accounts = new Accounts(this);
        orders = new Orders(this);
        new StockDetail(this);
        new Comments(this);
        new Charts(this);
        funds = new Funds(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        new Pages(this);
        http.start();
        feed = new QuoteFeed(store);
        feed.start();
        feed.started.await();
        ticker.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
    }

    /** Registers an area's endpoint under "METHOD path", the path as ApiService names it ("dir/*": every path in dir). */
    void on(String route, Endpoint endpoint) {
        endpoints.put(route, endpoint);
    }

    /** A price step: the areas see the new prices (alerts, orders), then the feed pushes them. */
    private synchronized void tick() {
        for (Runnable r : store.priceListeners) r.run();
        feed.push();
    }

    /** Test-only: holds an instrument's price at a value (null: back to the replayed history), as a price step. */
    public void setPrice(String market, String symbol, Double price) {
        Store.Instrument ins = store.instruments.get(Store.key(market, symbol));
        if (ins == null) throw new IllegalArgumentException("no instrument " + market + " " + symbol);
        ins.fixedPrice = price;
        tick();
    }

    /** Starts HTTP and WebSocket on 127.0.0.1, each on a free port. */
    public static StandInServer start() {
        try {
            return new StandInServer();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public String httpBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String webSocketUrl() {
        return "ws://127.0.0.1:" + feed.getPort() + "/websocket";
    }

    /** The newest SMS code the server made for that phone, or null. */
    public String smsCode(String areaCode, String phone) {
        return store.smsCode(areaCode, phone);
    }

    /** Test-only: the area code and phone ("+86 13900000000") of the user a session token is for, or null. */
    public String sessionPhone(String token) {
        Store.User u = store.session(token);
        synchronized (store) {
            return u == null ? null : u.countryCode + " " + u.mobile;
        }
    }

    /** Test-only: sets a user's paid market-data level for a market (HKEX/HK, US, SSE/SZSE/CN). */
    public void setQuoteLevel(String areaCode, String phone, String market, int level) {
        Store.User u = store.user(areaCode, phone);
        if (u == null) throw new IllegalArgumentException("no user " + areaCode + " " + phone);
        synchronized (store) {
            u.level.put(Store.levelKey(market), level);
        }
    }

    /** Test-only: the newest app release that getAppInit reports. */
    public void setAppRelease(String version, String updateContent, boolean force) {
        synchronized (store) {
            store.appVersion = version;
            store.appUpdateContent = updateContent;
            store.appForceUpdate = force ? 1 : 0;
        }
    }

    /** Test-only: opens the user's securities accounts and credits cash to the account in that currency. */
    public void openAccount(String areaCode, String phone, String currency, double cash) {
        Store.User u = store.user(areaCode, phone);
        if (u == null) throw new IllegalArgumentException("no user " + areaCode + " " + phone);
        synchronized (store) {
            u.open = true;
        }
        accounts.credit(accounts.account(u, currency), cash, Accounts.DEPOSIT, "Deposit", "", 0);
    }

    /** Test-only: a user's cash, frozen cash and the shares held of a symbol, as {balance, frozen, shares}. */
    public double[] account(String areaCode, String phone, String market, String symbol) {
        Store.User u = store.user(areaCode, phone);
        Accounts.Account a = accounts.required(u, Accounts.currency(market));
        double shares = 0;
        for (Map<String, Object> p : orders.positions(u, a.currency)) {
            if (symbol.equals(p.get("symbol"))) shares = (double) p.get("totalNum");
        }
        return new double[]{a.balance, a.frozen, shares};
    }

    /** Test-only: the IPOs' schedule moves on by that many days (back, for a negative count); allotments due are made. */
    public void ipoDaysPass(int days) {
        ipo.passDays(days);
    }

    /** Test-only: the user's pending deposits are credited and processing withdrawals paid out. */
    public void approveFunds(String areaCode, String phone) {
        funds.approve(store.user(areaCode, phone));
    }

    /** Test-only: the quote feed keys that a user's open connections subscribed. */
    public java.util.Set<String> subscriptions(String areaCode, String phone) {
        return feed.subscriptions(store.user(areaCode, phone));
    }

    /** Test-only: while offline the HTTP API drops each request unanswered, as a lost connection does. */
    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public void stop() {
        ticker.shutdownNow();
        try {
            feed.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        http.stop(0);
    }

    public static void main(String[] args) {
        StandInServer server = start();
        System.out.println("HTTP      " + server.httpBaseUrl());
        System.out.println("WebSocket " + server.webSocketUrl());
    }

    void handle(HttpExchange ex) throws IOException {
        if (offline) {
            ex.close();
            return;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        int status = 200;
        try (ex) {
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] raw = ex.getRequestBody().readAllBytes();
            String body = new String(raw, UTF_8).trim();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String path = ex.getRequestURI().getPath().substring(1);
            Endpoint endpoint = endpoints.get(ex.getRequestMethod() + " " + path);
            if (endpoint == null) endpoint = endpoints.get(ex.getRequestMethod() + " " + path.substring(0, path.lastIndexOf('/') + 1) + "*");
            try {
                if (contentType.startsWith("multipart/")) {
                    // the parts stay in the body for the endpoint
                } else if (body.startsWith("{")) {
                    for (Map.Entry<String, JsonElement> e : gson.fromJson(body, JsonObject.class).entrySet()) {
                        params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                } else {
                    parseForm(body, params);
                }
                if (endpoint == null) throw new Failure(404, "No such endpoint: " + ex.getRequestURI().getPath());
                String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : params.get("token");
                Object data = endpoint.answer(new Call(params, token, path, contentType, raw));
                if (data instanceof Raw file) {
                    ex.getResponseHeaders().set("Content-Type", file.contentType());
                    ex.sendResponseHeaders(200, file.bytes().length);
                    ex.getResponseBody().write(file.bytes());
                    return;
                }
                result.put("code", 1);
                result.put("msg", "success");
                result.put("data", data);
            } catch (Failure f) {
                status = f.code == 404 ? 404 : 200;
                result.put("code", f.code);
                result.put("msg", f.getMessage());
            } catch (JsonParseException | IllegalArgumentException e) {
                status = 400;
                result.put("code", 400);
                result.put("msg", "Bad request: " + e.getMessage());
            }
            byte[] out = gson.toJson(result).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    // getAppInit → UpDataVBean
    private Object appInit() {
        synchronized (store) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("Android", store.appVersion);
            v.put("AndroidUpdateContent", store.appUpdateContent);
            v.put("AndroidApkUrl", store.appApkUrl);
            v.put("isForceUpdate", store.appForceUpdate);
            return v;
        }
    }

    // sendSms: mobile, event, countryCode → a new code kept in the store; data is an empty object, since the
    // app's ResultSubscriber calls onSuccess only for non-null data.
    private Object sendSms(Call c) {
        store.newSmsCode(c.param("countryCode"), c.required("mobile"), c.required("event"));
        return new LinkedHashMap<>();
    }

    // register: mobile, captcha, countryCode, password, repassword (URL-encoded), inviteCode, platform, ssid → LoginBean
    private Object register(Call c) {
        String cc = c.param("countryCode"), mobile = c.required("mobile");
        String password = c.password("password");
        if (!password.equals(c.password("repassword"))) throw new Failure(0, "The two passwords differ");
        if (store.user(cc, mobile) != null) throw new Failure(0, "This phone number is already registered");
        if (!store.useSmsCode(cc, mobile, "register", c.required("captcha"))) throw new Failure(0, "Wrong verification code");
        return loginBean(store.addUser(cc, mobile, password));
    }

    // login: account (the phone), password (URL-encoded), countryCode, platform, ssid → LoginBean
    private Object login(Call c) {
        Store.User u = store.user(c.param("countryCode"), c.required("account"));
        String password = c.password("password");
        synchronized (store) {
            if (u == null || !u.password.equals(password)) throw new Failure(0, "Wrong account or password");
        }
        return loginBean(u);
    }

    // loginByMobile: mobile, captcha, countryCode, platform, ssid → LoginBean
    private Object loginByMobile(Call c) {
        String cc = c.param("countryCode"), mobile = c.required("mobile");
        Store.User u = store.user(cc, mobile);
        if (u == null) throw new Failure(0, "This phone number is not registered");
        if (!store.useSmsCode(cc, mobile, "mobilelogin", c.required("captcha"))) throw new Failure(0, "Wrong verification code");
        return loginBean(u);
    }

    // checkSmsCode: mobile, countryCode, event, captcha → the code stays valid for the request that acts on it
    private Object checkSmsCode(Call c) {
        if (!store.smsCodeValid(c.param("countryCode"), c.required("mobile"), c.required("event"), c.required("captcha"))) {
            throw new Failure(0, "Wrong verification code");
        }
        return new LinkedHashMap<>();
    }

    // resetPassword: mobile, captcha (event resetpwd), countryCode, password (as typed)
    private Object resetPassword(Call c) {
        String cc = c.param("countryCode"), mobile = c.required("mobile"), password = c.required("password");
        Store.User u = store.user(cc, mobile);
        if (u == null) throw new Failure(0, "This phone number is not registered");
        if (!store.useSmsCode(cc, mobile, "resetpwd", c.required("captcha"))) throw new Failure(0, "Wrong verification code");
        synchronized (store) {
            u.password = password;
        }
        return new LinkedHashMap<>();
    }

    // checkPassword: password (as typed) against the logged-in user's
    private Object checkPassword(Call c) {
        Store.User u = c.user();
        synchronized (store) {
            if (!u.password.equals(c.required("password"))) throw new Failure(0, "Wrong password");
        }
        return new LinkedHashMap<>();
    }

    // changePassword: the new password (as typed)
    private Object changePassword(Call c) {
        Store.User u = c.user();
        String password = c.required("password");
        synchronized (store) {
            u.password = password;
        }
        return new LinkedHashMap<>();
    }

    // changeMobile: countryCode, mobile (the new phone), captcha (event bindmobile, sent to the new phone)
    private Object changeMobile(Call c) {
        Store.User u = c.user();
        String cc = c.param("countryCode"), mobile = c.required("mobile");
        if (!store.useSmsCode(cc, mobile, "bindmobile", c.required("captcha"))) throw new Failure(0, "Wrong verification code");
        if (!store.changeMobile(u, cc, mobile)) throw new Failure(0, "This phone number is already registered");
        return new LinkedHashMap<>();
    }

    // setTradePassword: password (6 digits); replacing one needs checkTradePassword first, or the SMS code
    // (event forgetpwd) of the forgot path as mobile and captcha
    private Object setTradePassword(Call c) {
        Store.User u = c.user();
        String pin = c.required("password");
        if (!pin.matches("\\d{6}")) throw new Failure(0, "The trade password is 6 digits");
        synchronized (store) {
            if (u.tradePin != null && !u.tradePinChecked && !(c.param("captcha").length() > 0
                    && store.useSmsCode(u.countryCode, u.mobile, "forgetpwd", c.param("captcha")))) {
                throw new Failure(0, "Please verify the trade password first");
            }
            u.tradePin = pin;
            u.tradePinChecked = false;
        }
        return new LinkedHashMap<>();
    }

    // checkTradePassword: password against the user's trade password
    private Object checkTradePassword(Call c) {
        Store.User u = c.user();
        synchronized (store) {
            if (u.tradePin == null) throw new Failure(0, "Please set a trade password first");
            if (!u.tradePin.equals(c.required("password"))) throw new Failure(0, "Wrong trade password");
            u.tradePinChecked = true;
        }
        return new LinkedHashMap<>();
    }

    // LoginBean {userinfo: UserBean}, with a new session
    private Object loginBean(Store.User u) {
        return Map.of("userinfo", userInfo(u, store.newSession(u)));
    }

    // UserBean (bean/UserBean.kt, with Level {CN, HK, US: {level}})
    private Object userInfo(Store.User u, String token) {
        synchronized (store) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("token", token);
            b.put("id", u.id);
            b.put("account", u.mobile);
            b.put("countryCode", u.countryCode);
            b.put("nickname", u.nickname);
            b.put("avatar", u.avatar);
            b.put("profiles", u.profiles);
            b.put("sex", u.sex);
            Map<String, Object> level = new LinkedHashMap<>();
            for (String m : new String[]{"CN", "HK", "US"}) level.put(m, Map.of("level", u.level(m)));
            b.put("level", level);
            b.put("isSetTradePass", u.tradePin != null);
            b.put("isCheckTradePass", u.tradePinChecked);
            b.put("isOpen", u.open);
            return b;
        }
    }
}
