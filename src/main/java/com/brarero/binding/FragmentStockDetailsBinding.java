/*
 * Abstract binding for a stock details fragment. It stores a header grid, an icon row, the stock
 * name as a FakeBoldTextView, latest-price and change texts, an up/down View, a refreshable
 * RecyclerView, and an empty-state frame with its text. All are final fields set once by the
 * constructor.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public abstract class FragmentStockDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llIcons;
    @NonNull
    public final TextView tvLatestPrice2;
    @NonNull
    public final GridLayout llHeader;
    /**
     * refreshLayout and recyclerView are kept as separate fields. The constructor does not connect
     * them, so any nesting between them comes from the layout itself.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final FrameLayout llEmpty;
    @NonNull
    public final TextView tvChgGain2;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final FakeBoldTextView tvStockName;
    /**
     * ivUpDown is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View ivUpDown;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Parameters are positional. tvLatestPrice2, tvChgGain2 and tvEmpty share a type, so swapping them compiles
     * and silently binds the wrong view. Keep the caller's order.
     */
    protected FragmentStockDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llIcons, TextView tvLatestPrice2, GridLayout llHeader,
            SmartRefreshLayout refreshLayout, FrameLayout llEmpty, TextView tvChgGain2,
            TextView tvEmpty, FakeBoldTextView tvStockName, View ivUpDown, RecyclerView recyclerView) {
        // The superclass is built before any field is assigned. Each field then takes the argument
        // at the same position.
        super(_bindingComponent, _root, _localFieldCount);
        this.llIcons = llIcons;
        this.tvLatestPrice2 = tvLatestPrice2;
        this.llHeader = llHeader;
        this.refreshLayout = refreshLayout;
        this.llEmpty = llEmpty;
        this.tvChgGain2 = tvChgGain2;
        this.tvEmpty = tvEmpty;
        this.tvStockName = tvStockName;
        this.ivUpDown = ivUpDown;
        this.recyclerView = recyclerView;
    }
}
