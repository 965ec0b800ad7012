/*
 * Concrete binding for a_historychicanglist with a base_head include. mapBindings builds the
 * header binding into slot 1 and the tab layout and pager into slots 2 and 3. The constructor then
 * adopts the header with setContainedBinding. From then on, invalidateAll, hasPendingBindings and
 * executeBindings each also act on the header, so the parent drives its rebinds in the same pass.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_historychicanglist: root LinearLayout, a base_head include, a SlidingTabLayout and the ViewPager under it.
 */
public class TabPagerBindingImpl extends TabPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, matching the mapBindings count. The base_head include under the root (slot
        // 0) is built into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Makes this binding the header's container, so a rebind the header requests goes through
        // this binding instead of being scheduled on its own.
        setContainedBinding(this.includedHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks pending work, since hasPendingBindings only compares against
            // zero.
            mDirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(includedHeader);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
