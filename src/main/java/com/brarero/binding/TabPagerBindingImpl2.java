/*
 * Builds a TabPagerBinding4 from an inflated LinearLayout root using a 4-slot array. Slot 0 holds
 * the root, slot 1 the included base_head binding, slot 2 the SlidingTabLayout and slot 3 the
 * ViewPager. The binding keeps only a pending flag of its own and forwards every rebind and
 * invalidation to the header binding.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.brarero.R;

public class TabPagerBindingImpl2 extends TabPagerBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            new ViewDataBinding.IncludedLayouts(4);

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts.setIncludes(0, new String[] {"base_head"},
                new int[] {1}, new int[] {R.layout.base_head});
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public TabPagerBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    private TabPagerBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's order: header first, then tab strip, then
        // pager. A cast fails at runtime with ClassCastException if the view with that id has
        // another type.
        super(bindingComponent, root, 1
                , (BaseHeadBinding) bindings[1]
                , (SlidingTabLayout) bindings[2]
                , (ViewPager) bindings[3]
        );
        setContainedBinding(includedHead);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(includedHead);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well makes its views rebind on the same pass.
        includedHead.invalidateAll();
        requestRebind();
    }
}
