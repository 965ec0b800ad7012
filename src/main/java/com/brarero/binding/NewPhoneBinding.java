/*
 * Maps a layout with an included base_head and six tagged views into an eight-slot array and hands
 * all seven non-root slots to EditFormBindingBase in slot order. The header is registered as a
 * contained binding. invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's dirty word before repeating the call on baseHead.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_newphone: root LinearLayout, the views of EditFormBindingBase by id (used by BindNewPhoneActivity).
 */
public class NewPhoneBinding extends EditFormBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include takes slot 4 in the middle of the id range, so sViewsWithIds skips 4 and
        // jumps from titleText at 3 to secondInputField at 5.
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {4}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.inputField, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.secondInputField, 5);
        sViewsWithIds.put(R.id.hintText, 6);
        sViewsWithIds.put(R.id.iconImage, 7);
    }
    private final android.widget.LinearLayout mboundView0;

    public NewPhoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to BaseHeadBinding rather than to a view, because mapBindings puts the
        // included layout's binding object there.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (BaseHeadBinding) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Registered before invalidateAll, so the first invalidate and rebind already cover the
        // header.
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
