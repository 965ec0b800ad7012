/*
 * Concrete RecordListBinding. It maps eight slots of a LinearLayout root that includes base_head,
 * casts them into the superclass fields and drives the included header's invalidation and binding
 * with its own. Creation goes through the public constructor, which builds the slot array with
 * mapBindings and hands it to the private one.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_maipan: root LinearLayout, the views of RecordListBinding by id (used by MaiPanActivity).
 */
public class RecordListBindingImpl extends RecordListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes base_head into slot 1, and the ids take slots 2 to 7. 8 is the total
        // that both this table and mapBindings use.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.buyJjRv, 5);
        sViewsWithIds.put(R.id.sellJjRv, 6);
        sViewsWithIds.put(R.id.footerLayout, 7);
    }
    private final android.widget.LinearLayout mboundView0;

    public RecordListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 go to buyJjRv and sellJjRv in that order. Keep this in step with the id
        // table above.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        setContainedBinding(this.baseHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once baseHead is set, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as pending while its header still has work.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header rebinds in the same pass, after this binding's flags are cleared.
        executeBindingsOn(baseHead);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
