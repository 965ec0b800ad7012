/*
 * Concrete binding for the comment list layout. The public constructor has mapBindings walk the
 * inflated root into a seven-slot array. The private constructor casts each slot into the parent's
 * fields, registers the included head binding and schedules a first rebind. There are no bound
 * variables, so the dirty flags only record whether a rebind is pending, and each rebind step is
 * passed on to the head binding.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CommentListBinding2 extends CommentListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The base_head layout is included under it, and its binding lands in
        // slot 1.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.brarero.R.layout.base_head});
        // Views found by id go to slots 2 to 6, so the root, the include and these five ids fill
        // all seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brarero.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.brarero.R.id.recyclerView, 3);
        sViewsWithIds.put(com.brarero.R.id.emptyLayout, 4);
        sViewsWithIds.put(com.brarero.R.id.emptyText, 5);
        sViewsWithIds.put(com.brarero.R.id.comment_button, 6);
    }

    public CommentListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommentListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Slot 6, the view with id comment_button, becomes
        // imageView, and every other slot follows the id table above.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.brarero.binding.BaseHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Registering the head binding as contained makes it part of this binding's rebind work,
        // which invalidateAll, hasPendingBindings and executeBindings below rely on.
        setContainedBinding(this.baseHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets. Any non-zero value means a rebind is
                // due.
                mDirtyFlags = 0x2L;
        }
        // The head is invalidated too, so both bindings rebind on the next pass.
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
        // Pending work in the included head also counts as pending here.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the head is bound. An invalidateAll that
            // arrives during the run sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.baseHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
