/*
 * Holds a nested BaseHeadBinding, a RecyclerView, a title TextView and an action RelativeLayout
 * for a panel layout. A subclass passes these to the protected constructor, which calls the
 * ViewDataBinding constructor and then stores each one in a final field.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerPanelBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final RelativeLayout actionLayout;
    public final TextView titleText;
    public final BaseHeadBinding headBinding;

    /**
     * headBinding comes first here although it is the last field declared. Each parameter type is
     * distinct, so the compiler rejects a misordered call.
     */
    protected BaseRecyclerPanelBinding(Object bindingComponent, View root, int localFieldCount
            , BaseHeadBinding headBinding
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView titleText
            , android.widget.RelativeLayout actionLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.headBinding = headBinding;
    }

}
