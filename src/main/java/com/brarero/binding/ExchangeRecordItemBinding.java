/*
 * Declares the row binding for an exchange record as six public TextView fields. A concrete
 * subclass fills them through the protected constructor, which forwards the binding component,
 * root and tracked-field count to ViewDataBinding.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an exchange record row: type, amounts, fee, status and time (item_exchangerecord).
 */
public abstract class ExchangeRecordItemBinding extends ViewDataBinding {
    public final android.widget.TextView fee;
    public final android.widget.TextView fromAmount;
    public final android.widget.TextView status;
    public final android.widget.TextView time;
    public final android.widget.TextView toAmount;
    public final android.widget.TextView typeWallet;

    protected ExchangeRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView fee
        , android.widget.TextView fromAmount
        , android.widget.TextView status
        , android.widget.TextView time
        , android.widget.TextView toAmount
        , android.widget.TextView typeWallet
        ) {
        // The base class is set up first, then the six views are stored as given, so a null
        // argument leaves its field null.
        super(_bindingComponent, _root, _localFieldCount);
        this.fee = fee;
        this.fromAmount = fromAmount;
        this.status = status;
        this.time = time;
        this.toAmount = toAmount;
        this.typeWallet = typeWallet;
    }
}
