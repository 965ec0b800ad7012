// Stand-in for MPAndroidChart's BarChart (not served): keeps its BarData and draws the bars through the fork's bar
// renderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;

/**
 * Draws bar data through the fork's bar renderer; no axis counts as inverted, whereas
 * MPAndroidChart asks the axis.
 */
public class BarChart extends Chart<BarData> implements com.github.mikephil.charting.d.a.a {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void b0() {
        r = new com.github.mikephil.charting.g.b_2(this, u, t);
    }

    @Override
    public BarData getBarData() {
        return getData();
    }

    @Override
    public boolean b(YAxis.AxisDependency axis) {
        return false;
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public boolean e() {
        return true;
    }
}
