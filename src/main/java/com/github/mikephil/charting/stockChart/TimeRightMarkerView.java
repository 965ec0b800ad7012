/*
 * A marker view that shows a stored fraction as a percentage with two decimals, ignoring the entry
 * and highlight it is given.
 */
package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

/**
 * 右侧标记视图：展示百分比
 */
public class TimeRightMarkerView extends MarkerView {

    private final TextView valueText;
    private float value; // 百分比值
    private DecimalFormat formatter = new DecimalFormat("#0.00"); // 两位小数

    public TimeRightMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        valueText = findViewById(R.id.marker_tv);
        valueText.setTextSize(10);
    }

    /**
     * Example: after setData(0.0123f) it shows "1.23%". The text reflects only the last setData
     * call, so setData must run before this method.
     */
    @Override
    public void a(Entry e, com.github.mikephil.charting.c.d_2 highlight) {
        // 显示百分比，保留两位小数，添加%符号

        valueText.setText(formatter.format(value * 100) + "%");
    }

    /**
     * The x offset uses integer division, so a width of 41 gives an offset of -20.
     */
    @Override
    public com.github.mikephil.charting.h.g_2 getOffset() {
        // 水平居中，显示在点的上方
        return new com.github.mikephil.charting.h.g_2(-(getWidth() / 2), -getHeight());
    }

    public void setData(float per) {
        this.value = per;
    }
}
