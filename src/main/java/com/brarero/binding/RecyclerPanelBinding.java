/*
 * Holds final references for a panel: a RecyclerView list, two text labels, and two ImageView and
 * LinearLayout pairs. A subclass passes all seven in parameter order.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    public final RecyclerView recyclerList;

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final ImageView ivFirst;

    public final LinearLayout layoutFirst;

    public final ImageView ivSecond;

    public final LinearLayout layoutSecond;

    /**
     * ivFirst precedes layoutFirst, and ivSecond precedes layoutSecond. Keeping that pairing when
     * editing the signature stops the two groups from being mixed.
     */
    protected RecyclerPanelBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerList,
                                   TextView tvFirst, TextView tvSecond, ImageView ivFirst,
                                   LinearLayout layoutFirst, ImageView ivSecond, LinearLayout layoutSecond) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerList = recyclerList;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.ivFirst = ivFirst;
        this.layoutFirst = layoutFirst;
        this.ivSecond = ivSecond;
        this.layoutSecond = layoutSecond;
    }
}
