/*
 * Binding for a tabbed pager layout whose root includes a head layout. The public constructor
 * collects 6 slots through the include and id tables. The private constructor passes the included
 * head binding and four views to ViewPagerLayoutBinding, with a local field count of 1, and keeps
 * the root LinearLayout privately. Each state method also covers the included head. invalidateAll
 * marks both stale, hasPendingBindings checks both, and executeBindings clears this flag and then
 * runs the head's bindings.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class TabPagerBinding2 extends ViewPagerLayoutBinding {
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 6 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The head layout is included directly under the root (slot 0), and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        // Id slots begin at 2 because slots 0 and 1 are taken by the root and the included head.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputBar, 2);
        sViewsWithIds.put(R.id.openTabs, 3);
        sViewsWithIds.put(R.id.right_image, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public TabPagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TabPagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, bindings[1], is the included head binding, cast to BaseHeadBinding.
        super(bindingComponent, root, 1
            , (com.brarero.binding.BaseHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
        // Makes this binding the parent of baseHead, so the head's rebinds go through this
        // binding.
        setContainedBinding(this.baseHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 because bit 0 is reserved for the single local field declared to the
                // superclass.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included head as well, so that both are rebound on the next pass.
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
        // Reports true whenever the head has work pending, even if this binding's flag is clear.
        if (this.baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the head's pending bindings during this binding's pass.
        ViewDataBinding.executeBindingsOn(baseHead);
    }
}
