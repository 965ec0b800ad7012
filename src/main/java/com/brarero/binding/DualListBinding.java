/*
 * Binds a root LinearLayout holding two RecyclerViews, a row with an ImageView and two TextViews,
 * and two more LinearLayouts, with no includes and no bound expressions. The constructor maps
 * views by id into eight slots and passes them to the base class. The three overrides do nothing
 * but set, test and clear one dirty flag.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class DualListBinding extends DualListBindingBase {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.brokerId, 1);
        sViewsWithIds.put(R.id.brokerName, 2);
        sViewsWithIds.put(R.id.arrowIcon, 3);
        sViewsWithIds.put(R.id.tradeLayout, 4);
        sViewsWithIds.put(R.id.buyJjRv, 5);
        sViewsWithIds.put(R.id.sellJjRv, 6);
        sViewsWithIds.put(R.id.contentLayout_1e5, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public DualListBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the ids at 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DualListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is the local field count given to the base. The two RecyclerViews come from slots 5
        // and 6 and are separated in the argument list by the views from slots 7, 3, 1, 2 and 4.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slot 0 must be a LinearLayout; a null or differently typed root fails here or at the
        // cast.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag so the first scheduled frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole pass, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
