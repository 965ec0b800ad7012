// The stand-in backend for tests (stubs/server): its in-memory store of users, sessions, SMS codes and the
// instruments of instruments.csv, with the quotes derived from their price history.
// Start: mvn -q -o compile exec:java -Dexec.mainClass=standin.StandInServer
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {

    static final class User {
        final int id;
        String countryCode, mobile;
        String password, nickname, avatar = "", profiles = "", tradePin;
        int sex;
        boolean open, tradePinChecked;
        /** Paid market-data level by Level key (CN, HK, US); 0 unless a test sets it. */
        final Map<String, Integer> level = new HashMap<>();

        User(int id, String countryCode, String mobile, String password) {
            this.id = id;
            this.countryCode = countryCode;
            this.mobile = mobile;
            this.password = password;
            this.nickname = "user" + id;
        }

        int level(String market) {
            return level.getOrDefault(levelKey(market), 0);
        }
    }

    /** One day of an instrument's history. */
    record Day(String date, double open, double high, double low, double close, long volume) {}

    static final class Instrument {
        final String symbol, market, name;
        final int securityType;
        final List<Day> days = new ArrayList<>();
        /** A price a test holds the instrument at (StandInServer.setPrice), or null. */
        volatile Double fixedPrice;

        Instrument(String symbol, String market, int securityType, String name) {
            this.symbol = symbol;
            this.market = market;
            this.securityType = securityType;
            this.name = name;
        }

        Day today() {
            return days.get(days.size() - 1);
        }

        double prevClose() {
            return days.size() > 1 ? days.get(days.size() - 2).close : today().open;
        }

        /**
         * The price at a step of the trading session: the last day of the history is replayed in 60 steps,
         * open → high → low → close, then again.
         */
        double priceAt(long step) {
            if (fixedPrice != null) return fixedPrice;
            Day d = today();
            double p = Math.floorMod(step, 60) / 60.0 * 3;
            double[] path = {d.open, d.high, d.low, d.close};
            int i = (int) p;
            return round(path[i] + (path[i + 1] - path[i]) * (p - i));
        }

        /** Shares traded in one step: the day's volume spread over 240 steps, in lots of 100. */
        long tickVolume() {
            return Math.max(100, today().volume / 240 / 100 * 100);
        }

        /** The quote at a step: the replayed session so far, against the previous day's close. */
        Map<String, Object> quote(long step) {
            long first = step - Math.floorMod(step, 60);
            double high = 0, low = Double.MAX_VALUE, amount = 0;
            for (long s = first; s <= step; s++) {
                double p = priceAt(s);
                high = Math.max(high, p);
                low = Math.min(low, p);
                amount += p * tickVolume();
            }
            double price = priceAt(step), close = prevClose();
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("symbol", symbol);
            q.put("market", market);
            q.put("securityType", String.valueOf(securityType));
            q.put("name", name);
            q.put("latestPrice", price);
            q.put("close", close);
            q.put("open", today().open);
            q.put("high", high);
            q.put("low", low);
            q.put("volume", (step - first + 1) * tickVolume());
            q.put("amount", round(amount));
            q.put("chg", round(price - close));
            q.put("gain", Math.round((price - close) / close * 1e6) / 1e6);
            q.put("latestTime", String.valueOf(System.currentTimeMillis() / 1000));
            return q;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    /** SMS codes by phone key and event; the newest code by phone key. */
    private final Map<String, String> smsCodes = new HashMap<>(), newestSms = new HashMap<>();
    final Map<String, Instrument> instruments = new LinkedHashMap<>();
    final long startMillis = System.currentTimeMillis();
    /** Run at every price step (each second, and when a test sets a price): the areas that follow prices. */
    final List<Runnable> priceListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The newest app release, answered by getAppInit. */
    String appVersion = "1.0", appUpdateContent = "", appApkUrl = "";
    int appForceUpdate = 0;

    Store() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Store.class.getResourceAsStream("instruments.csv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                String[] f = line.split(",");
                if (line.startsWith("#") || f[0].equals("symbol")) continue;
                Instrument ins = instruments.computeIfAbsent(key(f[1], f[0]),
                        k -> new Instrument(f[0], f[1], Integer.parseInt(f[2]), f[3]));
                ins.days.add(new Day(f[4], Double.parseDouble(f[5]), Double.parseDouble(f[6]),
                        Double.parseDouble(f[7]), Double.parseDouble(f[8]), Long.parseLong(f[9])));
            }
        } catch (Exception e) {
            throw new IllegalStateException("instruments.csv", e);
        }
    }

    static String key(String a, String b) {
        return a + "|" + b;
    }

    /** "+86", "86" and " 86" name the same area code. */
    static String phoneKey(String countryCode, String mobile) {
        return key(countryCode == null ? "" : countryCode.replace("+", "").trim(), mobile == null ? "" : mobile.trim());
    }

    /** The Level key (CN, HK, US) of a market code (HKEX, US, SSE, SZSE) or of a Level key itself. */
    static String levelKey(String market) {
        return switch (market) {
            case "HKEX", "HK" -> "HK";
            case "SSE", "SZSE", "CN" -> "CN";
            default -> market;
        };
    }

    static double round(double v) {
        return Math.round(v * 1000) / 1000.0;
    }

    /** Seconds since the server started: the step of the quote replay. */
    long step() {
        return (System.currentTimeMillis() - startMillis) / 1000;
    }

    synchronized String newSmsCode(String countryCode, String mobile, String event) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(key(phoneKey(countryCode, mobile), event), code);
        newestSms.put(phoneKey(countryCode, mobile), code);
        return code;
    }

    synchronized String smsCode(String countryCode, String mobile) {
        return newestSms.get(phoneKey(countryCode, mobile));
    }

    /** True when the code is the newest one sent to the phone for that event (checkSmsCode: it stays valid). */
    synchronized boolean smsCodeValid(String countryCode, String mobile, String event, String code) {
        return code.equals(smsCodes.get(key(phoneKey(countryCode, mobile), event)));
    }

    /** As smsCodeValid, and then the code is spent: a code passes one request that acts on it. */
    synchronized boolean useSmsCode(String countryCode, String mobile, String event, String code) {
        return smsCodeValid(countryCode, mobile, event, code) && smsCodes.remove(key(phoneKey(countryCode, mobile), event)) != null;
    }

    synchronized User user(String countryCode, String mobile) {
        return users.get(phoneKey(countryCode, mobile));
    }

    synchronized User addUser(String countryCode, String mobile, String password) {
        User u = new User(users.size() + 1, "+" + countryCode.replace("+", "").trim(), mobile.trim(), password);
        users.put(phoneKey(countryCode, mobile), u);
        return u;
    }

    /** Moves a user to another phone; false when that phone has an account. */
    synchronized boolean changeMobile(User u, String countryCode, String mobile) {
        if (users.containsKey(phoneKey(countryCode, mobile))) return false;
        users.remove(phoneKey(u.countryCode, u.mobile));
        u.countryCode = "+" + countryCode.replace("+", "").trim();
        u.mobile = mobile.trim();
        users.put(phoneKey(countryCode, mobile), u);
        return true;
    }

    synchronized String newSession(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u);
        return token;
    }

    synchronized void endSession(String token) {
        sessions.remove(token);
    }

    synchronized User session(String token) {
        return token == null ? null : sessions.get(token);
    }
}
