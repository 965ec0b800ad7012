/*
 * Maps the views of a LinearLayout root that includes the base_head header into the fields of
 * OrderDetailBinding, and keeps the header's binding in step with its own. The public constructor
 * runs mapBindings with the static tables to fill 23 slots. The private constructor casts each
 * slot into its superclass field. invalidateAll, hasPendingBindings and executeBindings each
 * forward to titleBar, so the header is marked dirty, reported as pending and rebound together
 * with this binding.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_currencyexchange: root LinearLayout, the views of OrderDetailBinding by id (used by CurrencyExchangeActivity).
 */
public class OrderDetailBindingImpl extends OrderDetailBinding {

    /**
     * Slot 0, the root, includes base_head, and the header's binding goes into slot 1. The 23 is
     * the total slot count and has to match the count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        // Maps view ids to slots 2 through 22. Each slot number has to match the index cast in the
        // private constructor, or a view lands in the wrong field or fails its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutFromAccount, 2);
        sViewsWithIds.put(R.id.ivFromAccount, 3);
        sViewsWithIds.put(R.id.tvFromAccount, 4);
        sViewsWithIds.put(R.id.tvFromAccountName, 5);
        sViewsWithIds.put(R.id.ivFromCurrency, 6);
        sViewsWithIds.put(R.id.tvFromTotal, 7);
        sViewsWithIds.put(R.id.etAmount, 8);
        sViewsWithIds.put(R.id.tvAll, 9);
        sViewsWithIds.put(R.id.layoutToAccount, 10);
        sViewsWithIds.put(R.id.ivToAccount, 11);
        sViewsWithIds.put(R.id.tvToAccount, 12);
        sViewsWithIds.put(R.id.tvToCurrency, 13);
        sViewsWithIds.put(R.id.tvToAmount, 14);
        sViewsWithIds.put(R.id.tvRate, 15);
        sViewsWithIds.put(R.id.btnRefreshRate, 16);
        sViewsWithIds.put(R.id.tvHkdBalance, 17);
        sViewsWithIds.put(R.id.tvUsdBalance, 18);
        sViewsWithIds.put(R.id.tvCnyBalance, 19);
        sViewsWithIds.put(R.id.tvRemind, 20);
        sViewsWithIds.put(R.id.rvAssets, 21);
        sViewsWithIds.put(R.id.btnSubmit, 22);
    }
    private final android.widget.LinearLayout mboundView0;

    public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has to cover every index from 0 to 22. A shorter one throws
        // ArrayIndexOutOfBoundsException at the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and the one observed field is the included binding.
        // Slots follow the superclass parameter order exactly, because many of them are TextViews
        // that would swap without any compile error.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Registers the header binding as a child of this binding before the root view is read.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root, so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once titleBar is set, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, one bit past the single local field bit 0x1. With zero
            // local fields, as in PdfViewBinding, the same flag is 0x1.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated outside the lock, so this binding's monitor is not held during
        // the child call.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so a caller that flushes on this
        // result also flushes the include.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first under the lock. A change that arrives while the header
            // rebinds sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the header's bindings now, in this same pass.
        executeBindingsOn(titleBar);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2 before any
     * bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
