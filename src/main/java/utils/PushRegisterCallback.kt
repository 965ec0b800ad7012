package utils

import com.umeng.message.api.UPushRegisterCallback
import app.storage.Hawk

/**
 * 推送注册回调类，实现UPushRegisterCallback接口，在该类中处理注册成功和注册失败的回调方法
 */
internal class PushRegisterCallback : UPushRegisterCallback {

    /**
     * 注册失败回调方法
     *
     * @param s 错误码
     * @param s1 错误信息
     */
    override fun onFailure(s: String, s1: String) {
        LogUtils.logErrorWithTag("deviceToken", "注册失败：-------->  s:$s,s1:$s1")
    }

    /**
     * 注册成功回调方法
     *
     * @param deviceToken 设备标识
     */
    override fun onSuccess(deviceToken: String) {
        // The token is stored under "deviceToken" through Hawk.put before logging. On failure nothing
        // is stored; it is only logged.
        Hawk.put("deviceToken", deviceToken)
        LogUtils.logDebugWithTag("deviceToken", "注册成功：deviceToken：-------->  $deviceToken")
    }
}
