/*
 * Holds a RecyclerView, a title TextView and a nested BaseHeadBinding for an item layout. The
 * protected constructor sets each one once, after ViewDataBinding has taken the binding component,
 * root and local field count.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerItemBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final BaseHeadBinding headBinding;

    /**
     * The three view parameters have distinct types, so an argument in the wrong position fails to
     * compile rather than binding the wrong view.
     */
    protected BaseRecyclerItemBinding(Object bindingComponent, View root, int localFieldCount
            , BaseHeadBinding headBinding
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView titleText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.headBinding = headBinding;
    }

}
