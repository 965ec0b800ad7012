/*
 * Abstract base that exposes a nested header binding and a WebView as final fields, each set once
 * by the subclass constructor.
 */
package com.brarero.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebBindingBase extends ViewDataBinding {
    public final BaseHeadBinding baseHead;
    public final WebView webView;

    protected WebBindingBase(Object bindingComponent, View root, int localFieldCount,
                             BaseHeadBinding baseHead, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.baseHead = baseHead;
        this.webView = webView;
    }
}
