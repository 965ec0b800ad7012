/*
 * Abstract binding for a row with five text views, a LinearLayout and a plain View, each stored as
 * a final field by the constructor.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView1;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    /**
     * view is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View view;
    /**
     * textView1 is passed before layout, and textView2 to textView5 after it. The trailing
     * TextView arguments can be swapped without a compile error, so callers must keep this order.
     */
    protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView1, LinearLayout layout, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.layout = layout;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.view = view;
    }
}
