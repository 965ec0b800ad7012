/*
 * Holds final references to a views.RqRv list and a TextView for the empty state, set once by a
 * subclass, and adds no binding logic to ViewDataBinding.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the short-selling list: the RecyclerView and the empty text.
 */
public abstract class MarginTradingBinding extends ViewDataBinding {
    public final views.RqRv recyclerList;
    public final android.widget.TextView emptyText;

    /**
     * Arguments go to ViewDataBinding unchanged before the two views are stored.
     */
    protected MarginTradingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , views.RqRv recyclerList
        , android.widget.TextView emptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
        this.emptyText = emptyText;
    }
}
