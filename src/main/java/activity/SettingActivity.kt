package activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.UserStore
import base.BaseActivity
import com.alibaba.fastjson.JSONObject
import com.brarero.R
import com.brarero.binding.SettingBinding
import event.WebSocketEvent
import org.greenrobot.eventbus.EventBus
import utils.AppUtils

/**
 * Settings, opened from the mine page: language, theme, rise and fall colours, push settings, about
 * us, and logging out (shown only while logged in).
 */
class SettingActivity : BaseActivity<SettingBinding>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_setting)
        bindingView.baseHead.titleText.text = AppUtils.getString2(this, R.string.title_settings)
        bindingView.baseHead.iconImage.setOnClickListener { finish() }
        bindingView.labelOne.text = AppUtils.getString2(this, R.string.title_language)
        bindingView.labelTwo.text = AppUtils.getString2(this, R.string.title_theme)
        bindingView.labelThree.text = AppUtils.getString2(this, R.string.title_up_down_colour)
        bindingView.labelFour.text = AppUtils.getString2(this, R.string.push_setting_title)
        bindingView.labelSix.text = AppUtils.getString2(this, R.string.About_Us)
        bindingView.labelFive.text = AppUtils.getString2(this, R.string.log_out)
        bindingView.rowFive.visibility = if (isLogin()) View.VISIBLE else View.GONE
        bindingView.rowOne.setOnClickListener(this)
        bindingView.rowTwo.setOnClickListener(this)
        bindingView.rowThree.setOnClickListener(this)
        bindingView.rowFour.setOnClickListener(this)
        bindingView.rowSix.setOnClickListener(this)
        bindingView.rowFive.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rowOne -> baseStartActivity(LanguageActivity::class.java, false)
            R.id.rowTwo -> baseStartActivity(ThemeActivity::class.java, false)
            R.id.rowThree -> baseStartActivity(UpDownLikeActivity::class.java, false)
            R.id.rowFour -> baseStartActivity(PushSettingActivity::class.java, false)
            R.id.rowSix -> baseStartActivity(AboutUsActivity::class.java, false)
            R.id.rowFive -> logout()
        }
    }

    /**
     * Tells the server, then ends the session here whatever it answers: the quote socket closes,
     * the stored user and token are cleared and the login screen opens.
     */
    private fun logout() {
        ApiConfig.initApiService(this)
            .logout(JSONObject())
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .doFinally {
                EventBus.getDefault().post(WebSocketEvent(false))
                UserStore.clearUserCache()
                // A 401 answer has already opened the login screen and finished this one.
                if (!isFinishing) {
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }
            }
            .subscribe(object : ResultSubscriber<Any>(this) {
                override fun onSuccess(data: Any) {}

                override fun onFailure(error: Throwable) {}
            })
    }
}
