package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the short-selling list: the RecyclerView and the empty text.
 */
public abstract class MarginTradingBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    public final android.widget.TextView emptyText;

    protected MarginTradingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , android.widget.TextView emptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
        this.emptyText = emptyText;
    }
}
