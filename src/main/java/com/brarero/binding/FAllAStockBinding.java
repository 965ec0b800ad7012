/*
 * Wraps the inflated all-A-stock fragment layout, which has no includes and no expressions.
 * mapBindings scans the view tree once into a 22-slot array, and slots 1 to 21 are cast into
 * FourGridBindingBase's fields in id order. After construction the only state is a dirty-flag
 * word, set by invalidateAll, checked by hasPendingBindings and cleared by executeBindings, which
 * updates no view.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds f_allastock: root LinearLayout, the views of FourGridBindingBase by id (used by AllAStockFragment).
 */
public class FAllAStockBinding extends FourGridBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each put ties an id to the slot the constructor casts. For example, R.id.item_gain maps
        // to slot 9, which is cast to LinearLayout, and R.id.item_four maps to slot 21, the last
        // argument.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.iconOne, 2);
        sViewsWithIds.put(R.id.itemOne, 3);
        sViewsWithIds.put(R.id.iconTwo, 4);
        sViewsWithIds.put(R.id.itemTwo, 5);
        sViewsWithIds.put(R.id.iconThree, 6);
        sViewsWithIds.put(R.id.itemThree, 7);
        sViewsWithIds.put(R.id.iconFour, 8);
        sViewsWithIds.put(R.id.item_gain, 9);
        sViewsWithIds.put(R.id.iconFive, 10);
        sViewsWithIds.put(R.id.itemFive, 11);
        sViewsWithIds.put(R.id.iconSix, 12);
        sViewsWithIds.put(R.id.itemSix, 13);
        sViewsWithIds.put(R.id.listView, 14);
        sViewsWithIds.put(R.id.emptyText, 15);
        sViewsWithIds.put(R.id.bottomLayout, 16);
        sViewsWithIds.put(R.id.bottomIcon, 17);
        sViewsWithIds.put(R.id.bottomItem, 18);
        sViewsWithIds.put(R.id.bottomRoot, 19);
        sViewsWithIds.put(R.id.bottomIconTwo, 20);
        sViewsWithIds.put(R.id.item_four, 21);
    }
    private final android.widget.LinearLayout mboundView0;

    public FAllAStockBinding(DataBindingComponent bindingComponent, View root) {
        // 22 slots: the root at 0 plus the 21 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FAllAStockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked fields, as nothing here observes data. A layout view whose type differs
        // from its cast throws at construction.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, to set the flag to 0x1 and schedule a first
        // rebind.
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
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
