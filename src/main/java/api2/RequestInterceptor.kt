/*
 * Returns chain.proceed's response as it is, so the request and the response pass through
 * unchanged and only the log line is added.
 */
package api2

import okhttp3.Interceptor
import okhttp3.Response
import utils.LogUtils

/**
 * 记录每个请求的方法和地址，再交给下一环
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        LogUtils.logDebugWithTag("request", request.method + " " + request.url)
        return chain.proceed(request)
    }
}
