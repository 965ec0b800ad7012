/*
 * Starts a password change by one of two paths. Confirming the current password through
 * checkPassword opens ReplacePwdActivity on success; asking for an SMS code through sendSms opens
 * JsyzmActivity with the country code and phone number. initView reads account and countryCode
 * from the intent, and only the SMS path uses them. inputLayout triggers verification and
 * createAccountText the SMS request.
 */
package activity;

import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

import com.brarero.binding.InputFormBinding;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import net.http.params.RequestParams;

import utils.AppUtils;
import com.brarero.R;

public class OldLoginPwdActivity extends BaseActivity<InputFormBinding> {
    /**
     * Sent as mobile in the SMS request and forwarded as phone to the next screen.
     */
    private String account;
    private String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_oldloginpwd);
        initView();
    }

    private void initView() {
        Bundle bundle = getIntentExtras();
        account = bundle.getString("account");
        countryCode = bundle.getString("countryCode");

        bindingView.searchText.titleText.setText(AppUtils.getString2(this, R.string.change_password));

        bindingView.searchText.iconImage.setOnClickListener(this::onBackClick);
        bindingView.inputLayout.setOnClickListener(this::onNextClick);
        bindingView.createAccountText.setOnClickListener(this::onResetPwdClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onNextClick(View view) {
        verifyOldPassword();
    }

    private void onResetPwdClick(View view) {
        sendSmsCode();
    }

    public void verifyOldPassword() {
        // A blank entry stops here with a toast and sends no request.
        if (AppUtils.isTextBlank(bindingView.newTextView)) {
            AppUtils.showShortToast(AppUtils.getString2(this, R.string.enter_old_password));
            return;
        }
        RequestParams params = new RequestParams();
        // The typed text is sent as is.
        params.put("password", bindingView.newTextView.getText().toString());
        ApiConfig.initApiService(OldLoginPwdActivity.this)
                .checkPassword(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<Object>(OldLoginPwdActivity.this) {
                    @Override
                    public void onSuccess(Object result) {
                        OldLoginPwdActivity.this.baseStartActivity(ReplacePwdActivity.class,true);
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    public void sendSmsCode() {
        RequestParams params = new RequestParams();
        params.put("countryCode", countryCode);
        params.put("mobile", account);
        // event is fixed to resetpwd for this request.
        params.put("event", "resetpwd");
        ApiConfig.initApiService(this)
                .sendSms(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<Object>(this) {
                    @Override
                    public void onFailure(Throwable t) {
                        // Both outcomes dismiss the progress dialog, so it does not stay up after
                        // the call ends.
                        OldLoginPwdActivity.this.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        OldLoginPwdActivity.this.dismissProgressDialog();
                        Bundle bundle = new Bundle();
                        // The next screen gets different keys from the request: countryCode as
                        // quhao, account as phone, plus type 1.
                        bundle.putString("quhao", countryCode);
                        bundle.putString("phone", account);
                        bundle.putInt("type", 1);
                        OldLoginPwdActivity.this.baseStartActivity(JsyzmActivity.class, bundle,true);
                    }
                });
    }

}
