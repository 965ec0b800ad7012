package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a web page: the CoolIndicator that shows its loading and the container the WebView is added to.
 */
public abstract class CommonWebViewBinding extends ViewDataBinding {
    public final views.CoolIndicator coolIndicator;
    public final android.widget.FrameLayout webContainer;

    protected CommonWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , views.CoolIndicator coolIndicator
        , android.widget.FrameLayout webContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coolIndicator = coolIndicator;
        this.webContainer = webContainer;
    }
}
