package activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import api2.RequestInterceptor
import base.BaseActivity
import com.brarero.R
import com.brarero.binding.ActivityPdfBinding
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
class PdfOpenV2Activity : BaseActivity<ActivityPdfBinding>() {

    private val mBinding get() = getBindingView()
    private var url: String? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_pdf)

        val extras = getIntentExtras()
        url = extras.getString("url")

        val title = extras.getString("title")
        mBinding.title.titleText.setText(title)
        mBinding.title.back.setOnClickListener {
            onBackClick(it)
        }

        // 使用lifecycleScope + 协程，在后台线程加载
        lifecycleScope.launch(Dispatchers.Default) {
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

        // Without a url nothing is requested and the progress view is never shown.
        val url = this.url ?: return

        // View changes are posted to the main thread because this method runs in the background.
        lifecycleScope.launch(Dispatchers.Main) {
            mBinding.progress.s()
        }

        // 创建 OkHttp 客户端
        val okHttpClient = OkHttpClient().x()
            .b(HttpLoggingInterceptor().c(HttpLoggingInterceptor.Level.BODY))
            .a(RequestInterceptor())
            .d(30000L, TimeUnit.SECONDS).c()

        // 创建请求
        val request = Request.Builder()
            .l(url)
            .b()

        // Only IOException is caught; the progress view is hidden on the main thread and the error
        // is logged.
        try {
            // 同步执行请求（在协程中）
            val response = okHttpClient.newCall(request).T()

            response.a()?.let { body ->
                lifecycleScope.launch(Dispatchers.Main) {          // 切换到主线程更新UI
                    mBinding.progress.k()
                    mBinding.pdfView
                        .fromBytes(body.bytes())
                        .enableSwipe(true)
                        .swipeHorizontal(true)
                        .defaultPage(0)
                        .load()
                }
            }

        } catch (e: IOException) {
            lifecycleScope.launch(Dispatchers.Main) {
                mBinding.progress.k()
            }
            LogUtils.logError("IO异常:${e.message}")
        }
    }
}
