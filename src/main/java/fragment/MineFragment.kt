/*
 * Drives the "me" tab: user header, daily sign-in button, unread marker and shortcut rows to the
 * account, help and web pages. initView shows the cached user and registers the listeners.
 * onResume then either sets the views to a guest state or, when logged in, calls loadUserInfo,
 * which also calls loadSignInfo. Pull-to-refresh repeats that load, and signIn reloads the sign-in
 * state after it succeeds. The user field is the state shared by these methods, and
 * refreshUserViews writes it back to UserStore.
 */
package fragment

import activity.CommissionActivity
import activity.FeedbackActivity
import activity.LoginActivity
import activity.MineMessageActivity
import activity.MineWarningActivity
import activity.PersonDataActivity
import activity.SdhqActivity
import activity.SettingActivity
import activity.WebViewActivity
import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.LanguageSettings
import app.ThemeSettings
import app.UserStore
import base.BaseFragment
import bean.SignInfoBean
import bean.UserBean
import com.brarero.R
import com.brarero.binding.FakeBoldListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import com.umeng.message.PushAgent
import com.alibaba.fastjson.JSONObject
import event.KhFragmentEvent
import event.KhSuccess
import org.greenrobot.eventbus.EventBus
import utils.AppUtils
import utils.GlideImageLoader
import utils.LogUtils

/**
 * Registers itself on refreshLayout through setOnRefreshListener. Its onRefresh callback reloads
 * the user info and sign-in state.
 */
open class MineFragment : BaseFragment<FakeBoldListBinding>(),
    View.OnClickListener, OnRefreshListener {
    /**
     * Null until initView reads the cached user. After that a successful profile load replaces it.
     */
    private var user: UserBean? = null
    /**
     * Stored so onResume can apply it when setUnReadCount arrives while the fragment is not
     * resumed.
     */
    private var unReadCount = 0

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        // Filled only by the branches that open a web page, where the "url" key tells
        // WebViewActivity what to load.
        val bundle = Bundle()
        when (v.id) {
            // Most rows lead to LoginActivity when no user is logged in. The help page, settings
            // and commission rows open directly.
            R.id.layoutHeader -> if (isLogin()) {
                startActivity(PersonDataActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }

            R.id.layoutSecond_2fc -> if (isLogin()) {
                startActivity(MineMessageActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }

            R.id.layoutThird -> if (isLogin()) {
                signIn()
            } else {
                startActivity(LoginActivity::class.java)
            }

            R.id.layoutFifth -> if (isLogin()) {
                // The page gets the session token, language tag, platform and current theme as
                // query parameters, so the web page matches the app's login, language and theme.
                bundle.putString(
                    "url",
                    ApiConfig.baseUrl + "static/app_page/integral/integral_center.html?token=" + UserStore.getUserToken() + "&lang=" + LanguageSettings.getLanguageTag() + "&platform=android&bg=" + ThemeSettings.getTheme()
                )
                startActivity(WebViewActivity::class.java, bundle)
            } else {
                startActivity(LoginActivity::class.java)
            }

            R.id.layoutSixth -> if (isLogin()) {
                bundle.putString(
                    "url",
                    ApiConfig.baseUrl + "static/app_page/integral/invitation_page.html?token=" + UserStore.getUserToken() + "&lang=" + LanguageSettings.getLanguageTag() + "&platform=android&bg=" + ThemeSettings.getTheme()
                )
                startActivity(WebViewActivity::class.java, bundle)
            } else {
                startActivity(LoginActivity::class.java)
            }

            R.id.layoutSeventh -> {
                bundle.putString(
                    "url",
                    ApiConfig.baseUrl + "static/app_page/question_query.html?lang=" + LanguageSettings.getLanguageTag() + "&platform=android&bg=" + ThemeSettings.getTheme()
                )
                startActivity(WebViewActivity::class.java, bundle)
            }

            R.id.layoutNinth -> if (isLogin()) {
                startActivity(FeedbackActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }

            R.id.layoutEighth -> startActivity(SettingActivity::class.java)
            R.id.layoutTenth -> if (isLogin()) {
                startActivity(MineWarningActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }

            R.id.message -> if (isLogin()) {
                startActivity(SdhqActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }

            R.id.layoutTwelfth -> {
                // The chat is opened only from the permission callback. If the user denies storage
                // access, the tap does nothing.
                RxPermissions(this)
                    .n(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { permission: Permission ->
                        // open the customer service chat once storage access is granted
                        if (permission.granted && permission.name == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                            // Builds the chat intent with the helper and passes a GlideImageLoader
                            // to c_2.e before starting it.
                            val intent = com.meiqia.meiqiasdk.util.k_2(mContext).a()
                            com.meiqia.meiqiasdk.c.c_2.e(GlideImageLoader())
                            startActivity(intent)
                        }
                    }
            }

            R.id.layoutEleventh -> startActivity(CommissionActivity::class.java)
            else -> {}
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_me
    }

    /**
     * Nothing to load here, because onResume starts the network requests.
     */
    override fun initData() {}
    override fun initView() {
        // Shows the cached profile right away, before any network response arrives.
        user = UserStore.getUserInfo()
        refreshUserViews()
        bindView.refreshLayout.setOnRefreshListener(this)
        bindView.layoutSeventh.setOnClickListener(this)
        bindView.layoutSecond.setOnClickListener(this)
        bindView.layoutThird.setOnClickListener(this)
        bindView.layoutTenth.setOnClickListener(this)
        bindView.layoutHeader.setOnClickListener(this)
        bindView.ivSecondary.setOnClickListener(this)
        bindView.layoutTwelfth.setOnClickListener(this)
        bindView.layoutSixth.setOnClickListener(this)
        bindView.layoutNinth.setOnClickListener(this)
        bindView.layoutFifth.setOnClickListener(this)
        bindView.layoutEleventh.setOnClickListener(this)
        bindView.layoutEighth.setOnClickListener(this)
    }

    /**
     * Sends platform "Android" and finishes the pull-to-refresh spinner in both outcomes. On
     * success the spinner stops even if the user has logged out meanwhile, and then the rest of
     * the update is skipped. Otherwise the device token is bound as a push alias, the new user
     * replaces the field and is shown, and KhSuccess is posted only when isOpen is set.
     * KhFragmentEvent is posted on every successful load.
     */
    private fun loadUserInfo() {
        val requestMap = JSONObject()
        requestMap.put("platform", "Android")
        ApiConfig.initApiService(mContext)
            .getUserInfo(requestMap)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<UserBean>(mContext) {
                override fun onSuccess(bean: UserBean) {
                    bindView.refreshLayout.finishRefresh(true)
                    if (!isLogin()) return
                    val deviceToken = UserStore.getDeviceToken()
                    PushAgent.getInstance(mContext)
                        .setAlias(deviceToken, "APP") { _, _ ->
                            LogUtils.logDebug("----${deviceToken}别名绑定已发送至友盟服务器")
                        }
                    user = bean
                    refreshUserViews()
                    if (bean.isOpen) {
                        EventBus.getDefault().post(KhSuccess())
                    }
                    EventBus.getDefault().post(KhFragmentEvent())
                }

                override fun onFailure(throwable: Throwable) {
                    bindView.refreshLayout.finishRefresh(false)
                }
            })
        // Starts at the same time as the profile request and does not wait for its result, so the
        // sign-in button updates even if the profile load fails.
        loadSignInfo()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadUserInfo()
    }

    /**
     * Sends an empty body. After a successful sign-in it reloads the sign-in state so the button
     * turns to its checked style. Failures are silent.
     */
    private fun signIn() {
        val requestMap = JSONObject()
        ApiConfig.initApiService(mContext)
            .signIn(requestMap)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<Any>(mContext) {
                override fun onSuccess(`object`: Any) {
                    loadSignInfo()
                    AppUtils.showShortToast(AppUtils.getString2(mContext, R.string.qdcg))
                }

                override fun onFailure(throwable: Throwable) {}
            })
    }

    /**
     * Makes the sign-in button visible once the state is known. hasSign selects either the checked
     * text, background and grey color with the icon hidden, or the check-in text with the icon and
     * the skin's primary color.
     */
    private fun loadSignInfo() {
        val requestMap = JSONObject()
        ApiConfig.initApiService(mContext)
            .getSignInfo(requestMap)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<SignInfoBean>(mContext) {
                override fun onSuccess(bean: SignInfoBean) {
                    bindView.layoutThird.visibility = View.VISIBLE
                    if (bean.hasSign) {
                        bindView.tvPlain.text = AppUtils.getString2(
                            mContext,
                            R.string.checked
                        )
                        bindView.ivFirst.visibility = View.GONE
                        bindView.layoutThird.setBackgroundResource(R.drawable.shape_checked)
                        bindView.tvPlain.setTextColor(
                            AppUtils.getContextColor(mContext, R.color.color_919094)
                        )
                    } else {
                        bindView.tvPlain.text = AppUtils.getString2(
                            mContext,
                            R.string.check_in2
                        )
                        bindView.ivFirst.visibility = View.VISIBLE
                        bindView.layoutThird.setBackgroundResource(R.drawable.shape_un_check)
                        bindView.tvPlain.setTextColor(
                            AppUtils.getSkinColor(mContext, R.color.colorPrimary)
                        )
                    }
                }

                override fun onFailure(throwable: Throwable) {}
            })
    }

    /**
     * Runs on every return to this tab. Logged out, it resets the header, sign-in button and
     * avatar to guest defaults, disables pull-to-refresh and hides the unread marker whatever
     * unReadCount holds. Logged in, it reloads the profile and shows the marker only for a count
     * above 0.
     */
    override fun onResume() {
        super.onResume()
        setHeaderColor(mContext, bindView.refreshHeader)
        if (!isLogin()) {
            bindView.tvBoldThird.text = AppUtils.getString2(mContext, R.string.loginon)
            bindView.tvTitleBold.setText(AppUtils.getString2(mContext, R.string.app_name))
            bindView.ivFirst.visibility = View.VISIBLE
            bindView.tvPlain.setTextColor(AppUtils.getAppColor(R.color.colorPrimary))
            bindView.tvPlain.text = AppUtils.getString2(
                mContext,
                R.string.check_in2
            )
            bindView.tvPlain.visibility = View.VISIBLE
            bindView.layoutThird.setBackgroundResource(R.drawable.shape_un_check)
            AppUtils.loadCircleImageRes(bindView.ivLogo, R.mipmap.bg_girl02)
            bindView.refreshLayout.setEnableRefresh(false)
            bindView.viewDivider.visibility = View.GONE
        } else {
            loadUserInfo()
            bindView.refreshLayout.setEnableRefresh(true)
            bindView.viewDivider.visibility = if (unReadCount > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Always stores the count but touches the view only while resumed, because onResume applies
     * the stored value otherwise.
     */
    fun setUnReadCount(unReadCount: Int) {
        this.unReadCount = unReadCount
        if (isResumed) {
            bindView.viewDivider.visibility = if (unReadCount > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Does nothing while user is null. Otherwise it saves the user to UserStore so later screens
     * read the same profile, then shows the avatar and nickname.
     */
    private fun refreshUserViews() {
        val currentUser = user ?: return
        UserStore.setUserInfo(currentUser)
        AppUtils.loadCircleImageUrl(bindView.ivLogo, currentUser.avatar)
        bindView.tvBoldThird.text = currentUser.nickname
        bindView.tvTitleBold.setText(AppUtils.getString2(mContext, R.string.app_name))
    }
}
