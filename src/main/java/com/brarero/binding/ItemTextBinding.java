package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding type of ChartTabsBinding's two item-text includes; nothing reads their views.
 */
public abstract class ItemTextBinding extends ViewDataBinding {
    protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
