/*
 * Holds typed references to the views of a login form: account and password inputs, a loading
 * view, two text links and two icons. Subclasses call the constructor once with views they have
 * already found, and each reference stays fixed for the binding's life. localFieldCount is passed
 * straight to ViewDataBinding.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lihang.smartloadview.SmartLoadingView;

public abstract class LoginFormBinding2 extends ViewDataBinding {
    public final EditText accountInput;
    public final ImageView clearAccountIcon;
    public final ImageView eyeIcon;
    public final TextView forgetText;
    public final SmartLoadingView loadingView;
    public final EditText passwordInput;
    public final TextView registerText;

    /**
     * Parameter order differs from field order and comes in same-typed pairs (two EditText, two
     * TextView, two ImageView), so a caller that swaps a pair still compiles but binds the wrong
     * view.
     */
    protected LoginFormBinding2(Object component, View root, int localFieldCount, EditText accountInput,
            EditText passwordInput, SmartLoadingView loadingView,
            TextView forgetText, TextView registerText,
            ImageView clearAccountIcon, ImageView eyeIcon) {
        super(component, root, localFieldCount);
        this.accountInput = accountInput;
        this.clearAccountIcon = clearAccountIcon;
        this.eyeIcon = eyeIcon;
        this.forgetText = forgetText;
        this.loadingView = loadingView;
        this.passwordInput = passwordInput;
        this.registerText = registerText;
    }
}
