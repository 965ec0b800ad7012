/*
 * Maps the inflated layout into an eight-slot array, hands the header views, the included head
 * binding, the select-all views, the list and the footer to the base, and registers the head as a
 * contained binding. invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's flags and then forward to the head, so the include rebinds with the page.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_editoptional: root LinearLayout, the views of ListContentBinding by id (used by EditOptionalActivity).
 */
public class EditOptionalBinding extends ListContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits in the root at index 0, and its binding lands at index 3, between the
        // header ids at 1 and 2 and the select-all ids at 4 and 5.
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {3}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        // headerLayout and header_layout are two distinct ids; after the casts below the first is
        // a RelativeLayout and the second a TextView.
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.selectAllText, 4);
        sViewsWithIds.put(R.id.selectAllIcon, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        // Index 7 is the last slot of the eight-element array, so the next new id would need the
        // size raised in both IncludedLayouts and mapBindings.
        sViewsWithIds.put(R.id.footerLayout, 7);
    }
    private final android.widget.LinearLayout mboundView0;

    public EditOptionalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditOptionalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (BaseHeadBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Registers the head as a child of this binding, so the head's rebind requests go through
        // this one.
        setContainedBinding(this.baseHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 while the base is told of one local field; executeBindings clears every
            // bit regardless.
            mDirtyFlags = 0x2L;
        }
        // Marks the include dirty too, so one full invalidation refreshes both bindings.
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
        // The page counts as pending while the head still has work, even when this binding's own
        // flags are clear.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the head's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(baseHead);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
