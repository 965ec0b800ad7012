package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 分时图 View: the intraday chart of the f_one_day layouts. Its chart members come with the chart
 * screens; until then it is a plain layout, like BaseView.
 */
public class OneDayView extends LinearLayout {

    public OneDayView(Context context) {
        this(context, null);
    }

    public OneDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
