/*
 * Binds f_rqlist into a typed binding with two mapped views. mapBindings fills a three-slot array;
 * slot 1 is cast to RqRv and slot 2 to TextView for the superclass, and slot 0 is kept as the
 * LinearLayout root. The root is then tagged and one rebind queued, and executeBindings clears the
 * dirty flags and binds no values.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds f_rqlist: root LinearLayout, the views of MarginTradingBinding by id (used by MarginTradingFragment).
 */
public class FRqListBinding extends MarginTradingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerList, 1);
        sViewsWithIds.put(R.id.emptyText, 2);
    }
    private final android.widget.LinearLayout mboundView0;

    public FRqListBinding(DataBindingComponent bindingComponent, View root) {
        // 3 covers the root and the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FRqListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (views.RqRv) bindings[1]
            , (android.widget.TextView) bindings[2]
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
    /**
     * Starts as all ones, becomes 1 after the constructor's invalidateAll and 0 after
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
