/*
 * Binds a LinearLayout that includes the base_head layout as a child binding, alongside a
 * RecyclerView and a hintText TextView. Unlike the flat bindings, invalidation, pending checks and
 * execution here all pass through to headBinding, so the included head rebinds together with its
 * parent. The constructor registers the child with setContainedBinding before it tags the root and
 * invalidates.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class IncludeHeadBinding extends IncludeHeadBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // the base_head layout is included into slot 1; the other ids map to their slots
    static {
        // The 4 matches the slot count given to mapBindings. setIncludes(0, ...) places the
        // include inside the view at slot 0, the root, and puts the included binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {  com.brarero.R.layout.base_head });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_4c5, 2);
        sViewsWithIds.put(R.id.hintText, 3);
    }
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public IncludeHeadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs after the flags are cleared and outside the lock, so the child's bindings execute
        // whenever the parent's do.
        ViewDataBinding.executeBindingsOn(headBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included head is dirty.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // Invalidates the child first, so the rebind requested next also refreshes the head.
        headBinding.invalidateAll();
        requestRebind();
    }

    private IncludeHeadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count where the flat bindings pass 0. Slot 1 is cast to
        // BaseHeadBinding because mapBindings put the binding for base_head there, not a View.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (BaseHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the child to this binding so it follows the parent's rebinds. It must come after
        // super has returned, because it reads this.headBinding.
        this.setContainedBinding(this.headBinding);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
