/*
 * Binds a panel made of a RecyclerView, a title text, an icon, a footer and an empty-state
 * container to RecyclerPanelBinding. mapBindings fills an 8-slot array from the id table, the root
 * LinearLayout lands in slot 0, and the private constructor casts the rest into the superclass
 * order. One dirty flag shared by invalidateAll, hasPendingBindings and executeBindings tracks
 * whether a rebind is due.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brarero.R;

public class RecyclerPanelBinding2 extends RecyclerPanelBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToSlot;
    /**
     * Holds slot 0, the outer root, which is a different view from the one whose id is
     * R.id.rootLayout.
     */
    private final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdToSlot = new SparseIntArray();
        viewIdToSlot.put(R.id.footerLayout, 1);
        // The id R.id.rootLayout takes slot 2, which the constructor casts to a TextView, not to
        // the root container.
        viewIdToSlot.put(R.id.rootLayout, 2);
        viewIdToSlot.put(R.id.ivFirst_74f, 3);
        viewIdToSlot.put(R.id.emptyLayout, 4);
        viewIdToSlot.put(R.id.ivSecond_793, 5);
        viewIdToSlot.put(R.id.recyclerView_4c5, 6);
        viewIdToSlot.put(R.id.tvFirst_5d6, 7);
    }

    private long dirtyFlags = -1;

    public RecyclerPanelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdToSlot));
    }

    private RecyclerPanelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: the RecyclerView (slot 6) comes first, and the
        // footer (slot 1) and empty-state layout (slot 4) are passed as LinearLayouts.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the outer root only, since the view with id rootLayout keeps its own
        // tag.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single "rebind all" bit, and requestRebind then schedules the pass.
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
            // Resetting the flag is the whole binding pass, because no variables feed the views.
            this.dirtyFlags = 0;
        }
    }
}
