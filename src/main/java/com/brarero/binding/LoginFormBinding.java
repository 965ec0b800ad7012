/*
 * Binds a form whose root LinearLayout holds an ImageView, a TextView, two EditText inputs, two
 * CheckBoxes and a Button. Views are mapped by id into eight slots and handed to the base class.
 * With no includes or expressions, the overrides only keep a dirty flag.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class LoginFormBinding extends LoginFormBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses the same firstInput, firstEye, secondInput, secondEye and submit_button ids as
        // AccountSettingsBinding, but at slots 3 to 7 instead of 2 to 6, because back and
        // titleText_5d7 come first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.titleText_5d7, 2);
        sViewsWithIds.put(R.id.firstInput, 3);
        sViewsWithIds.put(R.id.firstEye, 4);
        sViewsWithIds.put(R.id.secondInput, 5);
        sViewsWithIds.put(R.id.secondEye, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 for the root and 1 to 7 for the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the ImageView from slot 1, the CheckBoxes from 4
        // and 6, the Button from 7, the EditTexts from 3 and 5, and the TextView from 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.Button) bindings[7]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // A non-LinearLayout root fails at the cast above, and a missing one fails here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag nonzero, so the first check after construction reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only whether the value is nonzero is ever read.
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
            // No expressions exist, so the pass ends once the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
