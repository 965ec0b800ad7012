/*
 * Confirmation step for the trade password. It reads the first entry from the "jypassword" extra
 * and compares it with a second OTP entry. On a match it sends the password, with the forwarded
 * mobile and captcha, to setTradePassword. Success posts TradePassEvent on the event bus and
 * closes the screen; a mismatch clears the field for another try.
 */
package activity;

import android.os.Bundle;
import android.view.View;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.Schedulers;

import app.ThemeSettings;

import base.BaseActivity;

import com.brarero.R;
import com.brarero.binding.OtpFooterBinding;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;

import net.http.params.RequestParams;

import event.TradePassEvent;

import org.greenrobot.eventbus.EventBus;

import utils.AppUtils;

public class SetJyPasswordActivity1 extends BaseActivity<OtpFooterBinding> implements OnOtpCompletionListener {

    private OtpView otpView;
    /**
     * First entry from SetJyPasswordActivity, kept for the comparison in onOtpCompleted.
     */
    private String jyPassword;

    private void initViews() {
        Bundle bundle = getIntentExtras();
        jyPassword = bundle.getString("jypassword");
        bindingView.includedHead.titleText.setText(AppUtils.getString2(this, R.string.submit_password));

        bindingView.includedHead.iconImage.setOnClickListener(this::onBackClick);
        otpView = bindingView.otpView;

        // Same theme styling as the first screen, so both entries look alike.
        if (ThemeSettings.getTheme() == 0) {
            otpView.setItemBackground(AppUtils.getAppDrawable(R.drawable.selector_pin_code_bg));
            otpView.setTextColor(AppUtils.getContextColor(this, R.color.text_secondary));
        } else {
            otpView.setItemBackground(AppUtils.getAppDrawable(R.drawable.selector_pin_code_bg_light));
            otpView.setTextColor(AppUtils.getContextColor(this, R.color.black));
        }
        bindingView.tvMessage.setText(AppUtils.getString2(this, R.string.verification_code_again));
        otpView.setOtpCompletionListener(this);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_setjypassword);
        initViews();
    }

    // the second entry must match the one typed on the previous screen
    @Override
    public void onOtpCompleted(String otp) {
        // Exact string match: "123456" followed by "123465" fails and shows the error toast.
        if (!jyPassword.equals(otp)){
            AppUtils.showShortToast(AppUtils.getString2(this,R.string.password_error_));
            if (otpView!=null){
                // Clearing the field and moving the cursor to 0 let the user type the six digits
                // again without leaving the screen.
                otpView.setText("");
                otpView.setSelection(0);
            }
        }else {
            submitPassword(otp);
        }
    }

    /**
     * Sends the confirmed password to setTradePassword. bindToLifecycle ties the request to this
     * activity.
     */
    public void submitPassword(String otp) {
        RequestParams params = new RequestParams();
        params.put("password",otp);
        // the forgot path's SMS code, which the server checks in place of the old trade password
        params.put("mobile", getIntentExtras().getString("mobile"));
        params.put("captcha", getIntentExtras().getString("captcha"));
        ApiConfig.initApiService(this).setTradePassword(params)
                .compose(Schedulers.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<Object>(this) {
                    // A failed request leaves the screen open with the digits still entered.
                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onSuccess(Object response) {
                        AppUtils.showShortToast(AppUtils.getString2(SetJyPasswordActivity1.this, R.string.set_trade_password_success));
                        // TradePassEvent tells any subscriber on the default event bus that the
                        // trade password has been set.
                        EventBus.getDefault().post(new TradePassEvent());
                        SetJyPasswordActivity1.this.finish();
                    }
                });
    }
}
