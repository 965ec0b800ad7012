/*
 * Binding for a chart layout that has no bound variables. The public constructor has the
 * data-binding runtime collect 13 views into an array using the static id table. The private
 * constructor then hands those views to the ChartLayoutBinding superclass in that constructor's
 * parameter order. One dirty bit records whether a full rebind is pending: invalidateAll sets it
 * and schedules the rebind, hasPendingBindings reads it, and executeBindings clears it without
 * writing to any view.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class ChartTabsBinding2 extends ChartLayoutBinding {
    /**
     * Starts with every bit set; the invalidateAll call at the end of the constructor narrows it
     * to the single full-rebind bit, 0x1.
     */
    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 has no entry here, since the
        // constructor treats it as the root. For example, chartView maps to 8, and bindings[8] is
        // the LineChart passed as the first view argument to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.cycleHead, 2);
        sViewsWithIds.put(R.id.chartTitle, 3);
        sViewsWithIds.put(R.id.cycleBar, 4);
        sViewsWithIds.put(R.id.cycle7, 5);
        sViewsWithIds.put(R.id.avgText, 6);
        sViewsWithIds.put(R.id.cycle60, 7);
        sViewsWithIds.put(R.id.chartView, 8);
        sViewsWithIds.put(R.id.timeSpan, 9);
        sViewsWithIds.put(R.id.cycleIndex, 10);
        sViewsWithIds.put(R.id.cycle30, 11);
        sViewsWithIds.put(R.id.cycle1, 12);
    }

    public ChartTabsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 13 is one more than the highest slot in the table (12), so every index from 0
        // to 12 exists in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChartTabsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (views.MyViewPager) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
        );
        // Clears the tag on chartContainer before setRootTag attaches this binding to the root
        // view.
        this.chartContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables to track, one bit is enough to mark the whole layout stale.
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
            // Only resets the flag, so after this call hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
