/*
 * Adds app-wide headers to each request before passing it down the chain. The bearer token and
 * device id are sent only when stored non-blank; language, device and version are always sent.
 * Because header() replaces any header of the same name, these values override ones set by the
 * caller.
 */
package api2

import app.LanguageSettings
import app.UserStore
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val userAgent: String,
    private val appVersion: String,
    private val device: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // 统一携带token
        val token = UserStore.getUserToken()
        if (!token.isBlank()) {
            builder.header("Authorization", "Bearer $token")
        }
        // 统一携带语言
        builder.header("Accept-Language", LanguageSettings.getLanguageTag())
        // 统一携带设备/版本
        builder.header("X-Custom-Device-Version", device)
        builder.header("X-Custom-App-Version", appVersion)
        // 如有设备令牌，统一携带
        val deviceId: String = app.storage.Hawk.get("deviceToken", "")
        if (!deviceId.isBlank()) {
            builder.header("X-Custom-Device-Id", deviceId)
        }
        // 统一携带User-Agent
        builder.removeHeader("User-Agent")
        builder.addHeader("User-Agent", userAgent)
        return chain.proceed(builder.build())
    }
}
