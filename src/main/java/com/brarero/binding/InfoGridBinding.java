/*
 * Holds six TextView references as public final fields, assigned once in the constructor after
 * ViewDataBinding gets the binding component, root view and observable-field count.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A stock's row with four values (AllAStockCCBListAdapter: name, symbol, price, gain, holdings).
 */
public abstract class InfoGridBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView firstValue;
    public final TextView secondValue;
    public final TextView thirdValue;
    public final TextView fourthValue;

    /**
     * Every parameter is a TextView, so argument position is the only thing tying each field to
     * its view; a reordered call compiles and misplaces text.
     */
    protected InfoGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView subtitleText, TextView firstValue, TextView secondValue
        , TextView thirdValue, TextView fourthValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }
}
