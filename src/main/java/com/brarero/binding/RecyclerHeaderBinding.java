/*
 * Abstract base pairing an included header's BaseHeadBinding with a RecyclerView. A subclass
 * passes both, in that order, to the constructor, which stores them once after initialising
 * ViewDataBinding.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
    public final com.brarero.binding.BaseHeadBinding header;
    public final androidx.recyclerview.widget.RecyclerView recyclerList;

    protected RecyclerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brarero.binding.BaseHeadBinding header
        , androidx.recyclerview.widget.RecyclerView recyclerList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerList = recyclerList;
    }

}
