/*
 * Abstract holder whose four public final fields a concrete subclass fills once in the
 * constructor; screen code then drives the list, the SmartRefreshLayout and the remind text
 * through them.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a base_head include, the refreshable currency list and the remind text (a_depositcapital).
 */
public abstract class DepositCapitalBinding extends ViewDataBinding {
    /**
     * An included binding, not a view; the head's views are reached through its own fields.
     */
    public final com.brarero.binding.BaseHeadBinding baseHead;
    public final androidx.recyclerview.widget.RecyclerView currencyList;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView remindText;

    protected DepositCapitalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brarero.binding.BaseHeadBinding baseHead
        , androidx.recyclerview.widget.RecyclerView currencyList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView remindText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.currencyList = currencyList;
        this.refreshLayout = refreshLayout;
        this.remindText = remindText;
    }
}
