package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds thirteen views fixed at construction, including a RecyclerView and a SmartRefreshLayout.
 */
public abstract class DetailPageBinding3 extends ViewDataBinding {

    /**
     * Parameter order must match the subclass's casts; the TextViews content, date, cancel and
     * data can be swapped without any error.
     */
    protected DetailPageBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView leftIcon, android.widget.TextView centerLabel, android.widget.RelativeLayout title
        , android.widget.TextView content, android.widget.TextView date, android.widget.LinearLayout mainLayout
        , androidx.recyclerview.widget.RecyclerView savePhotoButton, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView cancel
        , android.widget.TextView googleSignInButton, android.widget.ImageView signInButton, android.widget.RelativeLayout url
        , android.widget.TextView data
        ) {
        // Each reference is stored once; the fields are final, so the view set cannot change after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.centerLabel = centerLabel;
        this.title = title;
        this.content = content;
        this.date = date;
        this.mainLayout = mainLayout;
        this.savePhotoButton = savePhotoButton;
        this.refreshLayout = refreshLayout;
        this.cancel = cancel;
        this.googleSignInButton = googleSignInButton;
        this.signInButton = signInButton;
        this.url = url;
        this.data = data;
    }
    /**
     * savePhotoButton is a RecyclerView, googleSignInButton a TextView and signInButton an
     * ImageView; code must use the declared types.
     */
    public final android.widget.ImageView leftIcon;
    public final android.widget.TextView centerLabel;
    public final android.widget.RelativeLayout title;
    public final android.widget.TextView content;
    public final android.widget.TextView date;
    public final android.widget.LinearLayout mainLayout;
    public final androidx.recyclerview.widget.RecyclerView savePhotoButton;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView cancel;
    public final android.widget.TextView googleSignInButton;
    public final android.widget.ImageView signInButton;
    public final android.widget.RelativeLayout url;
    public final android.widget.TextView data;
}
