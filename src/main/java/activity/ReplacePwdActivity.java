/*
 * Collects a new login password twice and sends it to changePassword. onCreate wires the eye
 * toggles through SetPasswordActivity.showPassword, and submit runs the checks, then the request.
 */
package activity;

import android.os.Bundle;

import base.BaseActivity;

import com.brarero.R;
import com.brarero.binding.LoginFormBindingBase;

import net.http.params.RequestParams;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import utils.AppUtils;

/**
 * Second step of changing the login password, after OldLoginPwdActivity has checked the current
 * one: the new password, typed twice, goes to changePassword.
 */
public class ReplacePwdActivity extends BaseActivity<LoginFormBindingBase> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_pwd);
        bindingView.titleText.setText(AppUtils.getString2(this, R.string.change_password));
        bindingView.backImage.setOnClickListener(v -> finish());
        // Each toggle shows or hides only its own field.
        bindingView.firstEye.setOnCheckedChangeListener((v, checked) -> SetPasswordActivity.showPassword(bindingView.firstInput, checked));
        bindingView.secondEye.setOnCheckedChangeListener((v, checked) -> SetPasswordActivity.showPassword(bindingView.secondInput, checked));
        bindingView.submitButton.setOnClickListener(v -> submit());
    }

    private void submit() {
        String password = bindingView.firstInput.getText().toString();
        // The blank check runs first, so two empty fields do not pass as a match.
        if (AppUtils.isTextBlank(bindingView.firstInput)) {
            AppUtils.showShortToast(AppUtils.getString2(this, R.string.password_empty));
            return;
        }
        // The comparison is exact, so "abc" and "abc " do not match.
        if (!password.equals(bindingView.secondInput.getText().toString())) {
            AppUtils.showShortToast(AppUtils.getString2(this, R.string.password_error_));
            return;
        }
        RequestParams params = new RequestParams();
        // Only the new password is sent; the current one is not part of this request.
        params.put("password", password);
        showProgressDialog();
        ApiConfig.initApiService(this).changePassword(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<Object>(this) {
                    @Override
                    public void onSuccess(Object result) {
                        dismissProgressDialog();
                        AppUtils.showShortToast(AppUtils.getString2(ReplacePwdActivity.this, R.string.password_changed));
                        // Closes only on success; on failure the fields keep their text for
                        // another try.
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissProgressDialog();
                    }
                });
    }
}
