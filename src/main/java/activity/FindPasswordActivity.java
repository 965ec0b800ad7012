/*
 * Collects a country code and a phone number for a password reset and asks the server to send a
 * reset SMS. On success it passes both values to JsyzmActivity with type 1, where the code is
 * entered. The country code can be replaced through an EventBus FindPasswordActivityEvent that
 * carries a picked Country. The text shown in the field is what gets sent.
 */
package activity;

import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

import com.brarero.binding.SearchBarBinding;

import net.http.params.RequestParams;

import event.FindPasswordActivityEvent;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import org.greenrobot.eventbus.Subscribe;

import picker.PickActivity;
import picker.Country;

import utils.AppUtils;
import utils.DialogUtils;
import com.brarero.R;

public class FindPasswordActivity extends BaseActivity<SearchBarBinding> implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_find_password);
        bindClickListeners();

    }

    private void bindClickListeners(){
        bindingView.tvCountryCode.setOnClickListener(this);
        bindingView.countryCodeArrow.setOnClickListener(this);
        bindingView.ivBack.setOnClickListener(this);
        bindingView.btnNext.setOnClickListener(this);

    }
    /**
     * Shows a progress dialog, which both callbacks dismiss. The event name "resetpwd" matches the
     * one JsyzmActivity uses for type 1 when it checks the code. The views are read when the
     * request is built and read again in onSuccess, so an edit made while the request is in flight
     * is what gets forwarded.
     */
    public void sendResetCode() {
        showProgressDialog();
        RequestParams params = new RequestParams();
        params.put("countryCode", bindingView.tvCountryCode.getText().toString());
        params.put("mobile", bindingView.etPhone.getText().toString());
        params.put("event", "resetpwd");
        ApiConfig.initApiService(this).sendSms(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<Object>(this) {
                    @Override
                    public void onFailure(Throwable e) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        dismissProgressDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("quhao", bindingView.tvCountryCode.getText().toString());
                        bundle.putString("phone", bindingView.etPhone.getText().toString());
                        // Type 1 makes JsyzmActivity skip sending a second SMS and send a verified
                        // code on to SetPasswordActivity.
                        bundle.putInt("type",1);
                        baseStartActivity(JsyzmActivity.class, bundle, true);

                    }
                });

    }

   @Subscribe
    public void event(FindPasswordActivityEvent mFindPasswordActivityEvent){
       Country mCountry = mFindPasswordActivityEvent.mCountry;
       // Adds a plus in front of the code, so a Country code of 852 is shown, and later sent, as
       // +852.
       bindingView.tvCountryCode.setText("+"+ mCountry.code);
   }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvTimer:
            case R.id.iconArrow_6fc:
                baseStartActivity(PickActivity.class, false);
                break;
            case R.id.imageBackBtn:
                finish();
                break;
            case R.id.textSend:
                // An empty phone field stops here with a message, so no SMS request is made.
                if (AppUtils.isTextBlank(bindingView.etPhone)) {
                    DialogUtils.showMessage(this, AppUtils.getString(this, R.string.enter_phone));
                    return;
                }
                sendResetCode();
                break;
        }
    }


}
