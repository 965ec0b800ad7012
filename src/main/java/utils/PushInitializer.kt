/*
 * Sets up the Umeng push SDK. initSdk turns SDK logging off, then passes the app key and message
 * secret to PushAgent.setup, UMConfigure.preInit and UMConfigure.init, in that order. register
 * turns on the push check and attaches PushClickHandler before calling register with
 * PushRegisterCallback, so clicks and the registration result reach those classes.
 */
package utils

import android.content.Context
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent

/**
 * 推送初始化器类，用于注册和初始化推送功能
 */
object PushInitializer {

    /**
     * 注册推送功能
     *
     * @param mContext 上下文对象
     */
    fun register(mContext: Context) {
        val mPushAgent = PushAgent.getInstance(mContext)
        mPushAgent.setPushCheck(true)
        mPushAgent.notificationClickHandler = PushClickHandler()
        mPushAgent.register(PushRegisterCallback())
    }

    /**
     * 初始化推送功能
     *
     * @param mContext 上下文对象
     */
    fun initSdk(mContext: Context) {
        UMConfigure.setLogEnabled(false)
        PushAgent.setup(
            mContext,
            "YOUR_UMENG_APP_KEY",
            "YOUR_UMENG_MESSAGE_SECRET"
        )
        UMConfigure.preInit(mContext, "YOUR_UMENG_APP_KEY", "Unknown")
        UMConfigure.init(
            mContext,
            "YOUR_UMENG_APP_KEY",
            "Unknown",
            UMConfigure.DEVICE_TYPE_PHONE,
            "YOUR_UMENG_MESSAGE_SECRET"
        )
    }
}
