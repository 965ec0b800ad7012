/*
 * Exposes five views as public final fields that a layout-specific subclass fills by passing its
 * mapped views up through the constructor, while rebinding stays with ViewDataBinding.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the phone row of the find-password page: back icon, country code and its arrow, phone input and next button.
 */
public abstract class SearchBarBinding extends ViewDataBinding {
    public final android.widget.EditText etPhone;
    public final android.widget.ImageView ivBack;
    public final android.widget.TextView tvCountryCode;
    public final android.widget.TextView btnNext;
    public final android.widget.ImageView countryCodeArrow;

    /**
     * Takes the views in the order etPhone, ivBack, tvCountryCode, btnNext, countryCodeArrow and
     * stores each as given; btnNext is typed as TextView, not Button.
     */
    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etPhone
        , android.widget.ImageView ivBack
        , android.widget.TextView tvCountryCode
        , android.widget.TextView btnNext
        , android.widget.ImageView countryCodeArrow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.tvCountryCode = tvCountryCode;
        this.btnNext = btnNext;
        this.countryCodeArrow = countryCodeArrow;
    }
}
