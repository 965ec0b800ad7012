/*
 * Sets up the process at start: SDKs, screen-unit adaptation, the Hawk store, the locale, skins,
 * push and the Meiqia SDK. It then picks a skin from the stored up/down mode and theme. Hawk is
 * built before the LanguageSettings, UpDownSettings and ThemeSettings reads, since all of them go
 * through it. The companion's static block registers the default SmartRefreshLayout header as soon
 * as the class loads, and its helpers report whether the code runs on the main thread and that
 * AutoSize density conversion is off.
 */
package app

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Looper
import androidx.multidex.MultiDex
import com.meiqia.core.h.i_2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits
import utils.AppUtils
import utils.LocaleUtils
import utils.LogUtils
import utils.PushInitializer
import utils.SdkInitializer
import com.scwang.smart.refresh.header.ClassicsHeader
import views.CustomSkinInflater
import com.brarero.R

open class MyApplication : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can be
        // loaded during startup.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        SdkInitializer().init(this, SdkInitializerinitCallback())
        configureAutoSize()
        app.storage.Hawk.init(this).build()

        // When automatic language is on, "de" is used whatever tag is stored. Otherwise the stored
        // LanguageSettings tag is used.
        val langs = if (LanguageSettings.isAutoLanguage()) "de" else LanguageSettings.getLanguageTag()
        // Applied only below API 24 (Android N); on newer versions onCreate does not set the
        // locale here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            LocaleUtils.applyLocale(this, langs)
        }

        initSkin()
        AppUtils.setAppContext(this)
        initUtils()
        initMeiqia()

        // Any nonzero mode or theme counts as the second case. Mode 0 with theme 1 passes "white",
        // mode 2 with theme 0 passes "lzhd", and nonzero values for both pass "whitelzhd".
        when (UpDownSettings.getUpDownMode()) {
            0 -> if (ThemeSettings.getTheme() == 0) {
                skin.support.a.m().y()
            } else {
                skin.support.a.m().w("white", 1)
            }

            else -> if (ThemeSettings.getTheme() == 0) {
                skin.support.a.m().y()
                skin.support.a.m().w("lzhd", 1)
            } else {
                skin.support.a.m().w("whitelzhd", 1)
            }
        }
    }

    private fun initSkin() {
        skin.support.a.A(this)
                .i(skin.support.app.b_2())
                .i(skin.support.design.a.a())
                .i(skin.support.constraint.a.a())
                .i(skin.support.flycotablayout.a.a())
                .i(skin.support.app.c_2())
                .i(CustomSkinInflater())
                .z(false)
                .v()
    }

    private fun initUtils() {
        PushInitializer.initSdk(this)
        PushInitializer.register(this)
    }

    private fun initMeiqia() {
        /**
         * 美洽初始化
         * 美洽 App key
         */
        val MEIQIA_CUSTOM_KEY = "YOUR_MEIQIA_APP_KEY"
        com.meiqia.meiqiasdk.util.g_2.d(this, MEIQIA_CUSTOM_KEY, MeiqiaInitCallback())
    }

    private fun configureAutoSize() {
        // Turns off dp and sp adaptation and uses millimetres as the subunit, so only sizes
        // written in mm are scaled. isAutoSizeEnabled depends on this setup.
        AutoSizeConfig.getInstance().getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(false)
                .setSupportSubunits(Subunits.MM)
        /*
         * 设置外部字体缩放倍数
         */
        AutoSizeConfig.getInstance().setPrivateFontScale(0.8f)
    }

    companion object {
        init {
            // Runs once when MyApplication is loaded, before any refresh layout asks for a header.
            // The creator itself runs for each new header, so every header uses the theme stored
            // at that moment.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context?, layout: RefreshLayout ->
                // header colors follow the current theme
                if (ThemeSettings.getTheme() == 0) {
                    layout.setPrimaryColorsId(R.color.background, R.color.text_color_second)
                } else {
                    layout.setPrimaryColorsId(R.color.text_color_second, R.color.backGroundDarkDefault)
                }
                ClassicsHeader(context)
            }
        }

        /**
         * Whether screens convert their density for AutoSize. configureAutoSize turns dp and sp
         * adaptation off, so they don't.
         */
        @JvmStatic
        fun isAutoSizeEnabled(): Boolean = false

        /**
         * 判断是否为主线程
         */
        @JvmStatic
        fun isOnMainThread(): Boolean {
            return Looper.myLooper() == Looper.getMainLooper()
        }
    }


    /**
     * sdk初始化回调
     */
    class SdkInitializerinitCallback() : SdkInitializer.InitCallback {
        /**
         * Both outcomes are ignored, so startup carries on whether the SDK succeeds or fails.
         */
        override fun onSuccess() {

        }

        override fun onFailure() {

        }
    }

    /**
     * sdk初始化回调
     */
    class MeiqiaInitCallback : i_2 {
        override fun onSuccess(clientId: String) {
            LogUtils.logDebugWithTag("美洽初始化：", "美洽初始化成功")
        }

        /**
         * Only a fixed message is logged; the failure code and message are not written to the log.
         */
        override fun c(code: Int, message: String) {
            LogUtils.logErrorWithTag("美洽初始化：", "美洽初始化失败")
        }
    }
}
