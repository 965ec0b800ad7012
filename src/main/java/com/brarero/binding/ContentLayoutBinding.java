/*
 * Abstract holder for twenty TextViews, one RelativeLayout and one included head binding. A
 * concrete subclass passes them in, and screen code fills them through the public final fields;
 * this class only stores the references.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a base_head include and the text rows of an order's details (a_dqwtdetails); the finance row can be hidden.
 */
public abstract class ContentLayoutBinding extends ViewDataBinding {
    public final android.widget.TextView amendTimeText;
    public final android.widget.TextView currencyText;
    public final android.widget.TextView dealNumText;
    public final android.widget.TextView dealPriceText;
    public final android.widget.TextView directionText;
    public final android.widget.TextView expireText;
    public final android.widget.TextView marketTag;
    public final android.widget.TextView orderNoText;
    /**
     * The head is an included binding, not a view; the head's views are reached through that
     * binding's own fields.
     */
    public final BaseHeadBinding baseHead;
    public final android.widget.TextView priceTypeText;
    public final android.widget.TextView restNumText;
    public final android.widget.TextView financeLabel;
    /**
     * A RelativeLayout, unlike the TextViews around it, so it takes visibility or layout changes
     * rather than text.
     */
    public final android.widget.RelativeLayout financeRow;
    public final android.widget.TextView financeValue;
    public final android.widget.TextView statusText;
    public final android.widget.TextView stockCode;
    public final android.widget.TextView stockName;
    public final android.widget.TextView totalAmountText;
    public final android.widget.TextView tradeFeeText;
    public final android.widget.TextView tradeNumText;
    public final android.widget.TextView tradePriceText;
    public final android.widget.TextView tradeTimeText;

    /**
     * Parameters run in the same order as the fields; twenty of them are TextViews, so a subclass
     * that passes two of them swapped still compiles and fills the wrong rows.
     */
    protected ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amendTimeText
        , android.widget.TextView currencyText
        , android.widget.TextView dealNumText
        , android.widget.TextView dealPriceText
        , android.widget.TextView directionText
        , android.widget.TextView expireText
        , android.widget.TextView marketTag
        , android.widget.TextView orderNoText
        , BaseHeadBinding baseHead
        , android.widget.TextView priceTypeText
        , android.widget.TextView restNumText
        , android.widget.TextView financeLabel
        , android.widget.RelativeLayout financeRow
        , android.widget.TextView financeValue
        , android.widget.TextView statusText
        , android.widget.TextView stockCode
        , android.widget.TextView stockName
        , android.widget.TextView totalAmountText
        , android.widget.TextView tradeFeeText
        , android.widget.TextView tradeNumText
        , android.widget.TextView tradePriceText
        , android.widget.TextView tradeTimeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amendTimeText = amendTimeText;
        this.currencyText = currencyText;
        this.dealNumText = dealNumText;
        this.dealPriceText = dealPriceText;
        this.directionText = directionText;
        this.expireText = expireText;
        this.marketTag = marketTag;
        this.orderNoText = orderNoText;
        // Only stored here; in this package the concrete bindings that hold base_head call
        // setContainedBinding on it after the super constructor returns, so its rebinds are routed
        // through the parent.
        this.baseHead = baseHead;
        this.priceTypeText = priceTypeText;
        this.restNumText = restNumText;
        this.financeLabel = financeLabel;
        this.financeRow = financeRow;
        this.financeValue = financeValue;
        this.statusText = statusText;
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.totalAmountText = totalAmountText;
        this.tradeFeeText = tradeFeeText;
        this.tradeNumText = tradeNumText;
        this.tradePriceText = tradePriceText;
        this.tradeTimeText = tradeTimeText;
    }
}
