/*
 * A marker that shows a time string set by the caller. It is centred horizontally on the point
 * where it is drawn.
 */
package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.components.MarkerView;

/**
 * 底部标记视图：展示所选分钟的时间
 */
public class BarBottomMarkerView extends MarkerView {

    private final TextView valueText;

    public BarBottomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        valueText = findViewById(R.id.marker_tv);
        // With no unit given, TextView.setTextSize takes the size in sp.
        valueText.setTextSize(10);
    }

    public void setData(String time) {
        valueText.setText(time);
    }

    @Override
    public com.github.mikephil.charting.h.g_2 getOffset() {
        // Shifting left by half the width centres the text on the x position, and the zero y
        // offset keeps the top edge at the given y.
        return new com.github.mikephil.charting.h.g_2(-(getWidth() / 2), 0);
    }
}
