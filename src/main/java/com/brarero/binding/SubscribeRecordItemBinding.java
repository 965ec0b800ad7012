/*
 * Abstract holder for a subscription record row. A subclass passes seven TextViews in parameter
 * order, and each is stored in a public final field that callers fill directly. The class adds
 * nothing to ViewDataBinding beyond this constructor.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a subscription record row: name, symbol, market, status, publish time, traded number and amount.
 */
public abstract class SubscribeRecordItemBinding extends ViewDataBinding {
    public final android.widget.TextView nameText;
    public final android.widget.TextView symbolText;
    public final android.widget.TextView marketView;
    public final android.widget.TextView statusText;
    public final android.widget.TextView publishTimeText;
    public final android.widget.TextView tradeNumText;
    public final android.widget.TextView tradeAmountText;

    /**
     * All seven parameters are TextView, so the compiler cannot catch a swapped argument. A
     * subclass must pass them in exactly this order, from the name first to the trade amount last.
     */
    protected SubscribeRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
        , android.widget.TextView symbolText
        , android.widget.TextView marketView
        , android.widget.TextView statusText
        , android.widget.TextView publishTimeText
        , android.widget.TextView tradeNumText
        , android.widget.TextView tradeAmountText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.symbolText = symbolText;
        this.marketView = marketView;
        this.statusText = statusText;
        this.publishTimeText = publishTimeText;
        this.tradeNumText = tradeNumText;
        this.tradeAmountText = tradeAmountText;
    }
}
