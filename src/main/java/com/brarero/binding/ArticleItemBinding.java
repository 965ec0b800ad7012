/*
 * Holds final references to a news row's divider, date and title views, set once by a subclass
 * through the protected constructor, which passes its first three arguments to ViewDataBinding.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a news item: title, date and the divider under them (adapter_xw).
 */
public abstract class ArticleItemBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final android.view.View divider;
    public final android.widget.TextView tvArticleDate;
    public final android.widget.TextView tvArticleTitle;

    protected ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.TextView tvArticleDate
        , android.widget.TextView tvArticleTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.tvArticleDate = tvArticleDate;
        this.tvArticleTitle = tvArticleTitle;
    }
}
