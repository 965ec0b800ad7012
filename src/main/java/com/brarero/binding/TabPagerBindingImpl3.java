/*
 * Builds a TabPagerBinding from an inflated tree using a 4-slot array: the root LinearLayout at 0,
 * the base_head include at 1, tabLayout at 2 and viewPager at 3. The private constructor passes
 * slots 1 to 3 to the superclass, registers the header as a contained binding and tags the root.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags and forward each call to
 * includedHeader.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class TabPagerBindingImpl3 extends TabPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 covers slots 0 to 3: the root, the header binding and the two id entries
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TabPagerBindingImpl3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabPagerBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.brarero.binding.BaseHeadBinding) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includedHeader);
        setRootTag(root);
        // This runs last so that the header field used inside invalidateAll is already set. It
        // replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The flags are cleared under the lock, so a concurrent hasPendingBindings sees either the
        // old flags or zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
