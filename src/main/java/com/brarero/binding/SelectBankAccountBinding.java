/*
 * Maps the five-slot a_selectbankaccount view tree onto PanelBinding, with the root at 0, the
 * three RelativeLayout panels at 1, 3 and 4, and the base_head include at 2. After super(...), the
 * include held in baseHead is registered as contained, the root is tagged, and invalidateAll marks
 * both this binding and the include dirty. Each rebind clears the local flag and then flushes the
 * include.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_selectbankaccount: root LinearLayout, the views of PanelBinding by id (used by SelectBankAccountActivity).
 */
public class SelectBankAccountBinding extends PanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five entries, the same count that mapBindings receives, and the include declared within
        // the root goes to slot 2, between the panels.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {2}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftPanel, 1);
        sViewsWithIds.put(R.id.centerPanel, 3);
        sViewsWithIds.put(R.id.rightPanel, 4);
    }
    private final android.widget.LinearLayout mboundView0;

    public SelectBankAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectBankAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (BaseHeadBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Registered after super(...) sets baseHead. invalidateAll below calls into it, so a
        // layout without the include would fail there with a NullPointerException.
        setContainedBinding(this.baseHead);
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
        executeBindingsOn(baseHead);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
