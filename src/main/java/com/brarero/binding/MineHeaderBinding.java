/*
 * Holds final references to an included header binding and eight views for a date-range and status
 * filter above a list. A subclass constructor stores them once, and the class adds no binding
 * logic of its own.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the subscription record page: a base_head include, the start and end date pickers, the status filter, the list and the empty view.
 */
public abstract class MineHeaderBinding extends ViewDataBinding {
    /**
     * titleBar is a binding, not a view; MineHeaderBindingImpl passes the included base_head here
     * and registers it as contained.
     */
    public final BaseHeadBinding titleBar;
    public final android.widget.LinearLayout startDateButton;
    public final android.widget.TextView startDateText;
    public final android.widget.LinearLayout endDateButton;
    public final android.widget.TextView endDateText;
    public final android.widget.LinearLayout statusButton;
    public final android.widget.TextView statusText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout emptyView;

    /**
     * Parameters are stored in declaration order, so a subclass casting its mapped slots must
     * follow this order exactly.
     */
    protected MineHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseHeadBinding titleBar
        , android.widget.LinearLayout startDateButton
        , android.widget.TextView startDateText
        , android.widget.LinearLayout endDateButton
        , android.widget.TextView endDateText
        , android.widget.LinearLayout statusButton
        , android.widget.TextView statusText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout emptyView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.startDateButton = startDateButton;
        this.startDateText = startDateText;
        this.endDateButton = endDateButton;
        this.endDateText = endDateText;
        this.statusButton = statusButton;
        this.statusText = statusText;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
