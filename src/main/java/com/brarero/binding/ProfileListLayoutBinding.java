/*
 * Abstract holder for a sortable list screen. It holds an included header binding, a gain sort and
 * a price sort control each with its icon, a refreshable RecyclerView, an empty view with its text
 * and a market tip. A subclass passes all ten values once, and callers read them through final
 * public fields.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a base_head include, the sort headers with their icons, the refreshable list, its empty view and the market tip (a_hy).
 */
public abstract class ProfileListLayoutBinding extends ViewDataBinding {
    public final android.widget.LinearLayout emptyView;
    /**
     * Unlike the other fields, baseHead is a binding, not a view, so it has its own invalidate and
     * rebind cycle.
     */
    public final BaseHeadBinding baseHead;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView emptyText;
    public final android.widget.TextView tvMarketTip;
    public final android.widget.ImageView ivGainSort;
    public final android.widget.LinearLayout gainSortView;
    public final android.widget.ImageView ivPriceSort;
    public final android.widget.LinearLayout priceSortView;

    /**
     * emptyView comes first and baseHead second, so the parameter order does not follow the screen
     * order. The two ImageViews, the three LinearLayouts and the two TextViews can each be swapped
     * without a compile error.
     */
    protected ProfileListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout emptyView
        , BaseHeadBinding baseHead
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView emptyText
        , android.widget.TextView tvMarketTip
        , android.widget.ImageView ivGainSort
        , android.widget.LinearLayout gainSortView
        , android.widget.ImageView ivPriceSort
        , android.widget.LinearLayout priceSortView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.baseHead = baseHead;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.tvMarketTip = tvMarketTip;
        this.ivGainSort = ivGainSort;
        this.gainSortView = gainSortView;
        this.ivPriceSort = ivPriceSort;
        this.priceSortView = priceSortView;
    }
}
