/*
 * Builds a RefreshListBinding3 from an inflated LinearLayout root. mapBindings fills a 17-slot
 * array in one pass over the tree: slot 0 is the root, slot 1 is the included base_head binding,
 * and slots 2 to 16 are the views keyed by id. The constructor then casts each slot into the
 * parent's parameter order. Rebinding only clears this binding's flag and runs the header's
 * pending bindings, because no values are set on its own views.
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

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brarero.R;

public class RefreshListBindingImpl extends RefreshListBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            new ViewDataBinding.IncludedLayouts(17);

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is reserved for the base_head include, so the id table starts at 2.
        sIncludedLayouts.setIncludes(0, new String[] {"base_head"},
                new int[] {1}, new int[] {R.layout.base_head});
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.titleRow, 6);
        sViewsWithIds.put(R.id.textName, 7);
        sViewsWithIds.put(R.id.iconCover, 8);
        sViewsWithIds.put(R.id.layoutDetail, 9);
        sViewsWithIds.put(R.id.textDetail, 10);
        sViewsWithIds.put(R.id.iconArrow, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.refreshHeader, 13);
        sViewsWithIds.put(R.id.recyclerView_4c5, 14);
        sViewsWithIds.put(R.id.layoutContent, 15);
        sViewsWithIds.put(R.id.tvSubtitle, 16);
    }

    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludedLayouts, sViewsWithIds));
    }
    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several field names do not match their view ids: ivBack is slot 8 (iconCover), layoutTop
        // is slot 6 (titleRow) and tvTitle is slot 7 (textName). Likewise, layoutBottom is slot 9
        // (layoutDetail), tvFooter is slot 10 (textDetail) and recyclerList is slot 14
        // (recyclerView_4c5). When renaming layout ids, go by the table, not the field name.
        super(bindingComponent, root, 1
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
                , (BaseHeadBinding) bindings[1]
                , (ClassicsHeader) bindings[13]
                , (RecyclerView) bindings[14]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (SmartRefreshLayout) bindings[12]
                , (ImageView) bindings[11]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[10]
        );
        setContainedBinding(includedHead);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending flag and requests the first rebind, which also binds the header.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(includedHead);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending; executeBindings writes zero back.
            mDirtyFlags = 0x2L;
        }
        includedHead.invalidateAll();
        requestRebind();
    }
}
