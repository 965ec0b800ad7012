/*
 * Holds final references to an included header binding and twenty-one views for moving an amount
 * from one account to another at a shown rate. The views also cover per-currency balances, a
 * remind text, an asset list and a submit control. The class has no binding logic: a subclass
 * constructor passes every reference once, in parameter order, and callers read the public fields.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the currency exchange page: a base_head include, the from and to accounts with their icons, the amount input, the rate with its refresh button, the balances, the remind text, the asset list and the submit button.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
    /**
     * titleBar is a binding object for an included layout, not a view.
     */
    public final BaseHeadBinding titleBar;
    public final android.widget.LinearLayout layoutFromAccount;
    public final android.widget.ImageView ivFromAccount;
    public final android.widget.TextView tvFromAccount;
    public final android.widget.TextView tvFromAccountName;
    public final android.widget.ImageView ivFromCurrency;
    public final android.widget.TextView tvFromTotal;
    /**
     * etAmount is the only EditText among these fields, so it is the one input the user types
     * into.
     */
    public final android.widget.EditText etAmount;
    public final android.widget.TextView tvAll;
    /**
     * The fields from layoutToAccount to tvToAmount mirror the source side for the receiving
     * account, without an input or a total.
     */
    public final android.widget.LinearLayout layoutToAccount;
    public final android.widget.ImageView ivToAccount;
    public final android.widget.TextView tvToAccount;
    public final android.widget.TextView tvToCurrency;
    public final android.widget.TextView tvToAmount;
    /**
     * tvRate and btnRefreshRate sit between the two sides. The refresh control is an ImageView,
     * while btnSubmit at the end is a TextView.
     */
    public final android.widget.TextView tvRate;
    public final android.widget.ImageView btnRefreshRate;
    public final android.widget.TextView tvHkdBalance;
    public final android.widget.TextView tvUsdBalance;
    public final android.widget.TextView tvCnyBalance;
    public final android.widget.TextView tvRemind;
    public final androidx.recyclerview.widget.RecyclerView rvAssets;
    public final android.widget.TextView btnSubmit;

    /**
     * Twenty-two arguments follow the three passed to ViewDataBinding and are stored in
     * declaration order, so any caller must cast its mapped slots in exactly this sequence.
     */
    protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseHeadBinding titleBar
        , android.widget.LinearLayout layoutFromAccount
        , android.widget.ImageView ivFromAccount
        , android.widget.TextView tvFromAccount
        , android.widget.TextView tvFromAccountName
        , android.widget.ImageView ivFromCurrency
        , android.widget.TextView tvFromTotal
        , android.widget.EditText etAmount
        , android.widget.TextView tvAll
        , android.widget.LinearLayout layoutToAccount
        , android.widget.ImageView ivToAccount
        , android.widget.TextView tvToAccount
        , android.widget.TextView tvToCurrency
        , android.widget.TextView tvToAmount
        , android.widget.TextView tvRate
        , android.widget.ImageView btnRefreshRate
        , android.widget.TextView tvHkdBalance
        , android.widget.TextView tvUsdBalance
        , android.widget.TextView tvCnyBalance
        , android.widget.TextView tvRemind
        , androidx.recyclerview.widget.RecyclerView rvAssets
        , android.widget.TextView btnSubmit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.layoutFromAccount = layoutFromAccount;
        this.ivFromAccount = ivFromAccount;
        this.tvFromAccount = tvFromAccount;
        this.tvFromAccountName = tvFromAccountName;
        this.ivFromCurrency = ivFromCurrency;
        this.tvFromTotal = tvFromTotal;
        this.etAmount = etAmount;
        this.tvAll = tvAll;
        this.layoutToAccount = layoutToAccount;
        this.ivToAccount = ivToAccount;
        this.tvToAccount = tvToAccount;
        this.tvToCurrency = tvToCurrency;
        this.tvToAmount = tvToAmount;
        this.tvRate = tvRate;
        this.btnRefreshRate = btnRefreshRate;
        this.tvHkdBalance = tvHkdBalance;
        this.tvUsdBalance = tvUsdBalance;
        this.tvCnyBalance = tvCnyBalance;
        this.tvRemind = tvRemind;
        this.rvAssets = rvAssets;
        this.btnSubmit = btnSubmit;
    }
}
