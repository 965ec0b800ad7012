/*
 * Hosts an account-opening web page in a WebView built at runtime, using a URL made from the
 * stored token, language tag and theme, and sends selected navigations to native screens, the
 * dialer or the login screen. Web file inputs go through FileChooserChromeClient, which after a
 * permission request stores the page's callback and accept type in fields that launchFileChooser
 * and onActivityResult then read. Picked or captured media return through handleChooserResult.
 * Videos whose copied size is over 9 MB are scaled on a worker thread and delivered when the
 * progress listener reports completion. Each result path answers filePathCallback and then sets it
 * to null.
 */
package activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import app.LanguageSettings;
import app.ThemeSettings;
import app.UserStore;

import base.BaseActivity;

import bean.VideoInfoBean;

import com.hw.videoprocessor.e_2;
import com.hw.videoprocessor.g.i_2;
import com.brarero.R;
import com.brarero.binding.CommonWebViewBinding;
import com.meiqia.meiqiasdk.c.c_2;
import com.meiqia.meiqiasdk.util.k_2;
import com.tbruyelle.rxpermissions3.RxPermissions;

import com.google.gson.GsonBuilder;

import api2.ApiConfig;

import h.a.a.a;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;
import utils.FileUtils;
import utils.GlideImageLoader;
import utils.LogUtils;

/**
 * 描述       app开户webview
 */
public class OpenAccountWebViewActivity extends BaseActivity<CommonWebViewBinding> {

    /**
     * Created in initWebView, added to container, and destroyed and set to null in onDestroy;
     * onKeyDown dereferences it, so it must exist whenever the activity receives key events.
     */
    private WebView webView;
    /**
     * Set from the binding in bindViews; it must be assigned before initWebView adds the WebView
     * to it.
     */
    private FrameLayout container;


    /**
     * 拷贝文件
     * @param context Context
     * @param fileUri Uri
     * @param outputFile File
     */
    private void copyUriToFile(Context context, Uri fileUri, File outputFile) {
        // Any exception, including an unreadable source, is printed and swallowed, so the caller
        // cannot tell a failed copy from a good one and may get a path to an empty or absent file.
        try {
            ContentResolver contentResolver = context.getContentResolver();
            InputStream inputStream = contentResolver.openInputStream(fileUri);
            // openInputStream can return null for some providers; the method then returns without
            // creating the output file.
            if (inputStream == null) {
                return;
            }
            OutputStream outputStream = new FileOutputStream(outputFile);
            // copyStream closes both streams in its finally block, so the two close calls below
            // act on streams that are already closed.
            copyStream(inputStream, outputStream);
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拷贝文件
     * @param input 输入流
     * @param output 输出流
     * @return int
     */
    private int copyStream(InputStream input, OutputStream output) throws IOException {
        // 2048 bytes is used both as the transfer array length and as the internal buffer size of
        // each wrapper.
        final int DEFAULT_BUFFER_SIZE = 1024 * 2;
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];

        BufferedInputStream in = new BufferedInputStream(input, DEFAULT_BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, DEFAULT_BUFFER_SIZE);
        int count = 0, n;
        try {
            // Loops until read returns -1 at end of stream. Example: a 5000-byte source reads as
            // 2048, 2048 and 904, and count ends at 5000.
            while ((n = in.read(buffer, 0, DEFAULT_BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                // count is an int and wraps for sources above Integer.MAX_VALUE bytes; the only
                // caller here ignores the returned value.
                count += n;
            }
            out.flush();
        } finally {
            // Close errors are swallowed so the input is still closed after an output close
            // failure and so they do not replace an exception thrown by the copy loop.
            try {
                out.close();
            } catch (IOException e) {
            }
            try {
                in.close();
            } catch (IOException e) {
            }
        }
        return count;
    }

    /**
     * 获取视频的信息bean<w，h，b>
     * @param uri Uri
     * @return VideoInfoBean
     */
    private VideoInfoBean readVideoInfo(Uri uri) {
        // Reads width, height and bitrate of the media at uri. extractMetadata returns null for a
        // missing key, and parseInt then throws, which reaches the catch in compressVideo.
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            retr.setDataSource(this, uri);
            VideoInfoBean bean = new VideoInfoBean();
            bean.setOriginWidth(Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
            bean.setOriginHeight(Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
            bean.setBitrate(Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)));
            LogUtils.logError("-------" + new GsonBuilder().create().toJson(bean));
            return bean;
        } finally {
            // release runs whether parsing succeeded or threw; its own exceptions are dropped so
            // they do not replace the original one.
            try {
                retr.release();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 生成临时文件名
     * @param uri Uri
     * @return String
     */
    private String buildFileName(Uri uri) {
        // Builds the current time in milliseconds followed by the last path segment. Example: path
        // /media/42 at time 1000 gives "100042"; a path with no '/' leaves name null, which
        // concatenation turns into "null".
        if (uri == null) return null;
        String path = uri.getPath();
        String name = null;
        int idx = path.lastIndexOf('/');
        if (idx != -1) name = path.substring(idx + 1);
        return System.currentTimeMillis() + name;
    }

    /**
     * 保存为jpg文件格式
     * @param context Context
     * @param fileUri Uri
     * @return String
     */
    private String saveUriAsJpg(Context context, Uri fileUri) {
        // Despite the variable name this is the app's private files directory, not the cache
        // directory; the copy is named with a .jpg suffix whatever its content.
        File cacheDir = context.getFilesDir();
        String filePath = buildFileName(fileUri);
        // A null return from here makes new File(jpgPath) in handleChooserResult throw, and its
        // catch then delivers the results unchanged.
        if (!TextUtils.isEmpty(filePath)) {
            File outputFile = new File(cacheDir + File.separator + filePath + ".jpg");
            copyUriToFile(context, fileUri, outputFile);
            return outputFile.getAbsolutePath();
        } else {
            return null;
        }
    }

    /**
     * 获取文件大小
     * @param file File
     * @return long
     */
    private long getFileSize(File file) throws IOException {
        // The size comes from FileInputStream.available, which on a fresh stream over a local file
        // reports its length. A missing file shows a toast and returns 0, which
        // handleChooserResult treats as small enough to deliver without scaling.
        if (file.exists()) {
            FileInputStream fis = new FileInputStream(file);
            try {
                long size = fis.available();
                LogUtils.logError("-------" + size);
                return size;
            } finally {
                fis.close();
            }
        } else {
            AppUtils.showShortToast("File does not exist");
        }
        return 0;
    }

    protected void bindViews() {
        container = bindingView.webContainer;
    }

    private void loadWebUrl() {
        // Everything after '#' is the URL fragment, so these parameters are not sent to the server
        // and are left for the page's script to read; the values are concatenated without URL
        // encoding.
        String webUrl = ApiConfig.getBaseUrl() + "static/open_wap/index.html#/"
                + "?token=" + UserStore.getUserToken()
                + "&lang=" + LanguageSettings.getLanguageTag()
                + "&platform=android"
                + "&bg=" + ThemeSettings.getTheme()
                + "&AccountOpeningType=0"
                + "&isModify=0";
        webView.loadUrl(webUrl);
        LogUtils.logError("----webUrl----" + webUrl);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // The WebView is built in code rather than inflated, so it must be added to container
        // below and destroyed explicitly in onDestroy.
        webView = new WebView(this);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER); // 取消WebView中滚动或拖动到边缘时的阴影效果
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);  //缩放至屏幕的大小
        settings.setAllowFileAccess(true);  //设置可以访问文件
        settings.setSupportZoom(true);  //支持缩放，默认为true
        settings.setDomStorageEnabled(true);   //设置dom存储API是否启用
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存
        settings.setBuiltInZoomControls(true); //使用内置缩放机制
        settings.setDatabaseEnabled(true);   //设置是否启用数据库
        settings.setDefaultTextEncodingName("UTF-8");  // 设置文本编码
        settings.supportMultipleWindows();
        settings.setDatabasePath(getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setDatabaseEnabled(true);


        // Both shouldOverrideUrlLoading overloads apply the same checks in the same order, so a
        // change to one must be mirrored in the other; the String overload is the one called on
        // platforms older than API 24.
        webView.setWebViewClient(new WebViewClient() {

            @SuppressLint("CheckResult")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The first matching rule wins, and returning true stops the WebView from loading
                // the URL itself. Example: a tel: URL that also contains onlineService.html opens
                // the dialer.
                if (url.contains("index/h5/finacedetail")) {

                    Bundle bundle1 = new Bundle();
                    bundle1.putString("url", url);
                    baseStartActivity(WebViewActivity.class, bundle1, false);
                    return true;
                }

                // startsWith("tel") matches any URL that begins with those three letters,
                // including tel: links.
                if (url.startsWith("tel")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url)) //这是意图动作,动作:跳到拨号界面,设置跳转的数据
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                }

                //联系客服
                if (url.contains("onlineService.html")) {
                    // Logged-out users are sent to LoginActivity instead. In both cases true is
                    // returned at once, while the permission result arrives later in the
                    // subscriber.
                    if (isLogin()) {
                        // 通过rxPermission获取写入存储权限
                        RxPermissions rxPermission = new RxPermissions(OpenAccountWebViewActivity.this);
                        rxPermission
                                .n(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(permission -> {
                                    // The intent is started only when the write permission is
                                    // granted. A denial does nothing, and the WebView stays on its
                                    // current page because the URL was already consumed.
                                    if (permission.granted && permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        Intent intent = new k_2(OpenAccountWebViewActivity.this).a();
                                        c_2.e(new GlideImageLoader());
                                        startActivity(intent);
                                    }
                                });
                    } else {
                        baseStartActivity(LoginActivity.class, false);
                    }
                    return true;
                }


                // Only logged-out users are redirected for URLs containing account_type; logged-in
                // users and any unmatched URL fall through to false and load in this WebView.
                if (isLogin()) {
                } else {
                    if (url.contains("account_type")) {
                        baseStartActivity(LoginActivity.class, false);
                        return true;
                    }
                }
                return false;
            }

            @SuppressLint("CheckResult")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();

                // Same rules and order as the String overload; the dialer receives the request's
                // Uri as is.
                if (uri.toString().contains("index/h5/finacedetail")) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("url", uri.toString());
                    baseStartActivity(WebViewActivity.class, bundle1, false);
                    return true;
                }

                if (uri.toString().startsWith("tel")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri) //这是意图动作,动作:跳到拨号界面,设置跳转的数据
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                }

                //联系客服
                if (uri.toString().contains("onlineService.html")) {
                    if (isLogin()) {
                        // 通过rxPermission获取写入存储权限
                        RxPermissions rxPermission = new RxPermissions(OpenAccountWebViewActivity.this);
                        rxPermission
                                .n(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(permission -> {
                                    if (permission.granted && permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        Intent intent = new k_2(OpenAccountWebViewActivity.this).a();
                                        c_2.e(new GlideImageLoader());
                                        startActivity(intent);
                                    }
                                });
                    } else {
                        baseStartActivity(LoginActivity.class, false);
                    }
                    return true;
                }
                if (isLogin()) {
                } else {
                    if (uri.toString().contains("account_type")) {
                        baseStartActivity(LoginActivity.class, false);
                        return true;
                    }
                }

                return false;
            }


            /**
             * WebView的视图开始加载页面时执行
             */
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                // Paired with the k() calls in onReceivedError and onPageFinished.
                bindingView.coolIndicator.s();
            }


            /**
             * WebView加载时出现错误时执行
             */
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                // This overload also runs for subresource failures, not only the main page, so a
                // failed image also calls k().
                super.onReceivedError(webView, request, error);
                bindingView.coolIndicator.k();
            }

            /**
             * WebView的视图结束加载页面时执行
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                bindingView.coolIndicator.k();
                OpenAccountWebViewActivity.this.webView.setVisibility(View.VISIBLE);
            }

            /**
             * ssl错误
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling means a page or resource with a certificate error is never loaded;
                // the user gets no prompt and no way to proceed.
                handler.cancel();  // 拒绝证书无效的连接
            }
        });

        // 选择文件类型回调
        webView.setWebChromeClient(new FileChooserChromeClient());
        // Exposes JsBridge to page script as window.android. Its annotated methods are called on a
        // WebView background thread, not the main thread.
        webView.addJavascriptInterface(new JsBridge(), "android");
        container.addView(webView);
    }

    /**
     * Handles web file inputs. The other overrides give a blank full-size view while video loads
     * and ignore full-screen requests.
     */
    public class FileChooserChromeClient extends WebChromeClient {

        @Override
        public View getVideoLoadingProgressView() {
            FrameLayout frameLayout = new FrameLayout(OpenAccountWebViewActivity.this);
            frameLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }


        /**
         * Empty body: full-screen requests from page video are ignored and the callback is never
         * invoked.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
        }

        @Override
        public void onHideCustomView() {
        }

        @SuppressLint("CheckResult")
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            //fileChooserParams是H5的input fileType
            //[".png", ".jpeg", ".jpg"]，[image/*]等

            //获取存储权限
            RxPermissions rxPermission = new RxPermissions(OpenAccountWebViewActivity.this);
            // Returning true below keeps the callback pending until one of the result paths
            // answers it. The subscriber checks permission.name, so only the READ_EXTERNAL_STORAGE
            // event acts: granted stores the callback and accept type and opens the chooser, while
            // denied delivers null and cancels the input.
            rxPermission
                    .n(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        if (permission.granted && permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            OpenAccountWebViewActivity.this.filePathCallback = filePathCallback;
                            // 获取类型
                            String[] acceptTypes = fileChooserParams.getAcceptTypes();
                            acceptType = acceptTypes[0];
                            launchFileChooser();
                        } else if (permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            filePathCallback.onReceiveValue(null);
                        }
                    });
            return true;
        }
    }


    /**
     * Callers are page scripts, so these methods run off the main thread.
     */
    public class JsBridge {

        @JavascriptInterface
        public void start(String text, String type) {

        }

        @JavascriptInterface
        public void login() {
            // Clears the stored user cache before opening LoginActivity.
            UserStore.clearUserCache();
            baseStartActivity(LoginActivity.class, false);
        }

        @JavascriptInterface
        public void back() {
            // Closes the activity whatever the WebView's history holds, unlike the back key in
            // onKeyDown.
            finish();
        }
    }

    /**
     * Matched in onActivityResult and handleChooserResult to pick out the chooser's result.
     */
    private final static int REQUEST_CODE_CHOOSE = 1;
    /**
     * Assigned only after READ_EXTERNAL_STORAGE is granted. Each result path calls onReceiveValue
     * and sets it to null, and the null checks prevent a second delivery.
     */
    private ValueCallback<Uri[]> filePathCallback; // 网页端回调处理
    /**
     * Read by launchFileChooser to choose between video and image capture, and by
     * handleChooserResult to decide whether to measure and scale.
     */
    private String acceptType; // 要选择的文件类型
    /**
     * Passed as EXTRA_OUTPUT only for photo capture; video capture is given no output location.
     */
    private Uri cameraUri; // 拍照模式时拍照图片的uri
    /**
     * Set before each chooser launch; handleChooserResult reads it when the result intent is null.
     */
    private String captureFilePath;  // 拍摄照片或录制视频的文件路径
    /**
     * Written by compressVideo on the worker thread and read by the delayed main-thread task in
     * onScaleProgress once progress reaches 1.
     */
    private String scaledVideoPath; // 压缩后视频的路径

    /**
     * Bound to onScaleProgress and passed into the call chain in compressVideo.
     */
    private final i_2 progressListener = this::onScaleProgress;

    // 调起文件选择
    private void launchFileChooser() {
        // An empty accept type cancels the input by delivering null, so the page is not left
        // waiting.
        if (TextUtils.isEmpty(acceptType)) {
            AppUtils.showShortToast("Unknown type");
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
            return;
        }

        // 创建照片的地址
        if (acceptType.contains("video")) {
            // Any type containing "video", such as video/mp4, gets a video path; every other type
            // gets an image path.
            captureFilePath = FileUtils.createVideoPath(this);
        } else {
            captureFilePath = FileUtils.createImagePath(this);
        }

        // for Android 7.0
        // FileProvide
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".provider",
                    new File(captureFilePath)
            );
        } else {
            cameraUri = Uri.fromFile(new File(captureFilePath));
        }

        List intentList = new ArrayList<>();

        // 如果是video或image的话就拼接进多选器
        Intent cameraIntent = null;
        if (acceptType.contains("video")) {
            cameraIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1); //设置录制的质量，0为低质量，1为高质量
            cameraIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 9); //设置录制视频的长度，单位为秒，这里设置为9秒
            // 19 * 1024 * 1024 is 19,922,944 bytes; the L suffix makes the extra a long.
            cameraIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 19 * 1024 * 1024L); // 指定视频最大允许的尺寸
        } else {
            cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        }

        cameraIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // The capture intent goes into EXTRA_INITIAL_INTENTS below, so the chooser lists the
        // camera alongside apps that can supply content.
        intentList.add(cameraIntent);

        // 将拍摄照片或者是照片、视频加入选择器intent中 GET_CONTENT：获取内容
        Intent chooserIntent = null;
        try {
            Intent theFileChooserIntent = new Intent(Intent.ACTION_GET_CONTENT);
            if (!acceptType.contains("video")) {
                theFileChooserIntent.addCategory(Intent.CATEGORY_OPENABLE);
                theFileChooserIntent.setType(acceptType);
            }
            chooserIntent = Intent.createChooser(theFileChooserIntent, "File Chooser");
            // 将拍摄intent加入选择器
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) intentList.toArray(new Parcelable[0]));
            // If the chooser cannot be started, the catch only shows a toast.
            startActivityForResult(chooserIntent, REQUEST_CODE_CHOOSE);// 启动文件选择回调
        } catch (Exception e) {
            // 无法启动选择器时提示
            AppUtils.showShortToast(AppUtils.getString2(this, R.string.please_check_app));
        }
    }

    /**
     * 处理chrome选择文件后返回的url
     *
     * @param requestCode 请求码  {@link #REQUEST_CODE_CHOOSE}
     * @param resultCode  结果码  {@link android.app.Activity#RESULT_OK}
     * @param intent      返回内容
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void handleChooserResult(int requestCode, int resultCode, Intent intent) {
        // Builds the Uri array for the page. It is null when the user cancels, holds the picked
        // URIs when an intent returns, and holds the captured file, passed through a.a, when no
        // intent returns.
        if (requestCode == REQUEST_CODE_CHOOSE && filePathCallback != null) {
            Uri[] results = null;

            // 1. 选择成功时解析返回结果
            if (resultCode == Activity.RESULT_OK) {
                // A null intent with RESULT_OK is taken to mean the camera wrote to
                // captureFilePath through EXTRA_OUTPUT.
                if (intent != null) { // 1.1 从文件选择器返回
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();

                    // 1.2 当选择多个文件时，将results设置为clipdata的content，否则设置为原content
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
                } else { // 1.3 没有返回数据时，使用拍摄的照片或视频的地址来作为result的内容
                    // An IOException from a.a(file) leaves results null, which the page receives
                    // as no selection.
                    File file = new File(captureFilePath);
                    try {
                        a mCompressor = new a(this);
                        Uri uri = Uri.fromFile(mCompressor.a(file));
                        results = new Uri[]{uri};
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // 2. 视频文件超过9M时进行压缩
            if (acceptType.contains("video")) {
                try {
                    String jpgPath = saveUriAsJpg(this, results[0]);
                    File file = new File(jpgPath);
                    long fileSize = getFileSize(file);

                    if (fileSize > 9 * 1024 * 1024) {
                        Uri[] pickedUris = results;
                        // pickedUris is needed because results is reassigned above and so cannot
                        // be captured by the lambda, which requires an effectively final variable.
                        new Thread(() -> compressVideo(pickedUris)).start();
                    } else {
                        // 3. 将results内容返回给Web后，恢复filePathCallback内容为空
                        filePathCallback.onReceiveValue(results);
                        filePathCallback = null;
                    }
                } catch (Exception e) {
                    LogUtils.logError("------1:" + e.getMessage());
                    // 3. 将results内容返回给Web后，恢复filePathCallback内容为空
                    filePathCallback.onReceiveValue(results);
                    filePathCallback = null;
                }
            } else {
                // 3. 将results内容返回给Web后，恢复filePathCallback内容为空
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            }
        }
    }


    /**
     * Runs on a worker thread. If reading metadata or any call in the chain throws, the original
     * URIs are returned instead, posted to the UI thread so filePathCallback is read and cleared
     * only there.
     */
    private void compressVideo(Uri[] uris) {
        //获取视频进行压缩
        scaledVideoPath = FileUtils.createVideoPath(this);
        try {
            VideoInfoBean videoInfoBean = readVideoInfo(uris[0]);
            int desW = 540;
            // Width is fixed at 540 and height keeps the aspect ratio. Example: a 1080x1920 source
            // gives 1920 / 1080 * 540 = 960.
            int desH = (int) ((float) videoInfoBean.getOriginHeight() / videoInfoBean.getOriginWidth() * desW);
            e_2.b(this)
                    .p(uris[0])
                    .s(scaledVideoPath)
                    .r(desW) //输出的目标视频宽度
                    .q(desH) //输出的目标视频高度
                    .u(progressListener) //设置进度监听listener
                    .t();
        } catch (Exception e) {
            // 3. 将results内容返回给Web后，恢复filePathCallback内容为空
            runOnUiThread(() -> {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(uris);
                    filePathCallback = null;
                }
            });
            LogUtils.logError("------2:" + e.getMessage());
        }
    }

    private void showProgress() {
        showProgressDialog();
    }

    /**
     * Posts showProgress to the UI thread on every report because callbacks may arrive off the
     * main thread. At 1.0 or more, after one second on the main looper, the dialog is dismissed
     * and the scaled file's URI is delivered.
     */
    private void onScaleProgress(float progress) {
        runOnUiThread(this::showProgress);
        LogUtils.logError("------scale progress：" + progress);
        if (progress >= 1.0f) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {

                    dismissProgressDialog();
                    // The null check stops a second delivery if progress reports 1.0 more than
                    // once or the callback was already answered.
                    if (filePathCallback != null) {
                        Uri uri = getFileUri(OpenAccountWebViewActivity.this, new File(scaledVideoPath));
                        filePathCallback.onReceiveValue(new Uri[]{uri});
                        filePathCallback = null;
                        try {
                            LogUtils.logDebug("------scaleVideoPath:" + scaledVideoPath);
                            LogUtils.logDebug("-----compressSize:" + getFileSize(new File(scaledVideoPath)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, 1000);
        }
    }

    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } else {
            return Uri.fromFile(file);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Chooser results are forwarded only while a callback is pending. Code 120 answers with
        // the returned data URI, or an empty array when cancelled or missing.
        if (requestCode == REQUEST_CODE_CHOOSE) {
            if (filePathCallback != null) {
                handleChooserResult(requestCode, resultCode, intent);
            }
        } else if (requestCode == 120) {
            // 图片选择器返回


            Uri imgUri = null;
            if (intent != null && resultCode == Activity.RESULT_OK) {
                imgUri = intent.getData();
            }

            if (filePathCallback == null) {
                return;
            }

            if (resultCode == Activity.RESULT_OK && imgUri != null) {
                filePathCallback.onReceiveValue(new Uri[]{imgUri});
            } else {
                filePathCallback.onReceiveValue(new Uri[]{});
            }
            filePathCallback = null;
        }
    }


    /**
     * The order is required: bindViews sets container, initWebView adds the WebView to it, and
     * loadWebUrl needs webView to exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_webview_kh);
        bindViews();
        initWebView();
        loadWebUrl();
    }

    /**
     * Cookies are flushed to storage, then the clients are detached and JavaScript disabled before
     * destroy(), so no callback or bridge call reaches the finishing activity. The WebView is
     * removed from container first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        CookieManager.getInstance().flush();
        container.removeAllViews();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);

        webView.clearCache(true);
        webView.reload();
        webView.removeAllViews();
        webView.destroy();
        webView = null;
    }

    /**
     * 点击返回上一页面而不是退出浏览器
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView's history first and passes to the superclass only when
        // there is nothing to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status bar styling is applied here only when the theme value is 0; any other value
        // leaves it unchanged by this method.
        if (ThemeSettings.getTheme() == 0) {
            getMImmersionBar().autoDarkModeEnable(true);
            getMImmersionBar().statusBarColorInt(AppUtils.getAppColor(R.color.cp_1D2026));
            getMImmersionBar().init();
        }
    }
}
