/*
 * Abstract holder for an intraday chart page. A subclass passes the top view, the OneDayView
 * chart, two frames and a RecyclerView in parameter order. Each is stored in a public final field
 * for callers to use directly.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the intraday chart page: the top view, the chart, the left and right frames and the trade detail list.
 */
public abstract class StockChartBinding extends ViewDataBinding {
    public final android.view.View topView;
    public final com.github.mikephil.charting.stockChart.view.OneDayView chartView;
    public final android.widget.FrameLayout leftFrame;
    public final android.widget.FrameLayout rightFrame;
    public final androidx.recyclerview.widget.RecyclerView mingxiRv;

    /**
     * leftFrame and rightFrame share a type, so only the argument order keeps them from being
     * swapped.
     */
    protected StockChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View topView
        , com.github.mikephil.charting.stockChart.view.OneDayView chartView
        , android.widget.FrameLayout leftFrame
        , android.widget.FrameLayout rightFrame
        , androidx.recyclerview.widget.RecyclerView mingxiRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.chartView = chartView;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.mingxiRv = mingxiRv;
    }
}
