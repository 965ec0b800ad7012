/*
 * Wraps an inflated finance layout with a grid panel, indicator, refresh layout, price texts and a
 * WebView. mapBindings fills a ten-slot array by id, slots 1 to 9 are cast into
 * BaseWebGridBinding's fields, and the root is kept privately. There are no includes or
 * expressions, so the dirty-flag word set by invalidateAll and cleared by executeBindings is the
 * whole binding state.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds f_finance: root LinearLayout, the views of BaseWebGridBinding by id (used by StockDetailFragment2, StockDetailFragment3).
 */
public class FFinanceBinding extends BaseWebGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id-to-slot order must match the constructor casts. For example, R.id.webView is slot
        // 9, cast to WebView, and R.id.dividerView is slot 8, cast to a plain View.
        sViewsWithIds.put(R.id.gridPanel, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.tvLatestPrice2, 5);
        sViewsWithIds.put(R.id.tvChgGain2, 6);
        sViewsWithIds.put(R.id.boldTitle, 7);
        sViewsWithIds.put(R.id.dividerView, 8);
        sViewsWithIds.put(R.id.webView, 9);
    }
    private final android.widget.LinearLayout mboundView0;

    public FFinanceBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 plus nine id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FFinanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[1]
            , (views.CoolIndicator) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (views.FakeBoldTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.webkit.WebView) bindings[9]
            );
        // The root is read from slot 0, and its marker tag is cleared before setRootTag attaches
        // this binding.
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
            // Clears the flag only and updates no view.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
