/*
 * Abstract holder of two views, an empty-view LinearLayout and a RecyclerView. A subclass sets
 * them once, and they are exposed as public final fields with no binding logic.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an order list and its empty view (f_ycdorderlist).
 */
public abstract class RefreshListBaseBinding extends ViewDataBinding {
    public final android.widget.LinearLayout emptyView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The two parameters differ in type, so passing them in the wrong order fails to compile.
     */
    protected RefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout emptyView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
