/*
 * Maps the a_regis view tree onto the FormBindingBase2 fields and forwards rebinding to the
 * included base_head binding. The public constructor calls mapBindings to fill a 17-slot array,
 * and the private one casts each slot into the superclass and registers the include. The three
 * overrides then keep one dirty flag that gates rebinding of the child. No variables are bound, so
 * a rebind only flushes base_head.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_regis: root LinearLayout, the views of FormBindingBase2 by id (used by RegisActivity).
 */
public class RegisBinding extends FormBindingBase2 {

    /**
     * Slot 9 gets the base_head binding inflated inside the root view at slot 0, and the table
     * size 17 must match the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to an array slot, and slot 9 is absent because the include fills it.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {9}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstCheckBox, 1);
        sViewsWithIds.put(R.id.secondCheckBox, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.inputOne, 4);
        sViewsWithIds.put(R.id.inputTwo, 5);
        sViewsWithIds.put(R.id.inputThree, 6);
        sViewsWithIds.put(R.id.inputFour, 7);
        sViewsWithIds.put(R.id.inputFive, 8);
        sViewsWithIds.put(R.id.labelOne, 10);
        sViewsWithIds.put(R.id.iconOne, 11);
        sViewsWithIds.put(R.id.login, 12);
        sViewsWithIds.put(R.id.labelTwo, 13);
        sViewsWithIds.put(R.id.iconTwo, 14);
        sViewsWithIds.put(R.id.label_explain, 15);
        sViewsWithIds.put(R.id.labelFour, 16);
    }
    private final android.widget.LinearLayout mboundView0;

    public RegisBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass parameter order, and a view whose type differs from its
     * cast throws ClassCastException here.
     */
    private RegisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (BaseHeadBinding) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Registering base_head as contained must follow super(...), which sets baseHead, and must
        // precede invalidateAll, which calls into it.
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
    /**
     * Its initializer runs once super returns, so the all-ones value lasts only until
     * invalidateAll in the constructor sets it to 0x2L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
