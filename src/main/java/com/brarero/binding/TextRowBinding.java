/*
 * Binding for an info row layout with no bound variables. The public constructor collects 7 views
 * through the id table. The private constructor passes the root RelativeLayout and six TextViews
 * to InfoLayoutBinding. A single dirty bit, guarded by the binding's lock, marks a pending full
 * rebind: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class TextRowBinding extends InfoLayoutBinding {
    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6; slot 0, the root, is absent and goes to the superclass as its first view
        // argument.
        sViewsWithIds.put(R.id.parentRow, 1);
        sViewsWithIds.put(R.id.childRow, 2);
        sViewsWithIds.put(R.id.parentNum, 3);
        sViewsWithIds.put(R.id.childNum, 4);
        sViewsWithIds.put(R.id.parentTitle, 5);
        sViewsWithIds.put(R.id.childTitle, 6);
    }

    public TextRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots, one more than the highest id slot (6).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TextRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
        // Clears the tag on titleRow before this binding is attached to root.
        this.titleRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used here.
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
            // Only resets the flag; no view values change.
            mDirtyFlags = 0;
        }
    }
}
