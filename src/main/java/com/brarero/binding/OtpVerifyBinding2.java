/*
 * Holds a nested BaseHeadBinding, an OtpView and two TextViews for one layout, assigned once by a
 * subclass constructor.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OtpVerifyBinding2 extends ViewDataBinding {

    protected OtpVerifyBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.brarero.binding.BaseHeadBinding staffAppbar, com.mukesh.OtpView otpView, android.widget.TextView otpTitle
        , android.widget.TextView otpDescription
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.staffAppbar = staffAppbar;
        // Unlike in OtpPhoneBinding, the OtpView here keeps its parameter's name, otpView.
        this.otpView = otpView;
        this.otpTitle = otpTitle;
        this.otpDescription = otpDescription;
    }
    /**
     * staffAppbar is a binding object, not a View; its own views are reached through it.
     */
    public final com.brarero.binding.BaseHeadBinding staffAppbar;
    public final com.mukesh.OtpView otpView;
    public final android.widget.TextView otpTitle;
    public final android.widget.TextView otpDescription;
}
