// The stand-in backend for tests (stubs/server): the charts' data, computed from the instruments' daily history —
// the minutes of a day's session (open, then high, low and close in turn, as the quote replay runs), the latest
// trades of the replay, and K-line bars aggregated by period.
package standin;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Charts {

    private final Store store;

    Charts(StandInServer server) {
        store = server.store;
        server.on("GET market.v1/quota/timeLine", this::timeLine);
        server.on("GET market.v1/quota/stockTrade", this::stockTrade);
        server.on("GET market.v1/quota/kLine", this::kLine);
    }

    private Store.Instrument instrument(StandInServer.Call c) {
        Store.Instrument ins = store.instruments.get(Store.key(c.required("market"), c.required("symbol")));
        if (ins == null) throw new StandInServer.Failure(0, "No such stock");
        return ins;
    }

    /** The session's minutes of a market, as seconds of the day: 09:30 to 16:00 with HK's and CN's lunch breaks. */
    static List<Long> sessionMinutes(String market) {
        List<Long> minutes = new ArrayList<>();
        int[][] sessions = switch (market) {
            case "HKEX" -> new int[][]{{570, 720}, {781, 960}};
            case "SSE", "SZSE" -> new int[][]{{570, 690}, {781, 900}};
            default -> new int[][]{{570, 960}};
        };
        for (int[] s : sessions) for (int m = s[0]; m <= s[1]; m++) minutes.add(m * 60L);
        return minutes;
    }

    /** A day's price at a fraction of its session: open → high → low → close. */
    static double pathPrice(Store.Day d, double fraction) {
        double p = fraction * 3;
        int i = Math.min((int) p, 2);
        double[] path = {d.open(), d.high(), d.low(), d.close()};
        return Store.round(path[i] + (path[i + 1] - path[i]) * (p - i));
    }

    /**
     * One minute of a day: time, price, average price so far, volume and amount. The day's volume is spread over
     * its minutes busiest at the open and the close (twice the midday minute's), in lots of 100.
     */
    private static List<Map<String, Object>> minutesOf(Store.Day d, List<Long> times) {
        List<Map<String, Object>> out = new ArrayList<>();
        int n = times.size();
        double weights = 0;
        for (int i = 0; i < n; i++) weights += weight(i, n);
        double totalAmount = 0, totalVolume = 0;
        for (int i = 0; i < n; i++) {
            double price = pathPrice(d, n == 1 ? 1 : (double) i / (n - 1));
            long volume = Math.max(100, Math.round(d.volume() * weight(i, n) / weights / 100) * 100);
            totalAmount += price * volume;
            totalVolume += volume;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("time", times.get(i));
            m.put("price", price);
            m.put("avgPrice", Store.round(totalAmount / totalVolume));
            m.put("volume", volume);
            m.put("amount", Store.round(price * volume));
            out.add(m);
        }
        return out;
    }

    private static double weight(int i, int n) {
        double x = n == 1 ? 0 : (double) i / (n - 1) - 0.5;
        return 1 + 4 * x * x;
    }

    // timeLine: symbol, market, securityType, period (day | 5day) → FenShiBean {list (time: epoch seconds of the
    // minute, the session's clock read as UTC, as the K-line's minute bars), detail {close}}
    private Object timeLine(StandInServer.Call c) {
        Store.Instrument ins = instrument(c);
        int days = c.param("period").equals("5day") ? 5 : 1;
        int first = Math.max(0, ins.days.size() - days);
        List<Long> times = sessionMinutes(ins.market);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = first; i < ins.days.size(); i++) {
            Store.Day d = ins.days.get(i);
            long midnight = LocalDate.parse(d.date()).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
            for (Map<String, Object> m : minutesOf(d, times)) {
                m.put("time", midnight + (long) m.get("time"));
                list.add(m);
            }
        }
        double close = first > 0 ? ins.days.get(first - 1).close() : ins.days.get(first).open();
        return Map.of("list", list, "detail", Map.of("close", close));
    }

    // stockTrade: symbol, market, securityType → MXBean {list}: the replay's latest 20 trades, newest first
    private Object stockTrade(StandInServer.Call c) {
        Store.Instrument ins = instrument(c);
        long step = store.step();
        List<Map<String, Object>> list = new ArrayList<>();
        for (long s = step; s > step - 20 && s >= 0; s--) {
            double price = ins.priceAt(s);
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("tradePrice", price);
            t.put("tradeVolume", ins.tickVolume());
            t.put("direction", s == 0 || price >= ins.priceAt(s - 1) ? "B" : "S");
            t.put("tradeTime", String.valueOf(store.startMillis / 1000 + s));
            list.add(t);
        }
        return Map.of("list", list);
    }

    // kLine: symbol, market, securityType, right, period (day, week, month, year, or 1/5/15/30/60min) → KLineBean
    private Object kLine(StandInServer.Call c) {
        Store.Instrument ins = instrument(c);
        String period = c.required("period");
        List<Map<String, Object>> bars = new ArrayList<>();
        if (period.endsWith("min")) {
            int n = Integer.parseInt(period.substring(0, period.length() - 3));
            List<Long> times = sessionMinutes(ins.market);
            for (Store.Day d : ins.days) {
                long midnight = LocalDate.parse(d.date()).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
                List<Map<String, Object>> minutes = minutesOf(d, times);
                for (int i = 0; i < minutes.size(); i += n) {
                    List<Map<String, Object>> group = minutes.subList(i, Math.min(i + n, minutes.size()));
                    Map<String, Object> last = group.get(group.size() - 1);
                    double high = 0, low = Double.MAX_VALUE, volume = 0, amount = 0;
                    for (Map<String, Object> m : group) {
                        high = Math.max(high, (double) m.get("price"));
                        low = Math.min(low, (double) m.get("price"));
                        volume += (long) m.get("volume");
                        amount += (double) m.get("amount");
                    }
                    bars.add(bar(midnight + (long) last.get("time"), (double) group.get(0).get("price"), high, low,
                            (double) last.get("price"), volume, amount));
                }
            }
            return Map.of("list", bars);
        }
        String lastKey = null;
        for (Store.Day d : ins.days) {
            LocalDate date = LocalDate.parse(d.date());
            String key = switch (period) {
                case "week" -> date.get(IsoFields.WEEK_BASED_YEAR) + "-" + date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
                case "month" -> d.date().substring(0, 7);
                case "year" -> d.date().substring(0, 4);
                case "day" -> d.date();
                default -> throw new StandInServer.Failure(0, "Unknown period " + period);
            };
            double amount = Store.round((d.open() + d.high() + d.low() + d.close()) / 4 * d.volume());
            long time = date.atStartOfDay().toEpochSecond(ZoneOffset.UTC);
            if (key.equals(lastKey)) {
                Map<String, Object> b = bars.get(bars.size() - 1);
                b.put("time", time);
                b.put("high", Math.max((double) b.get("high"), d.high()));
                b.put("low", Math.min((double) b.get("low"), d.low()));
                b.put("close", d.close());
                b.put("volume", (double) b.get("volume") + d.volume());
                b.put("amount", Store.round((double) b.get("amount") + amount));
            } else {
                bars.add(bar(time, d.open(), d.high(), d.low(), d.close(), d.volume(), amount));
            }
            lastKey = key;
        }
        return Map.of("list", bars);
    }

    private static Map<String, Object> bar(long time, double open, double high, double low, double close, double volume, double amount) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("time", time);
        b.put("open", open);
        b.put("high", high);
        b.put("low", low);
        b.put("close", close);
        b.put("volume", volume);
        b.put("amount", Store.round(amount));
        return b;
    }
}
