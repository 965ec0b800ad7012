/*
 * Turns a capital-flow list row into a binding with eight TextView fields held by the superclass.
 * mapBindings resolves the LinearLayout root into slot 0 and the eight ids into slots 1 to 8, and
 * the private constructor hands those slots over in order. The row declares no variables, so
 * invalidation and execution only set and clear one dirty bit.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds item_capitalflow: root LinearLayout, the views of CapitalFlowItemBinding by id (used by CapitalFlowAdapter).
 */
public class ItemCapitalFlowBinding extends CapitalFlowItemBinding {

    /**
     * No include is declared, so every slot past 0 comes from the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids run titleText, descText, amountText, currencyText, balanceText, feeText,
        // extraText, timeText; the superclass constructor receives them in that same slot order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.descText, 2);
        sViewsWithIds.put(R.id.amountText, 3);
        sViewsWithIds.put(R.id.currencyText, 4);
        sViewsWithIds.put(R.id.balanceText, 5);
        sViewsWithIds.put(R.id.feeText, 6);
        sViewsWithIds.put(R.id.extraText, 7);
        sViewsWithIds.put(R.id.timeText, 8);
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemCapitalFlowBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus eight mapped views at 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCapitalFlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this row is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag now that the root is stored in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, to replace the all-ones initial flags with 0x1
        // and schedule the first bind.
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
            // Any non-zero flag value, including the initial all ones, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock means a concurrent invalidateAll either lands before this
            // reset and is absorbed, or after it and triggers a new pass.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
