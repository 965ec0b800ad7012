// Stand-in for MPAndroidChart's BarDataSet (not served), with the fork's up/down/level colours and paint styles.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.d.b.a;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements a {
    private int neutralColor = 1122867, increasingColor = 1122867, decreasingColor = 1122867;
    private Paint.Style increasingStyle = Paint.Style.FILL, decreasingStyle = Paint.Style.FILL;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override
    public int getBarBorderColor() {
        // Fixed in this stub, like the border width and shadow colour below; MPAndroidChart keeps
        // all three in settable fields, with these same defaults.
        return 0xFF000000;
    }

    @Override
    public float getBarBorderWidth() {
        return 0f;
    }

    @Override
    public int getBarShadowColor() {
        return 0xFFD7D7D7;
    }

    @Override
    public int getNeutralColor() {
        return neutralColor;
    }

    public void setNeutralColor(int color) {
        neutralColor = color;
    }

    @Override
    public int getIncreasingColor() {
        return increasingColor;
    }

    public void setIncreasingColor(int color) {
        increasingColor = color;
    }

    @Override
    public int getDecreasingColor() {
        return decreasingColor;
    }

    public void setDecreasingColor(int color) {
        decreasingColor = color;
    }

    @Override
    public Paint.Style getIncreasingPaintStyle() {
        return increasingStyle;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        increasingStyle = style;
    }

    @Override
    public Paint.Style getDecreasingPaintStyle() {
        return decreasingStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        decreasingStyle = style;
    }
}
