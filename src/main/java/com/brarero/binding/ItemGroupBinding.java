/*
 * Binds a grouped list item whose root is a LinearLayout. mapBindings fills seven slots: the root
 * plus six views with ids. The private constructor hands the six views to NavGroupBaseBinding,
 * keeps the root in mRoot, tags it and invalidates. executeBindings only resets the dirty flags.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class ItemGroupBinding extends NavGroupBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids and their slots in the bindings array
    static {
        sViewsWithIds.put(R.id.headerLayout_328,1);
        sViewsWithIds.put(R.id.footerLayout,2);
        sViewsWithIds.put(R.id.ivFirst_74f,3);
        sViewsWithIds.put(R.id.emptyLayout,4);
        sViewsWithIds.put(R.id.ivSecond_793,5);
        sViewsWithIds.put(R.id.recyclerView_4c5,6);
    }
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public ItemGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 7 is the root slot plus six ids. Adding an id to the table means raising this
        // number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1 headerLayout_328 (cast to RelativeLayout), 6 recyclerView_4c5, 3
        // ivFirst_74f, 2 footerLayout, 5 ivSecond_793, 4 emptyLayout. footerLayout and emptyLayout
        // are both LinearLayouts, and ivFirst_74f and ivSecond_793 are both ImageViews, so trading
        // either pair compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The root is not passed to the base constructor; it is kept only in this private field.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
