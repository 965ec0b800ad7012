/*
 * Binding for stock_moredata_en that keeps only its root view. The empty id table and null
 * includes make mapBindings fill a single slot, kept as mboundView0. invalidateAll sets a dirty
 * bit and requests a rebind, hasPendingBindings tests it, and executeBindings clears it without
 * binding anything.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds stock_moredata_en: no screen reads its views, so only the root LinearLayout is kept.
 */
public class StockMoreDataEnBinding extends SimpleLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }
    private final android.widget.LinearLayout mboundView0;

    public StockMoreDataEnBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StockMoreDataEnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        // Schedules a pass whose only effect is clearing mDirtyFlags.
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
     * Replaced with 0x1 when the constructor calls invalidateAll, since field initializers run
     * first; executeBindings later returns it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
