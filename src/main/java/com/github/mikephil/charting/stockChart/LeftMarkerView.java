/*
 * A marker that shows the price most recently passed to setData, rounded half-up to precision
 * decimal places. The value is turned into text each time a runs, so setData has to be called
 * before that.
 */
package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

import java.math.BigDecimal;

/**
 * 左侧标记视图：展示价格，保留 precision 位小数
 */
public class LeftMarkerView extends MarkerView {

    private final TextView valueText;
    private final int precision;
    private float value;

    public LeftMarkerView(Context context, int layoutResource, int precision) {
        super(context, layoutResource);
        this.precision = precision;
        valueText = findViewById(R.id.marker_tv);
        valueText.setTextSize(10);
    }

    @Override
    public void a(Entry e, com.github.mikephil.charting.c.d_2 highlight) {
        // Going through Float.toString keeps the float's short decimal form. With precision 2,
        // 1.1f shows as 1.10 instead of carrying the binary tail 1.10000002384185791015625. If
        // setData was never called, 0 is shown, rounded.
        valueText.setText(new BigDecimal(Float.toString(value)).setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString());
        super.a(e, highlight);
    }

    @Override
    public com.github.mikephil.charting.h.g_2 getOffset() {
        // The offset centres the marker horizontally and lifts it by its full height, so it sits
        // above the point.
        return new com.github.mikephil.charting.h.g_2(-(getWidth() / 2), -getHeight());
    }

    /**
     * This only stores the value; the text updates the next time a runs.
     */
    public void setData(float price) {
        this.value = price;
    }
}
