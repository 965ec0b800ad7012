/*
 * Abstract base that exposes a nested header binding and a RecyclerView as final fields, set once
 * by the subclass constructor.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final BaseHeadBinding baseHead;
    public final RecyclerView recyclerView;

    protected RecyclerBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  BaseHeadBinding baseHead, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.baseHead = baseHead;
        this.recyclerView = recyclerView;
    }
}
