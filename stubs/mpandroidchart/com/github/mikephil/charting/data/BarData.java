// Stand-in for MPAndroidChart's BarData (not served): the bars a chart shows, 0.85 of a slot wide.
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class BarData extends ChartData<BarDataSet> {
    public BarData(BarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public float getBarWidth() {
        return 0.85f;
    }
}
