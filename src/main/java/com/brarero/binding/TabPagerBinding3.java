/*
 * Binds a layout with a FrameLayout root, a topBar, a SlidingTabLayout, a ViewPager, an etInput
 * view and three hint views. mapBindings fills eight slots. The private constructor passes seven
 * of them to TabPagerBaseBinding2 and keeps the root in mRoot, then tags the root and invalidates.
 * Execution only resets the dirty flags.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class TabPagerBinding3 extends TabPagerBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids and their slots in the bindings array
    static {
        sViewsWithIds.put(R.id.topBar,1);
        sViewsWithIds.put(R.id.tabLayout,2);
        sViewsWithIds.put(R.id.etInput,3);
        sViewsWithIds.put(R.id.viewPager,4);
        sViewsWithIds.put(R.id.optionHint,5);
        sViewsWithIds.put(R.id.englishHint,6);
        sViewsWithIds.put(R.id.otherHint,7);
    }
    private final FrameLayout mRoot;
    private long mDirtyFlags = -1L;

    public TabPagerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 8 is the root slot plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which returns mDirtyFlags from 1L to 0L.
        requestRebind();
    }

    private TabPagerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 3, 5, 1, 6, 7, 2, 4. etInput is cast to ImageView, optionHint and topBar
        // to RelativeLayout, and englishHint and otherHint to ImageView. Either same-typed pair
        // can trade places without the compiler noticing, so keep this order in step with the base
        // constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
