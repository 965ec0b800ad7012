/*
 * Exposes every view of a warrants screen as a public final field, so the screen can read them
 * directly instead of looking each one up. It is abstract: a concrete subclass finds the views in
 * the inflated tree and passes them to the constructor. The base stores each one once and never
 * reassigns it.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the warrants centre: a base_head include, the search box and its results, the stock header (name, symbol, price, change, gain, trend icon), the refreshable warrants list and the tip (a_warrants_center).
 */
public abstract class WarrantsListBindingBase extends ViewDataBinding {
    public final views.FakeBoldTextView chg;
    public final views.FakeBoldTextView stockSymbol;
    public final android.widget.EditText searchEdit;
    public final views.FakeBoldTextView gain;
    /**
     * baseHead is a nested binding rather than a view, so the header's own views are reached
     * through it.
     */
    public final com.brarero.binding.BaseHeadBinding baseHead;
    public final com.scwang.smart.refresh.header.ClassicsHeader refreshHeader;
    public final android.widget.ImageView clearIcon;
    public final android.widget.ImageView trendIcon;
    /**
     * divider is typed as a plain View, so only View methods can be used on it without a cast.
     */
    public final android.view.View divider;
    public final views.FakeBoldTextView stockName;
    public final views.FakeBoldTextView price;
    public final views.WarrantsRv warrantsList;
    public final android.widget.LinearLayout searchLayout;
    public final androidx.recyclerview.widget.RecyclerView searchList;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.RelativeLayout stockHeader;
    public final android.widget.TextView tipText;

    /**
     * The arguments follow the field order, and each is assigned without a null check, so a
     * missing view shows up as null in its field. Because the fields are final, the references
     * last as long as the binding.
     */
    protected WarrantsListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , views.FakeBoldTextView chg
        , views.FakeBoldTextView stockSymbol
        , android.widget.EditText searchEdit
        , views.FakeBoldTextView gain
        , com.brarero.binding.BaseHeadBinding baseHead
        , com.scwang.smart.refresh.header.ClassicsHeader refreshHeader
        , android.widget.ImageView clearIcon
        , android.widget.ImageView trendIcon
        , android.view.View divider
        , views.FakeBoldTextView stockName
        , views.FakeBoldTextView price
        , views.WarrantsRv warrantsList
        , android.widget.LinearLayout searchLayout
        , androidx.recyclerview.widget.RecyclerView searchList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout stockHeader
        , android.widget.TextView tipText
        ) {
        // The superclass call has to come first in Java; _localFieldCount tells ViewDataBinding
        // how many observable fields this layout tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.chg = chg;
        this.stockSymbol = stockSymbol;
        this.searchEdit = searchEdit;
        this.gain = gain;
        this.baseHead = baseHead;
        this.refreshHeader = refreshHeader;
        this.clearIcon = clearIcon;
        this.trendIcon = trendIcon;
        this.divider = divider;
        this.stockName = stockName;
        this.price = price;
        this.warrantsList = warrantsList;
        this.searchLayout = searchLayout;
        this.searchList = searchList;
        this.refreshLayout = refreshLayout;
        this.stockHeader = stockHeader;
        this.tipText = tipText;
    }
}
