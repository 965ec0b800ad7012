/*
 * Shows a web page whose URL and optional title come from the intent extras, falling back to a
 * string resource when the title is null or empty. onCreate configures the WebView with
 * JavaScript, zoom, wide viewport and DOM storage, then starts initData on the Default dispatcher.
 * initData downloads the URL itself with OkHttp and hands the body text to the WebView as inline
 * HTML on the main thread. An IO failure only updates the loading view and logs. onDestroy
 * destroys the WebView before the superclass call.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import androidx.lifecycle.lifecycleScope
import api2.RequestInterceptor
import base.BaseActivity
import com.brarero.R
import com.brarero.binding.ActivityHtmlViewBinding
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import utils.AppUtils
import utils.LogUtils

class HtmlViewActivity : BaseActivity<ActivityHtmlViewBinding>() {
    /**
     * Null when the "url" extra is missing; initData then does nothing and the WebView stays
     * empty.
     */
    private var url: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_html_view)

        val extras = getIntentExtras()
        url = extras.getString("url")

        val title = extras.getString("title")
        if (TextUtils.isEmpty(title)) {
            bindingView.baseHead.titleText.text = AppUtils.getString(this, R.string.html_view_title)
        } else {
            bindingView.baseHead.titleText.text = title
        }
        bindingView.baseHead.iconImage.setOnClickListener { v ->
            onBackClicked(
                v
            )
        }

        val settings = bindingView.webView.settings
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true        //设置此属性，可任意比例缩放
        settings.loadWithOverviewMode = true   //缩放至屏幕的大小
        settings.allowFileAccess = false
        settings.setSupportZoom(true)          //支持缩放
        settings.domStorageEnabled = true
        // Cached resources are used even when stale; the network is used only on a cache miss.
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        // Runs off the main thread because initData makes a blocking execute() call.
        lifecycleScope.launch(Dispatchers.Default) {
            initData()
        }
    }

    override fun onDestroy() {
        bindingView.webView.destroy()
        super.onDestroy()
    }


    private fun onBackClicked(v: View) {
        finish()
    }


    private fun initData() {
        url?.let {
            lifecycleScope.launch(Dispatchers.Main) {
                // View calls are posted to Main because this method runs on the Default
                // dispatcher.
                bindingView.loading.s()
            }
            // Each load builds a new client; BODY level logs full headers and bodies at the
            // network layer, and reads time out after 30000 ms, that is 30 seconds.
            val client = OkHttpClient().newBuilder()
                .addNetworkInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
                .addInterceptor(RequestInterceptor())
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .build()
            val request = Request.Builder().url(it).build()
            try {
                val response = client.newCall(request).execute()
                val html = response.body
                // The status code is not checked, so any response with a body is rendered, error
                // pages included.
                if (html != null) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        bindingView.loading.k()
                        bindingView.webView.settings.defaultTextEncodingName = "utf-8"
                        // A null base URL means relative paths in the page are not resolved
                        // against the fetched URL.
                        bindingView.webView.loadDataWithBaseURL(null, html.string(), "text/html", "utf-8", null)
                    }
                }
            } catch (e: IOException) {
                lifecycleScope.launch(Dispatchers.Main) {
                    bindingView.loading.k()
                }
                LogUtils.logError("IO异常:" + e.message)
            }
        }
    }
}
