/*
 * Lets the user change the bound phone number in two steps: request an SMS code for the entered
 * number, then submit the number and code together. onClick is the single dispatcher. The action
 * button submits, the hint text sends the code, and the country code text and icon open
 * PickActivity. The country code shown in titleText is rewritten by the FindPasswordActivityEvent
 * handler. Both sendBindCode and submitBind read it when the request is made, so each request
 * sends whatever prefix is on screen at that moment. The countdown timer is built lazily on
 * hintText and cancelled in onDestroy.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import base.BaseActivity
import com.brarero.R
import com.brarero.binding.EditFormBindingBase
import net.http.params.RequestParams
import event.FindPasswordActivityEvent
import org.greenrobot.eventbus.Subscribe
import picker.PickActivity
import utils.AppUtils
import utils.CountdownTextTimer
import utils.DialogUtils

/**
 * 修改手机号
 */
class BindNewPhoneActivity : BaseActivity<EditFormBindingBase>(), View.OnClickListener {
    /**
     * Lazy, so the timer is built on first use. hintText is both the tap target that sends the
     * code and the view handed to the timer.
     */
    private val countDownTimer: CountdownTextTimer by lazy {
        CountdownTextTimer(60000, 1000, bindingView.hintText, 1)
    }

    private fun initViews() {
        bindingView.baseHead.iconImage.setOnClickListener { onBackClick(this) }
        bindingView.baseHead.titleText.text = AppUtils.getString2(this, R.string.change_phone)
        bindingView.actionButton.setOnClickListener(this)
        bindingView.hintText.setOnClickListener(this)
        bindingView.titleText.setOnClickListener(this)
        bindingView.iconImage.setOnClickListener(this)
    }

    /**
     * 返回
     */
    private fun onBackClick(activity: BindNewPhoneActivity) {
        activity.finish()
    }

    /**
     * 验证码
     */
    private fun sendBindCode() {
        // The progress dialog is dismissed in both onSuccess and onFailure, so every outcome
        // closes it.
        showProgressDialog()
        val param = RequestParams()
        param.put("countryCode", bindingView.titleText.text.toString())
        param.put("mobile", bindingView.inputField.text.toString())
        param.put("event", "bindmobile") // 事件: 绑定手机号码
        val api = ApiConfig.initApiService(this)
        api.sendSms(param)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<Any>(this) {
                override fun onSuccess(t: Any) {
                    // The countdown starts only once the server accepts the request, not when the
                    // user taps.
                    countDownTimer.start()
                    dismissProgressDialog()
                }

                override fun onFailure(throwable: Throwable) {
                    dismissProgressDialog()
                    // On failure the timer gets onFinish and then cancel, in that order.
                    countDownTimer.onFinish()
                    countDownTimer.cancel()
                }
            })
    }

    @SuppressLint("SetTextI18n")
    @Subscribe
    fun event(findPasswordActivityEvent: FindPasswordActivityEvent) {
        val country = findPasswordActivityEvent.mCountry
        // The code is stored with a leading plus, so code 86 becomes "+86", and this exact text is
        // later sent as countryCode.
        bindingView.titleText.text = "+" + country.code
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.actionButton -> {
                // Checks run in order, phone first and SMS code second, and only the first blank
                // field is reported before returning.
                if (AppUtils.isTextBlank(bindingView.inputField)) {
                    DialogUtils.showMessage(this, AppUtils.getString2(this, R.string.enter_phone))
                    return
                }
                if (AppUtils.isTextBlank(bindingView.secondInputField)) {
                    DialogUtils.showMessage(this, AppUtils.getString2(this, R.string.enter_sms_code))
                    return
                }
                submitBind()
            }
            R.id.titleText, R.id.iconImage -> {
                baseStartActivity(PickActivity::class.java, false)
            }
            R.id.hintText -> {
                if (AppUtils.isTextBlank(bindingView.inputField)) {
                    DialogUtils.showMessage(this, AppUtils.getString2(this, R.string.enter_phone))
                    return
                }
                sendBindCode()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_newphone)
        initViews()
    }

    override fun onDestroy() {
        // Reading the lazy property here builds the timer even if it was never used, and cancel
        // runs before super.onDestroy.
        countDownTimer.cancel()
        super.onDestroy()
    }

    fun submitBind() {
        val params = RequestParams()
        params.put("countryCode", bindingView.titleText.text.toString())
        params.put("mobile", bindingView.inputField.text.toString())
        // Only the code is trimmed of characters at or below a space, so " 1234 " becomes "1234";
        // the mobile number is sent as typed.
        params.put("captcha", bindingView.secondInputField.text.toString().trim { it <= ' ' })
        val api = ApiConfig.initApiService(this)
        api.changeMobile(params)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<Any>(this) {
                // On success a toast confirms the change and the activity closes without setting a
                // result.
                override fun onSuccess(t: Any) {
                    AppUtils.showShortToast(AppUtils.getString2(this@BindNewPhoneActivity, R.string.modify_success))
                    finish()
                }

                override fun onFailure(throwable: Throwable) {

                }
            })
    }
}
