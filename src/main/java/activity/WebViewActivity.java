/*
 * Hosts a web page inside the app and turns chosen page links and script calls into native
 * screens. onCreate reads the intent extras to set up the header, then builds and configures the
 * WebView, then loads the given URL. The WebViewClient catches stock, dial, support, save-image
 * and JSON action links, and the JsBridge lets page scripts open screens or close this one. A file
 * input goes through a permission request and a camera-or-file chooser, and onActivityResult
 * passes the picked URIs back through the stored callbacks. A download is fetched and saved on an
 * I/O thread, then shown in the same WebView, and full-screen video is placed in a black overlay
 * on the window's decor view.
 */
package activity;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.LanguageSettings;
import app.MyApplication;
import app.ThemeSettings;
import app.UserStore;

import base.BaseActivity;

import bean.CheckAssetBean;
import bean.JifenTypeBean;

import com.brarero.R;
import com.brarero.binding.IndicatorBinding;
import com.meiqia.meiqiasdk.c.c_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import me.jessyan.autosize.AutoSize;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import api2.ApiConfig;
import api2.DownloadCallback;
import api2.DownloadObserver;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import popWindow.AssetPopWindow;

import utils.AppUtils;
import utils.DialogUtils;
import utils.GlideImageLoader;
import utils.LogUtils;

/**
 * Needs a non-null "url" extra. The optional extras are "type", "isTitle" and "isBg". Several link
 * handlers start a new instance of this same activity with a freshly built URL that carries the
 * user token, language and theme as query parameters.
 */
public class WebViewActivity extends BaseActivity<IndicatorBinding> implements View.OnClickListener {
    /**
     * Loaded by loadPageUrl from onCreate, and again from onResume if the WebView has no URL. The
     * help-page path inside it also decides the header title and stops page titles from replacing
     * it.
     */
    private String pageUrl;
    private WebView webView;
    private FrameLayout webContainer;
    /**
     * Non-null exactly while a full-screen view from the page is shown. It is set together with
     * customViewContainer and customViewCallback in showCustomView and cleared in hideCustomView.
     */
    private View customView;
    private FrameLayout customViewContainer;
    protected static final FrameLayout.LayoutParams FULL_LAYOUT_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private WebChromeClient.CustomViewCallback customViewCallback;
    private Animation loadingAnimation;
    /**
     * Taken from the "type" extra, default 0. Values 1, 2 and 6 choose the header layout in
     * setupViewsFromExtras, and values 1 and 3 keep page titles from overwriting the header text.
     */
    private int pageType;
    /**
     * Created only when a trade check finds a zero balance. Its recharge and buy buttons use this
     * activity as their click listener, so they end up in onClick.
     */
    private AssetPopWindow assetPopWindow;
    /**
     * Together with market, set from a type-2 action link before checkAssetAndTrade runs, so that
     * the popup's recharge and buy clicks in onClick can still read them later.
     */
    private String symbol;
    private String market;
    /**
     * Read from the "isBg" extra before initWebView, where it picks the WebView background colour.
     */
    private boolean hasBackground;
    /**
     * True from the moment the page asks for a file until onResume sees that no file callback is
     * still pending. While true, onResume does not reload the page.
     */
    private boolean choosingFile;

    /**
     * When the application setting is on, the global density is converted before each view is
     * inflated, so layouts use the adapted density.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (MyApplication.isAutoSizeEnabled())
            AutoSize.autoConvertDensityOfGlobal(this);
        return super.onCreateView(parent, name, context, attrs);
    }

    /**
     * The order matters: setupViewsFromExtras sets webContainer and hasBackground, which
     * initWebView needs, and loadPageUrl needs the WebView that initWebView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_webview);
        setupViewsFromExtras();
        initWebView();
        loadPageUrl();
    }

    /**
     * Reads the launch extras, fills in the header, and registers this activity as the click
     * listener of the header views. When "isTitle" is true the second frame is hidden.
     */
    protected void setupViewsFromExtras() {
        Bundle bundle = getIntentExtras();
        pageUrl = bundle.getString("url");
        pageType = bundle.getInt("type", 0);
        boolean isTitle = bundle.getBoolean("isTitle", false);
        if (isTitle) {
            bindingView.frameSecond.setVisibility(View.GONE);
        }
        hasBackground = bundle.getBoolean("isBg");
        // Type 1 shows a fixed transaction-detail title, type 6 a fixed agreement title, and type
        // 2 shows the banner. Every other type hides the banner and sets a title only for the help
        // page.
        switch (pageType) {
            case 1:
                bindingView.ivBanner.setVisibility(View.GONE);
                bindingView.tvCount.setText(AppUtils.getString2(this, R.string.transcation_deatil));
                break;
            case 2:
                bindingView.ivBanner.setVisibility(View.VISIBLE);
                break;
            case 6:
                bindingView.ivBanner.setVisibility(View.GONE);
                bindingView.tvCount.setText(AppUtils.getString2(this, R.string.xieyi));
                break;
            default:
                bindingView.ivBanner.setVisibility(View.GONE);
                // pageUrl is dereferenced here, so a missing "url" extra fails on the default
                // branch.
                if (pageUrl.contains("static/app_page/question_query.html")) {
                    bindingView.tvCount.setText(AppUtils.getString2(this, R.string.title_help));
                }
                break;
        }
        // This must be set before initWebView, which adds the new WebView to this container.
        webContainer = bindingView.frameThird;
        bindingView.frameBanner.setOnClickListener(this);
        bindingView.ivPlay.setOnClickListener(this);
        bindingView.ivBanner.setOnClickListener(this);
        bindingView.ivCover.setOnClickListener(this);
    }

    /**
     * Asks the server whether an asset account in the market's currency can trade. The progress
     * dialog is dismissed on both the success and the failure path.
     */
    private void checkAssetAndTrade(String symbol, String market) {
        showProgressDialog();
        com.alibaba.fastjson.JSONObject requestParams = new com.alibaba.fastjson.JSONObject();
        String currency;
        // This is a substring test on one literal, so "SZSE" and "SSE" both give CNY. For example,
        // market "HKEX" gives HKD, and any other value such as "US" gives USD.
        if ("SZSE,SSE".contains(market)) {
            currency = "CNY";
        } else if ("HKEX".equals(market)) {
            currency = "HKD";
        } else {
            currency = "USD";
        }
        requestParams.put("currency", currency);
        ApiConfig.initApiService(this).checkAssetAccount(requestParams)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<CheckAssetBean>(this) {
                    @Override
                    public void onFailure(Throwable e) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(CheckAssetBean data) {
                        dismissProgressDialog();
                        int status = data.status;
                        double assetBalance = data.assetBalance;
                        // Status 0 means trading is closed, so only a toast is shown. Otherwise
                        // the result depends on the balance: exactly zero opens the popup, and
                        // anything else goes straight to the order screen.
                        if (status == 0) {
                            AppUtils.showShortToast(AppUtils.getString2(WebViewActivity.this, R.string.trade_close));
                        } else {
                            if (assetBalance == 0) {
                                assetPopWindow = new AssetPopWindow(WebViewActivity.this);
                                assetPopWindow.h0(false);
                                String currencyName = AppUtils.getCurrencyName(WebViewActivity.this, AppUtils.currencyForMarket(market));
                                // The popup text names the currency for the market, which is
                                // worked out again through AppUtils rather than reused from the
                                // local currency value above.
                                assetPopWindow.setContent(AppUtils.getFormattedString(WebViewActivity.this, R.string.not_enough, currencyName), R.id.tvContent);
                                assetPopWindow.p().findViewById(R.id.recharge).setOnClickListener(WebViewActivity.this);
                                assetPopWindow.p().findViewById(R.id.buy).setOnClickListener(WebViewActivity.this);
                                assetPopWindow.n0();
                            } else {
                                Bundle args = new Bundle();
                                args.putString("symbol", symbol);
                                args.putString("market", market);
                                args.putInt("securityType", 1);
                                args.putInt("type", 1);
                                baseStartActivity(FirmBargainActivity.class, args, false);
                            }
                        }
                    }
                });
    }

    /**
     * Sets the target directory first, because downloadCallback is built as a field initialiser
     * before any Context exists. The body is fetched and saved on the I/O scheduler, and only the
     * observer callbacks run on the main thread.
     */
    private void downloadFile(String path){
        showProgressDialog();
        downloadCallback.setDirectory(getFilesDir().getAbsolutePath());
        ApiConfig.initApiService(this).getDynamicUrl(path)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(r->onDownloadSuccess(r))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadObserver<>(downloadCallback));
    }

    // The directory, the app's private files folder, is set in downloadFile(), since there is no
    // context yet here.
    DownloadCallback downloadCallback = new DownloadCallback<ResponseBody>(null, "海王星.html" ) {

        // 成功后回调
        @Override
        public void onSuccess(ResponseBody responseBody) {
            Log.d("retrofit fileCallBack", "onSuccess");
        }

        // When the observer calls this, the file is saved. Storage permission is requested before
        // the saved page is shown, and nothing happens if the activity is already finishing.
        @Override
        public void onStart() {
            dismissProgressDialog();
            Log.d("retrofit fileCallBack", "onCompleted");
            if (isFinishing()) return;
            new com.tbruyelle.rxpermissions3.RxPermissions(WebViewActivity.this)
                    .n(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                    .subscribe(this::onStoragePermission);
        }

        // Only the granted result for READ_EXTERNAL_STORAGE acts. It changes the header title and
        // background, then loads the saved file from the app's files directory, the same directory
        // set in downloadFile.
        private void onStoragePermission(com.tbruyelle.rxpermissions3.Permission permission) {
            if (permission.granted && permission.name.equals(READ_EXTERNAL_STORAGE)) {
                bindingView.tvCount.setText(AppUtils.getString2(WebViewActivity.this, R.string.htmlpage_title));
                webView.setBackgroundColor(AppUtils.getSkinColor(WebViewActivity.this, R.color.black_2));
                String url = "file://" + getFilesDir() + "/海王星.html";
                webView.loadUrl(url);
            }
        }

        // Integer percentage, for example 512 of 2048 bytes gives 512 * 100 / 2048 = 25.
        @Override
        public void onProgress(long progress, long total) {
            int i = (int) (progress * 100 / total);
            Log.d("retrofitprogress", "progress = " + i);
        }

        // Closes the progress dialog opened by downloadFile and shows a retry toast.
        @Override
        public void onError(Throwable e) {
            Log.d("retrofit fileCallBack", "onError = " + e.getMessage());
            dismissProgressDialog();
            AppUtils.showShortToast("加载失败，请重试");
        }
    };

    /**
     * Logs the address at debug level, then loads it.
     */
    private void loadPageUrl() {
        LogUtils.logDebug("----Web:" + pageUrl);
        webView.loadUrl(pageUrl);
    }

    /**
     * Does nothing when no custom view is showing. Otherwise it removes the black overlay from the
     * decor view, clears both references, and tells the WebView through the stored callback that
     * the view is gone.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        // Passing true clears FLAG_FULLSCREEN, which undoes the flag that showCustomView set.
        setFullScreen(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * JavaScript is on because the page talks to JsBridge. File access is on because downloaded
     * pages are loaded from a file URL.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = new WebView(this);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // Without "isBg" the skin's white is used. With it, black_2 is taken from the context
        // colour rather than the skin.
        if (!hasBackground) {
            webView.setBackgroundColor(AppUtils.getSkinColor(this, R.color.white_1));
        } else {
            webView.setBackgroundColor(AppUtils.getContextColor(this, R.color.black_2));
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // 设置自适应
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        // Every load skips the HTTP cache, so a reload always fetches fresh content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page scripts reach the bridge as window.android. The same name is registered again at
        // the end of this method.
        webView.addJavascriptInterface(new JsBridge(), "android");
        // Every download the page starts, whatever its MIME type, goes to downloadFile with only
        // its URL.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength));
        webView.setWebViewClient(new WebViewClient() {
            // The older string overload covers stock, dial and support links. Returning true means
            // the app handled the link and the WebView does not load it; returning false lets the
            // WebView load it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("https://laohu8.com/S/")) {
                    // Takes the part after "/S/" as the symbol, so a link ending in "/S/AAPL"
                    // opens StockDetailsActivity with symbol "AAPL".
                    String symbol = url.split("/S/")[1];
                    Bundle bundle = new Bundle();
                    bundle.putString("symbol", symbol);
                    baseStartActivity(StockDetailsActivity.class, bundle, false);
                    return true;
                } else if (url.startsWith("tel")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                } else if (url.contains("onlineService.html")) {
                    if (isLogin()) {
                        new com.tbruyelle.rxpermissions3.RxPermissions(WebViewActivity.this)
                                .n(WRITE_EXTERNAL_STORAGE)
                                .subscribe(this::openOnlineServicePermission);
                    } else {
                        baseStartActivity(LoginActivity.class, false);
                    }
                    return true;
                }
                return false;
            }

            // The request overload adds the invitation, "savep:" and "activitys" links to the
            // cases above. The branches are tested in this order, and the first match wins.
            @SuppressLint("CheckResult")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                if (url.toString().contains("https://laohu8.com/S/")) {
                    String symbol = url.toString().split("/S/")[1];
                    Bundle bundle = new Bundle();
                    bundle.putString("symbol", symbol);
                    baseStartActivity(StockDetailsActivity.class, bundle, false);
                    return true;
                } else if (url.toString().startsWith("tel")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, url);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                } else if (url.toString().contains("onlineService.html")) {
                    if (isLogin()) {
                        new com.tbruyelle.rxpermissions3.RxPermissions(WebViewActivity.this)
                                .n(WRITE_EXTERNAL_STORAGE)
                                .subscribe(this::openOnlineServiceUrlPermission);
                    } else {
                        baseStartActivity(LoginActivity.class, false);
                    }
                    return true;
                } else if (url.toString().contains("invitation_page.html")) {
                    Bundle args = new Bundle();
                    args.putString("url", ApiConfig.getBaseUrl() + "static/app_page/integral/invitation_page.html?token=" + UserStore.getUserToken() + "&lang=" + LanguageSettings.getLanguageTag() + "&platform=android&bg=" + ThemeSettings.getTheme());
                    baseStartActivity(WebViewActivity.class, args, false);
                    return true;
                } else if (url.toString().contains("savep:")) {
                    new com.tbruyelle.rxpermissions3.RxPermissions(WebViewActivity.this)
                            .n(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                            .subscribe(p->handleSavePermission(url, p));
                    return true;
                } else if (url.toString().contains("activitys")) {
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    JifenTypeBean bean;
                    try {
                        bean = gson.fromJson(url.toString().replace("activitys:", ""), JifenTypeBean.class);
                    } catch (com.google.gson.JsonSyntaxException e) {
                        return true;
                    }
                    if (bean != null) {
                        // Type 1 opens the stock page and type 2 runs the asset check before
                        // trading. Type 3 opens the invitation page, type 4 opens MainActivity
                        // with "type" 1 and "isskip", and types 5 and 6 open the deposit screen.
                        if (bean.getType() == 1) {
                            // A type-1 link needs both a symbol and a market. If either is
                            // missing, a toast is shown and the link is consumed.
                            if (TextUtils.isEmpty(bean.getSymbol()) || TextUtils.isEmpty(bean.getMarket())) {
                                AppUtils.showShortToast("Data Error");
                                return true;
                            }
                            Bundle args = new Bundle();
                            args.putString("symbol", bean.getSymbol());
                            args.putString("market", bean.getMarket());
                            args.putInt("securityType", 1);
                            baseStartActivity(StockDetailsActivity.class, args, false);
                            return true;
                        } else if (bean.getType() == 2) {
                            // Stored in fields so the popup's recharge and buy buttons can read
                            // them after the asynchronous check returns.
                            symbol = bean.getSymbol();
                            market = bean.getMarket();
                            checkAssetAndTrade(symbol, market);
                            return true;
                        } else if (bean.getType() == 3) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", ApiConfig.getBaseUrl() + "static/app_page/integral/invitation_page.html?token=" + UserStore.getUserToken() + "&lang=" + LanguageSettings.getLanguageTag() + "&platform=android&bg=" + ThemeSettings.getTheme());
                            baseStartActivity(WebViewActivity.class, bundle, false);
                            return true;
                        } else if (bean.getType() == 4) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putBoolean("isskip", true);
                            baseStartActivity(MainActivity.class, bundle, false);
                            return true;
                        } else if (bean.getType() == 5 || bean.getType() == 6) {
                            baseStartActivity(DepositCapitalActivity.class, false);
                            return true;
                        }
                        // Any other type number returns false, so the WebView loads the raw action
                        // link itself.
                        return false;
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                bindingView.indicator.s();
            }

            // The ivPlay view is shown only when the WebView has back history. The loading spinner
            // on ivCover is stopped.
            @Override
            public void onPageFinished(WebView view, String url) {
                if (webView.canGoBack()) {
                    bindingView.ivPlay.setVisibility(View.VISIBLE);
                } else {
                    bindingView.ivPlay.setVisibility(View.GONE);
                }
                bindingView.indicator.k();
                webView.setVisibility(View.VISIBLE);
                showLoading(false);
            }

            // A failed resource also stops the spinner, so that a reload started from ivCover does
            // not keep spinning.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                bindingView.indicator.k();
                showLoading(false);
            }

            // Only the WRITE_EXTERNAL_STORAGE grant saves the image. A denied permission is only
            // logged, at one of two levels depending on whether a rationale should be shown.
            private void handleSavePermission(Uri url, com.tbruyelle.rxpermissions3.Permission permission) {
                if (permission.granted) {
                    LogUtils.logDebug(permission.name + " is granted.");
                    if (WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                        String urlStr = url.toString();
                        urlStr = urlStr.replace("savep:", "");
                        int saveResult = DialogUtils.saveImage(WebViewActivity.this, DialogUtils.decodeImage(urlStr));
                        // A save result of 2 is shown as a permission-denied toast. Any other
                        // value is reported as saved.
                        if (saveResult == 2) {
                            AppUtils.showShortToast(AppUtils.getString2(WebViewActivity.this, R.string.permission_denial));
                        } else {
                            AppUtils.showToast(AppUtils.getString2(WebViewActivity.this, R.string.saved), true);
                        }
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    LogUtils.logDebug(permission.name + " is denied. More info should be provided.");
                } else {
                    LogUtils.logDebug(permission.name + " is denied.");
                }
            }

            // Opens the support chat screen through the SDK's intent builder, and sets the
            // Glide-based image loader before starting it. The legacy-overload twin below does the
            // same.
            private void openOnlineServiceUrlPermission(com.tbruyelle.rxpermissions3.Permission permission) {
                if (permission.granted && permission.name.equals(WRITE_EXTERNAL_STORAGE)) {
                    Intent intent = new com.meiqia.meiqiasdk.util.k_2(WebViewActivity.this).a();
                    c_2.e(new GlideImageLoader());
                    startActivity(intent);
                }
            }

            private void openOnlineServicePermission(com.tbruyelle.rxpermissions3.Permission permission) {
                if (permission.granted && permission.name.equals(WRITE_EXTERNAL_STORAGE)) {
                    Intent intent = new com.meiqia.meiqiasdk.util.k_2(WebViewActivity.this).a();
                    c_2.e(new GlideImageLoader());
                    startActivity(intent);
                }
            }
        });

        // Full-screen video and file inputs are handled by this client, which works with the
        // file-chooser fields and methods further down.
        webView.setWebChromeClient(new FileChooserChromeClient());
        webView.addJavascriptInterface(new JsBridge(), "android");
        webContainer.addView(webView);
    }

    /**
     * Connects the page's video and file-input requests to this activity: it shows and hides the
     * custom view, runs the permission-then-chooser flow, and applies the page title to the
     * header.
     */
    public class FileChooserChromeClient extends WebChromeClient {
        /**
         * Returns an empty full-size frame, so nothing visible is drawn while a video is loading.
         */
        @Override
        public View getVideoLoadingProgressView() {
            FrameLayout frameLayout = new FrameLayout(WebViewActivity.this);
            frameLayout.setLayoutParams(new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            hideCustomView();
        }

        /**
         * Returning true means the page's callback now belongs to the app, and it must get a value
         * later, from launchFileChooser on denial or from onActivityResult.
         */
        @SuppressLint("CheckResult")
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            choosingFile = true;
            new com.tbruyelle.rxpermissions3.RxPermissions(WebViewActivity.this)
                    .n(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                    .subscribe(p->launchFileChooser(filePathCallback, fileChooserParams, p));
            return true;
        }

        /**
         * Acts only on the READ_EXTERNAL_STORAGE result. If granted, it stores the callback and
         * opens the chooser. If denied, it sends null so the page's file input is freed.
         */
        private void launchFileChooser(ValueCallback filePathCallback, FileChooserParams fileChooserParams, com.tbruyelle.rxpermissions3.Permission permission) {
            if (permission.granted && permission.name.equals(READ_EXTERNAL_STORAGE)) {
                filePathsCallback = filePathCallback;
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                acceptType = acceptTypes[0];
                openCameraChooser(acceptType);
            } else if (permission.name.equals(READ_EXTERNAL_STORAGE)) {
                filePathCallback.onReceiveValue(null);
            }
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
        }

        // 解析htmltitle
        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            // The page title replaces the header text except on type 1, type 3 and the help page,
            // which keep the fixed titles set in setupViewsFromExtras. An empty title is ignored.
            if (pageType != 3 && !pageUrl.contains("static/app_page/question_query.html") && pageType != 1) {
                if (!TextUtils.isEmpty(title))
                    bindingView.tvCount.setText(title);
            }

        }
    }

    /**
     * The meaning runs against the name. False gives bits = FLAG_FULLSCREEN, which sets the flag,
     * and true gives 0, which clears it. The mask limits the change to that one flag.
     */
    private void setFullScreen(boolean isFull) {
        final int FULL_SCREEN_FLAG = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        int bits = isFull ? 0 : FULL_SCREEN_FLAG;
        getWindow().setFlags(bits, FULL_SCREEN_FLAG);
    }

    /**
     * Only one custom view at a time. A second request is declined at once by calling its own
     * callback. The view is placed full-size in a black overlay on the decor view, so it covers
     * the whole window.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        customViewContainer = new BlackBackdropLayout(this);
        customViewContainer.addView(view, FULL_LAYOUT_PARAMS);
        decorView.addView(customViewContainer, FULL_LAYOUT_PARAMS);
        customView = view;
        // False sets FLAG_FULLSCREEN, which hides the status bar while the video fills the screen.
        setFullScreen(false);
        customViewCallback = callback;
    }

    // 全屏视频的黑色背景，拦截触摸事件
    static class BlackBackdropLayout extends FrameLayout {
        /**
         * The black background fills the space around a video whose aspect ratio does not fill the
         * screen.
         */
        public BlackBackdropLayout(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        /**
         * Consumes every touch, so taps on the overlay never reach the page underneath.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    /**
     * The user agent, content disposition, MIME type and length are all ignored; only the URL is
     * used.
     */
    private void onDownloadStart(String s, String s1, String s2, String s3, long l) {
        downloadFile(s);
    }

    /**
     * Runs on the I/O thread inside doOnNext. An IOException while writing ends the stream with an
     * error, and that error goes to the DownloadObserver.
     */
    private void onDownloadSuccess(ResponseBody responseBody) throws java.io.IOException {
        downloadCallback.saveFile(responseBody);
    }

    /**
     * Turning the spinner off before it was ever created is a no-op. Otherwise the rotate
     * animation is created once with a linear interpolator for an even spin, or cancelled and
     * reused, and then started or cleared on ivCover.
     */
    private void showLoading(boolean isLoading) {
        if (!isLoading && loadingAnimation == null) {
            return;
        }

        if (loadingAnimation == null) {
            loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
            LinearInterpolator interpolator = new LinearInterpolator();
            loadingAnimation.setInterpolator(interpolator);
        } else {
            loadingAnimation.cancel();
        }

        if (isLoading) {
            bindingView.ivCover.startAnimation(loadingAnimation);
        } else {
            bindingView.ivCover.clearAnimation();
        }
    }

    /**
     * Handles the header views, the popup's recharge and buy buttons, and a transfer button. The
     * args bundle is filled only by the cases that start a screen with extras.
     */
    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();
        switch (v.getId()) {
            // Goes back through the page history first, and closes the activity only when there is
            // no history left.
            case R.id.back:
                if (webView.canGoBack())
                    webView.goBack();
                else
                    finish();
                break;
            case R.id.ivBanner:
                finish();
                break;
            // Closes the popup and opens currency exchange. The type comes from the market stored
            // by the last type-2 action: HKEX gives 2, US gives 1, and anything else gives 4.
            case R.id.recharge:
                assetPopWindow.l();
                int type;
                if ("HKEX".equals(market)) {
                    type = 2;
                } else if ("US".equals(market)) {
                    type = 1;
                } else {
                    type = 4;
                }
                args.putInt("type", type);
                baseStartActivity(CurrencyExchangeActivity.class, args, false);
                break;
            // Opens the order screen with the same extras that checkAssetAndTrade uses when the
            // balance is not zero.
            case R.id.buy:
                args.putString("symbol", symbol);
                args.putString("market", market);
                args.putInt("securityType", 1);
                args.putInt("type", 1);
                baseStartActivity(FirmBargainActivity.class, args, false);
                break;
            // Starts the spinner before reloading. onPageFinished or onReceivedError stops it
            // again.
            case R.id.ivCover:
                showLoading(true);
                webView.reload();
                break;
            case R.id.transfer:
                String path = ApiConfig.getBaseUrl() + "static/app_page/quoteHistory.html?token=" + UserStore.getUserToken() + "&lang=" + LanguageSettings.getLanguageTag() + "&platform=android&bg=" + ThemeSettings.getTheme();
                Bundle bundle = new Bundle();
                bundle.putString("url", path);
                baseStartActivity(WebViewActivity.class, bundle, false);
                break;
        }
    }


    /**
     * Every method here can be called by page scripts as window.android.<name>. These calls arrive
     * on a WebView background thread, not the main thread.
     */
    public class JsBridge {
        @JavascriptInterface
        public void openPDF(String url) {
            Bundle args = new Bundle();
            args.putString("url", url);
            args.putString("title", AppUtils.getString2(WebViewActivity.this,R.string.pdf_report));
            baseStartActivity(PdfOpenActivity.class, args, true);
        }

        @JavascriptInterface
        public void startCommission() {
            baseStartActivity(CommissionActivity.class, false);
        }

        /**
         * Opens the help page in a new WebViewActivity. That URL makes setupViewsFromExtras show
         * the help title, and the title stays fixed.
         */
        @JavascriptInterface
        public void startHelp() {
            String path = ApiConfig.getBaseUrl() + "static/app_page/question_query.html?token=" + UserStore.getUserToken() + "&lang=" + LanguageSettings.getLanguageTag() + "&platform=android&bg=" + ThemeSettings.getTheme();
            Bundle bundle = new Bundle();
            bundle.putString("url", path);
            baseStartActivity(WebViewActivity.class, bundle, false);
        }

        @JavascriptInterface
        public void back() {
            finish();
        }

        @JavascriptInterface
        public void start(String data1, String data2) {
        }

        /**
         * Clears the cached user before opening login, so the new login starts from a signed-out
         * state.
         */
        @JavascriptInterface
        public void login() {
            UserStore.clearUserCache();
            baseStartActivity(LoginActivity.class, false);
        }
    }


    /**
     * Request code 1 is used by openCameraChooser. onActivityResult handles both codes.
     */
    private static final int INPUT_FILE_REQUEST_CODE = 1;
    private static final int PICK_PLAN_REQUEST_CODE = 120;
    /**
     * Single-URI callback. onActivityResult falls back to it when no array callback is pending.
     */
    private ValueCallback<Uri> filePathCallback;
    /**
     * Array callback from onShowFileChooser. It is cleared after each delivery, so the page gets
     * exactly one answer per request.
     */
    private ValueCallback<Uri[]> filePathsCallback;
    /**
     * Target file for a photo taken with the camera. It is used as the result when the camera
     * returns no data.
     */
    private Uri cameraImageUri;

    /**
     * Works out the URI array for the page. A cancelled result gives null. OK with no intent means
     * the camera wrote to cameraImageUri.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == INPUT_FILE_REQUEST_CODE && filePathsCallback != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {

                    results = new Uri[]{cameraImageUri};
                } else {

                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    // Multi-select clip data fills the array first, but a non-null data string
                    // then replaces it with that single URI. For example, two clip items plus a
                    // data string give one URI.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            results[i] = clipData.getItemAt(i).getUri();
                        }
                    }
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                    // OK with neither clip data nor a data string still answers with the camera
                    // file.
                    if (results == null) {
                        results = new Uri[]{cameraImageUri};
                    }

                }
            }
            filePathsCallback.onReceiveValue(results);
            filePathsCallback = null;
        }
    }


    /**
     * Offers the camera apps and a picker for any file in one chooser. The photo file and its URI
     * are prepared before any camera intent is built.
     */
    private void openCameraChooser(String acceptType) {

        File imagePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApp");
        if (!imagePath.exists()) {
            imagePath.mkdirs();
        }
        // The name is IMG_ followed by the current time in milliseconds and .jpg, which keeps
        // successive captures apart.
        File imageFile = new File(imagePath + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg");
        cameraImageUri = Uri.fromFile(imageFile);

        List<Intent> cameraIntents = new ArrayList<>();
        final Intent captureIntent;

        if (acceptType.contains("video")) {
            captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        } else {
            captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        }

        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        // One explicit intent per installed camera app, so each appears as its own entry in the
        // chooser.
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent cameraIntent = new Intent(captureIntent);
            cameraIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            cameraIntent.setPackage(packageName);

            // A video capture asks for quality 1 and a 15-second limit. A photo capture is told to
            // write to cameraImageUri through EXTRA_OUTPUT, which is why an empty result falls
            // back to that URI.
            if (acceptType.contains("video")) {
                cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                cameraIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
            } else {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            }
            cameraIntents.add(cameraIntent);
        }

        // The openable-content picker accepts any MIME type, whatever the page's accept type was.
        final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("*/*");

        // The camera intents are passed as initial intents, so they are listed next to the file
        // picker.
        final Intent chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[0]));
        startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);
    }

    /**
     * First accepted type from the last file request. openCameraChooser reads it to choose between
     * video and photo capture.
     */
    private String acceptType;

    /**
     * Routes chooser results back to the page. Both branches return early if no callback is
     * waiting, and each branch sets the callback it used back to null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // On cancel, the array callback gets an empty array and the single callback gets
        // Uri.EMPTY. On OK they get the returned data URI.
        if (requestCode == PICK_PLAN_REQUEST_CODE) {
            if (filePathCallback == null && filePathsCallback == null) return;
            Uri result = intent != null && resultCode == Activity.RESULT_OK ? intent.getData() : null;
            if (filePathsCallback != null) {
                if (resultCode == Activity.RESULT_OK) {
                    filePathsCallback.onReceiveValue(new Uri[]{result});// 此处，已将要上传的文件放到数组（用于上传一个或多个文件）
                } else {
                    filePathsCallback.onReceiveValue(new Uri[]{});
                }
                filePathsCallback = null;

            } else if (filePathCallback != null) {
                if (resultCode == Activity.RESULT_OK) {
                    filePathCallback.onReceiveValue(result);
                } else {
                    filePathCallback.onReceiveValue(Uri.EMPTY);
                }
                filePathCallback = null;
            }
        } else if (requestCode == 1) {
            if (filePathCallback == null && filePathsCallback == null) return;
            Uri result = intent != null && resultCode == Activity.RESULT_OK ? intent.getData() : null;
            if (filePathsCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (filePathCallback != null) {
                Log.e("result", result + "");
                if (result == null) {
                    filePathCallback.onReceiveValue(cameraImageUri);
                    filePathCallback = null;
                    Log.e("imageUri", cameraImageUri + "");
                } else {
                    filePathCallback.onReceiveValue(result);
                    filePathCallback = null;
                }
            }
        }
    }

    /**
     * Unsubscribes download progress and clears all cookies. It detaches both WebView clients and
     * turns JavaScript off before destroying the WebView, then drops the reference before the base
     * class finishes.
     */
    @Override
    protected void onDestroy() {
        if (downloadCallback != null)
            downloadCallback.unsubscribeProgress();
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        //移除监听
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        webView.reload();
        webView.removeAllViews();
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    /**
     * The hardware back key moves through the page history while there is any, and otherwise falls
     * through to the default behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A WebView with no URL yet gets the start page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // With no pending chooser, returning to the screen reloads the current page. choosingFile
        // stays true only while a file callback is still waiting.
        if (TextUtils.isEmpty(webView.getUrl()))
            loadPageUrl();
        // Back from the permission dialog or the chooser, the page and the picked file stay.
        else if (choosingFile)
            choosingFile = filePathsCallback != null || filePathCallback != null;
        else
            webView.reload();
    }
}
