/*
 * Gives a subclass that maps a concrete layout public final handles on a refresh header, a
 * RecyclerView and a SmartRefreshLayout. The subclass locates these views and then calls this
 * constructor, and ViewDataBinding keeps the rebind machinery.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a refreshable list: the refresh layout, its header and the RecyclerView (f_global).
 */
public abstract class RefreshListBindingBase2 extends ViewDataBinding {
    public final com.scwang.smart.refresh.header.ClassicsHeader refreshHeader;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * This parameter order is the order in which a subclass must pass its mapped views, and each
     * reference is stored exactly as given.
     */
    protected RefreshListBindingBase2(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.header.ClassicsHeader refreshHeader
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
