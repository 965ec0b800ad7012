/*
 * First of two screens for setting the six-digit trade password. It collects the entry in an OTP
 * field styled for the current theme. It then passes the entry, together with all incoming extras,
 * to SetJyPasswordActivity1 for confirmation.
 */
package activity;

import android.os.Bundle;
import android.view.View;

import app.ThemeSettings;

import base.BaseActivity;

import com.brarero.R;
import com.brarero.binding.OtpFooterBinding;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;

import utils.AppUtils;

public class SetJyPasswordActivity extends BaseActivity<OtpFooterBinding> implements OnOtpCompletionListener {

    private OtpView otpView;

    private void initViews() {
        Bundle bundle = getIntentExtras();
        // Type 0 titles the screen for submitting a password; any other value titles it for
        // entering one.
        int type = bundle.getInt("type");
        if (type==0){
            bindingView.includedHead.titleText.setText(AppUtils.getString2(this, R.string.submit_password));
        }else {
            bindingView.includedHead.titleText.setText(AppUtils.getString2(this, R.string.password_input));
        }

        bindingView.includedHead.iconImage.setOnClickListener(this::onBackClick);
        otpView = bindingView.otpView;

        // Theme 0 uses the selector_pin_code_bg background with the secondary text colour; any
        // other theme uses the light selector with black text.
        if (ThemeSettings.getTheme() == 0) {
            otpView.setItemBackground(AppUtils.getAppDrawable(R.drawable.selector_pin_code_bg));
            otpView.setTextColor(AppUtils.getContextColor(this, R.color.text_secondary));
        } else {
            otpView.setItemBackground(AppUtils.getAppDrawable(R.drawable.selector_pin_code_bg_light));
            otpView.setTextColor(AppUtils.getContextColor(this, R.color.black));
        }
        bindingView.tvMessage.setText(AppUtils.getString2(this, R.string.please_type_six_numbers));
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

    @Override
    public void onOtpCompleted(String otp) {
        // The extras (the forgot path's mobile and captcha) go on with the entry.
        Bundle bundle = new Bundle(getIntentExtras());
        // Stored under "jypassword", the key the confirmation screen reads.
        bundle.putString("jypassword",otp);
        baseStartActivity(SetJyPasswordActivity1.class,bundle,true);
    }
}
