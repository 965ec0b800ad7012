package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * K 线图 View: the candlestick chart of f_kline. Its chart members come with the chart screens;
 * until then it is a plain layout, like BaseView.
 */
public class KLineView extends LinearLayout {

    public KLineView(Context context) {
        this(context, null);
    }

    public KLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
