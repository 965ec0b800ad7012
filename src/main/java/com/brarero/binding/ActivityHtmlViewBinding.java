/*
 * Stores the page header, loading indicator and WebView in public final fields that a subclass
 * fills through the constructor.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a base_head include, a WebView and the CoolIndicator that shows its loading (a_html_view).
 */
public abstract class ActivityHtmlViewBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view; its views are reached through its own fields.
     */
    public final com.brarero.binding.BaseHeadBinding baseHead;
    public final views.CoolIndicator loading;
    public final android.webkit.WebView webView;

    protected ActivityHtmlViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brarero.binding.BaseHeadBinding baseHead
        , views.CoolIndicator loading
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.loading = loading;
        this.webView = webView;
    }
}
