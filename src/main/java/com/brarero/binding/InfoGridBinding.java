package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Has no views the adapter reads; only the root of the item is kept.
 */
public abstract class InfoGridBinding extends ViewDataBinding {

    protected InfoGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
