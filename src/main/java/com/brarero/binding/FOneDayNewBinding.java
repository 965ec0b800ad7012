/*
 * Maps f_onedaynew onto a typed binding. mapBindings fills a six-slot array, and slots 1 to 5 are
 * cast to the top view, one-day chart, left and right frames and the mingxiRv list for the
 * superclass. Slot 0 stays as the LinearLayout root. The root is tagged and one rebind queued;
 * executeBindings clears the dirty flags and evaluates nothing.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds f_onedaynew: root LinearLayout, the views of StockChartBinding by id (used by IntradayFragment2).
 */
public class FOneDayNewBinding extends StockChartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.chartView, 2);
        sViewsWithIds.put(R.id.leftFrame, 3);
        sViewsWithIds.put(R.id.rightFrame, 4);
        sViewsWithIds.put(R.id.mingxiRv, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public FOneDayNewBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FOneDayNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // topView in slot 1 is only cast to View, while chartView in slot 2 must be a OneDayView
        // or the cast throws.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.github.mikephil.charting.stockChart.view.OneDayView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 marks a pass as pending; executeBindings later resets it to 0.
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
