/*
 * Holds the views of one subscription row in public final fields, so adapters read them directly
 * without lookups. A concrete subclass maps the layout and passes the views in, and this
 * constructor stores them once.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a row of today's IPO subscriptions: name, symbol, market, minimum amount, end time and the divider line.
 */
public abstract class ItemIpoTodaySubBindingBase extends ViewDataBinding {
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvSymbol;
    public final android.widget.TextView tvMarket;
    public final android.widget.TextView tvMinAmount;
    public final android.widget.TextView tvEndTime;
    public final android.view.View viewLine;

    /**
     * Fields are assigned positionally, so a subclass must pass tvName, tvSymbol, tvMarket,
     * tvMinAmount, tvEndTime and viewLine in exactly this order.
     */
    protected ItemIpoTodaySubBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
        , android.widget.TextView tvSymbol
        , android.widget.TextView tvMarket
        , android.widget.TextView tvMinAmount
        , android.widget.TextView tvEndTime
        , android.view.View viewLine
        ) {
        // The superclass is initialized with the binding component, root and local field count
        // before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvSymbol = tvSymbol;
        this.tvMarket = tvMarket;
        this.tvMinAmount = tvMinAmount;
        this.tvEndTime = tvEndTime;
        this.viewLine = viewLine;
    }
}
