// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts, not served on Maven Central): keeps
// its LineData and draws the lines through the fork's line renderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

public class LineChart extends Chart<LineData> implements com.github.mikephil.charting.d.a.g_2 {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void b0() {
        r = new com.github.mikephil.charting.g.j_2(this, u, t);
    }

    @Override
    public LineData getLineData() {
        return getData();
    }
}
