/*
 * Shows an intraday line chart: it inflates a layout, takes its TimeLineChart, and builds up,
 * equal and down colors from resources. X-axis labels live in a SparseArray keyed by x position.
 * When that array is empty, getXLabels fills in default times and resets maxCount.
 */
package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.stockChart.BarBottomMarkerView;
import com.github.mikephil.charting.stockChart.TimeLineChart;
import com.github.mikephil.charting.stockChart.j.c_2;
import com.github.mikephil.charting.stockChart.k.a;

import skin.support.c.a.d_2;

/**
 * 分时图 View
 */
public class OptionDayLineView extends BaseView {

    TimeLineChart lineChart;
    //涨、平、跌的颜色
    private int[] trendColors;
    private int color;
    private Context context;
    //最大数量
    private int maxCount = a.HK_ONE_DAY.a();

    //x轴中间的刻度值
    private android.util.SparseArray<String> xLabels = new android.util.SparseArray();

    public OptionDayLineView(Context context) {
        this(context, null);
    }

    public OptionDayLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating must come before findViewById, because line_chart only exists in this layout
        // once it is attached to this view.
        LayoutInflater.from(context).inflate(R.layout.view_dapan, this);
        lineChart = findViewById(R.id.line_chart);
        // Index 0 holds the up color, 1 the equal color and 2 the down color, matching the field's
        // comment.
        trendColors = new int[]{d_2.b(context, R.color.up_color), androidx.core.content.ContextCompat.getColor(context, R.color.equal_color), d_2.b(context, R.color.down_color)};
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * A later getXLabels call on an empty label array overwrites this value with the default
     * again.
     */
    public void setMaxCount(int max_count) {
        maxCount = max_count;
    }

    /**
     * 获得X轴标签刻度
     *
     * @return SparseArray<String>
     */
    public android.util.SparseArray<String> getXLabels() {
        // Defaults are filled only when the array is empty, for example key 120 gives "11:30".
        // Keys step by 60 up to 300, and the last key is 330.
        if (xLabels.size() == 0) {
            setMaxCount(a.HK_ONE_DAY.a());
            xLabels.put(0, "09:30");
            xLabels.put(60, "10:30");
            xLabels.put(120, "11:30");
            xLabels.put(180, "13:30");
            xLabels.put(240, "14:30");
            xLabels.put(300, "15:30");
            xLabels.put(330, "16:00");
        }
        return xLabels;
    }

    /**
     * The array must not be null, or getXLabels fails on size(). An empty array is refilled with
     * the defaults.
     */
    public void setXLabels(android.util.SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }

    private void setMarkerView(c_2 entity) {
    }

    private void setBottomMarkerView(c_2 entity) {
        final BarBottomMarkerView bottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview);
    }

    public void setDataToChart(final c_2 data) {
        throw null;
    }

    //确定是否需要显示坐标轴标签
    private void setShowLabels(boolean showLabels){
        // The same flag goes to the left, right and X axes.
        lineChart.getAxisLeft().P(showLabels);
        lineChart.getAxisRight().P(showLabels);
        lineChart.getXAxis().P(showLabels);
    }

}
