/*
 * Builds the a_bankdetails binding: mapBindings walks the inflated tree once into a 37-slot array
 * holding the root, the base_head include's binding and 35 id-tagged views, and the private
 * constructor casts each slot into the matching BankDetailsBinding field. The header binding is
 * registered as contained, so invalidation, pending checks and execution all pass on to it. The
 * layout binds no variables, so a rebind clears the flags and refreshes the header.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_bankdetails: root LinearLayout, the views of BankDetailsBinding by id (used by BankDetailsActivity).
 */
public class BankDetailsBinding2 extends BankDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 37 slots: the root in slot 0, the include in slot 1 and 35 views in slots 2 to 36.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        // Each slot number is the position of a base constructor parameter, so the id put in a
        // slot decides which field receives that view, e.g. ivBankIcon in slot 2 becomes the
        // ImageView field ivBankIcon.
        sViewsWithIds.put(R.id.ivBankIcon, 2);
        sViewsWithIds.put(R.id.tvType, 3);
        sViewsWithIds.put(R.id.tvGuide, 4);
        sViewsWithIds.put(R.id.tvDepositDesc, 5);
        sViewsWithIds.put(R.id.tvBankName, 6);
        sViewsWithIds.put(R.id.title_bank_name, 7);
        sViewsWithIds.put(R.id.tvBankFullName, 8);
        sViewsWithIds.put(R.id.title_bank_country, 9);
        sViewsWithIds.put(R.id.tvBankAddress, 10);
        sViewsWithIds.put(R.id.title_bank_address, 11);
        sViewsWithIds.put(R.id.tvBankCountry, 12);
        sViewsWithIds.put(R.id.tv_bank_name, 13);
        sViewsWithIds.put(R.id.tvSwift, 14);
        sViewsWithIds.put(R.id.reference_number_code, 15);
        sViewsWithIds.put(R.id.tvAttr, 16);
        sViewsWithIds.put(R.id.title_bank_code, 17);
        sViewsWithIds.put(R.id.tvBeneficiaryNameTitle, 18);
        sViewsWithIds.put(R.id.tv_beneficiary_name, 19);
        sViewsWithIds.put(R.id.tvPaymentName, 20);
        sViewsWithIds.put(R.id.title_beneficiary_name, 21);
        sViewsWithIds.put(R.id.tvPaymentAccount, 22);
        sViewsWithIds.put(R.id.title_beneficiary_account, 23);
        sViewsWithIds.put(R.id.tvPaymentAddress, 24);
        sViewsWithIds.put(R.id.tv_beneficiary_add, 25);
        sViewsWithIds.put(R.id.tvPaymentCountry, 26);
        sViewsWithIds.put(R.id.tv_beneficiary_country, 27);
        sViewsWithIds.put(R.id.fpsBankNameLayout, 28);
        sViewsWithIds.put(R.id.fpsPaymentNameLayout, 29);
        sViewsWithIds.put(R.id.tvFpsPaymentName, 30);
        sViewsWithIds.put(R.id.fpsCodeLayout, 31);
        sViewsWithIds.put(R.id.tvFpsCode, 32);
        sViewsWithIds.put(R.id.tv_fps_payment_account, 33);
        sViewsWithIds.put(R.id.fpsDivider, 34);
        sViewsWithIds.put(R.id.btn_deposit_notice, 35);
        sViewsWithIds.put(R.id.btn_rj_notice, 36);
    }
    private final android.widget.LinearLayout mboundView0;

    public BankDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // The size 37 must equal the highest slot used plus one, or mapBindings has nowhere to put
        // slot 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private BankDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local-field count of 1 is the header; slots cast to TextView accept any TextView
        // subclass, slots 28, 29 and 31 must be LinearLayouts, and slot 34, cast to View, accepts
        // any view type.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        // Links the header to this binding so a rebind the header requests is forwarded here.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag mapBindings used to find the root; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The one local field takes bit 0x1, so invalidate all is recorded as 0x2.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, so a single call refreshes the whole page.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding even when its own flags
        // are zero.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Brings the header up to date in the same pass as this binding.
        executeBindingsOn(titleLayout);
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
