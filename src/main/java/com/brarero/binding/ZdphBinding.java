/*
 * Concrete binding for a layout whose LinearLayout root includes base_head and holds two image
 * views, each inside its own RelativeLayout. mapBindings fills six slots: the root in slot 0, the
 * included binding in slot 1, and the four views with ids in slots 2 to 5. The included binding,
 * held in baseHead, is treated as a child in invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_zdph: root LinearLayout, the views of IconRowBindingBase by id (used by UpDownLikeActivity).
 */
public class ZdphBinding extends IconRowBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the bindings array, and base_head is placed in slot 1 under the root
        // at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        // Each image and its layout take adjacent slots: backImage goes in 2 with backLayout in 3,
        // and iconImage in 4 with iconLayout in 5.
        sViewsWithIds.put(R.id.backImage, 2);
        sViewsWithIds.put(R.id.backLayout, 3);
        sViewsWithIds.put(R.id.iconImage, 4);
        sViewsWithIds.put(R.id.iconLayout, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public ZdphBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZdphBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Registers baseHead as a child binding so it follows this binding's lifecycle owner.
        setContainedBinding(this.baseHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is the flag this binding sets to mark everything stale.
            mDirtyFlags = 0x2L;
        }
        // The included header is invalidated too, so a full rebind refreshes it.
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending too.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // baseHead's bindings run in the same pass, after this binding's flags are cleared.
        executeBindingsOn(baseHead);
    }
    /**
     * Starts with every bit set, so a new binding counts as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
