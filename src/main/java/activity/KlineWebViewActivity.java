/*
 * Shows a K-line chart page in a WebView, in landscape. onCreate fixes the orientation and then
 * builds the WebView in code. It enables JavaScript and DOM storage, adds the view to the frame
 * from the binding and loads a fixed chart page under the API base URL. The page can call back
 * into the app through a JsInterface object registered under the name android, which opens other
 * screens or closes this one.
 */
package activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import app.LanguageSettings;
import app.ThemeSettings;
import app.UserStore;

import base.BaseActivity;

import com.brarero.binding.LoadingIndicatorBinding;

import api2.ApiConfig;

import utils.AppUtils;
import com.brarero.R;

public class KlineWebViewActivity extends BaseActivity<LoadingIndicatorBinding> {


    private WebView webView;
    private FrameLayout container;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_klinewebview);
        container = bindingView.progressText;
        // Landscape is requested before the WebView is built and loaded.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {

        webView = new WebView(this);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setBackgroundColor(AppUtils.getSkinColor(this, R.color.background));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        // Skips the HTTP cache, so each load fetches the chart page from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.addJavascriptInterface(new JsInterface(), "android");
        webView.setWebViewClient(new WebViewClient() {
            // Both overloads return false, so every link the page follows loads inside this
            // WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @SuppressLint("CheckResult")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                bindingView.indicator.s();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                bindingView.indicator.k();
                // The WebView is made visible in onPageFinished; the error callback does not
                // change visibility.
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                bindingView.indicator.k();
            }
        });

        webView.setWebChromeClient(new WebChromeClient());
        webView.addJavascriptInterface(new JsInterface(), "android");
        container.addView(webView);
        // The query fixes symbol 00700 on HKEX with securityType 1, a daily period, zh-CN language
        // and bg 0, so the same chart loads every time.
        webView.loadUrl(ApiConfig.getBaseUrl()+"static/app_page/kchars.html?lang=zh-CN&symbol=00700&market=HKEX&securityType=1&period=day&bg=0");



    }


    public class JsInterface {
        @JavascriptInterface
        public void openPDF(String url){
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", AppUtils.getString(KlineWebViewActivity.this, 2131822090));
            baseStartActivity(PdfOpenActivity.class, bundle, true);

        }
        @JavascriptInterface
        public void startCommission(){
            baseStartActivity(CommissionActivity.class, false);


        }
        @JavascriptInterface
        public void login(){
            // Clears the cached user before opening LoginActivity.
            UserStore.clearUserCache();
            baseStartActivity(LoginActivity.class, false);

        }
        @JavascriptInterface
        public void startHelp(){
            Bundle bundle = new Bundle();
            // The help URL carries the current user token, language tag and theme value as query
            // parameters.
            bundle.putString("url", ApiConfig.getBaseUrl() + "static/app_page/question_query.html?token=" + UserStore.getUserToken() + "&lang=" + LanguageSettings.getLanguageTag() + "&platform=APP&bg=" + ThemeSettings.getTheme());
            baseStartActivity(WebViewActivity.class, bundle, false);
        }
        @JavascriptInterface
        public void back() {
            finish();

        }

        @JavascriptInterface
        public void start(String stockName, String symbol){
        }
    }

}
