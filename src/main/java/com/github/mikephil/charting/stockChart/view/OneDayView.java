package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 分时图 View: the intraday chart of the f_one_day layouts. It draws like the five-day view, over
 * the slots of one day, a fifth of the five-day slots that FiveDayView picks by market.
 */
public class OneDayView extends FiveDayView {

    public OneDayView(Context context) {
        this(context, null);
    }

    public OneDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setMaxCount(int maxCount) {
        super.setMaxCount(maxCount / 5);
    }
}
