/*
 * Holds sixteen final typed references for a refreshable list screen. They include the included
 * header binding, a SmartRefreshLayout with its ClassicsHeader, a RecyclerView, and a set of
 * labels, icons and row layouts. Only a subclass builds it, and RefreshListBindingImpl fills every
 * parameter from its slot array.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {
    public final ImageView ivBack;

    public final RelativeLayout layoutTop;

    public final TextView tvTitle;

    public final LinearLayout layoutContent;

    public final TextView tvSubtitle;

    public final TextView tvDate;

    public final ImageView ivAvatar;

    /**
     * Binding of an included header layout, not a View; the header's own views are reached through
     * it.
     */
    public final BaseHeadBinding includedHead;

    public final ClassicsHeader refreshHeader;

    public final RecyclerView recyclerList;

    public final TextView tvEmpty;

    public final ImageView ivIcon;

    public final SmartRefreshLayout refreshLayout;

    public final ImageView ivArrow;

    public final RelativeLayout layoutBottom;

    public final TextView tvFooter;

    /**
     * Parameter order is the contract with RefreshListBindingImpl, which casts each slot in
     * exactly this sequence. Inserting or reordering a parameter needs the same change there.
     */
    protected RefreshListBinding3(Object bindingComponent, View view, int localFieldCount, ImageView ivBack,
                                  RelativeLayout layoutTop, TextView tvTitle, LinearLayout layoutContent,
                                  TextView tvSubtitle, TextView tvDate, ImageView ivAvatar,
                                  BaseHeadBinding includedHead, ClassicsHeader refreshHeader,
                                  RecyclerView recyclerList, TextView tvEmpty, ImageView ivIcon,
                                  SmartRefreshLayout refreshLayout, ImageView ivArrow,
                                  RelativeLayout layoutBottom, TextView tvFooter) {
        super(bindingComponent, view, localFieldCount);
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.tvTitle = tvTitle;
        this.layoutContent = layoutContent;
        this.tvSubtitle = tvSubtitle;
        this.tvDate = tvDate;
        this.ivAvatar = ivAvatar;
        this.includedHead = includedHead;
        this.refreshHeader = refreshHeader;
        this.recyclerList = recyclerList;
        this.tvEmpty = tvEmpty;
        this.ivIcon = ivIcon;
        this.refreshLayout = refreshLayout;
        this.ivArrow = ivArrow;
        this.layoutBottom = layoutBottom;
        this.tvFooter = tvFooter;
    }
}
