/*
 * Maps the four-slot a_rzrq view tree onto FinancingBinding, with the root at 0, the base_head
 * include at 1, the tab layout at 2 and the pager at 3. The constructor registers the include held
 * in baseHeadBinding as contained. Invalidation, pending checks and rebinds handle the local flag
 * first and then pass through to the include.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_rzrq: root LinearLayout, the views of FinancingBinding by id (used by RzRqActivity).
 */
public class RzrqBinding extends FinancingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 must equal the count given to mapBindings, and slot 1 holds the include found
        // under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public RzrqBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RzrqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include's slot is passed as a BaseHeadBinding, and the others are cast to the tab
        // layout and pager view types.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (views.NoScrollViewPager) bindings[3]
            );
        // Must follow super(...) because baseHeadBinding is set only by the superclass
        // constructor.
        setContainedBinding(this.baseHeadBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        baseHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The local flag is already cleared, so an invalidation during the include's flush stays
        // pending.
        executeBindingsOn(baseHeadBinding);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
