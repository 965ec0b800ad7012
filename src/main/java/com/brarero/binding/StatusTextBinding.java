package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.brarero.R;

/**
 * Binds seven text views, laid out under a LinearLayout root, to TextGridBinding3. mapBindings
 * fills an 8-slot array from the id table, and the private constructor passes the texts in
 * first-to-seventh order, not in slot order. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty flag that only schedules and reports a rebind.
 */
public class StatusTextBinding extends TextGridBinding3 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToSlot;
    /**
     * Slot 0, the root LinearLayout, is held so that its tag can be cleared.
     */
    private final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdToSlot = new SparseIntArray();
        // The slots do not follow the id names: tv_first is slot 4 and tv_sixth is slot 1.
        viewIdToSlot.put(R.id.tv_sixth, 1);
        viewIdToSlot.put(R.id.tvSeventh, 2);
        viewIdToSlot.put(R.id.tv_fifth, 3);
        viewIdToSlot.put(R.id.tv_first, 4);
        viewIdToSlot.put(R.id.tv_second, 5);
        viewIdToSlot.put(R.id.tv_third, 6);
        viewIdToSlot.put(R.id.tv_fourth, 7);
    }

    private long dirtyFlags = -1;

    public StatusTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdToSlot));
    }

    private StatusTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is first, second, third, fourth, fifth, sixth, seventh, which is slots 4, 5,
        // 6, 7, 3, 1, 2. A new text must be placed where the superclass expects it, not where its
        // slot falls.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root tag once mapping is done, then registers this binding on the root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 1 and requesting a rebind means hasPendingBindings returns true until
            // the pass runs.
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
            // Clearing the flag is all this pass does, because nothing is bound.
            this.dirtyFlags = 0;
        }
    }
}
