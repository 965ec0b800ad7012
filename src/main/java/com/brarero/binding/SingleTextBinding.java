/*
 * Base binding that exposes one TextView, stored once in a public final field, and passes
 * localFieldCount to ViewDataBinding.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView labelText;

    protected SingleTextBinding(Object component, View root, int localFieldCount, TextView labelText) {
        super(component, root, localFieldCount);
        this.labelText = labelText;
    }
}
