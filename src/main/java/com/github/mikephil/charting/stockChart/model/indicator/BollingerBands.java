/*
 * Computes Bollinger bands over bar closes in the constructor and keeps them in three lists, one
 * entry per bar in input order. For each bar it sums the closes over a trailing window and takes
 * the population standard deviation around the window mean. The bands sit two deviations either
 * side of a middle line that averages the window without the current close. Bars before the first
 * full window get defaultValue, and a null or empty list leaves all three lists empty.
 */
package com.github.mikephil.charting.stockChart.model.indicator;

import com.github.mikephil.charting.stockChart.model.StockBar;

import java.util.ArrayList;

public class BollingerBands {

    private ArrayList<Float> upper = new ArrayList<>();

    private ArrayList<Float> middle = new ArrayList<>();

    private ArrayList<Float> lower = new ArrayList<>();

    public BollingerBands(ArrayList<StockBar> stockTickList, int range) {
        this(stockTickList, range, 0);
    }

    public ArrayList<Float> getLower() {
        return lower;
    }

    public ArrayList<Float> getMiddle() {
        return middle;
    }

    public ArrayList<Float> getUpper() {
        return upper;
    }

    public BollingerBands(ArrayList<StockBar> stockTickList, int range, float defaultValue) {
        if (null != stockTickList && stockTickList.size() > 0) {
            int minEnableCalculateIndex = range - 1;
            float sum = 0;
            float avg = 0;
            float districtVariance = 0;
            float mid = 0;
            float up = 0;
            float down = 0;
            for (int i = 0; i < stockTickList.size(); i++) {
                int dayRange = range;
                int start = i - dayRange + 1;
                int end = i;
                // 小于range天的时候 按照N日算出布林数据
                if (i < range) {
                    // Early bars shrink the window to the bars available; for example, i = 1 with
                    // range 5 uses indices 0..1 and divides by 2.
                    dayRange = i + 1;
                    start = 0;
                    end = i;
                }
                sum = sumClose(start, end, stockTickList);
                avg = sum / dayRange;
                districtVariance = variance(start, end, avg, stockTickList);
                districtVariance = (float) Math.sqrt(districtVariance / dayRange);
                // 中轨取不含当日收盘价的均值
                mid = (sum - (float) (stockTickList.get(i).getClose())) / (dayRange - 1);
                // Worked example with range 3 and closes 10, 11, 12 at i = 2: sum 33, mean 11,
                // squared deviations 2, deviation sqrt(2/3) ≈ 0.816, mid (33 − 12) / 2 = 10.5, so
                // upper ≈ 12.13 and lower ≈ 8.87.
                up = mid + 2 * districtVariance;
                down = mid - 2 * districtVariance;
                // N日前数据不显示布林
                if (i < minEnableCalculateIndex) {
                    mid = defaultValue;
                    up = defaultValue;
                    down = defaultValue;
                }
                upper.add(up);
                middle.add(mid);
                lower.add(down);
            }
        }
    }

    private Float sumClose(Integer start, Integer end, ArrayList<StockBar> stockTickList) {
        float sumCloses = 0;
        if (start < 0) {
            start = 0;
        }
        for (int i = start; i <= end; i++) {
            StockBar stockTick = stockTickList.get(i);
            sumCloses += stockTick.getClose();
        }
        return sumCloses;
    }

    private Float variance(Integer start, Integer end, Float avg, ArrayList<StockBar> stockTickList) {
        float sumSquareDiff = 0;
        if (start < 0) {
            start = 0;
        }
        for (int i = start; i <= end; i++) {
            StockBar stockTick = stockTickList.get(i);
            // Returns the raw sum of squared deviations; the constructor divides it by the window
            // length before taking the square root.
            sumSquareDiff += (stockTick.getClose() - avg) * (stockTick.getClose() - avg);
        }
        return sumSquareDiff;
    }
}
