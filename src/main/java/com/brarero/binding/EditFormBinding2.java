/*
 * Binds an edit form layout with a LinearLayout root to LoadingFormBinding, supplying two EditText
 * inputs, two TextViews, a SmartLoadingView and an ImageView that mapBindings finds for a
 * seven-slot array. The private constructor casts each slot to the type LoadingFormBinding
 * expects, clears the root's tag and registers itself on the root before it queues a first rebind.
 * Nothing is bound, so that rebind only clears the dirty flag.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class EditFormBinding2 extends LoadingFormBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are slot indexes 1 to 6; slot 0 is the root, which is why 7 is
     * passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.image, 1);
        viewIdMap.put(R.id.left_image, 2);
        viewIdMap.put(R.id.text_first, 3);
        viewIdMap.put(R.id.text_second, 4);
        viewIdMap.put(R.id.trans_text, 5);
        viewIdMap.put(R.id.load_view, 6);
    }
    private final android.widget.LinearLayout rootLayout;

    public EditFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private EditFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.lihang.smartloadview.SmartLoadingView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to place the root in slot 0, leaving that tag free.
        this.rootLayout.setTag(null);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
