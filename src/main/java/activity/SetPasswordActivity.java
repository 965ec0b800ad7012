/*
 * Sends the new password together with the reset data that the previous screen passed in the
 * extras. onCreate wires the eye toggles and the submit button. submit checks that the password is
 * not blank and matches its repeat before it calls resetPassword. showPassword is static and
 * package-visible, and ReplacePwdActivity uses it for its own toggles.
 */
package activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import base.BaseActivity;

import com.brarero.R;
import com.brarero.binding.AccountSettingsBindingBase;

import net.http.params.RequestParams;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import utils.AppUtils;

/**
 * Last step of the password reset: JsyzmActivity (type 1) passes the checked SMS code with mobile
 * and countryCode; the new password, typed twice, goes to resetPassword with them.
 */
public class SetPasswordActivity extends BaseActivity<AccountSettingsBindingBase> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_set_password);
        bindingView.baseHead.titleText.setText(AppUtils.getString2(this, R.string.reset_password));
        bindingView.baseHead.iconImage.setOnClickListener(v -> finish());
        bindingView.firstEye.setOnCheckedChangeListener((v, checked) -> showPassword(bindingView.firstInput, checked));
        bindingView.secondEye.setOnCheckedChangeListener((v, checked) -> showPassword(bindingView.secondInput, checked));
        bindingView.submitButton.setOnClickListener(v -> submit());
    }

    /**
     * Switches a field between plain and masked text, then moves the cursor to the end so typing
     * carries on after the last character.
     */
    static void showPassword(EditText input, boolean show) {
        input.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        input.setSelection(input.getText().length());
    }

    private void submit() {
        String password = bindingView.firstInput.getText().toString();
        // The blank check runs first, so two empty fields do not pass as a match.
        if (AppUtils.isTextBlank(bindingView.firstInput)) {
            AppUtils.showShortToast(AppUtils.getString2(this, R.string.password_empty));
            return;
        }
        // The comparison is exact; a stray space in either field fails it.
        if (!password.equals(bindingView.secondInput.getText().toString())) {
            AppUtils.showShortToast(AppUtils.getString2(this, R.string.password_error_));
            return;
        }
        // The mobile, captcha and countryCode extras go out exactly as received.
        Bundle extras = getIntentExtras();
        RequestParams params = new RequestParams();
        params.put("mobile", extras.getString("mobile"));
        params.put("captcha", extras.getString("captcha"));
        params.put("countryCode", extras.getString("countryCode"));
        params.put("password", password);
        showProgressDialog();
        ApiConfig.initApiService(this).resetPassword(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<Object>(this) {
                    @Override
                    public void onSuccess(Object result) {
                        dismissProgressDialog();
                        AppUtils.showShortToast(AppUtils.getString2(SetPasswordActivity.this, R.string.password_changed));
                        // Closes only on success; on failure the dialog closes and the typed
                        // fields stay.
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissProgressDialog();
                    }
                });
    }
}
