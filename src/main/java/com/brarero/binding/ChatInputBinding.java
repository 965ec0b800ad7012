package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds eleven views fixed at construction for one layout.
 */
public abstract class ChatInputBinding extends ViewDataBinding {

    /**
     * The ImageViews icon, call, selectEventContextClose and dialogBox share a type, as do the two
     * RelativeLayouts; arguments swapped among them pass every cast.
     */
    protected ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon, android.widget.LinearLayout topBar, android.widget.TextView callNumberLabel
        , android.widget.ImageView call, android.widget.ImageView selectEventContextClose, androidx.recyclerview.widget.RecyclerView eventContext
        , android.widget.EditText eventContextLocation, android.widget.TextView message, android.widget.ImageView dialogBox
        , android.widget.RelativeLayout commentLayout, android.widget.RelativeLayout staticContentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.topBar = topBar;
        this.callNumberLabel = callNumberLabel;
        this.call = call;
        this.selectEventContextClose = selectEventContextClose;
        this.eventContext = eventContext;
        this.eventContextLocation = eventContextLocation;
        this.message = message;
        this.dialogBox = dialogBox;
        this.commentLayout = commentLayout;
        this.staticContentLayout = staticContentLayout;
    }
    public final android.widget.ImageView icon;
    public final android.widget.LinearLayout topBar;
    public final android.widget.TextView callNumberLabel;
    public final android.widget.ImageView call;
    public final android.widget.ImageView selectEventContextClose;
    public final androidx.recyclerview.widget.RecyclerView eventContext;
    /**
     * eventContextLocation is the only EditText; eventContext is a RecyclerView, not a text field.
     */
    public final android.widget.EditText eventContextLocation;
    public final android.widget.TextView message;
    public final android.widget.ImageView dialogBox;
    public final android.widget.RelativeLayout commentLayout;
    public final android.widget.RelativeLayout staticContentLayout;
}
