/*
 * Abstract binding for a refreshable list screen. It keeps the root layout, the included head
 * binding, an image, a RecyclerView, an empty-state layout with its text, and a SmartRefreshLayout
 * as final fields. CommentListBinding2 extends it and supplies these views from the inflated
 * layout.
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

public abstract class CommentListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final BaseHeadBinding baseHead;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Fields are filled from the arguments by position. CommentListBinding2 takes each argument
     * from a fixed slot of its bindings array, so this order must stay in step with that slot
     * mapping.
     */
    protected CommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, BaseHeadBinding baseHead, ImageView imageView,
            RecyclerView recyclerView, LinearLayout emptyLayout, TextView emptyText,
            SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.baseHead = baseHead;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
    }
}
