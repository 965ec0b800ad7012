/*
 * Exposes the views of a withdrawal-record screen as public final fields. A concrete subclass
 * locates the views and hands them to this constructor. The base only stores them, and they are
 * never reassigned afterwards.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the withdrawal records: the two filters with the chosen currency and status, the HKD, USD and CNY totals, the refreshable list and the empty view.
 */
public abstract class WithdrawRecordBinding extends ViewDataBinding {
    /**
     * Each filter is a container view paired with the text view that shows its current choice:
     * firstFilterView with currencyText, and secondFilterView with statusText.
     */
    public final android.widget.LinearLayout firstFilterView;
    public final android.widget.TextView currencyText;
    public final android.widget.LinearLayout secondFilterView;
    public final android.widget.TextView statusText;
    /**
     * Three separate text views hold one total per currency; nothing here ties them to the list
     * contents.
     */
    public final android.widget.TextView hkdAmountText;
    public final android.widget.TextView usdAmountText;
    public final android.widget.TextView cnyAmountText;
    /**
     * refreshLayout and recyclerView are separate fields, so list updates and refresh state are
     * handled on each one independently.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout emptyView;

    /**
     * The arguments are stored in declaration order without null checks, so a view the subclass
     * could not find stays null in its field.
     */
    protected WithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout firstFilterView
        , android.widget.TextView currencyText
        , android.widget.LinearLayout secondFilterView
        , android.widget.TextView statusText
        , android.widget.TextView hkdAmountText
        , android.widget.TextView usdAmountText
        , android.widget.TextView cnyAmountText
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout emptyView
        ) {
        // The superclass call has to come first; _localFieldCount sets how many observable fields
        // ViewDataBinding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstFilterView = firstFilterView;
        this.currencyText = currencyText;
        this.secondFilterView = secondFilterView;
        this.statusText = statusText;
        this.hkdAmountText = hkdAmountText;
        this.usdAmountText = usdAmountText;
        this.cnyAmountText = cnyAmountText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
