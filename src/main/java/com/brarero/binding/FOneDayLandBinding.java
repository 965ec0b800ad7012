/*
 * Binds the f_one_dayland view tree. mapBindings fills a six-slot array from the id table. The
 * private constructor passes the chart, icon, container, list and empty text from slots 1 to 5 to
 * the superclass and keeps slot 0 as the LinearLayout root. The root is then tagged and one rebind
 * queued, and executeBindings just zeroes the flags because no expressions are bound.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds f_one_dayland: root LinearLayout, the views of OneDayChartBinding by id.
 */
public class FOneDayLandBinding extends OneDayChartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // chartView is slot 1 here, whereas the f_onedaynew binding puts its chartView at slot 2.
        // Each slot number only has meaning within its own table.
        sViewsWithIds.put(R.id.chartView, 1);
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.emptyText, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public FOneDayLandBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FOneDayLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container in slot 3 must be a RelativeLayout for this cast to succeed.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.stockChart.view.OneDayView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
