/*
 * Abstract data-binding holder for a screen that pairs an included head binding with a content
 * frame, a header layout, a title text and a footer layout. The constructor hands the component,
 * root and field count to ViewDataBinding, then stores each view as a final public field.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AboutUsBinding extends ViewDataBinding {
    @NonNull
    public final BaseHeadBinding baseHead;
    @NonNull
    public final RelativeLayout contentFrame;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout footerLayout;
    /**
     * Views are matched to fields only by position, and the three RelativeLayout arguments share a
     * type. Swapping any two of them still compiles, but the wrong view is bound.
     */
    protected AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseHeadBinding baseHead,
            RelativeLayout contentFrame, RelativeLayout headerLayout, TextView titleText,
            RelativeLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.contentFrame = contentFrame;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
    }
}
