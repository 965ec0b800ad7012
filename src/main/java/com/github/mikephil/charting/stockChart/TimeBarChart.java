/*
 * A bar chart that installs h_2 as its x-axis and f_2 as its renderer through overridden hooks.
 * After c0 supplies a bottom marker and time data, m draws the highlighted tick's time as HH:mm at
 * the bottom. Until both are set, m draws nothing.
 */
package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.FenShiBean;
import com.github.mikephil.charting.stockChart.j.c_2;

import java.util.List;

/**
 * 分时成交量图：柱子按涨跌着色，高亮时在底部标出所选分钟
 */
public class TimeBarChart extends BarChart {
    private BarBottomMarkerView bottomMarker;
    private c_2 timeData;

    public TimeBarChart(Context context) {
        super(context);
    }

    public TimeBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // X轴：带时间标签的分时X轴
    @Override
    public void u() {
        // h_2 is the axis type that StockXAxisRenderer reads its label map from.
        i = new h_2();
    }

    // 柱状图渲染器：按涨跌着色
    @Override
    protected void b0() {
        r = new f_2(this, u, t);
    }

    /**
     * 设置底部标记视图
     */
    public void c0(BarBottomMarkerView bottomMarker, c_2 timeData, String code) {
        this.bottomMarker = bottomMarker;
        this.timeData = timeData;
    }

    @Override
    protected void m(Canvas canvas) {
        // Nothing is drawn until c0 has provided both the marker and the data.
        if (bottomMarker == null || timeData == null) return;
        List<FenShiBean.ListBean> ticks = timeData.c();
        // Only the first highlight is used, and its x is taken as an index into the ticks. Any x
        // outside the list skips the marker.
        int index = (int) D[0].h();
        if (index < 0 || index >= ticks.size()) return;
        // Times are epoch seconds, so this yields UTC hours and minutes. For example, 1700000400
        // becomes 28333340 minutes, then 472222 % 24 = 22 and 28333340 % 60 = 20, giving 22:20.
        long minutes = ticks.get(index).getTime() / 60;
        bottomMarker.setData(String.format("%02d:%02d", minutes / 60 % 24, minutes % 60));
        Entry e = getData().getEntryForHighlight(D[0]);
        bottomMarker.a(e, D[0]);
        // The marker is placed at the highlight's x position.
        float[] pos = p(D[0]);
        bottomMarker.b(canvas, pos[0], t.f());
    }
}
