package com.github.mikephil.charting.stockChart.j;

import android.util.SparseArray;

import com.github.mikephil.charting.data.FenShiBean;
import com.github.mikephil.charting.stockChart.k.a;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Time-line data of one stock: its code, its minute ticks, the previous close and the ranges the
 * charts are scaled to. Prices span the same distance either side of the previous close, so the
 * close sits in the middle and the percent axis runs from -pct to +pct.
 */
public class c_2 {
    private String code;
    private final List<FenShiBean.ListBean> ticks = new ArrayList<>();
    private final SparseArray<String> xLabels = new SparseArray<>();
    private double preClose;
    private float maxPrice = Float.NaN, minPrice = Float.NaN, maxPercent = Float.NaN, minPercent = Float.NaN, maxVolume = Float.NaN;

    /**
     * Takes the ticks of bean for code against the previous close. Tick times are epoch seconds; a
     * tick on another date than the one before starts a new day. Each day's first slot is labelled
     * with its date (MM/dd) when the ticks span several days, else with its start time.
     */
    public void o(FenShiBean bean, String code, double close) {
        this.code = code;
        preClose = close;
        ticks.clear();
        xLabels.clear();
        if (bean.getList() != null) ticks.addAll(bean.getList());
        double spread = 0, volume = 0;
        for (int i = 0; i < ticks.size(); i++) {
            FenShiBean.ListBean tick = ticks.get(i);
            tick.setPercentage(close == 0 ? 0 : (tick.getPrice() - close) / close);
            spread = Math.max(spread, Math.max(Math.abs(tick.getPrice() - close), Math.abs(tick.getAvgPrice() - close)));
            volume = Math.max(volume, tick.getVolume());
            if (i == 0 || tick.getTime() / 86400 != ticks.get(i - 1).getTime() / 86400) {
                long minutes = tick.getTime() / 60;
                Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                date.setTimeInMillis(tick.getTime() * 1000);
                xLabels.put(i, ticks.get(0).getTime() / 86400 != ticks.get(ticks.size() - 1).getTime() / 86400
                        ? String.format("%02d/%02d", date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH))
                        : String.format("%02d:%02d", minutes / 60 % 24, minutes % 60));
            }
        }
        if (ticks.isEmpty()) return;
        if (spread == 0) spread = close * 0.01;
        maxPrice = (float) (close + spread);
        minPrice = (float) (close - spread);
        maxPercent = close == 0 ? Float.NaN : (float) (spread / close);
        minPercent = -maxPercent;
        maxVolume = (float) volume;
    }

    public String b() {
        return code;
    }

    public List<FenShiBean.ListBean> c() {
        return ticks;
    }

    public List<FenShiBean.ListBean> getTimeDataList() {
        return ticks;
    }

    public SparseArray<String> e() {
        return xLabels;
    }

    public float f() {
        return maxPrice;
    }

    public float h() {
        return minPrice;
    }

    public float j() {
        return maxPercent;
    }

    public float k() {
        return minPercent;
    }

    public float n() {
        return maxVolume;
    }

    public double l() {
        return preClose;
    }

    /** The minute slots of one day for this code's market (by its suffix, as the views pick them). */
    public int g() {
        if (code != null && code.endsWith(".HK")) return a.HK_ONE_DAY.a();
        if (code != null && (code.endsWith(".SZ") || code.endsWith(".SH"))) return a.CN_FIVE_DAY.a() / 5;
        return a.FIVE_DAY.a() / 5;
    }

    /** Takes a changed tick against the close: its percentage, and the ranges widened to hold it. */
    public void p(FenShiBean.ListBean tick, double close) {
        tick.setPercentage(close == 0 ? 0 : (tick.getPrice() - close) / close);
        double spread = Math.max(Math.abs(tick.getPrice() - close), Math.abs(tick.getAvgPrice() - close));
        if (Float.isNaN(maxPrice) || close + spread > maxPrice) {
            maxPrice = (float) (close + spread);
            minPrice = (float) (close - spread);
            maxPercent = close == 0 ? Float.NaN : (float) (spread / close);
            minPercent = -maxPercent;
        }
        if (Float.isNaN(maxVolume) || tick.getVolume() > maxVolume) maxVolume = (float) tick.getVolume();
    }

    /** Appends a tick as the next minute slot. */
    public void a(FenShiBean.ListBean tick) {
        ticks.add(tick);
        p(tick, preClose);
    }
}
