/*
 * Turns the f_marketcn view tree into a typed binding with the same ten mapped ids and widget
 * types as the f_market binding. The public constructor asks mapBindings for an eleven-slot array.
 * The private one casts slots 1 to 10 into the superclass fields and keeps slot 0 as the
 * LinearLayout root, then tags the root and queues a rebind. No expressions are bound, so
 * executeBindings only clears the dirty flags.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds f_marketcn: root LinearLayout, the views of SegmentPagerBindingBase by id (used by MarketCnFragment).
 */
public class FMarketCnBinding extends SegmentPagerBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pagerFrame, 1);
        sViewsWithIds.put(R.id.segmentTabs, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.platePager, 4);
        sViewsWithIds.put(R.id.plateTabs, 5);
        sViewsWithIds.put(R.id.plateMore, 6);
        sViewsWithIds.put(R.id.listMore, 7);
        sViewsWithIds.put(R.id.rankEntry, 8);
        sViewsWithIds.put(R.id.allStockEntry, 9);
        sViewsWithIds.put(R.id.warrantsEntry, 10);
    }
    private final android.widget.LinearLayout mboundView0;

    public FMarketCnBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the ten table entries plus the root slot. An id missing from the inflated layout
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FMarketCnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view under that id has another class. For
        // example, segmentTabs in slot 2 must be a SegmentTabLayout and plateTabs in slot 5 a
        // SlidingTabLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    /**
     * All bits are set at creation; the constructor's invalidateAll then leaves the value at 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
