/*
 * Binds a layout whose root view is itself a RecyclerView to RecyclerBinding. With no id table,
 * mapBindings fills a 1-slot array holding just the root, and the constructor passes it to the
 * superclass. One dirty flag schedules and reports a rebind that writes nothing.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBinding extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToSlot;

    static {
        includedLayouts = null;
        // Null because the only bound view is the root itself, which takes slot 0 without an id
        // lookup.
        viewIdToSlot = null;
    }

    private long dirtyFlags = -1;

    public RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdToSlot));
    }

    private RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        // recyclerView is the superclass field set from slot 0, and the root's tag is cleared
        // through it.
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // Starts the first rebind now that the superclass holds the view.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the single "rebind all" bit, which executeBindings later clears.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables are bound, so clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
