/*
 * Stores the message page's two icons, refresh layout, list and empty view in public final fields,
 * set once by the constructor.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the message page: the back and settings icons, the refreshable message list and the empty view.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
    public final android.widget.ImageView back;
    public final android.widget.ImageView settings;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    public final androidx.recyclerview.widget.RecyclerView recycleview;
    public final android.widget.LinearLayout empty;

    /**
     * back and settings are both ImageView, so only their position in this list tells them apart.
     */
    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.ImageView settings
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView recycleview
        , android.widget.LinearLayout empty
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.settings = settings;
        this.refresh = refresh;
        this.recycleview = recycleview;
        this.empty = empty;
    }
}
