/*
 * Connects an inflated layout to the ViewPager and three ImageView fields that
 * ActivityGuideBinding declares. mapBindings fills a 5-slot array, with the root LinearLayout at
 * slot 0 and the id-mapped views at 1 to 4. These are passed to the superclass in slot order. With
 * no bound expressions, the remaining methods only set, read and clear one dirty flag.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_guide: root LinearLayout, the views of ActivityGuideBinding by id (used by GuideActivity).
 */
public class GuideBinding extends ActivityGuideBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers fix which constructor argument gets each view: 1 is the pager, then 2, 3
        // and 4 are the image views in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.ivIndicatorFirst, 2);
        sViewsWithIds.put(R.id.ivIndicatorSecond, 3);
        sViewsWithIds.put(R.id.ivIndicatorThird, 4);
    }
    private final android.widget.LinearLayout mboundView0;

    public GuideBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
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
        // Only clears the flag; there is no view value to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
