/*
 * Binding for a grid layout wrapped in a refresh container, with no bound variables. The public
 * constructor collects 11 views through the id table. The private constructor passes slots 1 to 10
 * to GridLayoutBinding and keeps the root FrameLayout from slot 0 in a private field, because that
 * constructor takes no root argument. A single lock-guarded dirty bit marks a pending full rebind.
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class GridRefreshBinding extends GridLayoutBinding {
    private long mDirtyFlags = -1;
    /**
     * Root view from slot 0, held here because no superclass parameter receives it.
     */
    private final FrameLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 are the id-bearing views. For example, refreshLayout maps to 1, and
        // bindings[1] is cast to SmartRefreshLayout in the constructor.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.stockHeader, 2);
        sViewsWithIds.put(R.id.titleGrid, 3);
        sViewsWithIds.put(R.id.tvCollect, 4);
        sViewsWithIds.put(R.id.vQuotaLine, 5);
        sViewsWithIds.put(R.id.tvChgGain, 6);
        sViewsWithIds.put(R.id.gridLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.header_layout, 9);
        sViewsWithIds.put(R.id.add_view, 10);
    }

    public GridRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses 11 slots: the root at 0 plus the ten ids up to slot 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GridRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.GridLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (views.FakeBoldTextView) bindings[3]
            , (android.view.View) bindings[5]
        );
        // Clears the root's tag before setRootTag attaches this binding to root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use, since the layout has no variables.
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
            // Clearing the flag is the whole rebind; no view values are written.
            mDirtyFlags = 0;
        }
    }
}
