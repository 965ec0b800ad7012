/*
 * Computes the KDJ stochastic oscillator from bar highs, lows and closes in the constructor,
 * giving one K, D and J value per bar. Each bar's RSV places its close within the highest high and
 * lowest low of a trailing n-bar window, or of all bars so far when n is 0. K and D are running
 * averages weighted (k − 1)/k and (d − 1)/d, both starting from 50. J is 3K − 2D, clamped to
 * 0..100. Results are copied from local lists into the fields; null or empty input gives empty
 * lists.
 */
package com.github.mikephil.charting.stockChart.model.indicator;

import com.github.mikephil.charting.stockChart.model.StockBar;

import java.util.ArrayList;
import java.util.List;

public class Stochastic {
    private ArrayList<Float> kValues = new ArrayList<>();

    private ArrayList<Float> dValues = new ArrayList<>();

    private ArrayList<Float> jValues = new ArrayList<>();


    public Stochastic(List<StockBar> mStockTickList, int n, int k, int d) {
        ArrayList<Float> kvs = new ArrayList<>();
        ArrayList<Float> dvs = new ArrayList<>();
        ArrayList<Float> jvs = new ArrayList<>();
        if (null != mStockTickList && mStockTickList.size() > 0) {
            float minLow = 0;
            float maxHigh = 0;
            float millGap = 0;
            float rsv = 0;
            float kLast = 50;
            float dLast = 50;
            float jLast = 0;
            /**
             * RSV#n=(CN-Ln)/(Hn-LN)*100;其中：RSV#n表示n日未成熟随机值，CN表示当日收盘价，Ln表示n日内最低价，Hn表示n日内最高价。
             %K#9=1/3*RSV#9+2/3*%K#(9-1)
             %D#9=1/3*%K#9+2/3*%D#(9-1)
             J#9=3*%K#9-2*%D#9
             */
            StockBar barInfo0 = mStockTickList.get(0);
            // The first bar always uses its own high and low, whatever n is; when n is 0 these
            // seed the running extremes.
            maxHigh = (float) barInfo0.getHigh();
            minLow = (float) barInfo0.getLow();
            for (int i = 0; i < mStockTickList.size(); i++) {
                StockBar barInfo = mStockTickList.get(i);
                if (i > 0) {
                    if (n == 0) {
                        // 周期为0时参考全部数据，逐个比较即可
                        maxHigh = maxHigh > barInfo.getHigh() ? maxHigh : (float) barInfo.getHigh();
                        minLow = minLow < barInfo.getLow() ? minLow : (float) barInfo.getLow();
                    } else {
                        // When n is nonzero the list is cast to ArrayList, so callers must pass an
                        // ArrayList or this throws ClassCastException from the second bar on.
                        Float[] minMax = minMax(i - n + 1, i, (ArrayList<StockBar>) mStockTickList);
                        maxHigh = minMax[0];
                        minLow = minMax[1];
                    }
                }
                millGap = maxHigh - minLow;
                // A window whose high equals its low gives RSV 0 instead of dividing by zero.
                rsv = maxHigh != minLow ? (float) ((barInfo.getClose() - minLow) / millGap * 100.0) : 0;
                kLast = (k - 1) * kLast / k + rsv / k;
                dLast = (d - 1) * dLast / d + kLast / d;
                // Example with k = d = 3, previous K and D of 50 and RSV 80: K = 100/3 + 80/3 =
                // 60, D = 100/3 + 20 ≈ 53.33, J = 180 − 106.67 ≈ 73.33; only J is clamped.
                jLast = 3 * kLast - 2 * dLast;
                if (jLast < 0) {
                    jLast = 0;
                }
                if (jLast > 100) {
                    jLast = 100;
                }
                kvs.add(kLast);
                dvs.add(dLast);
                jvs.add(jLast);
            }
        }
        for (int i = 0;i < kvs.size();i ++){
            kValues.add(kvs.get(i));
            dValues.add(dvs.get(i));
            jValues.add(jvs.get(i));
        }
    }

    // 返回区间内的最高价和最低价
    private Float[] minMax(Integer start, Integer end, ArrayList<StockBar> mStockTickList) {
        float minLow = 0;
        float maxHigh = 0;
        Float[] minMax = new Float[2];
        if (start < 0) {
            start = 0;
        }
        // Returns {highest high, lowest low} over indices start..end inclusive, after clamping
        // start to 0.
        StockBar barInfo0 = mStockTickList.get(start);
        maxHigh = (float) barInfo0.getHigh();
        minLow = (float) barInfo0.getLow();
        StockBar barInfo;
        for (int j = start; j <= end; j++) {
            barInfo = mStockTickList.get(j);
            maxHigh = maxHigh > barInfo.getHigh() ? maxHigh : (float) barInfo.getHigh();
            minLow = minLow < barInfo.getLow() ? minLow : (float) barInfo.getLow();
        }
        minMax[0] = maxHigh;
        minMax[1] = minLow;
        return minMax;
    }

    public ArrayList<Float> getDValues() {
        return dValues;
    }

    public ArrayList<Float> getJValues() {
        return jValues;
    }

    public ArrayList<Float> getKValues() {
        return kValues;
    }
}
