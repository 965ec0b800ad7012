/*
 * Base for data-binding activities that sets up locale, bar theming, EventBus and navigation
 * helpers. attachBaseContext wraps the context with the stored language tag. setContentView
 * inflates the binding and may rewrite that tag from the system locale, so the change only applies
 * to activities created later. Events are registered in onCreate, delivered to onMessage on the
 * main thread and passed to the overridable update(). The progress popup is built on first show
 * and hidden 500 ms after a dismiss request through lifecycleScope, which onDestroy cancels.
 */
package base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.LanguageSettings
import app.MyApplication
import app.ThemeSettings
import app.UserStore
import bean.EventMessage
import com.brarero.R
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import com.umeng.message.PushAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSizeCompat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.ProgressPopWindow
import razerdp.basepopup.BasePopupWindow
import utils.AppUtils
import utils.EventBusHelper
import utils.LocaleUtils
import java.util.Locale

abstract class BaseActivity<SV:ViewDataBinding>: RxFragmentActivity(){

    /**
     * Null until the first showProgressDialog, then reused for the activity's lifetime, so other
     * code reaches it through safe calls.
     */
    var mDialogView: ProgressPopWindow? = null

    /**
     * Lazy, so each onResume reconfigures the same ImmersionBar instance instead of building a new
     * one.
     */
    protected val mImmersionBar:ImmersionBar by lazy {
        ImmersionBar.with(this)
    }

    /**
     * Set only in setContentView; reading it before a subclass calls setContentView throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var bindingView: SV

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so this locale governs every resource lookup of the activity; auto
        // mode uses the fixed tag "de", otherwise the stored tag.
        super.attachBaseContext(
            LocaleUtils.wrapContext(
                newBase,
                if (LanguageSettings.isAutoLanguage())
                    "de"
                else
                    LanguageSettings.getLanguageTag()
            )
        )
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with unregister in onDestroy; EventBus needs a @Subscribe method to register, and
        // onMessage supplies it.
        EventBusHelper.getInstance().register(this)

        PushAgent.getInstance(this).onAppStart()

    }

    override fun onDestroy() {
        EventBusHelper.getInstance().unregister(this)

        if(lifecycleScope.isActive)
            lifecycleScope.cancel()

        super.onDestroy()
    }

    /**
     * Subclass hook that does nothing here; message may be null.
     */
    protected open fun update(message: EventMessage?) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: EventMessage?) {
        update(message)
    }

    open override fun onPause() {
        super.onPause()
        // Calls l() only when the popup exists and w() returns true; a null popup yields null,
        // which is not true.
        if (mDialogView?.w() == true)
            mDialogView?.l()

    }

    override fun onResume() {
        super.onResume()

        mImmersionBar.autoDarkModeEnable(true)

        // Theme value 1 gives black bars, and any other value gives colorPrimary; init() must come
        // after the colour calls to apply them.
        if (ThemeSettings.getTheme() == 1) {
            mImmersionBar.barColorInt(getColor(R.color.black))
        } else {
            mImmersionBar.barColorInt(getColor(R.color.colorPrimary))
        }
        mImmersionBar.init()

    }

    override fun setContentView(layoutResID: Int) {
        val binding = DataBindingUtil.inflate<SV>(
            layoutInflater,
            layoutResID,
            null,
            false
        )
        this.bindingView = binding
        // Calls the View overload, so this method does not recurse.
        setContentView(bindingView.root)


        // Reads the system-wide locale rather than the app's wrapped one, so the tag set in
        // attachBaseContext does not feed back into the choice.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Resources.getSystem().configuration.locales[0] else Locale.getDefault()
        val country = locale.country
        // Country HK, MO or TW gives "tc", other zh languages give "zh-CN", and anything else
        // gives the bare language; zh_TW yields "tc" and en_US yields "en".
        var language = if (country.startsWith("HK") || country.startsWith("MO") || country.startsWith("TW")) {
            "tc"
        } else if (locale.language.startsWith("zh")) {
            "zh-CN"
        } else locale.language

        // Writes the tag only when none is stored or auto mode is on, so a manual choice is kept.
        if (TextUtils.isEmpty(LanguageSettings.getLanguageTag()) || LanguageSettings.isAutoLanguage())
            LanguageSettings.setLanguageTag(language)
    }

    protected fun isLogin(): Boolean {
        // A null or empty token counts as logged out.
        return !TextUtils.isEmpty(UserStore.getUserToken())
    }
    fun hideSoftInput(binder: IBinder?) {
        if (binder != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED open; a null binder does
            // nothing.
            inputMethodManager.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


    /**
     * 关闭软键盘
     */
    fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //判断输入法是否开启
        if (imm.isActive && currentFocus != null) {

            // Needs a focused view with a window token; without focus nothing is hidden.
            if (currentFocus?.windowToken != null) {
                imm.hideSoftInputFromWindow(
                    currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }


    protected fun baseStartActivity(c: Class<out Activity?>, isFinish: Boolean) {
        baseStartActivity(c, null, isFinish)
    }

    protected fun baseStartActivity(c: Class<*>, data: Bundle?, isFinish: Boolean) {
        val intent = Intent(this, c)
        if (data != null) intent.putExtras(data)
        startActivity(intent)
        if (isFinish) finish()
    }

    protected open fun baseStartActivity(
        c: Class<out Activity?>,
        data: Bundle?,
        i: Int,
        isFinish: Boolean
    ) {
        val intent = Intent(this, c)
        if (data != null) intent.putExtras(data)
        // Assignment replaces any earlier flags, so i must combine every flag needed, e.g.
        // FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK.
        intent.flags = i
        startActivity(intent)
        if (isFinish) {
            finish()
        }
    }

    override fun finish() {
        super.finish()

        // Every finish, including those in the start helpers, plays the back_out animation pair.
        overridePendingTransition(R.anim.back_out_in, R.anim.back_out_out)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        super.startActivityForResult(intent, requestCode, options)

        // Activity.startActivity goes through this overload, so plain starts also get the go_in
        // animations.
        overridePendingTransition(R.anim.go_in_in, R.anim.go_in_out)
    }

    /*获取传递的参数*/
    protected fun getIntentExtras(): Bundle {
        intent.let {
            // Returns a new empty Bundle when there are no extras; it is not attached to the
            // intent, so writes to it are lost.
            return it?.extras ?: Bundle()
        }
    }

    override fun getResources(): Resources {
        if (MyApplication.isAutoSizeEnabled()) {
            // On every resources lookup, when AutoSize is enabled, scales density to a design
            // width of 1080.
            AutoSizeCompat.autoConvertDensity(super.getResources(),1080f,true)
        }
        return super.getResources()
    }

    protected fun baseStartActivityForResult(c: Class<*>, requestCode: Int) {
        baseStartActivityForResult(c, null, requestCode)
    }

    protected fun baseStartActivityForResult(c: Class<*>, data: Bundle?, requestCode: Int) {
        val intent = Intent(this, c)
        if (data != null) intent.putExtras(data)
        startActivityForResult(intent, requestCode)
    }


    /**
     * Without a super call nothing goes into outState, so view and fragment state is not restored
     * on recreation.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        //不调用 super，不保存实例状态
    }





    /**
     * 显示加载对话框
     */
    fun showProgressDialog() {
        if (mDialogView == null) {
            mDialogView = ProgressPopWindow(this)
        }
        // No show while w() is true or the activity is finishing.
        if (!mDialogView!!.w() && !isFinishing) {
            mDialogView?.a0(getColor(R.color.rippleBodyBlack))
            mDialogView?.n0()
        }
    }


    /**
     * 隐藏加载对话框
     */
    fun dismissProgressDialog() {
        // Waits 500 ms, so a dismiss right after show still keeps the popup up for half a second;
        // if onDestroy cancels lifecycleScope first, the popup is left untouched.
        lifecycleScope.launch {
            delay(500)
            withContext(Dispatchers.Main){
                if (mDialogView != null && mDialogView!!.w()) {
                    mDialogView!!.l()
                }
            }
        }
    }

    fun setHeaderColor(header: ClassicsHeader) {
        // Theme 0 uses colorPrimary with white, and any other value uses white over the dark
        // background; onResume instead tests for theme 1.
        if (ThemeSettings.getTheme() == 0) {
            header.setPrimaryColors(
                AppUtils.getContextColor(this, R.color.colorPrimary),
                AppUtils.getContextColor(this, R.color.white)
            )
        } else {
            header.setPrimaryColors(
                AppUtils.getContextColor(this, R.color.white),
                AppUtils.getContextColor(this, R.color.backGroundDarkDefault)
            )
        }
    }
}
