/*
 * A line chart that installs its own axis and line renderers and, for each highlight, draws two
 * marker views level with the highlighted point. The line renderer reports events through a
 * wrapper that forwards them to the callback set with setOnLatestPositionCallBack. When markers
 * are drawn, values for the highlighted index come from the c_2 list passed to setMarkers. They
 * are pushed to the markers with setData and reported to VolSelectedListener, and the markers are
 * then measured, laid out and drawn near x positions from t.h() and t.i(). setMarkers must be
 * called before any highlight is drawn, because both markers are used without null checks.
 */
package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.stockChart.event.ChartEvent;
import com.github.mikephil.charting.stockChart.manager.StockChartSeries;
import com.github.mikephil.charting.stockChart.j.c_2;

/**
 * 自定义分时线与图表标记视图
 */
public class TimeLineChart extends LineChart {
    private com.github.mikephil.charting.f.h_2 latestPositionListener;
    private LeftMarkerView leftMarker;
    private TimeRightMarkerView rightMarker;
    private c_2 timeData;
    private StockChartSeries fallbackData;
    private VolSelectedListener volSelectedListener;

    // X轴渲染器：自定义分时X轴渲染效果
    @Override
    protected void L() {
        m0 = new StockXAxisRenderer(t, (h_2) i, k0, this);
    }

    // 线图表渲染器：自定义最新价位置回调
    @Override
    protected void b0() {
        // The wrapper reads latestPositionListener at call time. A callback set after this method
        // runs still receives events, and events are dropped while the field is null.
        r = new g_2(this, u, t, new com.github.mikephil.charting.f.h_2() {
            @Override
            public void a(ChartEvent chartEvent) {
                if (latestPositionListener != null) {
                    latestPositionListener.a(chartEvent);
                }
            }
        });
    }

    public void setOnLatestPositionCallBack(com.github.mikephil.charting.f.h_2 callBack) {
        this.latestPositionListener = callBack;
    }

    public interface VolSelectedListener {
        void onLatestPrice(double latestValue);

        void onLatestOhlc(double open, double high, double low, double close);
    }

    public void setVolSelected(VolSelectedListener callBack) {
        this.volSelectedListener = callBack;
    }

    public TimeLineChart(Context context) {
        super(context);
    }

    public TimeLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置左右标记视图
     *
     * @param leftMarker  左侧标记视图
     * @param rightMarker 右侧标记视图（显示百分比）
     * @param timeData    分时数据
     */
    public void setMarkers(LeftMarkerView leftMarker, TimeRightMarkerView rightMarker, c_2 timeData) {
        this.leftMarker = leftMarker;
        this.rightMarker = rightMarker;
        this.timeData = timeData;
    }

    @Override
    public void u() {
        i = new h_2();
    }

    // 绘制标记视图：同步图表高亮与标记更新
    @Override
    protected void m(Canvas canvas) {
        if (!w() || !D())
            return;

        for (int i = 0; i < D.length; i++) {
            // 1、获取当前高亮对应的数据集
            com.github.mikephil.charting.c.d_2 highlight = D[i];
            com.github.mikephil.charting.d.b.e_2 set = b.getDataSetByIndex(highlight.d());
            // 2、获取当前高亮位置的Entry
            Entry e = b.getEntryForHighlight(highlight);
            // Example: with 100 entries and phaseX 0.5, an entry at index 51 is skipped while
            // index 50 is kept.
            int entryIndex = set.getEntryIndex(e);
            // 3、过滤无效高亮
            if (e == null || entryIndex > set.getEntryCount() * u.getPhaseX()) continue;
            // 4、计算高亮的屏幕坐标
            float[] pos = p(highlight);
            // 5、检查坐标是否在图表内容区域内
            if (!t.y(pos[0], pos[1])) continue;
            // 6、更新左右标记视图的值
            if (timeData != null) {
                // An index equal to the list size returns from the whole method, so any later
                // highlights in D are not drawn either.
                if (timeData.getTimeDataList().size() == (int) highlight.h()) {
                    return;
                }
                // The price goes to the left marker and the percentage to the right marker, which
                // shows it multiplied by 100.
                float perHigh = (float) timeData.getTimeDataList().get((int) highlight.h()).getPrice();
                float perLow = (float) timeData.getTimeDataList().get((int) highlight.h()).getPercentage();
                Log.d("-------per:", perLow + "");
                if (volSelectedListener != null) {
                    volSelectedListener.onLatestPrice(timeData.getTimeDataList().get((int) highlight.h()).getVolume());
                    // The four values passed are price, percentage, volume and amount, in that
                    // order.
                    volSelectedListener.onLatestOhlc(timeData.getTimeDataList().get((int) highlight.h()).getPrice(),
                            timeData.getTimeDataList().get((int) highlight.h()).getPercentage(),
                            timeData.getTimeDataList().get((int) highlight.h()).getVolume(),
                            timeData.getTimeDataList().get((int) highlight.h()).getAmount());
                }

                // setData must come before a(e, highlight), because TimeRightMarkerView.a formats
                // the value stored here; reversing the order would show the previous highlight's
                // value.
                leftMarker.setData(perHigh);
                rightMarker.setData(perLow);

            } else {
                if (fallbackData == null || fallbackData.getDataList().size() == (int) highlight.h()) {
                    return;
                }
                float perHigh = (float) fallbackData.getDataList().get((int) highlight.h()).getPrice();
                float perLow = (float) fallbackData.getDataList().get((int) highlight.h()).getPercentage();
                if (volSelectedListener != null) {
                    volSelectedListener.onLatestPrice(fallbackData.getDataList().get((int) highlight.h()).getVolume());
                    volSelectedListener.onLatestOhlc(fallbackData.getDataList().get((int) highlight.h()).getPrice(),
                            fallbackData.getDataList().get((int) highlight.h()).getPercentage(),
                            fallbackData.getDataList().get((int) highlight.h()).getVolume(),
                            fallbackData.getDataList().get((int) highlight.h()).getAmount());
                }
                leftMarker.setData(perHigh);
                rightMarker.setData(perLow);
            }

            leftMarker.a(e, highlight);
            rightMarker.a(e, highlight);
            // 7、测量并计算两个View的尺寸
            leftMarker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Measuring with UNSPECIFIED and laying out at 0,0 gives each marker its natural size.
            // The getWidth and getHeight calls below rely on that size for positioning.
            leftMarker.layout(0, 0, leftMarker.getMeasuredWidth(), leftMarker.getMeasuredHeight());
            rightMarker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            rightMarker.layout(0, 0, rightMarker.getMeasuredWidth(), rightMarker.getMeasuredHeight());
            // 8、绘制左侧标记视图（基于左轴位置）
            if (getAxisLeft().b0() == com.github.mikephil.charting.components.i_2.b_2.OUTSIDE_CHART) {
                // With OUTSIDE_CHART the left marker's x is half its width to the left of t.h(),
                // otherwise half its width to the right. Its y is pos[1] plus half its height.
                leftMarker.b(canvas, t.h() - leftMarker.getWidth() / 2f, pos[1] + leftMarker.getHeight() / 2f);
            } else {
                leftMarker.b(canvas, t.h() + leftMarker.getWidth() / 2f, pos[1] + leftMarker.getHeight() / 2f);
            }

            // 9、绘制右侧标记视图（基于右轴位置）
            if (getAxisRight().b0() == com.github.mikephil.charting.components.i_2.b_2.OUTSIDE_CHART) {
                // The right marker mirrors this around t.i(): half its width to the right with
                // OUTSIDE_CHART, half its width to the left otherwise.
                rightMarker.b(canvas, t.i() + rightMarker.getWidth() / 2f, pos[1] + rightMarker.getHeight() / 2f);
            } else {
                rightMarker.b(canvas, t.i() - rightMarker.getWidth() / 2f, pos[1] + rightMarker.getHeight() / 2f);
            }
        }
    }
}
