/*
 * Binds a screen with a banner, a cover image, a play icon, a title, a CoolIndicator loading view
 * and three frames to IndicatorBinding. mapBindings walks the root and fills a 9-slot array using
 * the id table, and the private constructor casts each slot to its widget type in the superclass
 * order. One dirty flag, set by invalidateAll and cleared by executeBindings, is all the state the
 * rebind cycle uses.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import views.CoolIndicator;
import com.brarero.R;

public class IndicatorBinding2 extends IndicatorBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToSlot;
    /**
     * Slot 0, the root LinearLayout, is held here only so that its tag can be cleared.
     */
    private final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdToSlot = new SparseIntArray();
        // Slots 1 to 8 are assigned once each. The id named back is slot 2 and is cast to a
        // FrameLayout.
        viewIdToSlot.put(R.id.frameSecond, 1);
        viewIdToSlot.put(R.id.back, 2);
        viewIdToSlot.put(R.id.ivPlay, 3);
        viewIdToSlot.put(R.id.titleText_5d7, 4);
        viewIdToSlot.put(R.id.ivBanner, 5);
        viewIdToSlot.put(R.id.ivCover, 6);
        viewIdToSlot.put(R.id.loading, 7);
        viewIdToSlot.put(R.id.frameThird, 8);
    }

    private long dirtyFlags = -1;

    public IndicatorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 array entries cover the root at slot 0 and the eight table slots.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdToSlot));
    }

    private IndicatorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 2 (back) and the third is slot 7 (loading) cast to
        // CoolIndicator. The cast throws ClassCastException if the layout puts another view type
        // under that id.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[5]
                , (CoolIndicator) bindings[7]
                , (ImageView) bindings[6]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root tag once mapping no longer needs it, then registers this binding on the
        // root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the "all" bit and requesting a rebind makes hasPendingBindings return true
            // until the scheduled executeBindings clears it.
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
            // Clearing to 0 is the whole binding pass, because this class binds no variables.
            this.dirtyFlags = 0;
        }
    }
}
