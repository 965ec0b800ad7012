/*
 * Binds a global list row whose superclass holds an image, a RelativeLayout, a plain divider View,
 * a nested RecyclerView and an empty-state TextView. mapBindings fills a six-slot array from the
 * row's ids, and the private constructor casts each slot to its view type before storing it. With
 * no variables or includes, the remaining methods only manage a single dirty bit that schedules
 * and clears a rebind.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds item_globallist: root LinearLayout, the views of CardHeaderBinding by id (used by GlobalListAdapter).
 */
public class ItemGlobalListBinding extends CardHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the indices the constructor reads: image 1, eventContext 2,
        // dialogBox 3, commentLayout 4, noDataLabel 5.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.eventContext, 2);
        sViewsWithIds.put(R.id.dialogBox, 3);
        sViewsWithIds.put(R.id.commentLayout, 4);
        sViewsWithIds.put(R.id.noDataLabel, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemGlobalListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGlobalListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 stays a plain View, while slot 4 must be the androidx RecyclerView; a different
        // widget class in the layout fails the cast at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which the mapping pass no longer needs.
        this.mboundView0.setTag(null);
        // Makes this binding retrievable from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x1, which is enough for hasPendingBindings to report true.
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
            // Resets the flag to 0 so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
