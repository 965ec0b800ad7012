/*
 * Binds a layout whose only mapped content is an included base_head layout under a LinearLayout
 * root. The public constructor has the library's mapBindings walk the view tree into a two-slot
 * array. The private constructor hands slot 1 to the superclass as the header binding and keeps
 * slot 0 as the root. Invalidation and pending checks cascade to the header, and each binding pass
 * clears pendingFlags before running the header's pass.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class HeadIncludeBinding extends HeaderOnlyBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private long pendingFlags;
    private final LinearLayout rootLayout;

    static {
        // Two slots: slot 0 is the root, and setIncludes says the base_head include sits inside
        // slot 0 with its binding stored in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        viewIdMap = null;
    }

    public HeadIncludeBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includedLayouts, viewIdMap));
    }

    private HeadIncludeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (BaseHeadBinding) bindings[1]);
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
            // The whole-binding bit sits just above the one local field given to super, so 1 << 1
            // = 2.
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
        if (this.header.hasPendingBindings()) return true;
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before any work, so an invalidation arriving during
            // the pass sets them again rather than being wiped.
            this.pendingFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.header);
    }
}
