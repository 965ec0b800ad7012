/*
 * Builds the banner_head binding: mapBindings walks the inflated header once into a twelve-slot
 * array holding the root and eleven id-tagged views, and the private constructor casts them into
 * MainBannerBinding's fields. The slot order in sViewsWithIds must follow the base constructor's
 * parameters, since each slot is cast and passed by position. With no variables or includes, the
 * flag methods just track whether one empty rebind is due.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds banner_head: root LinearLayout, the views of MainBannerBinding by id (used by HomeFragment).
 */
public class BannerHeadBinding extends MainBannerBinding {

    /**
     * Null because the header layout has no include tags, so no nested bindings are created.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the eleven ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countText, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.itemCountText, 3);
        sViewsWithIds.put(R.id.priceText, 4);
        sViewsWithIds.put(R.id.remarkText, 5);
        sViewsWithIds.put(R.id.actionButton, 6);
        sViewsWithIds.put(R.id.coverImage, 7);
        sViewsWithIds.put(R.id.rvHot, 8);
        sViewsWithIds.put(R.id.todayHot, 9);
        sViewsWithIds.put(R.id.subtitleText, 10);
        sViewsWithIds.put(R.id.titleText, 11);
    }
    private final android.widget.LinearLayout mboundView0;

    public BannerHeadBinding(DataBindingComponent bindingComponent, View root) {
        // Size 12 is the root plus eleven id slots; a larger slot number would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BannerHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is bound; slot 2 must be an MZBannerView,
        // slot 6 a Button and slot 9 a LinearLayout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (views.mzbanner.MZBannerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag mapBindings used to find the root; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so it replaces the all-ones start value of mDirtyFlags
        // with 0x1 and schedules one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no local fields, bit 0x1 is the one flag in use and marks a full rebind.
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
            // Clearing the flags is all a rebind does, since no expressions are bound to these
            // views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Any nonzero value makes hasPendingBindings return true until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
