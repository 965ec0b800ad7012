/*
 * Concrete binding for a layout with a LinearLayout root and two views that have ids. mapBindings
 * walks the view tree once into an array; slots 1 and 2 go to the superclass and slot 0 is kept as
 * the root. There are no variables to bind, so executeBindings only clears the dirty flags.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_webview_kh: root LinearLayout, the views of CommonWebViewBinding by id (used by OpenAccountWebViewActivity).
 */
public class WebViewKhBinding extends CommonWebViewBinding {

    /**
     * It is null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so ids
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coolIndicator, 1);
        sViewsWithIds.put(R.id.webContainer, 2);
    }
    private final android.widget.LinearLayout mboundView0;

    public WebViewKhBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebViewKhBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (views.CoolIndicator) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is this binding's only flag bit. Any non-zero value keeps hasPendingBindings
            // true until executeBindings clears it.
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
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * zeroes it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
