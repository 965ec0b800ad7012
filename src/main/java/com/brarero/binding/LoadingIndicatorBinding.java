/*
 * Holds two views set once by a subclass: a CoolIndicator from the views package, and a
 * FrameLayout stored under the name progressText.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingIndicatorBinding extends ViewDataBinding {

    protected LoadingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , views.CoolIndicator indicator, android.widget.FrameLayout progressText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.progressText = progressText;
    }
    public final views.CoolIndicator indicator;
    public final android.widget.FrameLayout progressText;
}
