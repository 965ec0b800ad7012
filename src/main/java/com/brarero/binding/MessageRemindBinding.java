/*
 * Maps a layout with a header row, an included base_head, a list, a refresh wrapper and an empty
 * text into a six-slot array for BaseRefreshListBinding. The included header is registered as a
 * contained binding. Every invalidate, pending check and binding pass on this class handles its
 * own dirty word and is then forwarded to headBinding.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_messageremind: root LinearLayout, the views of BaseRefreshListBinding by id (used by MessageRemindActivity).
 */
public class MessageRemindBinding extends BaseRefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // base_head sits under the root view at slot 0 but fills slot 2, so slot 2 is skipped in
        // the id table below and headerLayout keeps slot 1.
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {2}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.emptyText, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public MessageRemindBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageRemindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (BaseHeadBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.headBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Marking the header dirty as well means a full invalidate rebinds both layouts in the
        // next pass.
        headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included header has any.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBinding);
    }
    /**
     * Replaced by 0x2 in the constructor's invalidateAll, since field initializers run after the
     * super call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
