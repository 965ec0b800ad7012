/*
 * Holds an OtpView from the com.mukesh library and a TextView, set once by a subclass.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OtpPhoneBinding extends ViewDataBinding {

    protected OtpPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mukesh.OtpView otpView, android.widget.TextView otpTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The otpView parameter is stored in the field codeInput; no field is named otpView.
        this.codeInput = otpView;
        this.otpTitle = otpTitle;
    }
    public final com.mukesh.OtpView codeInput;
    public final android.widget.TextView otpTitle;
}
