/*
 * Abstract holder for eight TextView references of one row: a concrete binding casts the mapped
 * views and passes them up, and the row's code then writes text into the public final fields
 * directly.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a capital flow row: title, description, amount, currency, balance, fee, extra text and time.
 */
public abstract class CapitalFlowItemBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final android.widget.TextView descText;
    public final android.widget.TextView amountText;
    public final android.widget.TextView currencyText;
    public final android.widget.TextView balanceText;
    public final android.widget.TextView feeText;
    public final android.widget.TextView extraText;
    public final android.widget.TextView timeText;

    /**
     * All eight parameters share the TextView type, so a subclass that passes them in the wrong
     * order still compiles and silently swaps which view receives which value; the order here must
     * match the fields a caller reads.
     */
    protected CapitalFlowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView descText
        , android.widget.TextView amountText
        , android.widget.TextView currencyText
        , android.widget.TextView balanceText
        , android.widget.TextView feeText
        , android.widget.TextView extraText
        , android.widget.TextView timeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descText = descText;
        this.amountText = amountText;
        this.currencyText = currencyText;
        this.balanceText = balanceText;
        this.feeText = feeText;
        this.extraText = extraText;
        this.timeText = timeText;
    }
}
