/*
 * Binds the bank-selection popup row: mapBindings resolves an icon ImageView and two TextViews
 * into slots 1 to 3, and the private constructor casts them for the superclass. The root
 * LinearLayout occupies slot 0. The dirty-flag methods only record and clear a rebind request,
 * since the row binds no variables.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds item_selectbankpop: root LinearLayout, the views of SimpleItemBinding by id (used by SelectBankPopAdapter).
 */
public class ItemSelectBankPopBinding extends SimpleItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three ids, so the binding array needs four slots including the root.
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemSelectBankPopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectBankPopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ImageView; slots 2 and 3 are TextViews for the title and subtitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag has served its purpose once slot 0 is filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, replacing the all-ones flags with 0x1 and scheduling
        // the first bind.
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
            // Returns true for any non-zero flag, so a fresh binding reports pending work until
            // its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
