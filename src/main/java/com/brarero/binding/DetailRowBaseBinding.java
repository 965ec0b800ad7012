/*
 * Abstract holder for nine TextView references of a list row; a concrete subclass passes them in,
 * and the code that fills the row reads them as public final fields.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an IPO subscription row: name, symbol, market, price range, minimum amount, cash end time, the finance mark, the lot text and the subscribe button (item_subscribe).
 */
public abstract class DetailRowBaseBinding extends ViewDataBinding {
    public final android.widget.TextView cashEndTimeText;
    /**
     * financeView is a TextView like the rest, so marking it goes through text or visibility, not
     * an image.
     */
    public final android.widget.TextView financeView;
    public final android.widget.TextView lotText;
    public final android.widget.TextView marketText;
    public final android.widget.TextView minAmountText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView priceRangeText;
    /**
     * subscribeButton is a TextView, not a Button; clicks are set on it as on any view.
     */
    public final android.widget.TextView subscribeButton;
    public final android.widget.TextView symbolText;

    /**
     * The parameters are in alphabetical order and all are TextViews; a swapped pair still
     * compiles and puts values in the wrong views.
     */
    protected DetailRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cashEndTimeText
        , android.widget.TextView financeView
        , android.widget.TextView lotText
        , android.widget.TextView marketText
        , android.widget.TextView minAmountText
        , android.widget.TextView nameText
        , android.widget.TextView priceRangeText
        , android.widget.TextView subscribeButton
        , android.widget.TextView symbolText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashEndTimeText = cashEndTimeText;
        this.financeView = financeView;
        this.lotText = lotText;
        this.marketText = marketText;
        this.minAmountText = minAmountText;
        this.nameText = nameText;
        this.priceRangeText = priceRangeText;
        this.subscribeButton = subscribeButton;
        this.symbolText = symbolText;
    }
}
