/*
 * Binds a screen whose views include a header bar, a SmartRefreshLayout with a ClassicsHeader, a
 * Facebook Shimmer loading layout and a RecyclerView under a LinearLayout root. mapBindings fills
 * ten slots, and the private constructor passes all of them, root included, to
 * HeaderRefreshBaseBinding. The root's tag is then cleared through the inherited rootLayout field.
 * Binding execution only resets the dirty flags.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class ShimmerRefreshBinding extends HeaderRefreshBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids and their slots in the bindings array
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.titleText_5d7, 2);
        sViewsWithIds.put(R.id.toSearch, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.messageBadge, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.refreshHeader, 7);
        sViewsWithIds.put(R.id.loadingLayout, 8);
        sViewsWithIds.put(R.id.rvNews, 9);
    }
    private long mDirtyFlags = -1L;

    public ShimmerRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 for the root and 1 to 9 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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
                // Any nonzero value keeps hasPendingBindings true until the requested rebind
                // clears it.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ShimmerRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 7, 0, 4, 9, 1, 3, 8, 6, 2, 5. Slot 8 at loadingLayout must be a
        // ShimmerFrameLayout and slot 7 at refreshHeader a ClassicsHeader, or the cast throws
        // during construction. message and toSearch, slots 4 and 3, are both ImageViews and could
        // be swapped without a compile error.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (views.FakeBoldTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
