/*
 * Connects an inflated layout to the eleven view fields that ChatInputBinding declares.
 * mapBindings walks the tree once into a 12-slot array, with the root LinearLayout at slot 0 and
 * the views listed in sViewsWithIds at slots 1 to 11. The private constructor passes these to the
 * superclass in slot order. Since no expression is bound, the remaining methods only set, read and
 * clear a single dirty flag.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds f_ycjorderlist: root LinearLayout, the views of ChatInputBinding by id (used by TradeRecordFragment).
 */
public class FYcjOrderListBinding extends ChatInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot number alone decides which constructor argument receives each view, so a change
        // here must be matched by the argument order below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_image, 1);
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.end_date_text, 3);
        sViewsWithIds.put(R.id.end_date, 4);
        sViewsWithIds.put(R.id.start_date, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.inputText, 7);
        sViewsWithIds.put(R.id.start_date_text, 8);
        sViewsWithIds.put(R.id.dialogBox, 9);
        sViewsWithIds.put(R.id.headerLayout, 10);
        sViewsWithIds.put(R.id.staticContentLayout, 11);
    }
    private final android.widget.LinearLayout mboundView0;

    public FYcjOrderListBinding(DataBindingComponent bindingComponent, View root) {
        // 12 covers the root and the 11 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FYcjOrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mixed casts (ImageView, EditText, RelativeLayout and others) require each id to name
        // a view of that type or a subclass; otherwise construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
