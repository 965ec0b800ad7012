// Stand-in for MPAndroidChart's CombinedChart (com.github.mikephil.charting.charts, not served on Maven Central):
// keeps its CombinedData (lines and bars) and draws them through the fork's combined renderer, in its draw order.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

public class CombinedChart extends Chart<CombinedData> implements com.github.mikephil.charting.d.a.g_2, com.github.mikephil.charting.d.a.a {
    /** The kinds of data, in the order they are drawn by default. */
    public enum a {BAR, BUBBLE, LINE, CANDLE, SCATTER}

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void b0() {
        r = new com.github.mikephil.charting.g.f_2(this, u, t);
    }

    public a[] getDrawOrder() {
        return a.values();
    }

    @Override
    public void setData(CombinedData data) {
        super.setData(data);
        if (r instanceof com.github.mikephil.charting.g.f_2) ((com.github.mikephil.charting.g.f_2) r).i();
    }

    @Override
    public LineData getLineData() {
        return getData() == null ? null : getData().getLineData();
    }

    @Override
    public BarData getBarData() {
        return getData() == null ? null : getData().getBarData();
    }

    /** The stand-in's combined data holds no bubbles, candles or scatter points. */
    public ChartData<?> getBubbleData() {
        return null;
    }

    public ChartData<?> getCandleData() {
        return null;
    }

    public ChartData<?> getScatterData() {
        return null;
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
