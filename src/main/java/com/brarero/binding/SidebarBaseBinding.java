/*
 * Abstract view holder for a layout with a base_head include and four icon rows. A concrete
 * subclass finds the nine views and passes them to the constructor in parameter order. Each view
 * is stored in a public final field that callers read directly. The class adds no binding logic of
 * its own; rebinding and dirty tracking come from ViewDataBinding and the subclass.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a base_head include and four rows, each with its icon.
 */
public abstract class SidebarBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView firstIcon;
    public final android.widget.RelativeLayout firstRow;
    public final com.brarero.binding.BaseHeadBinding baseHead;
    public final android.widget.ImageView secondIcon;
    public final android.widget.RelativeLayout secondRow;
    public final android.widget.ImageView thirdIcon;
    public final android.widget.RelativeLayout thirdRow;
    public final android.widget.ImageView fourthIcon;
    public final android.widget.RelativeLayout fourthRow;

    /**
     * Several neighbouring parameters share a type, for example firstIcon and secondIcon are both
     * ImageView. A subclass that swaps two of them still compiles, but the field then points at
     * the wrong view.
     */
    protected SidebarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView firstIcon
        , android.widget.RelativeLayout firstRow
        , com.brarero.binding.BaseHeadBinding baseHead
        , android.widget.ImageView secondIcon
        , android.widget.RelativeLayout secondRow
        , android.widget.ImageView thirdIcon
        , android.widget.RelativeLayout thirdRow
        , android.widget.ImageView fourthIcon
        , android.widget.RelativeLayout fourthRow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.firstRow = firstRow;
        this.baseHead = baseHead;
        this.secondIcon = secondIcon;
        this.secondRow = secondRow;
        this.thirdIcon = thirdIcon;
        this.thirdRow = thirdRow;
        this.fourthIcon = fourthIcon;
        this.fourthRow = fourthRow;
    }
}
