/*
 * Maps the order-book row layout into a seven-slot array and hands six views to the superclass: a
 * FrameLayout, a RelativeLayout, three plain TextViews and one SkinCompatTextView. The root
 * LinearLayout is kept privately and tagged with this binding. No variables or includes exist, so
 * the remaining methods only toggle one dirty bit for rebind scheduling.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds item_pankouright: root LinearLayout, the views of StatusTextBindingBase by id (used by PanKouRightAdapter).
 */
public class ItemPankouRightBinding extends StatusTextBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // frameRoot and relativeRoot take slots 1 and 2; the text views follow, with skinText at
        // slot 5 between textTwo and textThree.
        sViewsWithIds.put(R.id.frameRoot, 1);
        sViewsWithIds.put(R.id.relativeRoot, 2);
        sViewsWithIds.put(R.id.textOne, 3);
        sViewsWithIds.put(R.id.textTwo, 4);
        sViewsWithIds.put(R.id.skinText, 5);
        sViewsWithIds.put(R.id.textThree, 6);
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemPankouRightBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPankouRightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 must be a SkinCompatTextView in the inflated layout; a plain TextView there fails
        // this cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (skin.support.widget.SkinCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag from the root after mapping.
        this.mboundView0.setTag(null);
        // Links the root view back to this binding for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit before requesting a rebind, so hasPendingBindings reports
            // true until the pass runs.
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
            // The only work in the pass is clearing the dirty bit.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
