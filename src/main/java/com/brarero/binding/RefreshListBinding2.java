/*
 * Binds a root LinearLayout holding a refresh layout with its header and a RecyclerView. The three
 * views are mapped by id into four slots and passed to the base class. The overrides keep only one
 * dirty flag, since there are no includes or expressions.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class RefreshListBinding2 extends RefreshListBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout, its header and the list take slots 1, 2 and 3, and the root takes
        // slot 0.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.refreshHeader, 2);
        sViewsWithIds.put(R.id.recyclerView_4c5, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public RefreshListBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots, one more than the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the header from slot 2 first, then the list from slot 3, then the refresh
        // layout from slot 1.
        super(bindingComponent, root, 0
                , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slot 0 must be a LinearLayout for the cast and this call to succeed.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Tested under the lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so the pass is just the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
