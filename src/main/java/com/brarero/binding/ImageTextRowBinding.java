/*
 * Binds a row holding four images and two texts to ImageTripleBinding. mapBindings fills a 7-slot
 * array from the id table, with slot 0 being the root RelativeLayout, and the private constructor
 * casts the slots into the superclass order. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty flag that is set, checked and cleared under the instance lock.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class ImageTextRowBinding extends ImageTripleBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToSlot;
    /**
     * The root RelativeLayout from slot 0, kept only so that its tag can be cleared in the
     * constructor.
     */
    private final RelativeLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdToSlot = new SparseIntArray();
        viewIdToSlot.put(R.id.ivSecond, 1);
        viewIdToSlot.put(R.id.ivFourth, 2);
        viewIdToSlot.put(R.id.ivThird, 3);
        viewIdToSlot.put(R.id.ivFirst, 4);
        viewIdToSlot.put(R.id.tvFirst_60b, 5);
        // Slots run 1 to 6, so with the root at 0 the array needs 7 entries, which matches the
        // count passed to mapBindings.
        viewIdToSlot.put(R.id.tvValue4, 6);
    }

    private long dirtyFlags = -1;

    public ImageTextRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 covers slots 0 to 6. If this count were smaller than the highest slot plus one,
        // mapBindings could not store every view.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdToSlot));
    }

    private ImageTextRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order: slot 4 (ivFirst) first, then ivSecond,
        // ivThird, the two texts, and ivFourth (slot 2) last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag now that mapBindings has used it to locate the root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 marks the single "rebind all" bit, and requestRebind then schedules
            // executeBindings.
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
            // No variables are bound, so the binding pass only resets the flag under the lock.
            this.dirtyFlags = 0;
        }
    }
}
