// Stand-in for MPAndroidChart's CombinedData (com.github.mikephil.charting.data, not served on Maven Central): the
// lines and bars of a combined chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.d.b.e_2;

import java.util.ArrayList;

public class CombinedData extends ChartData<e_2> {
    private LineData lineData;
    private BarData barData;

    public CombinedData() {
        super(new ArrayList<e_2>());
    }

    public void setData(LineData data) {
        if (lineData != null) getDataSets().removeAll(lineData.getDataSets());
        lineData = data;
        getDataSets().addAll(data.getDataSets());
    }

    public void setData(BarData data) {
        if (barData != null) getDataSets().removeAll(barData.getDataSets());
        barData = data;
        getDataSets().addAll(data.getDataSets());
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }
}
