/*
 * Binding for a stats layout with no bound variables. The public constructor gathers 9 views
 * through the id table. The private constructor passes the eight TextViews to StatsLayoutBinding
 * and keeps the root FrameLayout from slot 0 privately. One lock-guarded dirty bit records a
 * pending full rebind. invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without writing to any view.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class TextGridBinding extends StatsLayoutBinding {
    private long mDirtyFlags = -1;
    /**
     * Root view from slot 0; no superclass parameter receives it.
     */
    private final FrameLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, moneyText maps to 5, and bindings[5] is the first TextView passed to the
        // superclass.
        sViewsWithIds.put(R.id.firstRow, 1);
        sViewsWithIds.put(R.id.titleFirst, 2);
        sViewsWithIds.put(R.id.pageTitle, 3);
        sViewsWithIds.put(R.id.gearIcon, 4);
        sViewsWithIds.put(R.id.moneyText, 5);
        sViewsWithIds.put(R.id.decimalText, 6);
        sViewsWithIds.put(R.id.titleSecond, 7);
        sViewsWithIds.put(R.id.secondValue, 8);
    }

    public TextGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: root at 0 plus ids at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TextGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag bit in use, since nothing in this layout is observed.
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
            // Resetting the flag is all the rebind does.
            mDirtyFlags = 0;
        }
    }
}
