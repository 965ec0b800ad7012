/*
 * Keeps ten TextView references as public final fields, set once in the constructor after the
 * binding component, root view and observable-field count go to ViewDataBinding. It stores no data
 * and binds no values.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a to-be-listed IPO row: name, symbol, market, price range, booking ratio, success rate, the grey-market and subscribed marks, and the publish and listing dates (item_tobelisted).
 */
public abstract class InfoTableBindingBase extends ViewDataBinding {
    public final android.widget.TextView bookingRatioText;
    public final android.widget.TextView greyView;
    public final android.widget.TextView listingTimeText;
    public final android.widget.TextView marketText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView priceRangeText;
    public final android.widget.TextView publishTimeText;
    public final android.widget.TextView subView;
    public final android.widget.TextView successRateText;
    public final android.widget.TextView symbolText;

    /**
     * Parameters follow the fields' alphabetical order. All ten share the TextView type, so a
     * swapped pair such as publishTimeText and listingTimeText compiles and shows each value in
     * the other's view.
     */
    protected InfoTableBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bookingRatioText
        , android.widget.TextView greyView
        , android.widget.TextView listingTimeText
        , android.widget.TextView marketText
        , android.widget.TextView nameText
        , android.widget.TextView priceRangeText
        , android.widget.TextView publishTimeText
        , android.widget.TextView subView
        , android.widget.TextView successRateText
        , android.widget.TextView symbolText
        ) {
        // Java requires the super call before the final fields are assigned, and each field is
        // written exactly once below it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingRatioText = bookingRatioText;
        this.greyView = greyView;
        this.listingTimeText = listingTimeText;
        this.marketText = marketText;
        this.nameText = nameText;
        this.priceRangeText = priceRangeText;
        this.publishTimeText = publishTimeText;
        this.subView = subView;
        this.successRateText = successRateText;
        this.symbolText = symbolText;
    }
}
