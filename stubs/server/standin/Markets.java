// The stand-in backend (stubs/server): the warrants and CBBCs on an underlying (getTurbineData, warrants.csv), priced
// from the underlying's latest price.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Markets {

    private final Store store;
    /** symbol, market, securityType, name, underlying, strike, callPrice, maturityDate, ratio */
    private final List<String[]> warrants = new ArrayList<>();

    Markets(StandInServer server) {
        this.store = server.store;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Markets.class.getResourceAsStream("warrants.csv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (!line.startsWith("#") && !line.startsWith("symbol,")) warrants.add(line.split(","));
            }
        } catch (Exception e) {
            throw new IllegalStateException("warrants.csv", e);
        }
        server.on("GET market.v1/market/turbine", this::turbine);
    }

    // getTurbineData: symbol (the underlying), field, order (DESC/ASC), page, pageSize → WarrantsDataBean {list [...]}
    private Object turbine(StandInServer.Call c) {
        String underlying = c.required("symbol");
        long step = store.step();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] w : warrants) {
            Store.Instrument u = store.instruments.get(Store.key(w[1], w[4]));
            if (u == null || !w[4].equals(underlying)) continue;
            double strike = Double.parseDouble(w[5]), ratio = Double.parseDouble(w[8]);
            int type = Integer.parseInt(w[2]);
            double price = Math.max(0.01, Store.round((type == 12 ? strike - u.priceAt(step) : u.priceAt(step) - strike) / ratio));
            double close = Math.max(0.01, Store.round((type == 12 ? strike - u.prevClose() : u.prevClose() - strike) / ratio));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("symbol", w[0]);
            r.put("market", w[1]);
            r.put("securityType", type);
            r.put("name", w[3]);
            r.put("latestPrice", String.valueOf(price));
            r.put("chg", String.valueOf(Store.round(price - close)));
            r.put("gain", Math.round((price - close) / close * 1e6) / 1e6);
            r.put("volume", String.valueOf(u.tickVolume() * 10));
            r.put("amount", String.valueOf(Store.round(price * u.tickVolume() * 10)));
            r.put("exercisePrice", w[5]);
            r.put("strikePrice1", w[5]);
            r.put("strikePrice2", w[5]);
            r.put("callPrice", w[6]);
            r.put("maturityDate", w[7]);
            r.put("underlyingSymbol", w[4]);
            rows.add(r);
        }
        String field = c.param("field");
        if (!field.isEmpty() && !rows.isEmpty() && rows.get(0).containsKey(field)) {
            Comparator<Map<String, Object>> by = Comparator.comparingDouble(r -> number(r.get(field)));
            rows.sort(c.param("order").equalsIgnoreCase("DESC") ? by.reversed() : by);
        }
        int page = c.param("page").isEmpty() ? 1 : Integer.parseInt(c.param("page"));
        int size = c.param("pageSize").isEmpty() ? 20 : Integer.parseInt(c.param("pageSize"));
        return Map.of("list", rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
    }

    /** A row's value as a number for sorting (a date sorts by its digits). */
    private static double number(Object v) {
        try {
            return Double.parseDouble(String.valueOf(v).replace("-", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
