/*
 * Exposes the views of a sortable, refreshable list as public final fields. A concrete subclass
 * finds the views and passes them to the constructor, and the base stores each one once. Each sort
 * control is a clickable container paired with the icon that shows its sort state.
 */
package com.brarero.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the watchlist: the hot button, the price and gain sort headers with their icons, and the refreshable list with its header.
 */
public abstract class FragmentOptionalListBinding extends ViewDataBinding {
    public final android.widget.TextView btnHot;
    /**
     * btnPriceSort pairs with ivPriceSort, and btnGainSort pairs with ivGainSort.
     */
    public final android.widget.LinearLayout btnPriceSort;
    public final android.widget.ImageView ivPriceSort;
    public final android.widget.LinearLayout btnGainSort;
    public final android.widget.ImageView ivGainSort;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * header is the refresh header, held separately from refreshLayout so its text or style can be
     * changed directly.
     */
    public final com.scwang.smart.refresh.header.ClassicsHeader header;
    public final androidx.recyclerview.widget.RecyclerView rv;

    /**
     * Arguments are stored without null checks, so a view that was not found stays null in its
     * field.
     */
    protected FragmentOptionalListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnHot
        , android.widget.LinearLayout btnPriceSort
        , android.widget.ImageView ivPriceSort
        , android.widget.LinearLayout btnGainSort
        , android.widget.ImageView ivGainSort
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.scwang.smart.refresh.header.ClassicsHeader header
        , androidx.recyclerview.widget.RecyclerView rv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHot = btnHot;
        this.btnPriceSort = btnPriceSort;
        this.ivPriceSort = ivPriceSort;
        this.btnGainSort = btnGainSort;
        this.ivGainSort = ivGainSort;
        this.refreshLayout = refreshLayout;
        this.header = header;
        this.rv = rv;
    }
}
