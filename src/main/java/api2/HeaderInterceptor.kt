package api2

import app.LanguageSettings
import app.UserStore
import k.e0
import k.x

class HeaderInterceptor(
    private val userAgent: String,
    private val appVersion: String,
    private val device: String
) : x {
    override fun intercept(chain: x.a): e0 {
        val builder = chain.S().h()
        // 统一携带token
        val token = UserStore.getUserToken()
        if (!token.isBlank()) {
            builder.d("Authorization", "Bearer $token")
        }
        // 统一携带语言
        builder.d("Accept-Language", LanguageSettings.getLanguageTag())
        // 统一携带设备/版本
        builder.d("X-Custom-Device-Version", device)
        builder.d("X-Custom-App-Version", appVersion)
        // 如有设备令牌，统一携带
        val deviceId: String = e.i.a.g_2.d("deviceToken", "")
        if (!deviceId.isBlank()) {
            builder.d("X-Custom-Device-Id", deviceId)
        }
        // 统一携带User-Agent
        builder.i("User-Agent")
        builder.a("User-Agent", userAgent)
        return chain.a(builder.b())
    }
}
