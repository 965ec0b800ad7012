/*
 * Binds a row of three text views to ThreeTextBinding. mapBindings fills a 4-slot array from the
 * id table, and the private constructor passes slots 1 to 3 to the superclass in table order while
 * keeping the root from slot 0. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty flag, used only to schedule and report a rebind that writes nothing.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class LabelRowBinding extends ThreeTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToSlot;
    /**
     * Slot 0, the root RelativeLayout, whose tag the constructor clears.
     */
    private final RelativeLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdToSlot = new SparseIntArray();
        // The three text ids take slots 1, 2 and 3, the same order in which the constructor passes
        // them on.
        viewIdToSlot.put(R.id.tvValue4, 1);
        viewIdToSlot.put(R.id.tvValue5, 2);
        viewIdToSlot.put(R.id.tvValue6, 3);
    }

    private long dirtyFlags = -1;

    public LabelRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is one slot for the root plus the three text views.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToSlot));
    }

    private LabelRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so the view's tag is free again.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Starts the first rebind only after every field has been assigned.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Any nonzero flag, including the -1 set before construction, counts as pending
                // work.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind beyond resetting the flag, so this runs in constant time.
            this.dirtyFlags = 0;
        }
    }
}
