/*
 * Abstract base holding eleven final references for a card item layout: ImageViews, TextViews,
 * RelativeLayout containers, a RecyclerView, and header, which is a BaseHeadBinding for an
 * included layout. A concrete subclass locates these and passes them in the constructor's
 * parameter order, and each one is assigned once to the field of the same name. No binding methods
 * are implemented here.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding2 extends ViewDataBinding {
    public final android.widget.ImageView iconCover;
    public final android.widget.RelativeLayout layoutCard;
    public final android.widget.TextView textName;
    public final com.brarero.binding.BaseHeadBinding header;
    public final androidx.recyclerview.widget.RecyclerView recyclerItems;
    public final android.widget.ImageView iconBadge;
    public final android.widget.RelativeLayout layoutAction;
    public final android.widget.TextView textAction;
    public final android.widget.ImageView iconArrow;
    public final android.widget.RelativeLayout layoutDetail;
    public final android.widget.TextView textDetail;

    /**
     * The order iconCover, layoutCard, textName, header, recyclerItems and so on must match what
     * subclasses pass. Swapping two arguments of the same type still compiles but wires the wrong
     * view to a field.
     */
    protected ItemCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconCover
        , android.widget.RelativeLayout layoutCard
        , android.widget.TextView textName
        , com.brarero.binding.BaseHeadBinding header
        , androidx.recyclerview.widget.RecyclerView recyclerItems
        , android.widget.ImageView iconBadge
        , android.widget.RelativeLayout layoutAction
        , android.widget.TextView textAction
        , android.widget.ImageView iconArrow
        , android.widget.RelativeLayout layoutDetail
        , android.widget.TextView textDetail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconCover = iconCover;
        this.layoutCard = layoutCard;
        this.textName = textName;
        this.header = header;
        this.recyclerItems = recyclerItems;
        this.iconBadge = iconBadge;
        this.layoutAction = layoutAction;
        this.textAction = textAction;
        this.iconArrow = iconArrow;
        this.layoutDetail = layoutDetail;
        this.textDetail = textDetail;
    }

}
