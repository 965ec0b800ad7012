/*
 * Every entry point forwards to ApiConfig. The three service getters and the top-level
 * initApiService all return ApiConfig.initApiService(context), and getBaseUrl reads
 * ApiConfig.baseUrl.
 */
package api2

import android.content.Context

/**
 * The screens' other name for ApiConfig.
 */
object ApiClient {
    @JvmStatic
    fun initApiService(context: Context): ApiService = ApiConfig.initApiService(context)

    @JvmStatic
    fun get(context: Context): ApiService = ApiConfig.initApiService(context)

    @JvmStatic
    fun getService(context: Context): ApiService = ApiConfig.initApiService(context)

    @JvmStatic
    fun getBaseUrl(): String = ApiConfig.baseUrl
}

fun initApiService(context: Context): ApiService = ApiConfig.initApiService(context)
