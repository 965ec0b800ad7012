/*
 * Holds typed references for a code-entry screen: the included header binding, an OtpView input,
 * and four TextViews for the phone hint, timer, resend action and tip.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

public abstract class OtpBinding extends ViewDataBinding {
    public final BaseHeadBinding includedHead;

    public final TextView tvPhoneHint;

    public final OtpView otpView;

    public final TextView tvTimer;

    public final TextView tvResend;

    public final TextView tvTip;

    /**
     * Arguments map by position, and OtpBindingImpl feeds them from its slot array in this same
     * order.
     */
    protected OtpBinding(Object bindingComponent, View view, int localFieldCount, BaseHeadBinding includedHead,
                         TextView tvPhoneHint, OtpView otpView, TextView tvTimer, TextView tvResend,
                         TextView tvTip) {
        super(bindingComponent, view, localFieldCount);
        this.includedHead = includedHead;
        this.tvPhoneHint = tvPhoneHint;
        this.otpView = otpView;
        this.tvTimer = tvTimer;
        this.tvResend = tvResend;
        this.tvTip = tvTip;
    }
}
