/*
 * Gives the deposit details screen typed access to thirty-five views plus the included header
 * binding, all set once by a subclass through the protected constructor. Value fields and their
 * copy controls are declared in pairs sharing a suffix, such as tvSwift and btnCopySwift. The
 * constructor's parameter order follows the declaration order, and the subclass's bindings array
 * must match it slot for slot, since nothing checks which view arrives in which parameter.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the deposit bank details: a base_head include, the bank icon and the rows of the receiving bank, the payee and the FPS code, each with its copy button, and the deposit notices.
 */
public abstract class BankDetailsBinding extends ViewDataBinding {
    /**
     * The included header's binding, not a view; the header's views are reached through its
     * fields.
     */
    public final BaseHeadBinding titleLayout;
    public final android.widget.ImageView ivBankIcon;
    public final android.widget.TextView tvType;
    public final android.widget.TextView tvGuide;
    public final android.widget.TextView tvDepositDesc;
    public final android.widget.TextView tvBankName;
    /**
     * The btnCopy fields are TextViews, not Buttons; each is declared right after the value field
     * with the same suffix.
     */
    public final android.widget.TextView btnCopyBankName;
    public final android.widget.TextView tvBankFullName;
    public final android.widget.TextView btnCopyBankFullName;
    public final android.widget.TextView tvBankAddress;
    public final android.widget.TextView btnCopyBankAddress;
    public final android.widget.TextView tvBankCountry;
    public final android.widget.TextView btnCopyBankCountry;
    public final android.widget.TextView tvSwift;
    public final android.widget.TextView btnCopySwift;
    public final android.widget.TextView tvAttr;
    public final android.widget.TextView btnCopyAttr;
    /**
     * Two TextViews declared ahead of the payment value rows, outside the value and copy pairs.
     */
    public final android.widget.TextView tvBeneficiaryNameTitle;
    public final android.widget.TextView titlePaymentName;
    public final android.widget.TextView tvPaymentName;
    public final android.widget.TextView btnCopyPaymentName;
    public final android.widget.TextView tvPaymentAccount;
    public final android.widget.TextView btnCopyPaymentAccount;
    public final android.widget.TextView tvPaymentAddress;
    public final android.widget.TextView btnCopyPaymentAddress;
    public final android.widget.TextView tvPaymentCountry;
    public final android.widget.TextView btnCopyPaymentCountry;
    /**
     * The three fps layout fields are LinearLayouts, kept apart from the TextViews
     * tvFpsPaymentName and tvFpsCode.
     */
    public final android.widget.LinearLayout fpsBankNameLayout;
    public final android.widget.LinearLayout fpsPaymentNameLayout;
    public final android.widget.TextView tvFpsPaymentName;
    public final android.widget.LinearLayout fpsCodeLayout;
    public final android.widget.TextView tvFpsCode;
    public final android.widget.TextView btnCopyFpsCode;
    /**
     * A plain View, so only View methods are available on it without a cast.
     */
    public final android.view.View fpsDivider;
    /**
     * The two notice controls are TextViews and close the parameter list, taking the last two
     * slots of the subclass's bindings array.
     */
    public final android.widget.TextView btnDepositNotice;
    public final android.widget.TextView btnRjNotice;

    protected BankDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseHeadBinding titleLayout
        , android.widget.ImageView ivBankIcon
        , android.widget.TextView tvType
        , android.widget.TextView tvGuide
        , android.widget.TextView tvDepositDesc
        , android.widget.TextView tvBankName
        , android.widget.TextView btnCopyBankName
        , android.widget.TextView tvBankFullName
        , android.widget.TextView btnCopyBankFullName
        , android.widget.TextView tvBankAddress
        , android.widget.TextView btnCopyBankAddress
        , android.widget.TextView tvBankCountry
        , android.widget.TextView btnCopyBankCountry
        , android.widget.TextView tvSwift
        , android.widget.TextView btnCopySwift
        , android.widget.TextView tvAttr
        , android.widget.TextView btnCopyAttr
        , android.widget.TextView tvBeneficiaryNameTitle
        , android.widget.TextView titlePaymentName
        , android.widget.TextView tvPaymentName
        , android.widget.TextView btnCopyPaymentName
        , android.widget.TextView tvPaymentAccount
        , android.widget.TextView btnCopyPaymentAccount
        , android.widget.TextView tvPaymentAddress
        , android.widget.TextView btnCopyPaymentAddress
        , android.widget.TextView tvPaymentCountry
        , android.widget.TextView btnCopyPaymentCountry
        , android.widget.LinearLayout fpsBankNameLayout
        , android.widget.LinearLayout fpsPaymentNameLayout
        , android.widget.TextView tvFpsPaymentName
        , android.widget.LinearLayout fpsCodeLayout
        , android.widget.TextView tvFpsCode
        , android.widget.TextView btnCopyFpsCode
        , android.view.View fpsDivider
        , android.widget.TextView btnDepositNotice
        , android.widget.TextView btnRjNotice
        ) {
        // Must come first; ViewDataBinding keeps the component, root and local-field count used
        // for rebinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored unchanged in declaration order; BankDetailsBinding2 fills
        // titleLayout from slot 1 and the rest from slots 2 to 36, ending at btnRjNotice.
        this.titleLayout = titleLayout;
        this.ivBankIcon = ivBankIcon;
        this.tvType = tvType;
        this.tvGuide = tvGuide;
        this.tvDepositDesc = tvDepositDesc;
        this.tvBankName = tvBankName;
        this.btnCopyBankName = btnCopyBankName;
        this.tvBankFullName = tvBankFullName;
        this.btnCopyBankFullName = btnCopyBankFullName;
        this.tvBankAddress = tvBankAddress;
        this.btnCopyBankAddress = btnCopyBankAddress;
        this.tvBankCountry = tvBankCountry;
        this.btnCopyBankCountry = btnCopyBankCountry;
        this.tvSwift = tvSwift;
        this.btnCopySwift = btnCopySwift;
        this.tvAttr = tvAttr;
        this.btnCopyAttr = btnCopyAttr;
        this.tvBeneficiaryNameTitle = tvBeneficiaryNameTitle;
        this.titlePaymentName = titlePaymentName;
        this.tvPaymentName = tvPaymentName;
        this.btnCopyPaymentName = btnCopyPaymentName;
        this.tvPaymentAccount = tvPaymentAccount;
        this.btnCopyPaymentAccount = btnCopyPaymentAccount;
        this.tvPaymentAddress = tvPaymentAddress;
        this.btnCopyPaymentAddress = btnCopyPaymentAddress;
        this.tvPaymentCountry = tvPaymentCountry;
        this.btnCopyPaymentCountry = btnCopyPaymentCountry;
        this.fpsBankNameLayout = fpsBankNameLayout;
        this.fpsPaymentNameLayout = fpsPaymentNameLayout;
        this.tvFpsPaymentName = tvFpsPaymentName;
        this.fpsCodeLayout = fpsCodeLayout;
        this.tvFpsCode = tvFpsCode;
        this.btnCopyFpsCode = btnCopyFpsCode;
        this.fpsDivider = fpsDivider;
        this.btnDepositNotice = btnDepositNotice;
        this.btnRjNotice = btnRjNotice;
    }
}
