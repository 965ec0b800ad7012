/*
 * Binds a row with an icon and a label. mapBindings fills three slots: the root LinearLayout in
 * slot 0, icon_image in 1 and label_text in 2. The private constructor passes these to
 * IconTextBaseBinding as image, root, label. The root's tag is then cleared through the inherited
 * rootLayout field, this binding is set as the root's tag, and invalidateAll marks it dirty.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class IconTextBinding extends IconTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids and their slots in the bindings array
    static {
        sViewsWithIds.put(R.id.icon_image,1);
        sViewsWithIds.put(R.id.label_text,2);
    }
    private long mDirtyFlags = -1L;

    public IconTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; executeBindings resets it to
                // 0L.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private IconTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // label_text is cast to views.FakeBoldTextView, so the layout must use that view type at
        // that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (views.FakeBoldTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
