/*
 * Binds a layout whose root is a SmartRefreshLayout. mapBindings fills nine slots: the root and
 * eight views with ids. The private constructor passes all nine to GridPanelBaseBinding, including
 * the root itself as the refresh layout argument. There is no separate mRoot field, so the root's
 * tag is cleared through the inherited refreshLayout field.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class GridPanelBinding extends GridPanelBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids and their slots in the bindings array
    static {
        sViewsWithIds.put(R.id.stockHeader,1);
        sViewsWithIds.put(R.id.tv_latestPrice,2);
        sViewsWithIds.put(R.id.tvCollect,3);
        sViewsWithIds.put(R.id.vQuotaLine,4);
        sViewsWithIds.put(R.id.tvChgGain,5);
        sViewsWithIds.put(R.id.gridLayout,6);
        sViewsWithIds.put(R.id.recyclerView_4c5,7);
        sViewsWithIds.put(R.id.tvFirst_5d6,8);
    }
    private long mDirtyFlags = -1L;

    public GridPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 9 is the root slot plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1L marks the binding dirty. requestRebind then schedules executeBindings, which
                // sets it back to 0L, so hasPendingBindings turns false.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private GridPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in as the third argument, so the root view doubles as the base's
        // SmartRefreshLayout. Slot 7 at recyclerView_4c5 must be a views.WarrantsRv and slot 2 at
        // tv_latestPrice a views.FakeBoldTextView, or the cast throws while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[6]
            , (views.WarrantsRv) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (views.FakeBoldTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tag through the inherited refreshLayout field, where the other bindings use a
        // private mRoot.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
