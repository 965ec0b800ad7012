/*
 * Holds the views of a list screen with a header: a LinearLayout header and a RelativeLayout
 * footer, a RecyclerView, and title, subtitle and count TextViews. It also holds arrow, close and
 * icon ImageViews, an action RelativeLayout and a nested BaseHeadBinding. A subclass resolves
 * these views and supplies them through the protected constructor. The constructor forwards the
 * first three arguments to ViewDataBinding and stores the rest in final fields.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListHeaderBinding extends ViewDataBinding {
    public final ImageView arrowImage;
    public final RelativeLayout actionLayout;
    public final ImageView closeImage;
    public final LinearLayout headerLayout;
    public final RelativeLayout footerLayout;
    public final ImageView iconImage;
    public final RecyclerView recyclerView;
    public final TextView countText;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * This is a child binding, so headerBinding.titleText and this class's own titleText are
     * separate views.
     */
    public final BaseHeadBinding headerBinding;

    /**
     * arrowImage, closeImage and iconImage are all ImageViews, at positions three, seven and nine.
     * A misordered argument among them still compiles, so the parameter names decide which field
     * gets which view.
     */
    protected BaseListHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout headerLayout
            , android.widget.TextView countText
            , android.widget.ImageView arrowImage
            , BaseHeadBinding headerBinding
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView subtitleText
            , android.widget.ImageView closeImage
            , android.widget.RelativeLayout actionLayout
            , android.widget.ImageView iconImage
            , android.widget.RelativeLayout footerLayout
            , android.widget.TextView titleText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.actionLayout = actionLayout;
        this.closeImage = closeImage;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.headerBinding = headerBinding;
    }

}
