/*
 * Stores nine view references, set once by the constructor and exposed as public final fields for
 * the screen code. These mix custom view types from the views package with platform and
 * SmartRefreshLayout views. A concrete subclass finds them in the inflated layout and must pass
 * them in this parameter order. Nothing is bound by expression here.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the warrants page: the refresh layout (the root), the stock row (name, latest price, change), the icon grid, the more view, the warrants list and the tips (f_warrants).
 */
public abstract class GridPanelBaseBinding extends ViewDataBinding {
    public final android.widget.GridLayout llIcons;
    public final views.WarrantsRv rvWarrants;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.FrameLayout viewMore;
    public final android.widget.TextView tvTips;
    public final android.widget.TextView tvChgGain2;
    public final android.widget.TextView tvLatestPrice2;
    public final views.FakeBoldTextView tvStockName;
    /**
     * Typed as plain View, so any view class in the layout can fill it; callers get only View
     * methods without a cast.
     */
    public final android.view.View ivArrow;

    protected GridPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.GridLayout llIcons
        , views.WarrantsRv rvWarrants
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.FrameLayout viewMore
        , android.widget.TextView tvTips
        , android.widget.TextView tvChgGain2
        , android.widget.TextView tvLatestPrice2
        , views.FakeBoldTextView tvStockName
        , android.view.View ivArrow
        ) {
        // The count of observable local fields is decided by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.llIcons = llIcons;
        this.rvWarrants = rvWarrants;
        this.refreshLayout = refreshLayout;
        this.viewMore = viewMore;
        this.tvTips = tvTips;
        this.tvChgGain2 = tvChgGain2;
        this.tvLatestPrice2 = tvLatestPrice2;
        this.tvStockName = tvStockName;
        this.ivArrow = ivArrow;
    }
}
