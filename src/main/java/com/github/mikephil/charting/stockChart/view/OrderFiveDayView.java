package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The five-day chart of the position and order popups: a FiveDayView without the landscape button.
 */
public class OrderFiveDayView extends FiveDayView {

    public OrderFiveDayView(Context context) {
        this(context, null);
    }

    public OrderFiveDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the charts up again; runs before each setDataToChart.
     */
    public void h() {
        initCharts(true);
    }
}
