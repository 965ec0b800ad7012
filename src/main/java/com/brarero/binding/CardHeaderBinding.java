/*
 * Holds five views of one layout, assigned once by a subclass constructor and exposed as public
 * final fields; the first three constructor arguments go to ViewDataBinding unchanged.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {

    protected CardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image, android.widget.RelativeLayout eventContext, android.view.View dialogBox
        , androidx.recyclerview.widget.RecyclerView commentLayout, android.widget.TextView noDataLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.eventContext = eventContext;
        this.dialogBox = dialogBox;
        this.commentLayout = commentLayout;
        this.noDataLabel = noDataLabel;
    }
    public final android.widget.ImageView image;
    public final android.widget.RelativeLayout eventContext;
    /**
     * dialogBox is typed as a plain View, so using it as an ImageView or a layout needs a cast
     * first.
     */
    public final android.view.View dialogBox;
    public final androidx.recyclerview.widget.RecyclerView commentLayout;
    public final android.widget.TextView noDataLabel;
}
