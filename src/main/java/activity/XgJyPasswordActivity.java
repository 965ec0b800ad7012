/*
 * Checks the current trade password before letting the user change it. Entering all digits in the
 * OTP view sends them to checkTradePassword. On success SetJyPasswordActivity opens with type 1,
 * and on failure the input is cleared for another try. The forgot-password text opens
 * JsyzmActivity with the stored phone, the country code and type 3.
 */
package activity;

import android.os.Bundle;
import android.view.View;

import app.ThemeSettings;
import app.UserStore;

import base.BaseActivity;

import com.brarero.R;
import com.brarero.binding.OtpVerifyBinding2;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import com.alibaba.fastjson.JSONObject;

import utils.AppUtils;

/**
 * description：修改旧的交易密码
 */
public class XgJyPasswordActivity extends BaseActivity<OtpVerifyBinding2> implements View.OnClickListener, OnOtpCompletionListener {

    /**
     * Set only when intent extras exist. Otherwise it stays null, which onFailure guards against.
     */
    private OtpView otpView;

    /**
     * 国家号码
     */
    private String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_xgjypassword);
        initView();
    }

    /**
     * 渲染界面
     */
    private void initView() {
        bindingView.staffAppbar.titleText.setText(AppUtils.getString2(this, R.string.trade_set_title));
        bindingView.staffAppbar.iconImage.setOnClickListener(this::onBackClick);
        Bundle bundle = getIntentExtras();
        // Without extras, the OTP styling, the completion listener and the forgot-password click
        // are never set up, so no verification can start.
        if (null != bundle) {
            countryCode = bundle.getString("countryCode");
            otpView = bindingView.otpView;
            //设置输入框的样式
            if (ThemeSettings.getTheme() == 0) {
                otpView.setItemBackground(AppUtils.getAppDrawable(R.drawable.otp_select_bg_dark));
                otpView.setTextColor(AppUtils.getContextColor(this, R.color.c02));
            } else {
                otpView.setItemBackground(AppUtils.getAppDrawable(R.drawable.otp_select_bg_white));
                otpView.setTextColor(AppUtils.getContextColor(this, R.color.c_30_3));
            }
            bindingView.otpDescription.setOnClickListener(this);
            //监听输入密码的过程
            otpView.setOtpCompletionListener(this);
        }
    }


    /**抛接口验证原密码是否正确**/
    public void verifyPassword(String pw) {
        JSONObject params = new JSONObject();
        params.put("password", pw);
        ApiConfig.initApiService(this).checkTradePassword(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<Object>(this) {

                    @Override
                    public void onFailure(Throwable e) {
                        // Clearing the text and moving the caret to 0 lets the user type the whole
                        // password again.
                        if (otpView != null) {
                            otpView.setText("");
                            otpView.setSelection(0);
                        }
                    }


                    @Override
                    public void onSuccess(Object result) {
                        //密码验证成功
                        Bundle bundle = new Bundle();
                        // type 1 is passed to SetJyPasswordActivity.
                        bundle.putInt("type", 1);
                        baseStartActivity(SetJyPasswordActivity.class, bundle, true);
                    }
                });
    }


    /*************************************** 点击 ********************************************/
    /**
     * 返回
     *
     * @param view view
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 输入完密码后的监听事件
     *
     * @param otp otp
     */
    @Override
    public void onOtpCompleted(String otp) {
        // This fires once all OTP cells are filled, so each completed entry makes one verification
        // request.
        verifyPassword(otp);    //抛验证旧密码的接口
    }


    @Override
    public void onClick(View v) {
        //点击忘记密码，跳转修改交易密码页面使用短信验证码
        Bundle bundle = new Bundle();
        // The phone comes from UserStore, while the area code is the countryCode extra, which is
        // null if no extras arrived.
        bundle.putString("phone", UserStore.getPhone());
        bundle.putString("quhao", countryCode);
        bundle.putInt("type", 3);
        baseStartActivity(JsyzmActivity.class, bundle, true);
    }

}
