/*
 * Holds eleven views of one layout: a LinearLayout, two RelativeLayouts, four ImageViews, two
 * TextViews, an EditText and a RecyclerView. A subclass supplies them once through the protected
 * constructor. After that the public final fields cannot be reassigned, so outside code can read
 * each view but never replace it.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatInputBinding extends ViewDataBinding {

    /**
     * The ImageViews iconImage, closeImage, leftImage and dialogBox share a type, as do the two
     * RelativeLayouts; arguments swapped among them pass every cast.
     */
    protected ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage, android.widget.LinearLayout topLayout, android.widget.TextView titleText
        , android.widget.ImageView closeImage, android.widget.ImageView leftImage, androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.EditText inputText, android.widget.TextView sendText, android.widget.ImageView dialogBox
        , android.widget.RelativeLayout headerLayout, android.widget.RelativeLayout staticContentLayout
        ) {
        // Java requires this call first, so the view fields are still null while the
        // ViewDataBinding constructor runs and are only set by the assignments below.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.topLayout = topLayout;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.leftImage = leftImage;
        this.recyclerView = recyclerView;
        this.inputText = inputText;
        this.sendText = sendText;
        this.dialogBox = dialogBox;
        this.headerLayout = headerLayout;
        this.staticContentLayout = staticContentLayout;
    }
    public final android.widget.ImageView iconImage;
    public final android.widget.LinearLayout topLayout;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView closeImage;
    public final android.widget.ImageView leftImage;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * inputText is the only EditText; recyclerView is a RecyclerView, not a text field.
     */
    public final android.widget.EditText inputText;
    public final android.widget.TextView sendText;
    /**
     * dialogBox is an ImageView here, while the field of the same name in CardHeaderBinding is a
     * plain View.
     */
    public final android.widget.ImageView dialogBox;
    public final android.widget.RelativeLayout headerLayout;
    public final android.widget.RelativeLayout staticContentLayout;
}
