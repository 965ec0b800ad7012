/*
 * Wraps an inflated guide-page layout with three ImageViews and two TextViews. mapBindings fills a
 * six-slot array by id, slots 1 to 5 are cast into ImageTripleAltBinding's fields, and the root
 * LinearLayout is kept privately. A dirty-flag word, set by invalidateAll and cleared by
 * executeBindings, is the only binding state, and a rebind changes no view.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds f_guide2: root LinearLayout, the views of ImageTripleAltBinding by id (used by WelcomeAnimAltFragment).
 */
public class FGuide2Binding extends ImageTripleAltBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the image items and slots 4 to 5 the texts, in the order the
        // constructor casts them.
        sViewsWithIds.put(R.id.firstItem, 1);
        sViewsWithIds.put(R.id.secondItem, 2);
        sViewsWithIds.put(R.id.thirdItem, 3);
        sViewsWithIds.put(R.id.firstText, 4);
        sViewsWithIds.put(R.id.secondText, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public FGuide2Binding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FGuide2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first scheduled rebind sees a complete binding.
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
