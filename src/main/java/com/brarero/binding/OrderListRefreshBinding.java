/*
 * Holds thirteen views of one layout as public final fields, among them a RecyclerView and a
 * SmartRefreshLayout. The constructor takes the views in the same order as the fields and passes
 * the binding component, root and local field count on to ViewDataBinding. Being abstract, it is
 * built only through a subclass that supplies these views.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OrderListRefreshBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final TextView textView6;
    /**
     * Views of the same type can be swapped without any error, so arguments must follow this order
     * exactly.
     */
    protected OrderListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView1, TextView textView1, RelativeLayout layout1, TextView textView2,
            TextView textView3, LinearLayout layout2, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, TextView textView4, TextView textView5,
            ImageView imageView2, RelativeLayout layout3, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.layout1 = layout1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.layout2 = layout2;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.imageView2 = imageView2;
        this.layout3 = layout3;
        this.textView6 = textView6;
    }
}
