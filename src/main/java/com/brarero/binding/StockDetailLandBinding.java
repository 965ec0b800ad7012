/*
 * Binding for a_stock_detail_land. The public constructor runs mapBindings over the inflated tree
 * to fill 18 slots. The private one casts slots 1 to 17 to the types StockDetailBinding expects,
 * then keeps slot 0 as the root. After invalidateAll schedules the first pass, executeBindings
 * only zeroes mDirtyFlags; that lock-guarded field is the only state the three overrides share.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_stock_detail_land: root LinearLayout, the views of StockDetailBinding by id (used by StockDetailLandActivity).
 */
public class StockDetailLandBinding extends StockDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot number here must equal the bindings index cast in the private constructor. For
     * example, textView5 at 10 becomes the TextView argument read from bindings[10].
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textView1, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.layout1, 6);
        sViewsWithIds.put(R.id.layout2, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.boldText1, 9);
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.appText, 12);
        sViewsWithIds.put(R.id.boldText2, 13);
        sViewsWithIds.put(R.id.boldText3, 14);
        sViewsWithIds.put(R.id.textView6, 15);
        sViewsWithIds.put(R.id.textView7, 16);
        sViewsWithIds.put(R.id.textView8, 17);
    }
    private final android.widget.LinearLayout mboundView0;

    public StockDetailLandBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root at 0 plus the 17 ids at 1 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must fit the view the layout has under that id, or construction throws
     * ClassCastException. A slot whose id is absent arrives as null.
     */
    private StockDetailLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[8]
            , (views.FakeBoldTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (views.NoScrollViewPager) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (views.FakeBoldTextView) bindings[13]
            , (views.FakeBoldTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags in this class, apart from its initializer, holds this same
        // lock.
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
