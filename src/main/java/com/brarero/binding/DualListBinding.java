package com.brarero.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a LinearLayout root with two RecyclerViews at slots 5 and 6, and five other views
 * with ids at slots 1 to 4 and 7.
 */
public class DualListBinding extends DualListBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362605, 1);
        sViewsWithIds.put(2131362983, 2);
        sViewsWithIds.put(2131362567, 3);
        sViewsWithIds.put(2131363016, 4);
        sViewsWithIds.put(2131361974, 5);
        sViewsWithIds.put(2131363083, 6);
        sViewsWithIds.put(2131362277, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public DualListBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the root slot plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DualListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters: slot 5 first, slot 6 last. Both are RecyclerViews, so
        // swapping them goes unnoticed by the casts.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // No expressions are bound, so the pass only resets the flag that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
