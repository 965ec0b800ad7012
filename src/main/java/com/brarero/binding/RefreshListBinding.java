/*
 * Exposes three views of a layout as public final fields for a subclass that maps one concrete
 * layout. The subclass finds the views and passes them up through the constructor, and
 * ViewDataBinding does the rebinding.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a base_head include and a refreshable list.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
    public final BaseHeadBinding baseHead;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView itemList;

    /**
     * Stores each reference as given, with no checks, so a null slot from the subclass stays null
     * here.
     */
    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseHeadBinding baseHead
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView itemList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.refreshLayout = refreshLayout;
        this.itemList = itemList;
    }
}
