/*
 * Builds one shared Retrofit ApiService on first use and keeps the header values its client sends.
 * initApiService sets the debug flag, fills user agent, device info and app version, then reads
 * the lazy service. The lazy block copies those values into HeaderInterceptor and the logging
 * level when it first runs, so later calls cannot change the client that was already built. Base
 * and WebSocket URLs are read from ServerUrls once, on first access.
 */
package api2

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.webkit.WebSettings
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import utils.LogUtils
import utils.ServerUrls

object ApiConfig {
    private val baseUrlHolder = lazy { ServerUrls.getHttpBaseUrl() }
    private val webSocketUrlHolder = lazy { ServerUrls.getWebSocketUrl() }
    @JvmStatic
    val baseUrl: String
        get() = baseUrlHolder.value
    @JvmStatic
    val webSocketBaseUrl: String
        get() = webSocketUrlHolder.value
    @JvmStatic
    var userAgent: String = ""
        private set
    @JvmStatic
    var deviceInfo: String = ""
        private set
    @JvmStatic
    var appVersion: String = ""
        private set
    private var debuggable = false
    /**
     * Logging is a network interceptor at BODY level only for debuggable apps. HeaderInterceptor
     * is added before RequestInterceptor, so it runs first. NullOnEmptyConverterFactory is
     * registered before Gson, so Retrofit asks it first for each body.
     */
    private val apiServiceHolder = lazy {
        val cb = OkHttpClient().newBuilder()
            .addNetworkInterceptor(HttpLoggingInterceptor().setLevel(if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE))
            .addInterceptor(HeaderInterceptor(userAgent, appVersion, deviceInfo))
            .addInterceptor(RequestInterceptor())
            .readTimeout(30L, TimeUnit.SECONDS)
            .build()
        val retrofit = Retrofit.Builder()
            .client(cb)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
        retrofit.create(ApiService::class.java)
    }
    private val apiService: ApiService
        get() = apiServiceHolder.value

    /**
     * Returns an empty string when the package lookup throws or versionName is null; the error is
     * logged, not rethrown.
     */
    private fun readAppVersion(context: Context): String {
        var versionName = ""
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            versionName = packageInfo.versionName ?: ""
            LogUtils.logDebugWithTag("versionName", versionName + "")
        } catch (e: Exception) {
            LogUtils.logError("VersionInfo Exception" + e)
        }
        return versionName
    }

    @JvmStatic
    fun initApiService(sContext: Context): ApiService {
        // Recomputed on every call, but it only changes logging if the service has not been built
        // yet.
        debuggable = (sContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // Each value is set only while blank, so a blank result is retried on the next call.
        if (userAgent.isBlank()) userAgent = readUserAgent(sContext)
        // Gives, for example, "B/Android-13/M" for brand B, release 13 and model M.
        if (deviceInfo.isBlank()) deviceInfo = Build.BRAND + "/" + "Android-" + Build.VERSION.RELEASE + "/" + Build.MODEL
        if (appVersion.isBlank()) appVersion = readAppVersion(sContext)
        return apiService
    }

    private fun readUserAgent(context: Context): String {
        // Falls back to the JVM http.agent property if WebView settings cannot be read.
        val defaultUserAgent = try {
            WebSettings.getDefaultUserAgent(context)
        } catch (e: Exception) {
            System.getProperty("http.agent")
        }
        // 非可打印ASCII字符转为\uXXXX，保证请求头合法
        val sb = StringBuffer()
        run {
            var i = 0
            val length = defaultUserAgent.length
            while (i < length) {
                val c = defaultUserAgent[i]
                if (c.code > 0x1f && c.code < 0x7f) {
                    sb.append(c)
                } else {
                    sb.append(String.format("\\u%04x", c.code))
                }
                i++
            }
        }
        return sb.toString()
    }
}
