/*
 * Computes a relative strength index from bar closes in the constructor, storing one value per
 * bar. The first range bars get defaultValue, which is 100 unless given. At index range, the
 * average gain and loss are plain means of the first range close-to-close changes. Later bars
 * update them with Wilder smoothing, ((range − 1) · previous + current) / range. A null or empty
 * list gives an empty series, and a list no longer than range holds only defaultValue.
 */
package com.github.mikephil.charting.stockChart.model.indicator;

import com.github.mikephil.charting.stockChart.model.StockBar;

import java.util.ArrayList;

public class Rsi {
    private final ArrayList<Float> values = new ArrayList<>();

    public Rsi(ArrayList<StockBar> stockTickList, int range) {
        this(stockTickList, range, 100);
    }
    public ArrayList<Float> getValues() {
        return values;
    }

    public Rsi(ArrayList<StockBar> stockTickList, int range, float defaultValue) {
        if (null != stockTickList && stockTickList.size() > 0) {
            float rsi = defaultValue;
            float avgGain = 0;
            float avgLoss = 0;
            // Calculate price gains and losses:
            for (int i = 0; i < stockTickList.size(); i++) {
                // Initialize RSI
                // Calculate average gain and average loss
                if (i == range) {
                    // Example with range 2 and closes 10, 12, 11: gains 2, losses 1, averages 1
                    // and 0.5, RS 2, RSI 100 − 100/3 ≈ 66.67.
                    float sumGains = 0;
                    float sumLosses = 0;
                    for (int j = 1; j <= range; j++) {
                        double newBar = stockTickList.get(j).getClose();
                        double oldBar = stockTickList.get(j - 1).getClose();
                        sumGains += Math.max(newBar - oldBar, 0);
                        sumLosses += Math.max(oldBar - newBar, 0);
                    }
                    avgGain = sumGains / range;
                    avgLoss = sumLosses / range;
                    // Calculate initial RSI
                    rsi = rsiValue(avgGain, avgLoss);
                } else if (i > range) {
                    float newBar = (float) (stockTickList.get(i).getClose());
                    float oldBar = (float) (stockTickList.get(i - 1).getClose());
                    // Calculate the gain and loss for the most recent price
                    float gain = Math.max(newBar - oldBar, 0);
                    float loss = Math.max(oldBar - newBar, 0);
                    // Smooth the gain and loss values using the modified moving average formula
                    avgGain = ((range - 1) * avgGain + gain) / range;
                    avgLoss = ((range - 1) * avgLoss + loss) / range;
                    rsi = rsiValue(avgGain, avgLoss);
                }
                values.add(rsi);
            }
        }
    }

    private float rsiValue(float avgGain, float avgLoss) {
        // Zero average loss returns 100 before the gain is checked, so a window with no change at
        // all also reads 100.
        if (avgLoss == 0) {
            return 100;
        } else if (avgGain == 0) {
            return 0;
        } else {
            float rs = avgGain / avgLoss;
            return 100 - (100 / (1 + rs));
        }
    }

}
