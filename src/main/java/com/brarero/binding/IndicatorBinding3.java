/*
 * Binds a layout with a RelativeLayout root to IndicatorPagerBinding, supplying an ImageView, a
 * MagicIndicator, a LinearLayout and a NoScrollViewPager from a five-slot array that mapBindings
 * fills by view id. The private constructor clears the root's tag, registers the binding on the
 * root and calls invalidateAll. That call queues a pass whose only effect is to reset the dirty
 * flag.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class IndicatorBinding3 extends IndicatorPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.cancle_image, 1);
        viewIdMap.put(R.id.magic_indicator, 2);
        viewIdMap.put(R.id.magic_container, 3);
        viewIdMap.put(R.id.view_pager, 4);
    }
    private final android.widget.RelativeLayout rootLayout;

    public IndicatorBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private IndicatorBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow IndicatorPagerBinding's parameter order, so the indexes appear out of
        // sequence. Reordering them without changing the superclass would give fields the wrong
        // views or cause a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (views.NoScrollViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
