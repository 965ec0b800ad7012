/*
 * Binding for a refreshable list layout that contains one included layout. The public constructor
 * collects 11 slots using both the include table and the id table. The private constructor passes
 * the views and the included binding to RefreshLayoutBinding, with a local field count of 1, and
 * keeps the two untyped container views privately. Every state method also acts on the included
 * binding. invalidateAll marks both stale, hasPendingBindings reports true if either is pending,
 * and executeBindings clears this flag and then runs the included binding.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class RecyclerRefreshBinding extends RefreshLayoutBinding {
    private long mDirtyFlags = -1;
    /**
     * Root view from slot 0.
     */
    private final LinearLayout mboundView0;
    /**
     * Container from slot 1, the view under which the layout is included.
     */
    private final FrameLayout mboundView1;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 11 to match the total slot count used in mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The layout included under the view in slot 1 gets its binding in slot 2, which the
        // constructor casts to TitleBarBinding.
        sIncludes.setIncludes(1, new String[] {"empty_view"}, new int[] {2}, new int[] {R.layout.empty_view});
        // Id slots start at 3 because slot 0 is the root, slot 1 is the include container and slot
        // 2 is the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.backImage_ad, 4);
        sViewsWithIds.put(R.id.emptyLayout, 5);
        sViewsWithIds.put(R.id.ivSecond_793, 6);
        sViewsWithIds.put(R.id.footerLayout, 7);
        sViewsWithIds.put(R.id.ivFirst_74f, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerView_4c5, 10);
    }

    public RecyclerRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RecyclerRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here because the included binding counts as one tracked
        // field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.brarero.binding.TitleBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
        );
        // Registers includedBar as a child of this binding, so its rebinds are driven through this
        // one.
        setContainedBinding(this.includedBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Both private containers have their tags cleared before setRootTag attaches this binding
        // to root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 belongs to the one local field, so the full-rebind bit is the next one,
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        // Also marks the included binding stale so that the next rebind refreshes it too.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here, even when this
        // binding's own flag is 0.
        if (this.includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included binding's own pending work runs as part of this binding's pass.
        ViewDataBinding.executeBindingsOn(includedBar);
    }
}
