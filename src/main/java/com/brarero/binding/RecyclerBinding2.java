/*
 * Binds a layout whose root is a LinearLayout to RecyclerTitleBinding, supplying a views.RzRv list
 * and a TextView hint found through a three-slot array. Construction maps the views, clears the
 * root's layout tag, registers the binding on the root and queues a first rebind. Since nothing is
 * bound, executeBindings only resets the dirty flag.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class RecyclerBinding2 extends RecyclerTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * recyclerView goes to slot 1 and text_hint to slot 2, matching the order in which the two are
     * passed to the superclass; slot 0 is the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.recyclerView, 1);
        viewIdMap.put(R.id.text_hint, 2);
    }
    private final android.widget.LinearLayout rootLayout;

    public RecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private RecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (views.RzRv) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
