// Stand-in for MPAndroidChart's CombinedData (com.github.mikephil.charting.data, not served on Maven Central): the
// data of a combined chart; only its lines so far.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.d.b.e_2;

import java.util.ArrayList;

public class CombinedData extends ChartData<e_2> {
    private LineData lineData;

    public CombinedData() {
        super(new ArrayList<e_2>());
    }

    public void setData(LineData data) {
        if (lineData != null) getDataSets().removeAll(lineData.getDataSets());
        lineData = data;
        getDataSets().addAll(data.getDataSets());
    }

    public LineData getLineData() {
        return lineData;
    }
}
