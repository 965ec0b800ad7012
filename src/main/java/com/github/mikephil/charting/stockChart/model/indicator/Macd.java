/*
 * Computes MACD series from bar closes in the constructor. A fast and a slow exponential average
 * use smoothing 2/(n+1); their difference is DIF, an exponential average of DIF is DEA, and twice
 * their gap is the histogram. Results are built in local lists, then copied into the fields one
 * entry per bar; null or empty input gives empty lists.
 */
package com.github.mikephil.charting.stockChart.model.indicator;

import com.github.mikephil.charting.stockChart.model.StockBar;

import java.util.ArrayList;
import java.util.List;

public class Macd {

    private List<Float> dea = new ArrayList<>();

    private List<Float> dif = new ArrayList<>();

    //柱
    private List<Float> histogram = new ArrayList<>();

    public Macd(List<StockBar> mStockTickList, int ema1, int ema2, int dif) {
        ArrayList<Float> deas = new ArrayList<>();
        ArrayList<Float> difs = new ArrayList<>();
        ArrayList<Float> hists = new ArrayList<>();
        if (null != mStockTickList && mStockTickList.size() > 0) {
            float diff;
            // DEA is seeded at 0, while both price averages are seeded with the first close, so
            // the first DIF, DEA and histogram are all 0.
            float deaOneLast = 0;
            float deaLast12 = 0;
            float deaLast26 = 0;
            float sortHis = 0;
            for (int i = 0; i < mStockTickList.size(); i++) {
                float close = (float) (mStockTickList.get(i).getClose());
                if (i == 0) {
                    deaLast12 = close;
                    deaLast26 = close;
                } else {
                    deaLast12 = deaLast12 * (1 - 2.0f / (ema1 + 1)) + 2.0f * close / (ema1 + 1);
                    deaLast26 = deaLast26 * (1 - 2.0f / (ema2 + 1)) + 2.0f * close / (ema2 + 1);
                }
                diff = deaLast12 - deaLast26;
                deaOneLast = deaOneLast * (1 - 2.0f / (dif + 1)) + diff * 2.0f / (dif + 1);
                // Example with ema1 12, ema2 26, dif 9 and closes 10 then 13: fast ≈ 10.462, slow
                // ≈ 10.222, DIF ≈ 0.239, DEA ≈ 0.048, histogram ≈ 0.383.
                sortHis = 2 * (diff - deaOneLast);
                deas.add(deaOneLast);
                difs.add(diff);
                hists.add(sortHis);
            }
        }
        for (int i = 0;i < deas.size();i ++){
            dea.add(deas.get(i));
            this.dif.add(difs.get(i));
            histogram.add(hists.get(i));
        }
    }

    public List<Float> getDea() {
        return dea;
    }

    public List<Float> getDif() {
        return dif;
    }

    public List<Float> getHistogram() {
        return histogram;
    }
}
