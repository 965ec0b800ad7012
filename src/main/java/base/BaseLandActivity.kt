/*
 * Base activity that subclasses extend with their data-binding type. setContentView inflates the
 * layout into bindingView and stores a language tag derived from the system locale.
 * attachBaseContext wraps the context with a locale from LanguageSettings, and onResume styles the
 * system bars according to the theme. onCreate and onDestroy pair the event bus registration. A
 * shared ProgressPopWindow is created lazily by showProgressDialog and closed after a delay by
 * dismissProgressDialog, and further helpers launch activities and read intent extras.
 */
package base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.LanguageSettings
import app.ThemeSettings
import app.UserStore
import bean.EventMessage
import com.brarero.R
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import com.umeng.message.PushAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.ProgressPopWindow
import utils.AppUtils
import utils.EventBusHelper
import utils.LocaleUtils
import utils.LogUtils
import java.util.Locale

abstract class BaseLandActivity<SV : ViewDataBinding> : RxFragmentActivity() {
    /**
     * Set only by setContentView(layoutResID); because it is lateinit, reading it before that call
     * throws.
     */
    protected lateinit var bindingView: SV
    /**
     * Created on the first showProgressDialog call and reused for the rest of this activity's
     * life.
     */
    var mDialogView: ProgressPopWindow? = null
    /**
     * Built on first access, which happens in onResume.
     */
    protected val mImmersionBar: ImmersionBar by lazy { ImmersionBar.with(this) }

    override fun setContentView(layoutResID: Int) {
        // Inflates with no parent, so the binding root becomes the content view through the View
        // overload called next.
        val binding = DataBindingUtil.inflate<SV>(
            layoutInflater,
            layoutResID, null, false
        )
        bindingView = binding
        setContentView(bindingView.root)
        getWindow().setNavigationBarColor(AppUtils.getAppColor(R.color.dialog_bg))
        // On API 24 and above, the first locale of the system configuration is read.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Locale.getDefault()
        }
        val country = locale.country
        // Examples: country TW gives "tc", language zh with country CN gives "zh-CN", and language
        // en with country US gives "en".
        val lan =
            if (country.contains("HK") || country.contains("MO") || country.contains("TW")) {
                "tc"
            } else {
                //不同的中文地区获得的元素值也不同，所以直接规定
                if (locale.language.contains("zh"))
                    "zh-CN"
                else
                    locale.language
            }
        // Overwrites the stored tag only when none is stored or auto language is on, so a manually
        // chosen language is kept.
        if (TextUtils.isEmpty(LanguageSettings.getLanguageTag()) || LanguageSettings.isAutoLanguage()) LanguageSettings.setLanguageTag(
            lan)
    }

    /**
     * Saves nothing and skips super, so a recreated activity gets no saved view or fragment state
     * back.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Balanced by the unregister call in onDestroy.
        EventBusHelper.getInstance().register(this)
        val mPushAgent = PushAgent.getInstance(this)
        mPushAgent.onAppStart()
    }

    override fun onResume() {
        super.onResume()
        // Settings accumulate on the shared ImmersionBar and take effect only when init() runs
        // below.
        mImmersionBar.autoDarkModeEnable(true)
        // Theme 1 gets the dark bar color, and any other value gets white.
        if (ThemeSettings.getTheme() == 1) {
            mImmersionBar.barColorInt(getColor(R.color.black_2B))
        } else {
            mImmersionBar.barColorInt(getColor(R.color.white))
        }
        mImmersionBar.init()
    }



    override fun onPause() {
        super.onPause()
        if (mDialogView != null && mDialogView!!.w()) mDialogView!!.l()
    }

    override fun onDestroy() {
        EventBusHelper.getInstance().unregister(this)
        // Cancelling also drops a pending dismissProgressDialog coroutine that is still in its
        // delay.
        if (lifecycleScope.isActive)
            lifecycleScope.cancel()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(messageEvent: EventMessage?) {
        if (messageEvent != null) {
            LogUtils.logDebug(messageEvent.msgId.toString())
        }
    }

    fun showProgressDialog() {
        if (mDialogView == null) mDialogView = ProgressPopWindow(this)
        // The isFinishing check keeps the popup from being opened on an activity that is closing.
        if (mDialogView != null && !mDialogView!!.w() && !isFinishing) {
            mDialogView!!.a0(getColor(R.color.black))
            mDialogView!!.n0()
        }
    }

    fun dismissProgressDialog() {
        // Waits 500 ms in lifecycleScope, then checks and closes the popup on the main thread;
        // nothing runs if the scope is cancelled first.
        lifecycleScope.launch {
            delay(500)
            withContext(Dispatchers.Main){
                if (mDialogView != null && mDialogView!!.w()) mDialogView!!.l()
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        val newLanguage =
            if (LanguageSettings.isAutoLanguage()) "de" else LanguageSettings.getLanguageTag()
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, newLanguage))
    }

    /**
     * @return if user is logged in
     */
    protected val isLogin: Boolean
        get() = !TextUtils.isEmpty(UserStore.getUserToken())

    protected fun startActivity(cls: Class<out Activity?>, needFinish: Boolean) {
        startActivity(cls, null, needFinish)
    }

    /**
     * Extras are added only for a non-null bundle, and with needFinish true this activity finishes
     * right after starting the target.
     */
    protected fun startActivity(cls: Class<*>, bundle: Bundle?, needFinish: Boolean) {
        val intent = Intent(this, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        if (needFinish) {
            finish()
        }
    }

    protected fun startActivityForResult(cls: Class<*>, requestCode: Int) {
        startActivityForResult(cls, null, requestCode)
    }

    /**
     * Builds the intent the same way as startActivity, but the result returns through
     * onActivityResult with requestCode.
     */
    protected fun startActivityForResult(cls: Class<*>, bundle: Bundle?, requestCode: Int) {
        val intent = Intent(this, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Never null: it returns a new empty Bundle when the intent has no extras, unlike
     * baseGetIntentExtra, which returns null.
     */
    protected val intentExtras: Bundle
        get() {
            val intent = intent
            return intent?.extras ?: Bundle()
        }

    protected fun baseGetIntentExtra(): Bundle? {
        val intent = intent
        return intent?.extras
    }


}
