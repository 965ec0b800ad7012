/*
 * Abstract holder of the order book panel's views, filled once by a subclass constructor and
 * exposed as final public fields. It adds no binding logic of its own, and a subclass has to pass
 * each view in the order of the constructor parameters.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the order book panel: the bid and ask titles, the buy/sell ratio bar with its two ratios, the buy and sell lists, and the content and empty views.
 */
public abstract class PanKouBinding extends ViewDataBinding {
    public final android.widget.LinearLayout contentView;
    public final android.widget.TextView bidTitle;
    public final android.widget.TextView askTitle;
    public final android.widget.ProgressBar buyProgress;
    public final android.widget.TextView buyRatio;
    public final android.widget.TextView sellRatio;
    public final androidx.recyclerview.widget.RecyclerView buyRv;
    public final androidx.recyclerview.widget.RecyclerView sellRv;
    public final android.widget.LinearLayout emptyView;

    /**
     * Parameters are positional. buyRv and sellRv share a type, as do the two LinearLayouts and
     * the three TextViews. Swapping any of these arguments still compiles but shows bids in the
     * ask list or a ratio in the wrong label.
     */
    protected PanKouBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentView
        , android.widget.TextView bidTitle
        , android.widget.TextView askTitle
        , android.widget.ProgressBar buyProgress
        , android.widget.TextView buyRatio
        , android.widget.TextView sellRatio
        , androidx.recyclerview.widget.RecyclerView buyRv
        , androidx.recyclerview.widget.RecyclerView sellRv
        , android.widget.LinearLayout emptyView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.bidTitle = bidTitle;
        this.askTitle = askTitle;
        this.buyProgress = buyProgress;
        this.buyRatio = buyRatio;
        this.sellRatio = sellRatio;
        this.buyRv = buyRv;
        this.sellRv = sellRv;
        this.emptyView = emptyView;
    }
}
