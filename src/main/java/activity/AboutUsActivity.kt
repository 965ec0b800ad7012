/*
 * Shows the installed version name and, on request, asks the server for the latest Android
 * version, offering it in an update popup when the remote one is greater. Tapping the popup's
 * update area enqueues a DownloadManager download, keeps its id, and posts message 100 to a
 * WeakHandler, whose callback runs pollDownloadStatus. Each poll reads the status, updates the
 * progress bar and posts itself again until the download succeeds or fails. On success the file
 * goes to the package installer, and downloadFinished makes later taps and onResume switch the
 * popup to installing instead of downloading again.
 */
package activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import net.http.params.RequestParams
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.LanguageSettings
import app.ThemeSettings
import base.BaseActivity
import bean.UpDataVBean
import com.brarero.R
import com.brarero.binding.AboutUsBinding
import com.tbruyelle.rxpermissions3.RxPermissions
import popWindow.UpDatePopWindow
import utils.AppUtils
import utils.FileUtils
import utils.LogUtils
import utils.WeakHandler
import views.CommonDialog
import views.NumberProgressBar

class AboutUsActivity : BaseActivity<AboutUsBinding>(), View.OnClickListener,
    CommonDialog.DialogClickListener {
    /**
     * Nullable so onDestroy can drop it; every post uses ?. so nothing is scheduled once it is
     * null.
     */
    private var handler: WeakHandler? = null
    /**
     * Set only on STATUS_SUCCESSFUL; it decides whether the update area downloads or installs.
     */
    private var downloadFinished = false
    private val popWindow by lazy { UpDatePopWindow(this) }
    init {
        // Bound to the looper of the thread constructing the activity, so polls run on that thread
        // and may touch views; !! throws if that thread has no looper.
        handler = WeakHandler(Looper.myLooper()!!) { msg ->
            if (msg.what == 100){
                pollDownloadStatus()
            }
            false
        }
    }
    /**
     * Returns an empty string when the package lookup throws, so callers always get a non-null
     * value.
     */
    private fun getVersionName(context: Context): String {
        var versionName = ""
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionName = packageInfo.versionName
            LogUtils.logDebugWithTag("versionName", versionName.toString() + "")

        } catch (e: Exception) {
            LogUtils.logError("VersionInfo Exception$e")
        }
        return versionName
    }

    // 获取下载文件信息
    private val downloadManager by lazy { getSystemService(DOWNLOAD_SERVICE) as DownloadManager }
    /**
     * -1 means no download yet; it is replaced only when downloadApk returns an id other than -1.
     */
    private var downloadId : Long = -1
    /**
     * Read once, on the first RUNNING poll, and cached so later polls only query the downloaded
     * bytes.
     */
    private var totalSize : Long = -1

    /**
     * Lazy lookups inside the popup's content view; the first access also creates the popup.
     */
    private val progressBar by lazy { popWindow.getContentView().findViewById<NumberProgressBar>(R.id.npb) }
    private val updateView by lazy { popWindow.getContentView().findViewById<View>(R.id.llProgress) }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        bindingView.baseHead.iconImage.setOnClickListener {
            finish()
        }
        bindingView.baseHead.titleText.text = AppUtils.getString2(this, R.string.About_Us)
        bindingView.titleText.text = AppUtils.getString2(this, R.string.Current_version) + "  " + getVersionName(this)
        bindingView.contentFrame.setOnClickListener(this)
        bindingView.headerLayout.setOnClickListener(this)
        bindingView.footerLayout.setOnClickListener(this)
    }

    /**
     * On API 24 and above the read-grant flag lets the installer open the content Uri returned by
     * DownloadManager; NEW_TASK is set in both branches.
     */
    private fun launchInstaller(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if(Build.VERSION.SDK_INT >= 24){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        }else{
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        }

        startActivity(intent)
    }

    /**
     * Reposts message 100 while the download is pending (every 50 ms), running or paused (every
     * 100 ms), and stops on success or failure. For example, 2,500,000 of 10,000,000 bytes gives a
     * progress of 25.
     */
    private fun pollDownloadStatus() {
        val status = FileUtils.getDownloadStatus(downloadManager, downloadId)
        LogUtils.logDebug("----DownloadManagerStatus:$status")
        when(status){
            DownloadManager.STATUS_PENDING -> {
                handler?.sendEmptyMessageDelayed(100, 50)
                LogUtils.logDebug("----DownloadManager:下载等待开始时")
            }
            DownloadManager.STATUS_RUNNING -> {
                val downloadedBytes = FileUtils.getDownloadedBytes(downloadManager, downloadId)
                LogUtils.logDebug("----DownloadManagerProgress:$downloadedBytes")
                if (totalSize < 0) {
                    totalSize = FileUtils.getDownloadTotalSize(downloadManager, downloadId)
                }
                progressBar.progress = (downloadedBytes * 100.0 / totalSize).toInt()
                handler?.sendEmptyMessageDelayed(100, 100)
            }
            // Clearing queued polls here and on failure ends the loop; the flag makes the next tap
            // install rather than re-download.
            DownloadManager.STATUS_SUCCESSFUL -> {
                downloadFinished = true
                LogUtils.logDebug("----DownloadManager:下载完成")
                progressBar.progress = 100
                handler?.removeMessages(100)
                val uri = downloadManager.getUriForDownloadedFile(downloadId)
                // The installer starts only if DownloadManager returns a Uri for the finished
                // download.
                uri?.let { launchInstaller(it) }
            }
            DownloadManager.STATUS_FAILED -> {
                LogUtils.logDebug("----DownloadManager:下载失败")
                handler?.removeMessages(100)
                AppUtils.showShortToast(AppUtils.getString2(this, R.string.The_download_connection_failed))
            }
            DownloadManager.STATUS_PAUSED -> {
                handler?.sendEmptyMessageDelayed(100, 100)
            }
        }
    }


    // 检测更新的网络接口请求
    private fun checkUpdate() {
        // The progress dialog is dismissed in both callbacks, so it never outlives the request.
        showProgressDialog()
        val params = RequestParams()
        ApiConfig.initApiService(this).getAppInit(params)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object: ResultSubscriber<UpDataVBean>(this){
                override fun onFailure(tr: Throwable) {
                    dismissProgressDialog()
                }
                override fun onSuccess(bean: UpDataVBean) {
                    dismissProgressDialog()
                    val version = bean.Android
                    // 获取本地app的版本
                    val localVersion = getVersionName(this@AboutUsActivity)
                    // A value of 1 makes the update mandatory; any other value leaves the popup
                    // cancelable.
                    val forceUpdate  = bean.isForceUpdate
                    // 本地versionName 与远程android版本比较 如果远程android版本大于本地versionName就提示更新
                    if (AppUtils.isVersionGreater(version, localVersion!!)){
                        if(forceUpdate == 1){
                            // For a mandatory update the cancel button is hidden and the popup
                            // cannot be dismissed.
                            popWindow.getContentView().findViewById<View>(R.id.cancel_btn).visibility = View.GONE
                            popWindow.setDismissible(false)
                        }else{
                            popWindow.setOutsideTouchBlocked(false)
                            popWindow.setCancelable(true)
                        }
                        //  处理更新按钮的点击逻辑
                        updateView.setOnClickListener {
                            // After a finished download the same tap reopens the installer with
                            // the stored id.
                            if (!downloadFinished){
                                // Hiding the update area while the download runs stops repeat taps
                                // from enqueuing a second download.
                                updateView.visibility = View.GONE
                                progressBar.visibility = View.VISIBLE
                                // The file name embeds the remote version string, so each version
                                // is saved under its own name.
                                val saveName = "SampleApp_v$version.apk"
                                // Below Android Q the storage permissions are requested first;
                                // from Q on the download starts directly.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                                    RxPermissions(this@AboutUsActivity).n(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe {
                                                // The subscriber is called once per permission, and
                                                // only the granted READ result starts a download, so
                                                // one tap enqueues at most one download.
                                                if (it.granted && it.name == Manifest.permission.READ_EXTERNAL_STORAGE){
                                                    // 下载 更新app
                                                    val newDownloadId = FileUtils.downloadApk(downloadManager, bean.AndroidApkUrl, saveName)
                                                    if (newDownloadId != -1L) {
                                                        // 这里只是拿到下载任务的id 可以根据他查询信息
                                                        downloadId = newDownloadId
                                                        // The first poll runs 100 ms after the download is
                                                        // enqueued; later polls reschedule themselves.
                                                        handler?.sendEmptyMessageDelayed(100, 100)
                                                    }
                                                }
                                            }
                                }else {
                                    // 下载 更新app
                                    val newDownloadId = FileUtils.downloadApk(downloadManager, bean.AndroidApkUrl, saveName)
                                    if (newDownloadId != -1L) {
                                        // 这里只是拿到下载任务的id 可以根据他查询信息
                                        downloadId = newDownloadId
                                        handler?.sendEmptyMessageDelayed(100, 100)
                                    }
                                }
                            }else{
                                val uri = downloadManager.getUriForDownloadedFile(downloadId)
                                uri?.let { it1 -> launchInstaller(it1) }
                            }
                        }
                        // Texts are set on every check, but showPopup is called only when the
                        // popup is not already showing.
                        popWindow.setTextById(bean.AndroidUpdateContent,R.id.updateContent)
                        popWindow.setTextById(version,R.id.version)
                        if(!popWindow.isShowing()){
                            popWindow.showPopup()
                        }
                    }else{
                        // Reached when the remote version is not greater than the local one.
                        AppUtils.showShortToast(AppUtils.getString2(this@AboutUsActivity, R.string.The_version_is_up_to_date))
                    }
                }
            })
    }

    /**
     * Opens WebViewActivity for explain pages 7 and 8 with a URL built from the base URL, page id,
     * language tag and current theme; the check-update id starts the server check.
     */
    override fun onClick(view: View) {
        val bundle = Bundle()
        when (view.id) {
            R.id.explainPage8 -> {
                bundle.putString(
                    "url",
                    ApiConfig.baseUrl + "static/app_page/explain.html?pageId=8&lang=" + LanguageSettings.getLanguageTag() + "&platform=android&bg=" + ThemeSettings.getTheme()
                )
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }

            R.id.checkUpdate -> checkUpdate()
            R.id.explainPage7 -> {
                bundle.putString(
                    "url",
                    ApiConfig.baseUrl + "static/app_page/explain.html?pageId=7&lang=" + LanguageSettings.getLanguageTag() + "&platform=android&bg=" + ThemeSettings.getTheme()
                )
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_aboutus)
        initViews()

    }

    override fun onDestroy() {
        // Removes any queued poll before the handler is dropped, so no poll runs after destroy.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // On return after a finished download, the open popup shows the update area again in place
        // of the progress bar, so a tap reopens the installer.
        if(downloadFinished){
            if(popWindow.isShowing()){
                updateView.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
            }
        }
    }

}
