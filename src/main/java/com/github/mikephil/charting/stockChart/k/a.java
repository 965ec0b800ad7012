package com.github.mikephil.charting.stockChart.k;

/**
 * Minute slots a time chart holds, by market: Hong Kong 09:30-16:00 (331), mainland 09:30-11:30 and
 * 13:00-15:00 (241), others 09:30-16:00 US hours (391); five days hold five times as many.
 */
public enum a {
    HK_ONE_DAY(331),
    HK_FIVE_DAY(331 * 5),
    CN_FIVE_DAY(241 * 5),
    FIVE_DAY(391 * 5);

    private final int count;

    a(int count) {
        this.count = count;
    }

    public int a() {
        return count;
    }
}
