/*
 * Binds a LinearLayout root that includes base_head, plus a RecyclerView, a title TextView and a
 * RelativeLayout mapped by id, for five slots in all. The included header is stored as
 * headBinding. It is invalidated, checked for pending work and rebound alongside this binding.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_pushsetting: root LinearLayout, the views of BaseRecyclerPanelBinding by id (used by PushSettingActivity).
 */
public class PushSettingBinding extends BaseRecyclerPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        // push_time_layout takes slot 4 and has to be a RelativeLayout to pass the cast in the
        // private constructor.
        sViewsWithIds.put(R.id.push_time_layout, 4);
    }
    private final android.widget.LinearLayout mboundView0;

    public PushSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PushSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the header. bindings[1] through bindings[4] follow the superclass
        // parameter order.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Registers headBinding, the superclass's name for the include, as a child of this
        // binding.
        setContainedBinding(this.headBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, just above the header's field bit.
            mDirtyFlags = 0x2L;
        }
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
        // The screen counts as pending while its header still has work.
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
        // Runs the header's bindings in this same pass, after this binding's flags are cleared.
        executeBindingsOn(headBinding);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
