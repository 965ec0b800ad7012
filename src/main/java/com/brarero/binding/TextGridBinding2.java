/*
 * Binds a root LinearLayout that holds six TextViews, mapped by id and handed to the
 * ExchangeRecordItemBinding base in its parameter order. There are no includes or bound
 * expressions, so the overrides manage only one dirty flag.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class TextGridBinding2 extends ExchangeRecordItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six ids in slots 1 to 6, with slot 0 left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_253, 1);
        sViewsWithIds.put(R.id.nameLabel, 2);
        sViewsWithIds.put(R.id.fromAmount, 3);
        sViewsWithIds.put(R.id.typeWallet, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.tv_sixth, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public TextGridBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots, one more than the highest index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TextGridBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All six arguments are TextViews in the order 5, 3, 1, 2, 6, 4, so a misplaced index
        // compiles but binds the wrong field.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Needs a LinearLayout root; a null or other type fails here or at the cast above.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so one pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings reads with.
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
            // Nothing else is bound, so the pass ends here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
