/*
 * Maps a holdings row of nine TextViews into a ten-slot array and passes them in slot order to the
 * superclass. The LinearLayout root sits at slot 0 and is tagged with this binding for later
 * lookup. Nothing in the row is bound from variables, so the binding only tracks one dirty bit
 * between invalidateAll and executeBindings.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds item_stock_cc: root LinearLayout, the views of NineTextBinding by id (used by StockCcAdapter).
 */
public class ItemStockCcBinding extends NineTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 9 in the same order as the nineText ids, and the constructor reads
        // them in that order.
        sViewsWithIds.put(R.id.nineTextOne, 1);
        sViewsWithIds.put(R.id.nineTextTwo, 2);
        sViewsWithIds.put(R.id.nineTextThree, 3);
        sViewsWithIds.put(R.id.nineTextFour, 4);
        sViewsWithIds.put(R.id.nineTextFive, 5);
        sViewsWithIds.put(R.id.nineTextSix, 6);
        sViewsWithIds.put(R.id.nineTextSeven, 7);
        sViewsWithIds.put(R.id.nineTextEight, 8);
        sViewsWithIds.put(R.id.nineTextNine, 9);
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemStockCcBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: index 0 for the root and 1 to 9 for the nine text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemStockCcBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since the row observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x1 only; hasPendingBindings treats any non-zero value as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Before the first pass this is still 0x1 from the constructor, so a new row
                // reports pending work.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag under the lock completes the pass; a later invalidateAll sets it
            // again.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
