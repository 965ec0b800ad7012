/*
 * Handles entry of an SMS verification code for several flows, chosen by the type extra. Type 0
 * logs in with the code, 1 checks a password-reset code, 3 checks a forgotten trade-password code,
 * and 2 or any other value checks a code for binding a phone. A 60-second countdown on the resend
 * text starts with the screen. Types 2 and 3 send the SMS on opening; types 0 and 1 do not. When
 * the OTP view reports a full code, onOtpCompleted routes it to loginWithCaptcha or
 * verifyCaptchaForPhone, and their success paths open the next screen.
 */
package activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import app.ThemeSettings;
import app.UserStore;

import base.BaseActivity;

import bean.LoginBean;

import com.brarero.binding.OtpBinding;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;

import net.http.params.RequestParams;

import event.LoginSuccessMessage;
import event.WebSocketEvent;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import org.greenrobot.eventbus.EventBus;

import utils.AppUtils;
import utils.CountdownTextTimer;
import com.brarero.R;

public class JsyzmActivity extends BaseActivity<OtpBinding> implements View.OnClickListener, OnOtpCompletionListener {

    /**
     * Phone and country code are kept as they arrive in the extras. The country code includes any
     * prefix the caller put in its text, such as the plus that FindPasswordActivity adds.
     */
    private String phone;
    private CountdownTextTimer countDownTimer;
    private int type;
    private OtpView otpView;
    private String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_jsyzm);
        initView();
    }

    private void initView() {
        Bundle intentExtras = getIntentExtras();
        phone = intentExtras.getString("phone");
        countryCode = intentExtras.getString("quhao");
        // Falls back to 0, the login flow, when the extra is absent.
        type = intentExtras.getInt("type", 0);
        bindingView.tvPhoneHint.setText(phone);
        bindingView.tvTimer.setText(countryCode);
        bindingView.includedHead.iconImage.setOnClickListener(this);
        bindingView.tvTip.setOnClickListener(this);
        otpView = bindingView.otpView;
        // Theme 0 uses the first pin background and text colour; any other theme value uses the
        // light variants.
        if (ThemeSettings.getTheme() == 0) {
            otpView.setItemBackground(AppUtils.getAppDrawable(R.drawable.selector_pin_code_bg));
            otpView.setTextColor(AppUtils.getContextColor(this, R.color.text_color_second));
        } else {
            otpView.setItemBackground(AppUtils.getAppDrawable(R.drawable.selector_pin_code_bg_light));
            otpView.setTextColor(AppUtils.getContextColor(this, R.color.backGroundDarkDefault));
        }
        otpView.setOtpCompletionListener(this);
        if (type == 3) {
            bindingView.includedHead.titleText.setText(AppUtils.getString(this, R.string.reset_trade_password));
        } else if (type == 2) {
            bindingView.includedHead.titleText.setText(AppUtils.getString(this, R.string.change_phone));
        }
        // Runs 60000 ms in total with a tick every 1000 ms, so the countdown takes 60 one-second
        // steps.
        countDownTimer = new CountdownTextTimer(60000L, 1000L, bindingView.tvTip, 1);
        countDownTimer.start();
        // The timer is already running when sendCode is called, so a failed send can stop it from
        // onFailure.
        if (type == 2 || type == 3) {
            sendCode();
        }
        otpView.setFocusable(true);
        otpView.setFocusableInTouchMode(true);
    }

    /**
     * Maps type to the SMS event name in the same way sendCode does, so the code is checked
     * against the event it was sent for: 0 is mobilelogin, 1 resetpwd, 3 forgetpwd, and any other
     * value bindmobile. The captcha is final because the success callback passes it on to the next
     * screen.
     */
    public void verifyCaptchaForPhone(final String captcha) {
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("countryCode", countryCode);
        if (type == 0) {
            params.put("event", "mobilelogin");
        } else if (type == 1) {
            params.put("event", "resetpwd");
        } else if (type == 3) {
            params.put("event", "forgetpwd");
        } else {
            params.put("event", "bindmobile");
        }
        params.put("captcha", captcha);
        ApiConfig.initApiService(this).checkSmsCode(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<Object>(this) {
                    @Override
                    public void onFailure(Throwable e) {
                        // Clears the entered digits and moves the cursor back to the start, so the
                        // user can type the code again.
                        if (otpView != null) {
                            otpView.setText("");
                            otpView.setSelection(0);
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // Type 1 goes to SetPasswordActivity, which also receives the country
                        // code. Type 3 goes to SetJyPasswordActivity, which does not. Any other
                        // type that reaches here opens BindNewPhoneActivity; since onOtpCompleted
                        // sends type 0 to loginWithCaptcha, that means type 2 and any unlisted
                        // value.
                        if (type == 1) {
                            Bundle bundle = new Bundle();
                            // Reads the phone from the hint view, which initView filled from the
                            // phone extra.
                            bundle.putString("mobile", bindingView.tvPhoneHint.getText().toString());
                            bundle.putString("captcha", captcha);
                            bundle.putString("countryCode", countryCode);
                            bundle.putInt("type", 1);
                            baseStartActivity(SetPasswordActivity.class, bundle, true);
                        } else if (type == 3) {

                            Bundle bundle = new Bundle();
                            bundle.putString("mobile", bindingView.tvPhoneHint.getText().toString());
                            bundle.putString("captcha", captcha);
                            bundle.putInt("type", 1);
                            baseStartActivity(SetJyPasswordActivity.class, bundle, true);

                        } else {
                            baseStartActivity(BindNewPhoneActivity.class, true);
                        }
                    }
                });

    }


    /**
     * Logs in with the phone, code and country code, and also reports the platform and the device
     * token as ssid.
     */
    public void loginWithCaptcha(String captcha) {
        RequestParams params = new RequestParams();
        params.put("mobile", bindingView.tvPhoneHint.getText().toString());
        params.put("captcha", captcha);
        params.put("countryCode", countryCode);
        params.put("platform", "Android");
        params.put("ssid", UserStore.getDeviceToken());
        ApiConfig.initApiService(this).loginByMobile(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<LoginBean>(this) {
                    @Override
                    public void onFailure(Throwable e) {
                        if (otpView != null) {
                            otpView.setText("");
                            otpView.setSelection(0);
                        }
                    }

                    @Override
                    public void onSuccess(LoginBean result) {
                        // User info is saved first, so it is already in UserStore when
                        // MainActivity opens and the two events are posted.
                        UserStore.setUserInfo(result.userinfo);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        bundle.putBoolean("isskip", true);
                        baseStartActivity(MainActivity.class, bundle, true);


                        EventBus.getDefault().post(new LoginSuccessMessage());
                        EventBus.getDefault().post(new WebSocketEvent(true));
                    }
                });
    }

    /**
     * Requests a new SMS, using the same event-name mapping as verifyCaptchaForPhone.
     */
    public void sendCode() {
        showProgressDialog();
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("countryCode", countryCode);
        if (type == 0) {
            params.put("event", "mobilelogin");
        } else if (type == 1) {
            params.put("event", "resetpwd");
        } else if (type == 3) {
            params.put("event", "forgetpwd");
        } else {
            params.put("event", "bindmobile");
        }
        ApiConfig.initApiService(this).sendSms(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<Object>(this) {
                    @Override
                    public void onFailure(Throwable e) {
                        dismissProgressDialog();
                        // Calls onFinish directly and then cancels, so the timer's finish handling
                        // runs even though the 60 seconds have not elapsed.
                        countDownTimer.onFinish();
                        countDownTimer.cancel();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        dismissProgressDialog();
                        // Restarts the countdown from the full 60 seconds after each successful
                        // send.
                        countDownTimer.start();
                    }
                });

    }

    @Override
    public void onOtpCompleted(final String otp) {
        // Only type 0 logs in directly; every other type, including 1, checks the code first.
        if (type == 0) {
            loginWithCaptcha(otp);
        } else if (type == 1) {
            verifyCaptchaForPhone(otp);
        } else {
            verifyCaptchaForPhone(otp);
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sixth:
                sendCode();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep ticking after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
