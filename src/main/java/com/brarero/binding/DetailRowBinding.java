/*
 * Binds a detail row whose root is a LinearLayout with nine TextViews under it. mapBindings fills
 * a ten-slot array: slot 0 is the root, and slots 1 to 9 come from the id table. The private
 * constructor casts each slot and passes the views to DetailRowBaseBinding in that class's
 * parameter order, then tags the root and invalidates. Binding execution only resets the dirty
 * flags; no view content is set here.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class DetailRowBinding extends DetailRowBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids and their slots in the bindings array
    static {
        sViewsWithIds.put(R.id.tvFirst,1);
        sViewsWithIds.put(R.id.cashEndTimeText,2);
        sViewsWithIds.put(R.id.lotText,3);
        sViewsWithIds.put(R.id.subscribeButton,4);
        sViewsWithIds.put(R.id.financeView,5);
        sViewsWithIds.put(R.id.minAmountText,6);
        sViewsWithIds.put(R.id.nameText,7);
        sViewsWithIds.put(R.id.priceRangeText,8);
        sViewsWithIds.put(R.id.symbolText,9);
    }
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public DetailRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 10 is the root slot plus nine ids. Every slot number in the table must stay
        // below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true. 2L is simply the value
                // this class uses; executeBindings sets it back to 0L.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private DetailRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 2, 5, 3, 1, 6, 7, 8, 4, 9: cashEndTimeText, financeView,
        // lotText, tvFirst, minAmountText, nameText, priceRangeText, subscribeButton, symbolText.
        // Every cast is to TextView, so the views at financeView and subscribeButton must be
        // TextViews or subclasses, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after the root tag is set, so the rebind it requests sees a
        // fully built binding.
        invalidateAll();
    }
}
