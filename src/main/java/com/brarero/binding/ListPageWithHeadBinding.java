/*
 * Binds a layout that includes base_head. mapBindings builds the nested BaseHeadBinding into slot
 * 1 and finds four more views by id, and all five go to ListPageBinding. Each of invalidateAll,
 * hasPendingBindings and executeBindings first handles this binding's dirty flag and then forwards
 * to the header, so the header rebinds along with this one.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class ListPageWithHeadBinding extends ListPageBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 is the view that holds the include, and the header's binding goes into slot 1,
        // which leaves slots 2 to 5 for the ids below.
        includes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 2);
        viewsWithIds.put(R.id.recyclerView_4c5, 3);
        viewsWithIds.put(R.id.layoutContent, 4);
        viewsWithIds.put(R.id.tvFirst_60b, 5);
    }
    // views
    private final android.widget.LinearLayout root;

    public ListPageWithHeadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ListPageWithHeadBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 1 as the local field count, where ItemCardBinding passes 0. Trace:
        // R.id.refreshLayout fills slot 2 and becomes authorTitle, while the field refreshLayout
        // gets slot 5 from R.id.tvFirst_60b.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.brarero.binding.BaseHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Links the header to this binding, so the header's rebind requests go through this one
        // instead of being scheduled on their own.
        setContainedBinding(this.appbar);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        this.appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
