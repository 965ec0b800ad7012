/*
 * Shows a web page in a WebView built in code and placed into a container from the binding,
 * loading the "url" string passed in the intent extras. onCreate reads the extras, configures the
 * WebView with a page client, a chrome client and a JavaScript bridge named "android", shows a
 * progress dialog and then loads the page. The dialog is dismissed when the page finishes or an
 * error is reported. Some link URLs are intercepted to open other screens instead of navigating.
 * Fullscreen video is laid over the window's decor view until the page hides it.
 */
package activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.MyApplication;

import base.BaseActivity;

import com.brarero.R;
import com.brarero.binding.IndicatorBinding;
import com.meiqia.meiqiasdk.util.k_2;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import me.jessyan.autosize.AutoSize;

import utils.AppUtils;
import utils.GlideImageLoader;

public class ScLsWebViewActivity extends BaseActivity<IndicatorBinding> implements View.OnClickListener{
    private WebView webView;
    // For Video
    protected static final FrameLayout.LayoutParams fullscreenLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private String url;
    /**
     * Non-null exactly while a fullscreen video view is shown; showCustomView and hideCustomView
     * use it as their guard.
     */
    private View customView;
    private FullscreenVideoContainer fullscreenContainer;
    /**
     * Callback supplied with the current fullscreen view; hideCustomView calls it to tell the page
     * the view has gone.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    private FrameLayout webContainer;
    /**
     * Comes from the "type" extra, default 0; a value of 1 keeps onPageFinished from copying the
     * page title into the title text.
     */
    private int pageType;
    /**
     * Black backdrop for fullscreen video that returns true from onTouchEvent, so it consumes
     * every touch and taps do not reach the views beneath it in the decor view.
     */
    static class FullscreenVideoContainer extends FrameLayout {
        public FullscreenVideoContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }
    /**
     * Forwards the WebView's requests to enter and leave fullscreen to the activity; while video
     * loads, the progress view is an empty full-size frame.
     */
    public class VideoChromeClient extends WebChromeClient {
        @Override
        public View getVideoLoadingProgressView() {
            FrameLayout frameLayout = new FrameLayout(ScLsWebViewActivity.this);
            frameLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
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
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one fullscreen view may exist: a second request is refused at once through its own
        // callback, and the shown view stays in place.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // Adding the container to the decor view lays it over the whole window, above the activity
        // content.
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenVideoContainer(this);
        fullscreenContainer.addView(view, fullscreenLayoutParams);
        decorView.addView(fullscreenContainer, fullscreenLayoutParams);
        customView = view;
        setStatusBarVisible(false);
        customViewCallback = callback;
    }

    // Clears the fullscreen flag when visible, sets it otherwise
    private void setStatusBarVisible(boolean visible) {
        // With visible false, flags is FLAG_FULLSCREEN and the mask sets that bit; with visible
        // true, flags is 0 under the same mask, which clears only that bit and leaves the other
        // window flags untouched.
        int flags = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flags, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void hideCustomView() {
        // Does nothing when no fullscreen view is shown, so a repeated hide is harmless.
        if (customView == null) {
            return;
        }
        setStatusBarVisible(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }


    public class JavaScriptBridge {
        @JavascriptInterface
        public void start(String type, String data) {
        }
        @JavascriptInterface
        public void open() {
        }

        @JavascriptInterface
        public void back() {
            finish();
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_webview);
        // initData must run first: initWebView adds the WebView to webContainer, and loadUrl needs
        // url, and initData sets both.
        initData();
        initWebView();
        showProgressDialog();
        loadUrl();
    }

    private void loadUrl() {
        webView.loadUrl(url);
    }

    protected void initData() {
        // Expects a non-null bundle, since its values are read at once; a missing "url" leaves url
        // null.
        Bundle bundle = getIntentExtras();
        url = bundle.getString("url");
        pageType = bundle.getInt("type",0);
        webContainer = bindingView.frameThird;
        bindingView.frameBanner.setOnClickListener(this);
        bindingView.ivBanner.setOnClickListener(this);
    }

    /**
     * JavaScript is on, the wide viewport with overview mode fits pages to the screen width, and
     * file access, zoom and DOM storage are enabled.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "ResourceType"})
    private void initWebView() {
        webView = new WebView(this);
        webView.setBackgroundColor(AppUtils.getSkinColor(this, R.color.background));
        WebSettings webSettings = webView.getSettings(); // 步骤1
        webSettings.setJavaScriptEnabled(true); // 设置js交互
        webSettings.setUseWideViewPort(true); // 设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true); // 和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setSupportZoom(true); // 设置允许缩放
        webSettings.setDomStorageEnabled(true);
        // The cache is ignored, so every load is fetched from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.addJavascriptInterface(new JavaScriptBridge(), "android"); // 步骤3
        webView.setWebViewClient(new WebViewClient() { // 步骤2

            private void handleStoragePermission(Permission permission) {
                // Goes on only when the write-storage permission is granted; a refusal leaves the
                // user on the page with nothing opened.
                if (permission.granted && permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent intent = new k_2(ScLsWebViewActivity.this).a();
                    com.meiqia.meiqiasdk.c.c_2.e(new GlideImageLoader());
                    startActivity(intent);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                ScLsWebViewActivity.this.dismissProgressDialog();
            }

            // Returning true stops the WebView from loading the URL; returning false lets it
            // navigate as usual. The String variant is the one called on older platform versions;
            // the WebResourceRequest variant below applies the same rules on newer ones.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("https://laohu8.com/S/")) {
                    // Splitting on "/S/" leaves the symbol in temp[1]; for a matched URL ending in
                    // "/S/AAPL", temp[1] is "AAPL".
                    String[] temp = url.split("/S/");
                    Bundle bundle = new Bundle();
                    bundle.putString("symbol", temp[1]);
                    baseStartActivity(StockDetailsActivity.class, bundle,false);
                    return true;
                } else if (url.startsWith("tel")) {   //跳转拨号页面
                    // ACTION_DIAL only fills in the number in the dialer, so no call permission is
                    // needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                } else if (url.contains("onlineService.html")) {//在线客服拦截
                    // A logged-in user is asked for storage permission first; anyone else is sent
                    // to login. Both cases return true, so the WebView never loads that page.
                    if (isLogin()) {
                        new RxPermissions(ScLsWebViewActivity.this)
                                .n(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(this::handleStoragePermission);
                    } else {
                        baseStartActivity(LoginActivity.class,false);
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                ScLsWebViewActivity.this.dismissProgressDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                if (url.toString().contains("https://laohu8.com/S/")) {
                    String[] temp = url.toString().split("/S/");
                    Bundle bundle = new Bundle();
                    bundle.putString("symbol", temp[1]);
                    baseStartActivity(StockDetailsActivity.class, bundle,false);
                    return true;
                } else if (url.toString().startsWith("tel")) {   //跳转拨号页面
                    Intent intent = new Intent(Intent.ACTION_DIAL, url);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                } else if (url.toString().contains("onlineService.html")) {//在线客服拦截
                    if (isLogin()) {
                        new RxPermissions(ScLsWebViewActivity.this)
                                .n(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(this::handleStoragePermissionFromUrl);
                    } else {
                        baseStartActivity(LoginActivity.class,false);
                    }
                    return true;
                }
                return false;
            }

            private void handleStoragePermissionFromUrl(Permission permission) {
                if (permission.granted && permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent intent = new k_2(ScLsWebViewActivity.this).a();
                    com.meiqia.meiqiasdk.c.c_2.e(new GlideImageLoader());
                    startActivity(intent);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The close icon shows only when the page has history to go back through.
                if (webView.canGoBack()) {
                    bindingView.ivBanner.setVisibility(View.VISIBLE);
                } else {
                    bindingView.ivBanner.setVisibility(View.GONE);
                }
                // Tests the activity's starting url field, not the url parameter of the finished
                // page, so the title rule is fixed for the whole session; an empty title keeps the
                // previous text.
                if(!ScLsWebViewActivity.this.url.contains("static/app_page/question_query.html")) {
                    if (pageType != 1) {
                        String title = view.getTitle();
                        if (!TextUtils.isEmpty(title)) {
                            bindingView.tvCount.setText(title);
                        }
                    }
                }
                ScLsWebViewActivity.this.dismissProgressDialog();
                webView.setVisibility(View.VISIBLE);
            }
        });
        // The chrome client is what delivers the fullscreen video show and hide calls.
        webView.setWebChromeClient(new VideoChromeClient()); // 步骤4
        webView.addJavascriptInterface(new JavaScriptBridge(), "android");
        // The WebView appears only once it has been added to the container.
        webContainer.addView(webView);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reloads the current page whenever the activity stops being visible, so coming back shows
        // a fresh load.
        webView.reload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // createInstance must come before CookieSyncManager.getInstance, which throws otherwise.
        // CookieManager is process-wide, so this clears cookies for every WebView in the app.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        // Clearing with true also removes cached files on disk, not only the in-memory cache.
        webView.clearCache(true);
        webView.reload();
        webView.removeAllViews();
        webView.destroy();
        webView = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back control steps through page history first and closes the activity only when
            // there is none; ivBanner always closes it.
            case R.id.back:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.ivBanner:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // Reapplies the global density conversion before each view is inflated, but only on the
        // main thread.
        if (MyApplication.isOnMainThread()) {
            AutoSize.autoConvertDensityOfGlobal(this);
        }
        return super.onCreateView(parent, name, context, attrs);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps back through page history first; with no history, the default
        // handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()){
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
