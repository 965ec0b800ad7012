// Stand-in for MPAndroidChart's CombinedChart (com.github.mikephil.charting.charts, not served on Maven Central):
// keeps its CombinedData and draws its lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

public class CombinedChart extends Chart<CombinedData> implements com.github.mikephil.charting.d.a.g_2 {

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void b0() {
        r = new com.github.mikephil.charting.g.j_2(this, u, t);
    }

    @Override
    public LineData getLineData() {
        return getData() == null ? null : getData().getLineData();
    }
}
