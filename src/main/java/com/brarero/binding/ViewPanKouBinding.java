/*
 * Binding for view_pan_kou. mapBindings fills ten slots from the inflated tree. The private
 * constructor casts slots 1 to 9 to the types PanKouBinding expects, among them two RecyclerViews,
 * a ProgressBar and an empty-state LinearLayout. executeBindings binds nothing, so the three
 * overrides only set, test and clear the lock-guarded mDirtyFlags.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds view_pan_kou: root LinearLayout, the views of PanKouBinding by id (used by PanKouView).
 */
public class ViewPanKouBinding extends PanKouBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * buyRv and sellRv at slots 7 and 8 are both RecyclerView, and buyRatio and sellRatio at 5 and
     * 6 are both TextView. Swapping their numbers here would still compile but exchange the views
     * the base constructor receives.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 1);
        sViewsWithIds.put(R.id.bidTitle, 2);
        sViewsWithIds.put(R.id.askTitle, 3);
        sViewsWithIds.put(R.id.buyProgress, 4);
        sViewsWithIds.put(R.id.buyRatio, 5);
        sViewsWithIds.put(R.id.sellRatio, 6);
        sViewsWithIds.put(R.id.buyRv, 7);
        sViewsWithIds.put(R.id.sellRv, 8);
        sViewsWithIds.put(R.id.emptyView, 9);
    }
    private final android.widget.LinearLayout mboundView0;

    public ViewPanKouBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 plus nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewPanKouBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last, so the first rebind is requested once every field is set.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll overwrites this with 0x1, since field initializers run
     * before the rest of the constructor body; executeBindings later sets 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
