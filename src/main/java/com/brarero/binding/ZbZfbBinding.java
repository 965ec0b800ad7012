/*
 * Concrete binding for a layout whose LinearLayout root includes base_head, followed by a list and
 * an empty-state text. mapBindings fills four slots: the root in slot 0, the included binding in
 * slot 1, and the two views with ids in slots 2 and 3. The included binding, held in titleBar, is
 * treated as a child throughout: it is invalidated, checked and executed along with this binding.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_zbzfb: root LinearLayout, the views of MarketListBinding by id (used by ZBzfbActivity).
 */
public class ZbZfbBinding extends MarketListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the bindings array, and base_head occupies slot 1 under the root at
        // index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        // The view slots start at 2, after the root and the include.
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.emptyText, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public ZbZfbBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZbZfbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (views.NewRv) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers titleBar as a child binding so it follows this binding's lifecycle owner.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is the flag this binding sets to mark everything stale.
            mDirtyFlags = 0x2L;
        }
        // Invalidating titleBar as well means a full rebind also refreshes the included header.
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
        // Pending work in the child makes the parent report pending as well.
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
        // The child's bindings run right after this binding's flags are cleared.
        executeBindingsOn(titleBar);
    }
    /**
     * Starts with every bit set, so a new binding counts as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
