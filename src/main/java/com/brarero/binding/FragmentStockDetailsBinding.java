package com.brarero.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

/**
 * Holds a detail fragment's views: a layout, a grid, a refresh layout, a frame, three text views,
 * a FakeBoldTextView, a plain View and a RecyclerView.
 */
public abstract class FragmentStockDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final GridLayout gridLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final FakeBoldTextView boldText;
    @NonNull
    public final View view;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Parameters are positional. textView1 to textView3 share a type, so swapping them compiles
     * and silently binds the wrong view. Keep the caller's order.
     */
    protected FragmentStockDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layout, TextView textView1, GridLayout gridLayout,
            SmartRefreshLayout refreshLayout, FrameLayout frameLayout, TextView textView2,
            TextView textView3, FakeBoldTextView boldText, View view, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.textView1 = textView1;
        this.gridLayout = gridLayout;
        this.refreshLayout = refreshLayout;
        this.frameLayout = frameLayout;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.boldText = boldText;
        this.view = view;
        this.recyclerView = recyclerView;
    }
}
