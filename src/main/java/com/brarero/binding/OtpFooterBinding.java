/*
 * Holds the included header binding, an OtpView input and a message label as final references,
 * supplied once by a subclass.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

public abstract class OtpFooterBinding extends ViewDataBinding {
    public final BaseHeadBinding includedHead;

    public final OtpView otpView;

    public final TextView tvMessage;

    /**
     * Parameter order must match the field assignments below, since there is no other way to set
     * them.
     */
    protected OtpFooterBinding(Object bindingComponent, View view, int localFieldCount, BaseHeadBinding includedHead,
                               OtpView otpView, TextView tvMessage) {
        super(bindingComponent, view, localFieldCount);
        this.includedHead = includedHead;
        this.otpView = otpView;
        this.tvMessage = tvMessage;
    }
}
