/*
 * Binds a RelativeLayout root that holds a LinearLayout, an ImageView, a TextView and three
 * FakeBoldTextView fields. It keeps no root field of its own: the slot-0 view goes to the base
 * class, and the constructor clears its tag through the inherited rootLayout. The overrides track
 * one dirty flag, with no includes or expressions.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class ItemHeaderBinding extends IndexItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.trendIcon_40b, 2);
        sViewsWithIds.put(R.id.tvFirst, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.chg, 5);
        sViewsWithIds.put(R.id.gain, 6);
    }

    public ItemHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus ids 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed third, cast to RelativeLayout, so a different root type makes
        // construction throw ClassCastException.
        super(bindingComponent, root, 0
                , (views.FakeBoldTextView) bindings[5]
                , (views.FakeBoldTextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (views.FakeBoldTextView) bindings[4]
        );
        // rootLayout belongs to the base class and must already be set by the super call,
        // otherwise this line throws.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero versus nonzero matters, because executeBindings never tests individual
                // bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of binding at once.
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
            // Clearing is the whole pass, since no variables are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
