package com.github.mikephil.charting.stockChart.j;

import android.content.Context;

import com.github.mikephil.charting.data.KLineBean;
import com.github.mikephil.charting.stockChart.model.StockBar;
import com.github.mikephil.charting.stockChart.model.indicator.BollingerBands;
import com.github.mikephil.charting.stockChart.model.indicator.Macd;
import com.github.mikephil.charting.stockChart.model.indicator.Rsi;
import com.github.mikephil.charting.stockChart.model.indicator.Stochastic;

import java.util.ArrayList;
import java.util.List;

/**
 * K-line data of one stock: its bars of one period with their moving averages, and the lines of
 * the sub-chart indicator picked last (E MACD, D KDJ, C RSI, F BOLL; none means volume).
 */
public class a {
    private final ArrayList<StockBar> bars = new ArrayList<>();
    private final List<List<Float>> indicator = new ArrayList<>();

    public a(Context context) {
    }

    /** Takes the bars of bean (for code and period); the indicator lines start empty. */
    public void G(KLineBean bean, String code, String period) {
        bars.clear();
        indicator.clear();
        if (bean.getList() == null) return;
        for (KLineBean.ListBean item : bean.getList()) {
            StockBar bar = new StockBar();
            bar.setTime(item.getTime());
            bar.setOpen(item.getOpen());
            bar.setHigh(item.getHigh());
            bar.setLow(item.getLow());
            bar.setClose(item.getClose());
            bar.setVolume(item.getVolume());
            bar.setAmount(item.getAmount());
            bars.add(bar);
        }
        for (int i = 0; i < bars.size(); i++) {
            bars.get(i).setMa10(average(i, 10));
            bars.get(i).setMa20(average(i, 20));
            bars.get(i).setMa30(average(i, 30));
        }
    }

    /** The mean close of the n bars up to i, or of all bars up to i when there are fewer. */
    private double average(int i, int n) {
        double sum = 0;
        int from = Math.max(0, i - n + 1);
        for (int k = from; k <= i; k++) sum += bars.get(k).getClose();
        return sum / (i - from + 1);
    }

    public ArrayList<StockBar> j() {
        return bars;
    }

    /** The lines of the picked indicator, one value a bar each. */
    public List<List<Float>> getIndicator() {
        return indicator;
    }

    public void E() {
        Macd macd = new Macd(bars, 12, 26, 9);
        set(macd.getDif(), macd.getDea(), macd.getHistogram());
    }

    public void D() {
        Stochastic kdj = new Stochastic(bars, 9, 3, 3);
        set(kdj.getKValues(), kdj.getDValues(), kdj.getJValues());
    }

    public void C() {
        set(new Rsi(bars, 6).getValues(), new Rsi(bars, 12).getValues(), new Rsi(bars, 24).getValues());
    }

    public void F() {
        BollingerBands boll = new BollingerBands(bars, 20);
        set(boll.getUpper(), boll.getMiddle(), boll.getLower());
    }

    @SafeVarargs
    private final void set(List<Float>... lines) {
        indicator.clear();
        for (List<Float> line : lines) indicator.add(line);
    }
}
