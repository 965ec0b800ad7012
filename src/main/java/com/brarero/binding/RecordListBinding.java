/*
 * Abstract holder for a page with an included header binding, a title and a subtitle, header and
 * footer rows, and two lists, one for buy entries and one for sell. It holds no logic.
 * RecordListBindingImpl supplies the views in constructor order.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the order-book page: a base_head include, the title and subtitle, the header and footer rows and the buy and sell broker lists.
 */
public abstract class RecordListBinding extends ViewDataBinding {
    public final BaseHeadBinding baseHead;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.LinearLayout headerLayout;
    public final androidx.recyclerview.widget.RecyclerView buyJjRv;
    public final androidx.recyclerview.widget.RecyclerView sellJjRv;
    public final android.widget.LinearLayout footerLayout;

    /**
     * buyJjRv and sellJjRv are adjacent RecyclerViews, so swapped arguments compile and put each
     * list's rows in the other's view. The same holds for headerLayout and footerLayout.
     */
    protected RecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseHeadBinding baseHead
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.LinearLayout headerLayout
        , androidx.recyclerview.widget.RecyclerView buyJjRv
        , androidx.recyclerview.widget.RecyclerView sellJjRv
        , android.widget.LinearLayout footerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.buyJjRv = buyJjRv;
        this.sellJjRv = sellJjRv;
        this.footerLayout = footerLayout;
    }
}
