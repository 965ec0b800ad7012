/*
 * Downloads a PDF from the "url" extra and shows it in the pdf view with horizontal swiping, under
 * the "title" extra as heading. onCreate runs loadPdf in a lifecycleScope coroutine on the Default
 * dispatcher. loadPdf makes the blocking OkHttp call there. It switches back to the main thread
 * through separate launches for each indicator call and for handing the bytes to the viewer.
 */
package activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import api2.RequestInterceptor
import base.BaseActivity
import com.brarero.R
import com.brarero.binding.PdfBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import utils.LogUtils
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * @ClassName PdfOpenV2Activity
 * @描述 PDF 查看页面
 */
class PdfOpenV2Activity : BaseActivity<PdfBinding>() {

    private val mBinding get() = bindingView
    private var url: String? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.a_pdf2)

        val extras = getIntentExtras()
        url = extras.getString("url")

        val title = extras.getString("title")
        mBinding.baseHead.titleText.setText(title)
        mBinding.baseHead.iconImage.setOnClickListener {
            onBackClick(it)
        }

        // 使用lifecycleScope + 协程，在后台线程加载
        lifecycleScope.launch(Dispatchers.Default) {
            // The coroutine belongs to lifecycleScope, so it is cancelled together with the
            // activity's lifecycle.
            loadPdf()
        }

    }

    private fun onBackClick(view: View) {
        this.finish()
    }


    /**
     * 加载PDF
     */
    private fun loadPdf() {

        // Without a url the coroutine ends here, and neither an indicator call nor a request is
        // made.
        val url = this.url ?: return

        lifecycleScope.launch(Dispatchers.Main) {
            mBinding.indicator.s()
        }

        // 创建 OkHttp 客户端
        val okHttpClient = OkHttpClient().newBuilder()
            .addNetworkInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            .addInterceptor(RequestInterceptor())
            .readTimeout(30000L, TimeUnit.MILLISECONDS).build()

        // 创建请求
        val request = Request.Builder()
            .url(url)
            .build()

        try {
            // 同步执行请求（在协程中）
            val response = okHttpClient.newCall(request).execute()
            // A non-2xx status, for example 404, closes the response so its connection is
            // released, then logs the code and stops.
            if (!response.isSuccessful) {
                response.close()
                lifecycleScope.launch(Dispatchers.Main) {
                    mBinding.indicator.k()
                }
                LogUtils.logError("HTTP错误:${response.code}")
                return
            }

            // When the body is null no further indicator call is made and nothing is loaded.
            response.body?.let { body ->
                lifecycleScope.launch(Dispatchers.Main) {          // 切换到主线程更新UI
                    mBinding.indicator.k()
                    // The page opens at index 0, and pages are swiped sideways.
                    mBinding.pdfView
                        .fromBytes(body.bytes())
                        .enableSwipe(true)
                        .swipeHorizontal(true)
                        .defaultPage(0)
                        .load()
                }
            }

        } catch (e: IOException) {
            // Only IOException is caught here, which covers connection failures and read timeouts.
            lifecycleScope.launch(Dispatchers.Main) {
                mBinding.indicator.k()
            }
            LogUtils.logError("IO异常:${e.message}")
        }
    }
}
