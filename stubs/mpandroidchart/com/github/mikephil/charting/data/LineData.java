// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting.data, not served on Maven Central): the
// lines a chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.d.b.f_2;

import java.util.List;

public class LineData extends ChartData<f_2> {
    public LineData(List<? extends f_2> dataSets) {
        super(dataSets);
    }
}
