package activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.BaseActivity;

import com.brarero.R;
import com.brarero.binding.CoolIndicatorBindingBase;

import utils.AppUtils;
import utils.LogUtils;

/**
 * 描述       PDF预览webview
 */
public class PdfOpenActivity extends BaseActivity<CoolIndicatorBindingBase> {


    private WebView webView;
    private String url;

    private void onBackClick(View view) {
        finish();
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = new WebView(this);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY); // 滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER); // 取消WebView中滚动或拖动到边缘时的阴影效果
        webView.setBackgroundColor(AppUtils.getSkinColor(this, R.color.background));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //设置是否允许访问内容 URL
        settings.setAllowContentAccess(true);
        //设置 WebView 是否应使用其内置的变焦机制支持缩放
        settings.setSupportZoom(true);
        //设置 WebView 是否使用其内置的变焦机制，它由屏幕上显示的缩放控件和手势组成
        settings.setBuiltInZoomControls(true);
        //设置是否应显示内置缩放控件
        settings.setDisplayZoomControls(false);
        //启用对使用 file：// 方案加载的内容的访问（启用，可加载本地HTML文件）
        webView.getSettings().setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);


        // Added to the frame before its client is set; loading starts only in onCreate after
        // initWebView returns.
        bindingView.indicatorFrame.addView(webView);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                bindingView.coolIndicator.k();
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                bindingView.coolIndicator.s();
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                bindingView.coolIndicator.k();
                // Any failing resource, not just the main page, shows its description as a toast.
                AppUtils.showShortToast(error.getDescription().toString());
            }
        });
    }


    protected void initViews() {
        Bundle bundle = getIntentExtras();
        // A missing url extra leaves url null, and the loaded address then ends in "?null".
        url = bundle.getString("url");
        String title = bundle.getString("title");
        bindingView.baseHead.iconImage.setOnClickListener(this::onBackClick);
        bindingView.baseHead.titleText.setText(title);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_pdfopen);
        initViews();
        initWebView();
        // url is appended without escaping, so a '#' or '&' inside it changes how the asset page's
        // query is split.
        String webUrl = "file:///android_asset/index.html?" + url;
        LogUtils.logDebugWithTag("----webUrl----", url);
        webView.loadUrl(webUrl);
    }

    @Override
    protected void onDestroy() {
        // The frame is emptied so the WebView is detached before destroy(); the guard skips this
        // when initWebView never added it.
        if (webView != null && bindingView.indicatorFrame.getChildCount() > 0) {
            bindingView.indicatorFrame.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

}
