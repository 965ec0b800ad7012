/*
 * Holds final references to a header bar, a list and two sort controls, each paired with its icon.
 * A subclass constructor sets them once, and the class adds no binding logic to ViewDataBinding.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a list under a bar of two sort headers, each with its icon (f_marketdown).
 */
public abstract class NavGroupBaseBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout headerLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ImageView firstSortIcon;
    public final android.widget.LinearLayout firstSortView;
    public final android.widget.ImageView secondSortIcon;
    public final android.widget.LinearLayout secondSortView;

    /**
     * ViewDataBinding receives the component, root and local field count first, and then the six
     * views are stored in parameter order. A subclass must therefore pass each sort view and its
     * icon in these positions.
     */
    protected NavGroupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout headerLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageView firstSortIcon
        , android.widget.LinearLayout firstSortView
        , android.widget.ImageView secondSortIcon
        , android.widget.LinearLayout secondSortView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.firstSortIcon = firstSortIcon;
        this.firstSortView = firstSortView;
        this.secondSortIcon = secondSortIcon;
        this.secondSortView = secondSortView;
    }
}
