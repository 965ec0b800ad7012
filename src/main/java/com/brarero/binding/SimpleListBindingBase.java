/*
 * Abstract holder for a pull-to-refresh list screen. A subclass passes the four views in parameter
 * order, and each becomes a public final field that callers read directly; no binding logic lives
 * here.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the IPO list: the refresh layout (the root), the RecyclerView and the empty view with its text (f_xgrg).
 */
public abstract class SimpleListBindingBase extends ViewDataBinding {
    public final android.widget.LinearLayout emptyView;
    public final android.widget.TextView emptyText;
    public final androidx.recyclerview.widget.RecyclerView rv;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout rootLayout;

    /**
     * Nothing here switches between emptyView and rv, so showing one and hiding the other is left
     * to callers.
     */
    protected SimpleListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout emptyView
        , android.widget.TextView emptyText
        , androidx.recyclerview.widget.RecyclerView rv
        , com.scwang.smart.refresh.layout.SmartRefreshLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.emptyText = emptyText;
        this.rv = rv;
        this.rootLayout = rootLayout;
    }
}
