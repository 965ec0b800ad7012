/*
 * Binding for a detail header layout with no bound variables. The public constructor gathers 13
 * views through the id table, and the private constructor passes them on to DetailLayoutBinding.
 * One dirty bit, guarded by the binding's own lock, tracks a pending full rebind. invalidateAll
 * sets the bit and requests the rebind, hasPendingBindings reports it, and executeBindings clears
 * it without updating any view.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class DetailBinding extends DetailLayoutBinding {
    /**
     * All bits are set at first; the constructor's final invalidateAll call replaces this with
     * 0x1.
     */
    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 12; slot 0 is not in the table and holds the root LinearLayout. For
        // example, eighthValue maps to 12, and bindings[12] is the twelfth view argument given to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontalDivide, 1);
        sViewsWithIds.put(R.id.verticalDivide, 2);
        sViewsWithIds.put(R.id.topLine, 3);
        sViewsWithIds.put(R.id.descText, 4);
        sViewsWithIds.put(R.id.baseContainer, 5);
        sViewsWithIds.put(R.id.moreContainer, 6);
        sViewsWithIds.put(R.id.infoContainer, 7);
        sViewsWithIds.put(R.id.firstRowIcon, 8);
        sViewsWithIds.put(R.id.firstRowTitle, 9);
        sViewsWithIds.put(R.id.secondRowIcon, 10);
        sViewsWithIds.put(R.id.secondRowTitle, 11);
        sViewsWithIds.put(R.id.eighthValue, 12);
    }

    public DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 13 slots, one more than the highest slot index (12) in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor's parameters, not slot order, so
        // the indices here appear shuffled (10, 9, 2, 1, 0, ...).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
        );
        // Clears the tag on headerLayout before this binding is attached to root with setRootTag.
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Takes the lock so that a flag written on one thread is seen by executeBindings
                // or hasPendingBindings on another.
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
            // Only the flag is reset; no view is written, so a rebind leaves every view as it was.
            mDirtyFlags = 0;
        }
    }
}
