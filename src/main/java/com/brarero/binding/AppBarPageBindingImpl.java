/*
 * Builds the a_sdhq binding: mapBindings fills a twelve-slot array with the root, the base_head
 * include's binding and ten id-tagged views, and the private constructor casts them into
 * AppBarPageBinding's fields. The head binding is registered as contained, so invalidating,
 * checking and executing this binding each pass on to it. No variables are bound, so a rebind
 * clears the flags and runs the head's pending bindings.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_sdhq: root LinearLayout, the views of AppBarPageBinding by id (used by SdhqActivity).
 */
public class AppBarPageBindingImpl extends AppBarPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root holding the include; the include named base_head fills slot 1 and is
        // inflated from R.layout.base_head.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slot 0 holds the root and slot 1 the included binding.
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.avatarImage, 3);
        sViewsWithIds.put(R.id.nicknameText, 4);
        sViewsWithIds.put(R.id.statusText, 5);
        sViewsWithIds.put(R.id.hkMarketText, 6);
        sViewsWithIds.put(R.id.usMarketText, 7);
        sViewsWithIds.put(R.id.cnMarketText, 8);
        sViewsWithIds.put(R.id.open_card_button, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.empty_layout, 11);
    }
    private final android.widget.LinearLayout mboundView0;

    public AppBarPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppBarPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local-field count of 1 is the included head; slot order must match the super
        // parameters, e.g. slot 10 is cast to RecyclerView and lands in recyclerView.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Links the head binding to this one, so a rebind the head requests is forwarded to this
        // binding.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 rather than 0x1 because the one local field takes the lowest bit, leaving the
            // next bit to mean invalidate all.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the head as well, so one call refreshes the page including the included
        // header.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the head counts as pending here even when this binding's own flags
        // are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the head's pending bindings within this pass instead of leaving them for a later
        // frame.
        executeBindingsOn(titleBar);
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
