/*
 * Binds a card item layout. mapBindings maps the root RelativeLayout and three views with ids into
 * a four-slot array. The private constructor passes slots 3, 1 and 2 to BankCardItemBinding,
 * stores this binding as the root's tag and marks itself dirty. executeBindings writes nothing to
 * the views, so a rebind only clears the dirty flags.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class CardItemBinding extends BankCardItemBinding {

    /**
     * Null tells mapBindings there are no included layouts to turn into child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids and their slots in the bindings array
    static {
        sViewsWithIds.put(R.id.backImage,1);
        sViewsWithIds.put(R.id.tvFirst,2);
        sViewsWithIds.put(R.id.directionText,3);
    }
    private final RelativeLayout mRoot;
    /**
     * Starts at -1L, with all bits set, so hasPendingBindings reports true before the first
     * executeBindings. The constructor's invalidateAll then replaces it with 1L.
     */
    private long mDirtyFlags = -1L;

    public CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 4 is one root slot plus the three ids above. A smaller size would leave no room
        // for slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the root found by mapBindings. Slots 3, 1 and 2 go to the parent in its parameter
     * order, so directionText comes before backImage and tvFirst.
     */
    private CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on root so it can be looked up from the view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Runs last, so requestRebind is scheduled only after every field is set.
        invalidateAll();
    }
}
