/*
 * Holds the views of a pull-to-refresh list: a SmartRefreshLayout from the scwang refresh library,
 * a RecyclerView, a header LinearLayout, an emptyText TextView and a nested BaseHeadBinding. The
 * protected constructor forwards the first three arguments to ViewDataBinding and stores the rest
 * in final fields.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshListBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final RecyclerView recyclerView;
    /**
     * Stored as the concrete SmartRefreshLayout type, so callers can use its refresh API without a
     * cast.
     */
    public final SmartRefreshLayout refreshLayout;
    public final TextView emptyText;
    public final BaseHeadBinding headBinding;

    /**
     * All five view parameters differ in type, so the compiler rejects a call with arguments in
     * the wrong order.
     */
    protected BaseRefreshListBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout headerLayout
            , BaseHeadBinding headBinding
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
            , android.widget.TextView emptyText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.headBinding = headBinding;
    }

}
