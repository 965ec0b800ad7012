package com.brarero.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the text views and row containers of an order detail layout. All thirty-four fields are
 * final and filled once here.
 */
public abstract class OrderDetailBinding3 extends ViewDataBinding {
    public final TextView addressText;
    public final TextView amountText;
    public final TextView couponText;
    public final TextView dateText;
    public final TextView deliveryText;
    public final TextView discountText;
    public final TextView extraEightText;
    public final TextView extraFiveText;
    public final TextView extraFourText;
    public final TextView extraNineText;
    public final TextView extraOneText;
    public final TextView extraSevenText;
    public final TextView extraSixText;
    public final TextView extraTenText;
    public final TextView extraThreeText;
    public final TextView extraTwoText;
    public final TextView invoiceText;
    public final TextView itemCountText;
    public final TextView itemPriceText;
    public final TextView nameText;
    public final TextView orderNoText;
    public final TextView payTypeText;
    public final TextView phoneText;
    public final RelativeLayout prsRowFour;
    public final RelativeLayout prsRowOne;
    public final RelativeLayout prsRowTwo;
    public final LinearLayout prsTotalBar;
    public final TextView remarkText;
    public final TextView serviceText;
    public final TextView shopText;
    public final TextView statusText;
    public final TextView taxText;
    public final TextView timeText;
    public final TextView totalText;

    /**
     * Parameters come in a different order from the fields. The three RelativeLayout rows and the
     * LinearLayout sit among the TextViews, and the extra*Text views come last. Thirty of them are
     * TextView, so a shifted argument compiles and shows text in the wrong place.
     */
    protected OrderDetailBinding3(Object component, View root, int localFieldCount, TextView addressText,
            TextView amountText, TextView couponText, TextView dateText,
            TextView deliveryText, TextView discountText, RelativeLayout prsRowFour,
            RelativeLayout prsRowOne, TextView invoiceText, TextView itemCountText, TextView itemPriceText,
            TextView nameText, TextView orderNoText, TextView payTypeText,
            TextView phoneText, TextView remarkText, TextView serviceText,
            TextView shopText, TextView statusText, TextView taxText,
            LinearLayout prsTotalBar, TextView timeText, TextView totalText,
            RelativeLayout prsRowTwo, TextView extraEightText, TextView extraFiveText,
            TextView extraFourText, TextView extraNineText, TextView extraOneText,
            TextView extraSevenText, TextView extraSixText, TextView extraTenText,
            TextView extraThreeText, TextView extraTwoText) {
        // The base constructor runs first, so the view fields below are still unset while it
        // executes.
        super(component, root, localFieldCount);
        this.addressText = addressText;
        this.amountText = amountText;
        this.couponText = couponText;
        this.dateText = dateText;
        this.deliveryText = deliveryText;
        this.discountText = discountText;
        this.extraEightText = extraEightText;
        this.extraFiveText = extraFiveText;
        this.extraFourText = extraFourText;
        this.extraNineText = extraNineText;
        this.extraOneText = extraOneText;
        this.extraSevenText = extraSevenText;
        this.extraSixText = extraSixText;
        this.extraTenText = extraTenText;
        this.extraThreeText = extraThreeText;
        this.extraTwoText = extraTwoText;
        this.invoiceText = invoiceText;
        this.itemCountText = itemCountText;
        this.itemPriceText = itemPriceText;
        this.nameText = nameText;
        this.orderNoText = orderNoText;
        this.payTypeText = payTypeText;
        this.phoneText = phoneText;
        this.prsRowFour = prsRowFour;
        this.prsRowOne = prsRowOne;
        this.prsRowTwo = prsRowTwo;
        this.prsTotalBar = prsTotalBar;
        this.remarkText = remarkText;
        this.serviceText = serviceText;
        this.shopText = shopText;
        this.statusText = statusText;
        this.taxText = taxText;
        this.timeText = timeText;
        this.totalText = totalText;
    }
}
