/*
 * Stores every view of the IPO subscription form in a public final field, set once by the
 * constructor. Screen code reads these fields to fill text and attach listeners, and nothing here
 * updates them.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the IPO subscription form: a base_head include, the stock facts (name, symbol, market, price range, lot size, minimum amount, publish share, listing and cash end times), the type, quantity and multiple selectors, the finance and margin rows, the amounts and fees, the notices and the confirm button.
 */
public abstract class ActivityIpoSubscribeBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view; the header's views are reached through its fields.
     */
    public final BaseHeadBinding titleBar;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvSymbol;
    public final android.widget.TextView tvMarket;
    public final android.widget.TextView tvPriceRange;
    public final android.widget.TextView tvLotSize;
    public final android.widget.TextView tvMinAmount;
    public final android.widget.TextView tvPublishShare;
    public final android.widget.TextView tvListingTime;
    public final android.widget.TextView tvCashEndTime;
    public final android.widget.TextView tvProspectus;
    /**
     * The LinearLayout fields are containers, so a click listener or visibility change on one
     * covers all of its child views at once. The TextView fields only carry text.
     */
    public final android.widget.LinearLayout llSelectType;
    public final android.widget.TextView tvSubType;
    public final android.widget.LinearLayout llSelectNum;
    public final android.widget.TextView tvSubNum;
    public final android.widget.TextView tvSubAmount;
    public final android.widget.LinearLayout llSelectMultiple;
    public final android.widget.TextView tvMultiple;
    public final android.widget.TextView tvMaxMultiple;
    /**
     * Three separate containers, so each of these groups can be shown or hidden on its own.
     */
    public final android.widget.LinearLayout layoutFinanceMultiple;
    public final android.widget.LinearLayout layoutFinanceAmount;
    public final android.widget.TextView tvFinanceAmount;
    public final android.widget.LinearLayout layoutMarginAmount;
    public final android.widget.TextView tvMarginAmount;
    public final android.widget.TextView tvSubFee;
    public final android.widget.TextView tvFeeTip;
    public final android.widget.TextView tvNeedAmount;
    public final android.widget.TextView tvTotalAmount;
    public final android.widget.TextView tvNotice;
    public final android.widget.TextView tvSteadyState;
    /**
     * A TextView rather than a Button, so it responds to taps only through a listener set on it.
     */
    public final android.widget.TextView tvConfirmSubmit;

    /**
     * There are 31 arguments, and most are TextView or LinearLayout, so passing two of the same
     * type in swapped order still compiles but writes text into the wrong view. Keep this order in
     * step with the field list above.
     */
    protected ActivityIpoSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseHeadBinding titleBar
        , android.widget.TextView tvName
        , android.widget.TextView tvSymbol
        , android.widget.TextView tvMarket
        , android.widget.TextView tvPriceRange
        , android.widget.TextView tvLotSize
        , android.widget.TextView tvMinAmount
        , android.widget.TextView tvPublishShare
        , android.widget.TextView tvListingTime
        , android.widget.TextView tvCashEndTime
        , android.widget.TextView tvProspectus
        , android.widget.LinearLayout llSelectType
        , android.widget.TextView tvSubType
        , android.widget.LinearLayout llSelectNum
        , android.widget.TextView tvSubNum
        , android.widget.TextView tvSubAmount
        , android.widget.LinearLayout llSelectMultiple
        , android.widget.TextView tvMultiple
        , android.widget.TextView tvMaxMultiple
        , android.widget.LinearLayout layoutFinanceMultiple
        , android.widget.LinearLayout layoutFinanceAmount
        , android.widget.TextView tvFinanceAmount
        , android.widget.LinearLayout layoutMarginAmount
        , android.widget.TextView tvMarginAmount
        , android.widget.TextView tvSubFee
        , android.widget.TextView tvFeeTip
        , android.widget.TextView tvNeedAmount
        , android.widget.TextView tvTotalAmount
        , android.widget.TextView tvNotice
        , android.widget.TextView tvSteadyState
        , android.widget.TextView tvConfirmSubmit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvName = tvName;
        this.tvSymbol = tvSymbol;
        this.tvMarket = tvMarket;
        this.tvPriceRange = tvPriceRange;
        this.tvLotSize = tvLotSize;
        this.tvMinAmount = tvMinAmount;
        this.tvPublishShare = tvPublishShare;
        this.tvListingTime = tvListingTime;
        this.tvCashEndTime = tvCashEndTime;
        this.tvProspectus = tvProspectus;
        this.llSelectType = llSelectType;
        this.tvSubType = tvSubType;
        this.llSelectNum = llSelectNum;
        this.tvSubNum = tvSubNum;
        this.tvSubAmount = tvSubAmount;
        this.llSelectMultiple = llSelectMultiple;
        this.tvMultiple = tvMultiple;
        this.tvMaxMultiple = tvMaxMultiple;
        this.layoutFinanceMultiple = layoutFinanceMultiple;
        this.layoutFinanceAmount = layoutFinanceAmount;
        this.tvFinanceAmount = tvFinanceAmount;
        this.layoutMarginAmount = layoutMarginAmount;
        this.tvMarginAmount = tvMarginAmount;
        this.tvSubFee = tvSubFee;
        this.tvFeeTip = tvFeeTip;
        this.tvNeedAmount = tvNeedAmount;
        this.tvTotalAmount = tvTotalAmount;
        this.tvNotice = tvNotice;
        this.tvSteadyState = tvSteadyState;
        this.tvConfirmSubmit = tvConfirmSubmit;
    }
}
