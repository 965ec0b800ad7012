/*
 * Builds a binding for a layout with no variables. It maps the view tree once, passes four views
 * to GlobalContentItemBinding's constructor and keeps the root. The dirty flag only records
 * whether invalidateAll has run since the last executeBindings, which has nothing to write and
 * just clears it.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class ItemCardBinding extends GlobalContentItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.backImage, 1);
        viewsWithIds.put(R.id.tvFirst, 2);
        viewsWithIds.put(R.id.price_4a4, 3);
        viewsWithIds.put(R.id.changeText, 4);
    }
    // views
    private final android.widget.RelativeLayout root;

    public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: slot 0 for the tagged root and slots 1 to 4 from
        // viewsWithIds. For example, R.id.changeText lands in slot 4 and is passed as the first
        // view argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ItemCardBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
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
