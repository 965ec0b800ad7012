/*
 * Binds a root LinearLayout that holds ten TextViews, found by id and passed to the base class in
 * its parameter order. There are no includes and no expressions, so after construction the only
 * state is one dirty flag. invalidateAll sets that flag, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class InfoTableBinding extends InfoTableBindingBase {

    /**
     * Null means there are no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFirst, 1);
        sViewsWithIds.put(R.id.successRateText, 2);
        sViewsWithIds.put(R.id.bookingRatioText, 3);
        sViewsWithIds.put(R.id.lotText, 4);
        sViewsWithIds.put(R.id.subscribeButton, 5);
        sViewsWithIds.put(R.id.priceRangeText_48b, 6);
        sViewsWithIds.put(R.id.symbolText_738, 7);
        sViewsWithIds.put(R.id.financeView, 8);
        sViewsWithIds.put(R.id.greyView, 9);
        sViewsWithIds.put(R.id.publishTimeText, 10);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public InfoTableBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: slot 0 holds the root and the ids fill slots 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private InfoTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every argument is a TextView, so a wrong slot here compiles and runs but binds the wrong
        // field. The order 3, 9, 8, 4 and so on must match the base constructor's parameters.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Needs a LinearLayout in slot 0. Its tag is removed here, and setRootTag then ties this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a pass is scheduled once construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock sees a value that invalidateAll wrote on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
