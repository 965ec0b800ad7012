/*
 * Gives typed access to a refreshable list screen: a back image, header and footer LinearLayouts,
 * a RecyclerView, a SmartRefreshLayout, an icon image, emptyImage and emptyLayout, and the binding
 * of an included title bar. The protected constructor forwards its first three arguments to
 * ViewDataBinding and then fills the nine final fields.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshLayoutBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final LinearLayout headerLayout;
    /**
     * This is a TitleBarBinding, unlike the BaseHeadBinding used by the form, profile and recycler
     * bindings. It is a binding object, not a View.
     */
    public final TitleBarBinding includedBar;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final ImageView iconImage;
    public final LinearLayout footerLayout;
    public final ImageView emptyImage;
    public final LinearLayout emptyLayout;

    protected RefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , LinearLayout headerLayout
        , TitleBarBinding includedBar
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , ImageView iconImage
        , LinearLayout footerLayout
        , ImageView emptyImage
        , LinearLayout emptyLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.headerLayout = headerLayout;
        this.includedBar = includedBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.emptyImage = emptyImage;
        this.emptyLayout = emptyLayout;
    }
}
