/*
 * Keeps seven view references as public final fields, assigned once after the ViewDataBinding
 * super call: three FakeBoldTextView, two layouts, a TextView and an ImageView.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an index tile: its name, price, change and gain, and the trend icon (base_market).
 */
public abstract class IndexItemBinding extends ViewDataBinding {
    public final views.FakeBoldTextView changeText;
    public final views.FakeBoldTextView gainText;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView nameText;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.ImageView trendIcon;
    public final views.FakeBoldTextView priceText;

    /**
     * Parameter order matches field order. changeText, gainText and priceText share one type, so
     * swapping any two of them compiles and shows values in the wrong text view.
     */
    protected IndexItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , views.FakeBoldTextView changeText
        , views.FakeBoldTextView gainText
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView nameText
        , android.widget.LinearLayout contentLayout
        , android.widget.ImageView trendIcon
        , views.FakeBoldTextView priceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeText = changeText;
        this.gainText = gainText;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.contentLayout = contentLayout;
        this.trendIcon = trendIcon;
        this.priceText = priceText;
    }
}
