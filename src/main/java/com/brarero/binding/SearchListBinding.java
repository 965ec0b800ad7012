/*
 * Holds five views of one layout, assigned once by a subclass constructor and exposed as public
 * final fields.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding extends ViewDataBinding {

    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout searchText, android.widget.LinearLayout linearLayoutList, android.widget.TextView recyclerView
        , android.widget.LinearLayout staticContentLayout, androidx.recyclerview.widget.RecyclerView fullScreenIndicatorContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchText = searchText;
        this.linearLayoutList = linearLayoutList;
        this.recyclerView = recyclerView;
        this.staticContentLayout = staticContentLayout;
        this.fullScreenIndicatorContainer = fullScreenIndicatorContainer;
    }
    /**
     * Names and types differ here: searchText, linearLayoutList and staticContentLayout are
     * LinearLayouts, recyclerView is a TextView, and the one RecyclerView is
     * fullScreenIndicatorContainer.
     */
    public final android.widget.LinearLayout searchText;
    public final android.widget.LinearLayout linearLayoutList;
    public final android.widget.TextView recyclerView;
    public final android.widget.LinearLayout staticContentLayout;
    public final androidx.recyclerview.widget.RecyclerView fullScreenIndicatorContainer;
}
