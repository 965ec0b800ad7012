/*
 * Signs a user in by phone number, with either an SMS code or a password, and animates the
 * hand-off to the main screen. loginMode decides which form is shown and which request the submit
 * button sends; tapping the title toggles it with a sliding animation. Both login paths check
 * their fields in onClick and call the API through RxJava bound to the lifecycle. On success each
 * path waits, plays the loading button's finish animation, stores the user info, posts login and
 * socket events, and expands a full-screen circle that starts MainActivity. Each onStart removes
 * the push alias and clears cached user data.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.UserStore
import base.BaseActivity
import bean.LoginBean
import com.brarero.R
import com.brarero.binding.FormBinding
import com.umeng.message.PushAgent
import com.alibaba.fastjson.JSONObject
import event.FindPasswordActivityEvent
import event.LoginSuccessMessage
import event.WebSocketEvent
import io.reactivex.functions.Consumer
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import picker.Country
import picker.PickActivity
import utils.AppUtils
import utils.CountdownTextTimer
import utils.DialogUtils
import utils.LogUtils
import com.lihang.smartloadview.CirclBigView
import com.trello.rxlifecycle3.android.ActivityEvent

/**
 * Clicks routed to onClick are told apart by view id. The back and register views use their own
 * lambdas instead.
 */
class LoginActivity : BaseActivity<FormBinding>(), View.OnClickListener {

    /**
     * Countdown (60s) fuer die Schaltflaeche zum Senden des Bestaetigungscodes.
     */
    private val countdownTimer: CountdownTextTimer by lazy { CountdownTextTimer(60000, 1000, bindingView.textSend,1) }

    /**
     * Login-Modus:
     *   0 → Bestaetigungscode-Modus
     *   1 → Passwort-Modus
     */
    private var loginMode: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_login)
        // resetLoginState runs before bindListeners, so the mode is 0 and spaces are already
        // blocked before any listener can react.
        resetLoginState()
        bindListeners()
    }

    /**
     * Modusumschaltung und UI-Element-Listener binden
     */
    private fun bindListeners() {
        bindingView.iconBack.setOnClickListener { finish() }
        bindingView.layoutExtra.setOnClickListener { baseStartActivity(RegisActivity::class.java, false) }
        bindingView.textTitle.setOnClickListener(this)
        bindingView.textRight.setOnClickListener(this)
        bindingView.textSend.setOnClickListener(this)
        bindingView.iconArrow.setOnClickListener(this)
        bindingView.textHint.setOnClickListener(this)
        bindingView.loadingView.setOnClickListener(this)
        bindingView.iconClear.setOnClickListener(this)

        // Loeschen-Symbol je nach Inhalt des Telefonnummerfelds ein-/ausblenden
     bindingView.inputPhone.addTextChangedListener(object : TextWatcher {
            // This runs on every edit, including setText("") from the clear icon, so clearing the
            // field also hides the icon.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())) {
                    bindingView.iconClear.visibility = View.GONE
                } else {
                    bindingView.iconClear.visibility = View.VISIBLE
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        // Checkbox zum Ein-/Ausblenden des Passworts
        bindingView.checkAgree.setOnCheckedChangeListener { _, isChecked ->
            bindingView.inputName.transformationMethod = if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // Switching the transformation method moves the cursor, so it is put back at the end
            // of the text, or at 0 when the field is blank.
            bindingView.inputName.setSelection(if (AppUtils.isTextBlank(bindingView.inputName)) 0 else bindingView.inputName.text.toString().length)
        }
    }

    /**
     * Setzt den Standard-Modus und konfiguriert das Passworteingabefeld
     */
    private fun resetLoginState() {
        loginMode = 0
        // Spaces cannot be typed into the password field, and loginWithPassword still trims it
        // before encoding.
        AppUtils.blockSpaceInput(bindingView.inputName)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the initial down event is checked, so a drag that starts inside the field and
        // leaves it keeps the keyboard open.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isOutsideEditText(view, ev)) {
                // view is non-null here because isOutsideEditText returns true only for an
                // EditText.
                hideSoftInput(view!!.windowToken)
            }
        }
        // The event is still dispatched, so the touched view handles the tap after the keyboard
        // hides.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Prueft, ob der Touch ausserhalb des fokussierten EditText liegt
     */
    private fun isOutsideEditText(v: View?, event: MotionEvent): Boolean {
        // Focus on anything other than an EditText, including no focus at all, counts as inside,
        // so the keyboard is not hidden.
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            // Bounds are exclusive. For a field at window position (100, 200) sized 300 x 50, a
            // touch at (150, 220) is inside. A touch at (100, 220) on the left edge, or at (450,
            // 220), counts as outside.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * Slide-Animations-Hilfsmethode
     */
    private fun slideView(view: View, dist: Float) {
        // Each call animates the view to an absolute translationX over 200 ms at a constant rate,
        // drawn on a hardware layer while it runs. AnimationListener ignores every callback.
        ViewCompat.animate(view)
            .setDuration(200)
            .setInterpolator(LinearInterpolator())
            .translationX(dist)
            .setListener(AnimationListener())
            .withLayer()
            .start()
    }

    /**
     * Modus / Klick-Ereignisbehandlung
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.textTitle -> {
                // Leaving password mode returns the footer to 0 and slides the form right by its
                // own width, for example 1080 px for a 1080 px wide form. The forgot-password link
                // is hidden in code mode.
                if (loginMode == 1) {
                    loginMode = 0
                    slideView(bindingView.layoutFooter, 0f)
                    slideView(bindingView.layoutForm, bindingView.layoutForm.width.toFloat())
                    bindingView.textTitle.text = AppUtils.getString2(this, R.string.login_mode_code_label)
                    bindingView.textRight.visibility = View.GONE
                } else {
                    loginMode = 1
                    // Entering password mode shifts the footer left by the form's width and brings
                    // the form to 0. The forgot-password link is shown only in this mode.
                    slideView(bindingView.layoutFooter, -bindingView.layoutForm.width.toFloat())
                    slideView(bindingView.layoutForm, 0f)
                    bindingView.textTitle.text = AppUtils.getString2(this, R.string.login_mode_password_label)
                    bindingView.textRight.visibility = View.VISIBLE
                }
            }
            R.id.textSend -> { // Bestaetigungscode abrufen
                // Only the phone field is checked before a code is requested; the country prefix
                // is sent exactly as displayed.
                if (AppUtils.isTextBlank(bindingView.inputPhone)) {
                    DialogUtils.showMessage(this, AppUtils.getString2(this, R.string.hint_enter_phone))
                } else {
                    requestSmsCode()
                }
            }
            R.id.loadingView -> { // Anmeldung
                if (AppUtils.isTextBlank(bindingView.inputPhone)) {
                    DialogUtils.showMessage(this, AppUtils.getString2(this, R.string.hint_enter_phone))
                    return
                }
                // Checks run phone first, then the field that belongs to the current mode. Any
                // failed check shows a message and returns before the button is disabled.
                if (loginMode == 0) {
                    if (AppUtils.isTextBlank(bindingView.inputCode)) {
                        DialogUtils.showMessage(this, AppUtils.getString2(this, R.string.hint_enter_code))
                        return
                    }
                    loginWithCaptcha()
                } else {
                    if (AppUtils.isTextBlank(bindingView.inputName)) {
                        DialogUtils.showMessage(this, AppUtils.getString2(this, R.string.hint_enter_password))
                        return
                    }
                    loginWithPassword()
                }
                // The button is disabled only once a request has started. The failure handlers turn
                // it back on.
                bindingView.loadingView.isEnabled = false
            }
            R.id.iconClear -> { // Telefonnummer-Eingabefeld leeren
                // The TextWatcher sees this change and hides the clear icon.
                bindingView.inputPhone.setText("")
            }
            R.id.iconArrow_6fc, R.id.tvTimer -> { // Laenderauswahl
                baseStartActivity(PickActivity::class.java, false)
            }
            R.id.textRight_6e5 -> {
                baseStartActivity(FindPasswordActivity::class.java, false)
            }
        }
    }

    /**
     * Fordert einen Bestaetigungscode per SMS an und startet den Countdown
     */
    private fun requestSmsCode() {
        // The progress dialog is dismissed in both outcomes.
        showProgressDialog()
        val params = JSONObject().apply {
            put("mobile", bindingView.inputPhone.text.toString()) //  Telefonnummer lesen
            put("event", "mobilelogin")
            // countryCode is the displayed prefix text, for example "+49" after the event
            // subscriber has set it.
            put("countryCode", bindingView.textHint.text.toString())
        }
        ApiConfig.initApiService(this).sendSms(params)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<Any>(this) {
                override fun onSuccess(data: Any) {
                    dismissProgressDialog()
                    // The countdown starts only after the server has accepted the request.
                    countdownTimer.start()
                }
                override fun onFailure(e: Throwable) {
                    dismissProgressDialog()
                    // onFinish is called by hand before cancel, so the end-of-countdown handling
                    // runs even though the countdown stops early.
                    countdownTimer.onFinish()
                    countdownTimer.cancel() //  确认码发送失败，取消倒计时
                }
            })
    }

    /**
     * Benutzer mit Verifikation anmelden
     */
    private fun loginWithCaptcha() {
        val params = JSONObject().apply {
            put("mobile", bindingView.inputPhone.text.toString())
            // The trim lambda strips leading and trailing characters up to and including the
            // space, such as tabs and newlines.
            put("captcha", bindingView.inputCode.text.toString().trim { it <= ' ' })
            put("countryCode", bindingView.textHint.text.toString())
            put("platform", "Android")
            // ssid carries the stored device token, the same value onStart uses to remove the push
            // alias.
            put("ssid", UserStore.getDeviceToken())
        }
        ApiConfig.initApiService(this).loginByMobile(params)
            .compose(SchedulerTransformer.transformer())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : ResultSubscriber<LoginBean>(this) {

                @SuppressLint("CheckResult")
                override fun onSuccess(data: LoginBean) {
                    bindingView.loadingView.startLoading()
                    // A 2000 ms timer delays the finish animation. Its subscription is bound to
                    // the lifecycle, so leaving the screen early drops the delayed hand-off.
                    io.reactivex.Observable.timer(2000, TimeUnit.MILLISECONDS)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(Consumer<Long> {

                                    // 显示动画  自定义

                                    bindingView.loadingView.finishLoading {

                                        // User info is stored before the events are posted, so
                                        // subscribers to LoginSuccessMessage can already read it.
                                        UserStore.setUserInfo(data.userinfo)

                                        // 登录成功通知消息
                                        EventBus.getDefault().post(LoginSuccessMessage())
                                        EventBus.getDefault().post(WebSocketEvent(true))

                                        val bundle = Bundle()
                                        bundle.putInt("type", 0)
                                        bundle.putBoolean("isskip", true)
                                        // 设置水波纹动画
                                        circleView.setRadius(bindingView.loadingView.measuredHeight / 2)
                                        circleView.setColorBg(AppUtils.getAppColor(R.color.color_circle_bg))
                                        val location = intArrayOf(0, 0)
                                        bindingView.loadingView.getLocationOnScreen(location)
                                        // The circle grows from the horizontal centre of the
                                        // button at its top edge, in screen coordinates. For
                                        // example, a 600 px wide button at (240, 1500) starts the
                                        // circle at (540, 1500). Its radius starts at half the
                                        // button's measured height.
                                        circleView.expand(location[0] + bindingView.loadingView.measuredWidth / 2, location[1])
                                        val decorView = window.decorView as ViewGroup
                                        val containerParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                        // circleView is created once through lazy, so it is
                                        // removed before it is added again. Adding a view that
                                        // already has a parent throws.
                                        decorView.removeView(circleView)
                                        decorView.addView(circleView, containerParams)
                                        // MainActivity receives type 0 and isskip true, the same
                                        // extras LanguageActivity sends.
                                        circleView.startActivityOnEnd(this@LoginActivity, MainActivity::class.java, bundle)
                                    }
                            })

                    // The button stays disabled after the success handler has run, while the
                    // animation leads to the main screen.
                    bindingView.loadingView.isEnabled = false


                }
                override fun onFailure(e: Throwable) {
                    // On failure the loading animation stops and the submit button is enabled
                    // again, undoing the disable in onClick.
                    bindingView.loadingView.stopLoading()
                    bindingView.loadingView.isEnabled = true

                }

            })
    }


    /**
     * Login mit Passwortanforderung
     */
    private fun loginWithPassword() {
        val params = JSONObject().apply {
            // The phone field is sent under the key account here, not mobile.
            put("account", bindingView.inputPhone.text.toString())
            // The trimmed password is URL-encoded as UTF-8 before it goes into the JSON body, so
            // "p&ss#1" becomes "p%26ss%231".
            put("password", URLEncoder.encode(bindingView.inputName.text.toString().trim(), "utf-8"))
            put("countryCode", bindingView.textHint.text.toString())
            put("platform", "Android")
            put("ssid", UserStore.getDeviceToken())
        }

        ApiConfig.initApiService(this).login(params)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<LoginBean>(this) {
                @SuppressLint("CheckResult")
                override fun onSuccess(data: LoginBean) {

                    // The register entry stays disabled during the success animation; only
                    // onFailure enables it again.
                    bindingView.layoutExtra.isEnabled = false

                    bindingView.loadingView.startLoading()

                    // The delay here is 1500 ms, 500 ms shorter than in the code login, before the
                    // finish animation starts.
                    io.reactivex.Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(Consumer<Long> {
                            // 显示动画  自定义
                            bindingView.loadingView.finishLoading {

                                UserStore.setUserInfo(data.userinfo)

                                // 登录成功通知消息
                                EventBus.getDefault().post(LoginSuccessMessage())

                                EventBus.getDefault().post(WebSocketEvent(true))

                                val bundle = Bundle()
                                bundle.putInt("type", 0)
                                bundle.putBoolean("isskip", true)
                                // 设置水波纹动画
                                circleView.setRadius(bindingView.loadingView.measuredHeight / 2)
                                circleView.setColorBg(AppUtils.getAppColor(R.color.color_circle_bg))
                                val location = intArrayOf(0, 0)
                                bindingView.loadingView.getLocationOnScreen(location)
                                circleView.expand(location[0] + bindingView.loadingView.measuredWidth / 2, location[1])
                                val decorView = window.decorView as ViewGroup
                                val containerParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                decorView.removeView(circleView)
                                decorView.addView(circleView, containerParams)
                                circleView.startActivityOnEnd(this@LoginActivity, MainActivity::class.java, bundle)
                            }
                        })
                    bindingView.loadingView.isEnabled = false

                }

                override fun onFailure(e: Throwable) {

                    bindingView.loadingView.stopLoading()
                    bindingView.layoutExtra.isEnabled = true
                    bindingView.loadingView.isEnabled = true

                }
            })
    }

    /**
     * 动画监听
     */
    private class AnimationListener : ViewPropertyAnimatorListener {
        override fun onAnimationStart(view: View) {}
        override fun onAnimationEnd(view: View) {}
        override fun onAnimationCancel(view: View) {}
    }

    /**
     * This runs on every start, including the return from the register, country or forgot-password
     * screens opened from here. Cached user data is therefore cleared each time this screen
     * becomes visible.
     */
    override fun onStart() {
        super.onStart()
        // 移除别名
        val deviceToken= UserStore.getDeviceToken()

        // Removes the alias of type "APP" for the device token. The callback only logs and does
        // not check isSuccess.
        PushAgent.getInstance(this).deleteAlias(deviceToken, "APP") { isSuccess, message ->

            LogUtils.logDebug("----" + deviceToken + "解除别名绑定已发送至友盟服务器")

        }
        // The cache is cleared right after the call returns, without waiting for the alias removal
        // to finish.
        UserStore.clearUserCache()
    }

    /**
     * Delivery of this event needs the activity to be registered with EventBus.
     */
    @Subscribe
    @SuppressLint("SetTextI18n")
    fun event(findPasswordActivityEvent: FindPasswordActivityEvent) {
        val country: Country = findPasswordActivityEvent.mCountry
        // The code is stored with a leading plus, so code 49 becomes "+49". Every request sends
        // this text as countryCode.
        bindingView.textHint.text = "+" + country.code

    }
    /**
     * One view is reused for the expanding circle in both login paths.
     */
    private val circleView: CirclBigView by lazy {
        CirclBigView(this)
    }

    override fun onDestroy() {
        // Cancelling here stops further ticks from writing into textSend after the screen is gone.
        countdownTimer.cancel()
        super.onDestroy()
    }
}
