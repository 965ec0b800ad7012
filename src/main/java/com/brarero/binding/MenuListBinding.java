/*
 * Binds a card-style list layout: an included base_head header, three rows each holding a text, an
 * icon and a RelativeLayout, a cover icon and a RecyclerView, all under a LinearLayout root.
 * mapBindings fills 12 slots, with the root in 0, the header binding in 1, and the ids in
 * viewIdMap in 2 to 11. The private constructor passes slots 1 to 11 to the superclass and keeps
 * the root. Invalidation and pending checks cascade to the header.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brarero.R;

public class MenuListBinding extends ItemCardBinding2 {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private long pendingFlags;
    private final LinearLayout rootLayout;

    static {
        // 12 slots: the root, the header include inside slot 0 with its binding in slot 1, and ten
        // mapped ids.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleRow, 2);
        viewIdMap.put(R.id.textName, 3);
        viewIdMap.put(R.id.iconCover, 4);
        viewIdMap.put(R.id.layoutAction, 5);
        viewIdMap.put(R.id.textAction, 6);
        viewIdMap.put(R.id.iconBadge, 7);
        viewIdMap.put(R.id.layoutDetail, 8);
        viewIdMap.put(R.id.textDetail, 9);
        viewIdMap.put(R.id.iconArrow, 10);
        // The recycler takes the last slot, 11, which is why the array count is 12.
        viewIdMap.put(R.id.recyclerView_4c5, 11);
    }

    public MenuListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, includedLayouts, viewIdMap));
    }

    private MenuListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: slot 4 (cover icon) comes first and
        // the header slot 1 is fourth. Three RelativeLayout/TextView groups share types, so a
        // wrong slot number compiles silently.
        super(component, root, 1, (ImageView) bindings[4], (RelativeLayout) bindings[2], (TextView) bindings[3], (BaseHeadBinding) bindings[1],
                (RecyclerView) bindings[11], (ImageView) bindings[7], (RelativeLayout) bindings[5], (TextView) bindings[6], (ImageView) bindings[10],
                (RelativeLayout) bindings[8], (TextView) bindings[9]);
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
            // 2 is 1 << 1, the bit one above the single local field used by the header.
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
            this.pendingFlags = 0L;
        }

        // The parent's flags are cleared first, then the header runs its own pending work.
        ViewDataBinding.executeBindingsOn(this.header);
    }
}
