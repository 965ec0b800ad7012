// Stand-in for the chart fork's number helper (h.h_2; not served): parses axis labels and writes volumes.
package com.github.mikephil.charting.h;

import android.content.Context;

import java.text.DecimalFormat;

public class h_2 {
    /** A label as a number; 0 when it is not one. */
    public static double a(String label) {
        try {
            return Double.parseDouble(label.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** value with the given number of decimals. */
    public static String e(float value, int decimals) {
        return new java.math.BigDecimal(Float.toString(value)).setScale(decimals, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** A volume shortened with K, M or B; the stock code does not change it here. */
    public static String c(Context context, String code, double volume) {
        DecimalFormat f = new DecimalFormat("#0.##");
        double v = Math.abs(volume);
        if (v >= 1e9) return f.format(volume / 1e9) + "B";
        if (v >= 1e6) return f.format(volume / 1e6) + "M";
        if (v >= 1e3) return f.format(volume / 1e3) + "K";
        return f.format(volume);
    }
}
