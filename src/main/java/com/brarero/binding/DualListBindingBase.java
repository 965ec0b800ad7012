/*
 * Abstract holder for two RecyclerViews and the views around them; a concrete subclass supplies
 * the seven references, and screen code uses the public final fields to fill the lists and show
 * the content or empty parts.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the broker queue: the buy and sell lists, the broker row, the trade layout, and the content and empty layouts (view_queue).
 */
public abstract class DualListBindingBase extends ViewDataBinding {
    /**
     * buyJjRv and sellJjRv are both RecyclerViews, so only their slot in the constructor tells
     * which is which.
     */
    public final androidx.recyclerview.widget.RecyclerView buyJjRv;
    public final android.widget.LinearLayout contentLayout;
    /**
     * emptyLayout is an ImageView, not a layout container.
     */
    public final android.widget.ImageView emptyLayout;
    public final android.widget.TextView brokerId;
    public final android.widget.TextView brokerName;
    public final android.widget.LinearLayout tradeLayout;
    public final androidx.recyclerview.widget.RecyclerView sellJjRv;

    /**
     * The parameters follow the field order, so a subclass passes views in the order the fields
     * are declared.
     */
    protected DualListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView buyJjRv
        , android.widget.LinearLayout contentLayout
        , android.widget.ImageView emptyLayout
        , android.widget.TextView brokerId
        , android.widget.TextView brokerName
        , android.widget.LinearLayout tradeLayout
        , androidx.recyclerview.widget.RecyclerView sellJjRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyJjRv = buyJjRv;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.brokerId = brokerId;
        this.brokerName = brokerName;
        this.tradeLayout = tradeLayout;
        this.sellJjRv = sellJjRv;
    }
}
