/*
 * Maps a list row with a LinearLayout root and six text views onto the fields of the shared
 * superclass. mapBindings fills a seven-slot array by id, and the private constructor casts slots
 * 1 to 6 in order. The row has no variables or includes, so the dirty flag only records that a
 * rebind was requested, and executeBindings just clears it.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds item_allastockccblist: the root LinearLayout and the row's texts by id (AllAStockCCBListAdapter).
 */
public class ItemAllAStockCcbListBinding extends InfoGridBinding {

    /**
     * With no included layouts, mapBindings resolves only the root and the ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentNum, 1);
        sViewsWithIds.put(R.id.childNum, 2);
        sViewsWithIds.put(R.id.parentRow, 3);
        sViewsWithIds.put(R.id.childRow, 4);
        sViewsWithIds.put(R.id.parentTitle, 5);
        sViewsWithIds.put(R.id.childTitle, 6);
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemAllAStockCcbListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAllAStockCcbListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order, not id order, decides which superclass parameter each view fills: parentNum,
        // childNum, parentRow, childRow, parentTitle, then childTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root, which has already been placed in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag; any non-zero value reports pending bindings until
            // executeBindings resets it to 0.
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
     * All ones at first; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
