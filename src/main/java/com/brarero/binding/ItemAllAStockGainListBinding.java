/*
 * Wraps a list row layout in a binding whose superclass exposes one RelativeLayout and five
 * TextViews. The id table fixes each view's slot, mapBindings fills a seven-slot array from the
 * row's view tree, and the private constructor casts the slots in order. There are no variables or
 * includes, so the dirty-flag methods only track whether a rebind was requested.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds item_allastockgainlist: root LinearLayout, the views of FiveTextBinding by id (used by AllAStockGainListAdapter).
 */
public class ItemAllAStockGainListBinding extends FiveTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is cast to RelativeLayout and slots 2 to 6 to TextView; changing a view's class
        // in the layout requires changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelOne, 1);
        sViewsWithIds.put(R.id.valueOne, 2);
        sViewsWithIds.put(R.id.valueTwo, 3);
        sViewsWithIds.put(R.id.labelTwo, 4);
        sViewsWithIds.put(R.id.labelThree, 5);
        sViewsWithIds.put(R.id.labelFour, 6);
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemAllAStockGainListBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 must exceed the highest slot used, 6, with slot 0 reserved for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAllAStockGainListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is no longer needed once mapBindings has resolved it into slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can later be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the row dirty with its single flag bit and then schedules a rebind.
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
        // Nothing is bound from expressions, so executing the pending work only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
