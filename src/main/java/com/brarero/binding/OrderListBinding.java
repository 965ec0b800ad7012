/*
 * Abstract binding for an order list screen. It holds a header with a toolbar, a title and a back
 * image, a RecyclerView, a footer, and an empty-state layout with an image. All are stored as
 * final fields by the constructor.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderListBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final TextView titleText;
    public final RelativeLayout toolbar;
    public final RecyclerView recyclerView;
    public final ImageView backImage;
    public final LinearLayout footerLayout;
    public final ImageView emptyImage;
    public final LinearLayout emptyLayout;

    /**
     * headerLayout, footerLayout and emptyLayout are all LinearLayouts, and backImage and
     * emptyImage are both ImageViews. Swapping arguments within either group compiles and binds
     * the wrong view.
     */
    protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout
        , TextView titleText
        , RelativeLayout toolbar
        , RecyclerView recyclerView
        , ImageView backImage
        , LinearLayout footerLayout
        , ImageView emptyImage
        , LinearLayout emptyLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.backImage = backImage;
        this.footerLayout = footerLayout;
        this.emptyImage = emptyImage;
        this.emptyLayout = emptyLayout;
    }
}
