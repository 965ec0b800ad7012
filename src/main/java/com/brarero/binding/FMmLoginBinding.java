/*
 * Maps the f_mmlogin view tree onto a typed binding. mapBindings fills an eight-slot array: slot 0
 * is the LinearLayout root, and slots 1 to 7 hold the two input fields, the loading view, two text
 * views and two icons handed to the superclass. The constructor then tags the root and queues one
 * rebind. Its executeBindings only resets the dirty flags, because nothing is bound by expression.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds f_mmlogin: root LinearLayout, the views of LoginFormBinding2 by id.
 */
public class FMmLoginBinding extends LoginFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountInput, 1);
        sViewsWithIds.put(R.id.passwordInput, 2);
        sViewsWithIds.put(R.id.loadingView, 3);
        sViewsWithIds.put(R.id.forgetText, 4);
        sViewsWithIds.put(R.id.registerText, 5);
        sViewsWithIds.put(R.id.clearAccountIcon, 6);
        sViewsWithIds.put(R.id.eyeIcon, 7);
    }
    private final android.widget.LinearLayout mboundView0;

    public FMmLoginBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is one root slot plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FMmLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table's slot numbers. accountInput and passwordInput come from slots 1
        // and 2 as EditText, and eyeIcon from slot 7 as ImageView; a view of another class under
        // any of these ids throws here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.lihang.smartloadview.SmartLoadingView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
