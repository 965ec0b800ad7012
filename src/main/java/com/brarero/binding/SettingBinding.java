/*
 * Maps the 14-slot a_setting view tree onto RelativeRowsBindingBase and keeps two extra views,
 * from slots 12 and 13, in fields of its own. mapBindings puts the root at 0, the base_head
 * include at 4 and the rest by id. The private constructor sends slots 1 to 11 to the superclass,
 * assigns rowSix and labelSix, registers baseHead as contained and marks everything dirty. Rebinds
 * clear the local flag and flush baseHead.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_setting: root LinearLayout, the views of RelativeRowsBindingBase by id, and the about row.
 */
public class SettingBinding extends RelativeRowsBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, and the include under the root takes slot 4, which the id table skips.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {4}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rowOne, 1);
        sViewsWithIds.put(R.id.labelOne, 2);
        sViewsWithIds.put(R.id.rowTwo, 3);
        sViewsWithIds.put(R.id.labelTwo, 5);
        sViewsWithIds.put(R.id.labelThree, 6);
        sViewsWithIds.put(R.id.rowThree, 7);
        sViewsWithIds.put(R.id.labelFour, 8);
        sViewsWithIds.put(R.id.rowFour, 9);
        sViewsWithIds.put(R.id.labelFive, 10);
        sViewsWithIds.put(R.id.rowFive, 11);
        sViewsWithIds.put(R.id.rowSix, 12);
        sViewsWithIds.put(R.id.labelSix, 13);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views in slots 12 and 13 are held here because the superclass call passes only slots 1
     * to 11.
     */
    public final android.widget.RelativeLayout rowSix;
    public final android.widget.TextView labelSix;

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The BaseHeadBinding from slot 4 is passed fourth, between the slots for rowTwo and
        // labelTwo, and this order must match the superclass parameters.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (BaseHeadBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Final fields must be assigned before the constructor ends, and a view with id rowSix of
        // another type would throw ClassCastException here.
        this.rowSix = (android.widget.RelativeLayout) bindings[12];
        this.labelSix = (android.widget.TextView) bindings[13];
        setContainedBinding(this.baseHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this binding.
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
