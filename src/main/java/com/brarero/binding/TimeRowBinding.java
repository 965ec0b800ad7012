/*
 * Binds a row whose root RelativeLayout holds three text views to TripleTextBinding. mapBindings
 * fills a 4-slot array from the id table, and the private constructor passes the root and the
 * texts in first, second, third order. A single dirty flag schedules and reports a rebind that
 * writes nothing.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class TimeRowBinding extends TripleTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToSlot;

    static {
        includedLayouts = null;
        viewIdToSlot = new SparseIntArray();
        // tvThird is slot 2 and tvSecond is slot 3, so slot order differs from the name order.
        viewIdToSlot.put(R.id.tvFirst, 1);
        viewIdToSlot.put(R.id.tvThird, 2);
        viewIdToSlot.put(R.id.tvSecond, 3);
    }

    private long dirtyFlags = -1;

    public TimeRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToSlot));
    }

    private TimeRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes to the superclass first, then slots 1, 3 and 2, which are the
        // first, second and third texts.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the tag on layoutRoot now that mapBindings has read it.
        this.layoutRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the single "rebind all" bit, which the scheduled executeBindings later clears.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the entire pass.
            this.dirtyFlags = 0;
        }
    }
}
