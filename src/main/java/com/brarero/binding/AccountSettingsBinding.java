/*
 * Binds a layout whose root LinearLayout includes base_head and holds two EditText inputs, two
 * CheckBoxes and a Button. The constructor walks the view tree once into an indexed array, passes
 * the typed views to the base class and registers the included header as a child binding. After
 * that, invalidateAll, hasPendingBindings and executeBindings each act on this binding and then on
 * the header, so the two are reset, queried and bound together.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class AccountSettingsBinding extends AccountSettingsBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven entries: slot 0 is the root, slot 1 holds the include, and ids fill slots 2 to 6,
        // with submit_button at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.brarero.R.layout.base_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firstInput, 2);
        sViewsWithIds.put(R.id.firstEye, 3);
        sViewsWithIds.put(R.id.secondInput, 4);
        sViewsWithIds.put(R.id.secondEye, 5);
        sViewsWithIds.put(R.id.submit_button, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public AccountSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array whose indices match the two tables above. A view that is
        // absent from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.Button) bindings[6]
                , (com.brarero.binding.BaseHeadBinding) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[4]
        );
        // This must run after super, because the base stores bindings[1] in baseHead; registering
        // it ties the header to this binding.
        this.setContainedBinding(this.baseHead);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slot 0 must hold a LinearLayout: a null slot fails here, and any other view type fails
        // at the cast.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last, once every field and the child are set, so the first pass sees the whole
        // view set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask makes hasPendingBindings return true. This one replaces the
                // all-ones starting value.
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
        // The child is queried outside the synchronized block, so this object's lock is not held
        // during that call.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs. This layout binds no expressions
            // itself, so the rest of the pass belongs to the header.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
