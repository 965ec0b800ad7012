/*
 * Registration screen that collects a phone number, country code, SMS captcha, the password twice
 * and an optional invite code, then registers the account. The country code comes back from
 * PickActivity as a FindPasswordActivityEvent over EventBus, handled by event. Sending the captcha
 * starts a 60-second countdown on labelOne. The register button runs the field checks in a fixed
 * order and calls register only when every check passes and the agreement toggle is on. A
 * successful registration stores the user info, opens MainActivity and posts login and WebSocket
 * events.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import api2.ApiClient
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.LanguageSettings
import app.ThemeSettings
import app.UserStore
import base.BaseActivity
import bean.LoginBean
import com.brarero.R
import com.brarero.binding.FormBindingBase2
import com.alibaba.fastjson.JSONObject
import event.FindPasswordActivityEvent
import event.LoginSuccessMessage
import event.WebSocketEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import picker.Country
import picker.PickActivity
import utils.AppUtils
import utils.CountdownTextTimer
import utils.DialogUtils
import java.net.URLEncoder

class RegisActivity : BaseActivity<FormBindingBase2>(), View.OnClickListener {
    private val mBinding get() = bindingView

    /**
     * Counts down 60000 ms in 1000 ms ticks, which is 60 ticks, on labelOne. It is created on
     * first use, so if no captcha was ever sent, the cancel call in onDestroy is what builds it.
     */
    private val countDownTimer: CountdownTextTimer by lazy { CountdownTextTimer(60000L, 1000L, mBinding.labelOne, 1) }
    /**
     * Holds the agreement state, flipped by iconTwo and required before register is called.
     */
    private var agreed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_regis)
        initView()
    }

    private fun initView() {
        agreed = false

        mBinding.baseHead.iconImage.setOnClickListener{onBackClick(it)}
        mBinding.titleText.setOnClickListener(this)
        mBinding.labelOne.setOnClickListener(this)
        mBinding.labelFour.setOnClickListener(this)
        mBinding.labelThree.setOnClickListener(this)
        mBinding.contentLayout.setOnClickListener(this)
        mBinding.labelTwo.setOnClickListener(this)
        mBinding.iconTwo.setOnClickListener(this)
        // The privacy page link is looked up by id and shares onClick with the other controls.
        findViewById<View>(R.id.label_yshzc).setOnClickListener(this)

        // Spaces are filtered out of both password fields.
        disableSpaceInput(mBinding.inputOne)
        disableSpaceInput(mBinding.inputTwo)

        mBinding.firstCheckBox.setOnCheckedChangeListener{p0, p1->onPasswordVisibilityChanged(p0, p1)}
        mBinding.secondCheckBox.setOnCheckedChangeListener{p0, p1->onRepasswordVisibilityChanged(p0, p1)}
    }

    private fun onBackClick(view: View) {
       this.finish()
    }

    private fun onPasswordVisibilityChanged(p0: CompoundButton?, p1: Boolean) {
        // When checked, the password shows as plain text; when unchecked, it is masked.
        mBinding.inputOne.transformationMethod = if (p1) {
            HideReturnsTransformationMethod.getInstance()
        } else PasswordTransformationMethod.getInstance()

        // The cursor is moved to the end of the text, or to 0 when the field is blank.
        mBinding.inputOne.setSelection(
            if (AppUtils.isTextBlank(mBinding.inputOne)) 0 else mBinding.inputOne.text.toString().length
        )
    }


    private fun onRepasswordVisibilityChanged(p0: CompoundButton?, p1: Boolean) {
        // Works the same way as onPasswordVisibilityChanged, but for the confirmation field
        // inputTwo.
        mBinding.inputTwo.transformationMethod = if (p1) {
            HideReturnsTransformationMethod.getInstance()
        } else PasswordTransformationMethod.getInstance()

        mBinding.inputTwo.setSelection(
            if (AppUtils.isTextBlank(mBinding.inputTwo)) 0 else mBinding.inputTwo.text.toString().length
        )
    }

    override fun onClick(v: View) {
        val bundle: Bundle
        when (v.id) {
            // Both controls open PickActivity, and the chosen country arrives later through event.
            R.id.titleText, R.id.labelFour -> baseStartActivity(
                PickActivity::class.java,
                false
            ) //选择国家区号
            R.id.labelOne -> {                                     //发送验证码
                // A captcha needs a phone number, so blank input only shows a toast and sends
                // nothing.
                if (AppUtils.isTextBlank(mBinding.inputThree)) {
                    AppUtils.showShortToast(
                        AppUtils.getString2(
                            this,
                            R.string.cell_phone_cannot_be_empty
                        )
                    )
                    return
                }
                sendCaptcha()
            }
            R.id.label_explain -> {
                bundle = Bundle()
                // The page URL carries pageId 10, the current language tag, the platform and the
                // theme as query values; the label_yshzc branch below differs only in using pageId
                // 9.
                bundle.putString(
                    "url",
                    ApiClient.getBaseUrl() + "static/app_page/explain.html?pageId=10&lang=" + LanguageSettings.getLanguageTag() + "&platform=android&bg=" + ThemeSettings.getTheme()
                )
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }
            R.id.label_yshzc -> {
                bundle = Bundle()
                bundle.putString(
                    "url",
                    ApiClient.getBaseUrl() + "static/app_page/explain.html?pageId=9&lang=" + LanguageSettings.getLanguageTag() + "&platform=android&bg=" + ThemeSettings.getTheme()
                )
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }
            R.id.login -> {                                         //注册按钮

                // The checks run in order and stop at the first failure, each with its own toast:
                // phone, captcha, password, password rule, confirmation, then matching passwords
                // and agreement.
                when {
                    AppUtils.isTextBlank(mBinding.inputThree) -> {
                        AppUtils.showShortToast(
                            AppUtils.getString2(
                                this,
                                R.string.cell_phone_cannot_be_empty
                            )
                        )
                        return
                    }
                    AppUtils.isTextBlank(mBinding.inputFive) -> {
                        AppUtils.showShortToast(
                            AppUtils.getString2(
                                this,
                                R.string.please_input_verity_code
                            )
                        )
                        return
                    }
                    AppUtils.isTextBlank(mBinding.inputOne) -> {
                        AppUtils.showShortToast(
                            AppUtils.getString2(
                                this,
                                R.string.password_cannot_be_empty
                            )
                        )
                        return
                    }
                    // The password rule is decided by DialogUtils.isValidPassword; a failing
                    // password shows the input_number_or_length_five message.
                    !DialogUtils.isValidPassword(mBinding.inputOne.text.toString()) -> {
                        AppUtils.showShortToast(
                            AppUtils.getString2(this, R.string.input_number_or_length_five)
                        )
                        return
                    }
                    AppUtils.isTextBlank(mBinding.inputTwo) -> {
                        AppUtils.showShortToast(
                            AppUtils.getString2(
                                this,
                                R.string.repassword_cannot_be_empty
                            )
                        )
                        return
                    }
                    else -> {
                        // The comparison uses the untrimmed texts, while register trims both
                        // before sending.
                        if (mBinding.inputOne.text.toString() != mBinding.inputTwo.text.toString()) {
                            AppUtils.showShortToast(
                                AppUtils.getString2(
                                    this,
                                    R.string.password_not_cofirm
                                )
                            )
                            return
                        }
                        if (!agreed) {
                            AppUtils.showShortToast(
                                AppUtils.getString2(
                                    this,
                                    R.string.need_agree_service_agreement
                                )
                            )
                            return
                        }

                        //注册
                        register()
                    }
                }

            }
            R.id.iconTwo -> {                                       //同意协议/取消
                // Each tap flips agreed and swaps iconOne's image to match the new state.
                if (agreed) {
                    agreed = false
                    mBinding.iconOne.setImageResource(R.drawable.icon_deletee)
                } else {
                    agreed = true
                    mBinding.iconOne.setImageResource(R.drawable.icon_choose_nol)
                }
            }
            else -> {
            }
        }
    }

    /**
     * 发送验证码
     */
    private fun sendCaptcha() {
        // The progress dialog opens here and is dismissed in both callbacks.
        showProgressDialog()
        val params = JSONObject()
        params.put("mobile", mBinding.inputThree.text.toString())
        params.put("event", "register")
        // The request sends the phone number, the fixed event value register and the countryCode
        // text shown in labelTwo, which includes the leading plus sign, for example "+86".
        params.put("countryCode", mBinding.labelTwo.text.toString())

        val apiService = ApiClient.initApiService(this)
        apiService.sendSms(params).compose(SchedulerTransformer.transformer())
            .compose(this.bindToLifecycle())
            .subscribe(object : ResultSubscriber<Any>(this) {
                override fun onSuccess(t: Any) {
                    dismissProgressDialog()
                    // The countdown starts only after the server accepts the request.
                    countDownTimer.start()
                }

                override fun onFailure(e: Throwable) {
                    dismissProgressDialog()
                    // On failure the timer's finish handler runs directly, and the timer is then
                    // cancelled so no further ticks arrive.
                    countDownTimer.onFinish()
                    countDownTimer.cancel()
                }
            })
    }

    /**************************禁止输入空格代码**********************/
    private fun disableSpaceInput(editText: EditText) {
        // The filter drops input only when the inserted text is exactly one space, so pasted text
        // such as "a b" still gets through unchanged.
        val inputFilter: InputFilter =
            InputFilter { source, start, end, dest, dstart, dend -> //返回null表示接收输入的字符,返回空字符串表示不接受输入的字符
                if (source == " ") return@InputFilter ""
                null
            }
        // Assigning a new array replaces any filters the field already had.
        editText.filters = arrayOf(inputFilter)
    }

    /**
     * 注册
     */
    fun register() {
        // The progress dialog is dismissed in both callbacks below.
        showProgressDialog()
        val params = JSONObject()
        params.put("mobile", mBinding.inputThree.text.toString())
        params.put("captcha", mBinding.inputFive.text.toString())
        params.put("countryCode", mBinding.labelTwo.text.toString())
        //注意这里加了UTF-8
        params.put(
            "password",
            URLEncoder.encode(mBinding.inputOne.text.toString().trim(), "utf-8")
        )
        // Both passwords are trimmed at the ends and URL-encoded as UTF-8 before sending, so " a&b
        // " is sent as "a%26b".
        params.put(
            "repassword",
            URLEncoder.encode(mBinding.inputTwo.text.toString().trim(), "utf-8")
        )
        // The invite code is sent exactly as typed, even when it is empty.
        params.put("inviteCode", mBinding.inputFour.text.toString())
        params.put("platform", "Android")


        //设备token

        params.put("ssid", UserStore.getDeviceToken())

        // The response is read as a LoginBean, whose userinfo is stored on success.
        ApiClient.initApiService(this).register(params)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<LoginBean>(this) {
                override fun onSuccess(t: LoginBean) {
                    dismissProgressDialog()
                    // The user info is stored before MainActivity starts, and the two EventBus
                    // posts follow the navigation.
                    UserStore.setUserInfo(t.userinfo)
                    AppUtils.showShortToast(
                        AppUtils.getString2(
                            this@RegisActivity,
                            R.string.register_success
                        )
                    )
                    val bundle = Bundle()
                    // MainActivity receives type 0 and isskip true. The last argument to
                    // baseStartActivity is true here, while the other screens in this document
                    // pass false.
                    bundle.putInt("type", 0)
                    bundle.putBoolean("isskip", true)
                    baseStartActivity(MainActivity::class.java, bundle, true)
                    EventBus.getDefault().post(LoginSuccessMessage())
                    EventBus.getDefault().post(WebSocketEvent(true))
                }

                override fun onFailure(e: Throwable) {
                    // On failure only the dialog closes, and every entered field keeps its value.
                    dismissProgressDialog()
                }
            })
    }

    /**
     * 接收选择的区号信息
     */
    @SuppressLint("SetTextI18n")
    @Subscribe
    fun event(findPasswordActivityEvent: FindPasswordActivityEvent) {
        // Shows the picked country's code with a leading plus sign, so code 86 becomes "+86";
        // sendCaptcha and register both send this text as countryCode.
        val mCountry: Country = findPasswordActivityEvent.mCountry
        mBinding.labelTwo.text = "+" + mCountry.code
    }

    override fun onDestroy() {
        // Stops the countdown before the rest of the activity is torn down.
        countDownTimer.cancel()
        super.onDestroy()
    }
}
