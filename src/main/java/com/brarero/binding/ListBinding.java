/*
 * Binds a layout made of an included base_head header and one RecyclerView under a LinearLayout
 * root. mapBindings fills three slots: the root in 0, the header binding in 1, and the recycler in
 * 2. Slots 1 and 2 go to the superclass, and slot 0 is kept here. Invalidation and pending checks
 * reach through to the header, and a pass clears this binding's flags before running the header's
 * pass.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brarero.R;

public class ListBinding extends RecyclerHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private long pendingFlags;
    private final LinearLayout rootLayout;

    static {
        // Three slots: root, the base_head include placed inside slot 0 with its binding in slot
        // 1, and the mapped recycler.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerView_4c5, 2);
    }

    public ListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, viewIdMap));
    }

    private ListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // localFieldCount 1 is the header binding; linking it through setContainedBinding makes it
        // a child of this binding.
        super(component, root, 1, (BaseHeadBinding) bindings[1], (RecyclerView) bindings[2]);
        this.pendingFlags = -1L;
        setContainedBinding(this.header);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The whole-binding bit is 1 << 1 = 2, one above the single local field.
            this.pendingFlags = 2L;
        }

        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) return true;
        }
        // A clean parent still reports pending work while the header has its own unapplied
        // changes.
        if (this.header.hasPendingBindings()) return true;
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }

        // The header's pending work runs inside this pass, after the parent's flags are cleared.
        ViewDataBinding.executeBindingsOn(this.header);
    }
}
