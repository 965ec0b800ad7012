/*
 * Binding for stock_moredata_top. mapBindings fills 14 slots, and the private constructor casts
 * slots 1 to 13 to the types StatsGridBinding expects before keeping slot 0 as the root.
 * invalidateAll, hasPendingBindings and executeBindings share only mDirtyFlags, which they set,
 * test and clear under the instance lock without binding any data.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds stock_moredata_top: root LinearLayout, the views of StatsGridBinding by id.
 */
public class StockMoreDataTopBinding extends StatsGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * statRow, a LinearLayout, sits at slot 5 between the TextView stats, so the cast at
     * bindings[5] differs from its neighbours. Renumbering here means updating those casts too.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statOne, 1);
        sViewsWithIds.put(R.id.statTwo, 2);
        sViewsWithIds.put(R.id.statThree, 3);
        sViewsWithIds.put(R.id.statFour, 4);
        sViewsWithIds.put(R.id.statRow, 5);
        sViewsWithIds.put(R.id.statFive, 6);
        sViewsWithIds.put(R.id.statSix, 7);
        sViewsWithIds.put(R.id.statSeven, 8);
        sViewsWithIds.put(R.id.statEight, 9);
        sViewsWithIds.put(R.id.statNine, 10);
        sViewsWithIds.put(R.id.statTen, 11);
        sViewsWithIds.put(R.id.statEleven, 12);
        sViewsWithIds.put(R.id.statTwelve, 13);
    }
    private final android.widget.LinearLayout mboundView0;

    public StockMoreDataTopBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0 plus the 13 ids at 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StockMoreDataTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind, so hasPendingBindings reports true until
        // the scheduled executeBindings clears it.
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
    /**
     * The initial all-ones value never outlives construction, because invalidateAll overwrites it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
