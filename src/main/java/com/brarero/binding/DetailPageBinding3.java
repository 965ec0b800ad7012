/*
 * Holds thirteen views of one layout, assigned once through the protected constructor and readable
 * through public final fields; nothing in the class reads or changes them.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailPageBinding3 extends ViewDataBinding {

    /**
     * Parameter order must match the subclass's casts; the TextViews submitText, titleText, rightText and
     * data can be swapped without any error.
     */
    protected DetailPageBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage, android.widget.TextView leftText, android.widget.RelativeLayout bottomLayout
        , android.widget.TextView submitText, android.widget.TextView titleText, android.widget.LinearLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView rightText
        , android.widget.TextView priceText, android.widget.ImageView signInButton, android.widget.RelativeLayout url
        , android.widget.TextView data
        ) {
        // Only these three arguments reach ViewDataBinding; the thirteen views are kept solely in
        // this class's fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.leftText = leftText;
        this.bottomLayout = bottomLayout;
        this.submitText = submitText;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rightText = rightText;
        this.priceText = priceText;
        this.signInButton = signInButton;
        this.url = url;
        this.data = data;
    }
    /**
     * recyclerView is a RecyclerView, priceText a TextView and signInButton an
     * ImageView; code must use the declared types.
     */
    public final android.widget.ImageView backImage;
    public final android.widget.TextView leftText;
    public final android.widget.RelativeLayout bottomLayout;
    public final android.widget.TextView submitText;
    public final android.widget.TextView titleText;
    /**
     * contentLayout is a LinearLayout and bottomLayout a RelativeLayout; both are containers for
     * other views.
     */
    public final android.widget.LinearLayout contentLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * refreshLayout's type comes from the SmartRefreshLayout library, so this class needs that
     * library on the compile classpath even though it never calls it.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView rightText;
    public final android.widget.TextView priceText;
    public final android.widget.ImageView signInButton;
    /**
     * url is declared as a RelativeLayout, so it holds a container rather than a text view.
     */
    public final android.widget.RelativeLayout url;
    public final android.widget.TextView data;
}
