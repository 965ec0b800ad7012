/*
 * Shows a stock detail page that pairs a web page, loaded from the "url" argument, with a native
 * header of price, change and market badges. The WebView intercepts links under
 * /app_page/interest, /app_page/flow and /app_page/debt on the same scheme and host as that URL.
 * It opens them in WebViewActivity with token, language, platform and theme query parameters
 * added. The header is drawn from a StockDetailsBean handed in through setStockDetails, and
 * onQuoteEvent writes pushed prices back into that bean so updateDetailUi and onResume redraw from
 * the latest values. Pull-to-refresh reloads the page, and onDestroy clears cookies and tears the
 * WebView down.
 */
package fragment

import activity.WebViewActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import app.LanguageSettings
import app.ThemeSettings
import app.UpDownSettings
import app.UserStore
import base.BaseFragment
import bean.StockDetailsBean
import bean.WebSocketBean
import com.brarero.binding.BaseWebGridBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import event.WebSocketDetailsEvent
import popWindow.StockDetailsHqPopWindow
import utils.AppUtils
import utils.LogUtils
import views.IconView
import java.util.ArrayList
import com.brarero.R

class StockDetailFragment3 : BaseFragment<BaseWebGridBinding>(), OnRefreshListener {

    /**
     * Page address from the "url" argument; it is also the reference scheme and host for
     * isPageHost.
     */
    private var url = ""
    /**
     * Quote model shared by all header methods; it is null until setStockDetails is called, and
     * every UI method returns early while it or its detail is null.
     */
    private var stockDetails: StockDetailsBean? = null
    private var isPageLoaded = false
    /**
     * Resolved on first use by casting mContext, so the hosting context must implement
     * PageNavigator before the frame layout is first tapped, otherwise the cast throws
     * ClassCastException.
     */
    val navigator: PageNavigator by lazy { mContext as PageNavigator }

    override fun getLayoutRes(): Int = R.layout.f_finance

    /** JS Bridge for WebView ↔ Android communication. */
    class JsBridge {
        @JavascriptInterface
        fun start(symbol: String?, market: String?) {
        }

        @JavascriptInterface
        fun back() {
        }
    }

    /**
     * Implemented by the hosting context; this fragment only ever asks it for page 0, when the
     * frame layout is tapped.
     */
    interface PageNavigator {
        fun loadPage(page: Int)
    }

    /**
     * A missing "url" argument leaves url empty; the WebView is configured here so it is ready
     * before initData loads the page.
     */
    override fun initView() {
        url = argumentBundle.getString("url") ?: ""
        bindView.webView.setBackgroundColor(
            AppUtils.getSkinColor(mContext, R.color.background)
        )
        isPageLoaded = false
        bindView.refreshLayout.setOnRefreshListener(this)
        setupWebView()
        bindView.frameLayout.setOnClickListener {
            navigator.loadPage(0)
        }
        bindView.gridPanel.setOnClickListener {
            showHqPopup()
        }
    }

    /**
     * Turns off caching, so the first load and every pull-to-refresh reload fetch from the
     * network, then installs the link interceptor and the "android" script bridge.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        bindView.webView.apply {
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.allowFileAccess = true
            settings.setSupportZoom(true)
            settings.domStorageEnabled = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE

            webViewClient = object : WebViewClient() {
                // Returns true to consume a matching link and open it in WebViewActivity, or
                // defers to the default handling. Each of the three branches appends the token,
                // lang, platform and bg parameters, joined with "&" when the path already has a
                // query and with "?" otherwise, so a path ending in ?id=7 becomes ?id=7&token=…
                // while one with no query gets ?token=…. A matching path on another host or scheme
                // falls through.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                    val path = request.url.toString()
                    return when {
                        path.contains("/app_page/interest") && isPageHost(request.url) -> {
                            val args = Bundle()
                            args.putString("url",
                                "$path${if (path.contains("?")) "&" else "?"}token=${UserStore.getUserToken()}" +
                                    "&lang=${LanguageSettings.getLanguageTag()}" +
                                    "&platform=android&bg=${ThemeSettings.getTheme()}")
                            startActivity(WebViewActivity::class.java, args)
                            true
                        }
                        path.contains("/app_page/flow") && isPageHost(request.url) -> {
                            val args = Bundle()
                            args.putString("url",
                                "$path${if (path.contains("?")) "&" else "?"}token=${UserStore.getUserToken()}" +
                                    "&lang=${LanguageSettings.getLanguageTag()}" +
                                    "&platform=android&bg=${ThemeSettings.getTheme()}")
                            startActivity(WebViewActivity::class.java, args)
                            true
                        }
                        path.contains("/app_page/debt") && isPageHost(request.url) -> {
                            val args = Bundle()
                            args.putString("url",
                                "$path${if (path.contains("?")) "&" else "?"}token=${UserStore.getUserToken()}" +
                                    "&lang=${LanguageSettings.getLanguageTag()}" +
                                    "&platform=android&bg=${ThemeSettings.getTheme()}")
                            startActivity(WebViewActivity::class.java, args)
                            true
                        }
                        else -> super.shouldOverrideUrlLoading(view, request)
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, icon: Bitmap?) {
                    super.onPageStarted(view, url, icon)
                    bindView.indicator.s()
                }

                // Ends the pull-to-refresh animation and reveals the WebView, whether the load
                // came from initData or from a refresh.
                override fun onPageFinished(view: WebView, url: String) {
                    bindView.refreshLayout.finishRefresh()
                    bindView.indicator.k()
                    bindView.webView.visibility = View.VISIBLE
                }
            }

            // Exposes a JsBridge instance to page scripts under the name "android".
            addJavascriptInterface(JsBridge(), "android")
        }
    }

    /**
     * True only when the target's scheme and host equal those of url, ignoring case; if url has no
     * host, for example when it is empty, no link counts as a page link.
     */
    private fun isPageHost(target: Uri): Boolean {
        val base = Uri.parse(url)
        val baseHost = base.host ?: return false
        return baseHost.equals(target.host, ignoreCase = true) &&
            base.scheme.equals(target.scheme, ignoreCase = true)
    }

    /**
     * Runs after initView, so the WebView already has its settings and client when the first load
     * starts.
     */
    override fun initData() {
        LogUtils.logDebug("-----webUrl:$url")
        bindView.webView.loadUrl(url)
    }

    /**
     * Re-requests the current page; onPageFinished then ends the refresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        bindView.webView.reload()
    }

    /**
     * Redraws the header from stockDetails. The price, change text, colours and trend arrow are
     * refreshed on each call, while the title and badge row are built only once, guarded by
     * isViewInitiated.
     */
    @SuppressLint("SetTextI18n")
    private fun updateDetailUi() {
        val details = stockDetails ?: return
        val detail = details.detail ?: return

        bindView.tvLatestPrice2.text = AppUtils.formatDecimals(detail.latestPrice, detail.precision)
        // Signed absolute change, two spaces, then the signed gain as a percentage: a gain of
        // 0.0123 is multiplied to 1.23 before formatting with two decimals.
        bindView.tvChgGain2.text = AppUtils.signPrefix(detail.chg) +
            AppUtils.formatDecimals(detail.chg, detail.precision) + "  " +
            AppUtils.signPrefix(detail.gain) +
            AppUtils.formatTwoDecimals(detail.gain * 100) + "%"

        // Both texts are coloured by the sign of gain, not chg, against zero.
        setChangeColor(detail.gain, 0.0, bindView.tvLatestPrice2)
        setChangeColor(detail.gain, 0.0, bindView.tvChgGain2)
        updateTrendIndicator(detail.gain)

        // Later calls stop here, so the title and badges keep the values of the first call.
        if (isViewInitiated) return
        isViewInitiated = true

        bindView.boldTitle.text = detail.symbol + "  " + detail.name

        // Badge order is quote level, then market, then the connect badge for non-HKEX markets
        // with tag 1, then the margin, short and underlying badges.
        val levelViews: MutableList<View> = ArrayList()

        // Level -1 shows no quotes and 0 shows delayed in every market; any other HKEX level shows
        // level 2, any other US level shows level 1, and for other markets 1 shows level 1 and
        // anything else level 2.
        if (detail.market == "HKEX") {
            when (UserStore.getHkLevel()) {
                -1 -> levelViews.add(IconView(mContext, R.mipmap.quotes_icon_no_quotes))
                0 -> levelViews.add(IconView(mContext, R.mipmap.quotes_icon_delayed))
                else -> levelViews.add(IconView(mContext, R.mipmap.quotes_icon_level2))
            }
            levelViews.add(IconView(mContext, R.mipmap.quotes_icon_hk))
        } else {
            if (detail.market == "US") {
                when (UserStore.getUsLevel()) {
                    -1 -> levelViews.add(IconView(mContext, R.mipmap.quotes_icon_no_quotes))
                    0 -> levelViews.add(IconView(mContext, R.mipmap.quotes_icon_delayed))
                    else -> levelViews.add(IconView(mContext, R.mipmap.quotes_icon_level1))
                }
                levelViews.add(IconView(mContext, R.mipmap.quotes_icon_us))
            } else {
                when (UserStore.getCnLevel()) {
                    -1 -> levelViews.add(IconView(mContext, R.mipmap.quotes_icon_no_quotes))
                    0 -> levelViews.add(IconView(mContext, R.mipmap.quotes_icon_delayed))
                    1 -> levelViews.add(IconView(mContext, R.mipmap.quotes_icon_level1))
                    else -> levelViews.add(IconView(mContext, R.mipmap.quotes_icon_level2))
                }
                levelViews.add(IconView(mContext, R.mipmap.quotes_icon_cn))
            }
            if (detail.tag == 1) {
                levelViews.add(IconView(mContext, R.mipmap.quotes_icon_connect))
            }
        }

        if (detail.isSupportFinance) {
            levelViews.add(IconView(mContext, R.mipmap.quotes_icon_margin))
        }
        if (detail.isSupportShort) {
            levelViews.add(IconView(mContext, R.mipmap.quotes_icon_short))
        }
        if (detail.quotaUnderlying != null) {
            levelViews.add(IconView(mContext, R.mipmap.quotes_icon_underlying))
        }

        // Clearing first keeps the panel from holding badges twice.
        bindView.gridPanel.removeAllViews()
        for (view in levelViews) {
            bindView.gridPanel.addView(view)
        }
    }

    /**
     * Sets the arrow beside the price by the sign of gain. The view's tag caches the last state (1
     * up, 2 down, 0 flat) so the background changes only when the sign does; a fresh view has no
     * tag, so the first nonzero gain always applies. Up-down mode 0 uses stock_up and
     * stock_down_green1, and any other mode uses stock_up_green1 and stock_down. Zero gain hides
     * the view.
     */
    private fun updateTrendIndicator(gain: Double) {
        if (gain > 0) {
            if (bindView.dividerView.tag != 1) {
                bindView.dividerView.tag = 1
                if (UpDownSettings.getUpDownMode() == 0) {
                    bindView.dividerView.setBackgroundResource(R.mipmap.stock_up)
                } else {
                    bindView.dividerView.setBackgroundResource(R.mipmap.stock_up_green1)
                }
                bindView.dividerView.visibility = View.VISIBLE
            }
        } else if (gain < 0) {
            if (bindView.dividerView.tag != 2) {
                bindView.dividerView.tag = 2
                if (UpDownSettings.getUpDownMode() == 0) {
                    bindView.dividerView.setBackgroundResource(R.mipmap.stock_down_green1)
                } else {
                    bindView.dividerView.setBackgroundResource(R.mipmap.stock_down)
                }
                bindView.dividerView.visibility = View.VISIBLE
            }
        } else if (bindView.dividerView.tag != 0) {
            bindView.dividerView.tag = 0
            bindView.dividerView.visibility = View.GONE
        }
    }

    /**
     * Opens the badge-details popup anchored below the grid panel; it does nothing until details
     * with a detail are present.
     */
    private fun showHqPopup() {
        val details = stockDetails ?: return
        val detail = details.detail ?: return
        val popup = StockDetailsHqPopWindow(mContext)
        popup.setInfo(detail)
        com.lxj.xpopup.XPopup.Builder(mContext).d(bindView.gridPanel)
            .popupPosition(com.lxj.xpopup.enums.PopupPosition.Bottom).asCustom(popup).q()
    }

    /**
     * Clears every cookie in the app's WebView cookie store, then empties the cache and destroys
     * the WebView before the base class runs its own teardown, so the WebView must not be touched
     * afterwards.
     */
    override fun onDestroy() {
        CookieManager.getInstance().removeAllCookies(null)
        bindView.webView.clearCache(true)
        bindView.webView.removeAllViews()
        bindView.webView.destroy()
        super.onDestroy()
    }

    /**
     * Draws the header from details that were stored while the fragment was not shown.
     */
    override fun onResume() {
        super.onResume()
        val details = stockDetails
        if (details != null) {
            updateDetailUi()
        }
    }

    /**
     * Applies a pushed quote. The change is latestPrice minus close, rounded to the detail's
     * precision and parsed back, and the rate divides that rounded change by close, or is 0 when
     * close is 0. For example, latest 10.50 and close 10.00 at precision 2 give a change of 0.5
     * and a rate of 0.05, shown as 5 after the multiply by 100. In both branches the detail's
     * latestPrice, gain and chg are overwritten, so a later updateDetailUi shows the pushed
     * values.
     */
    @SuppressLint("SetTextI18n")
    fun onQuoteEvent(event: WebSocketDetailsEvent) {
        if (isShow) {
            val activity: Activity = getActivity() ?: return
            val details = stockDetails ?: return
            val detail: StockDetailsBean.DetailBean = details.detail ?: return
            // View updates are posted to the activity's UI thread; the null checks above run on
            // the calling thread.
            activity.runOnUiThread(Runnable {
                val ws: WebSocketBean = event.mWebSocketBean
                val priceDiff = AppUtils.formatDecimals(ws.latestPrice - ws.close, detail.precision).toDouble()
                val changeRate = if (ws.close == 0.0) 0.0 else priceDiff / ws.close

                bindView.tvLatestPrice2.text = AppUtils.formatDecimals(ws.latestPrice, detail.precision)
                bindView.tvChgGain2.text = AppUtils.signPrefix(priceDiff) +
                    AppUtils.formatDecimals(priceDiff, detail.precision) +
                    "  " + AppUtils.signPrefix(changeRate) +
                    AppUtils.formatTwoDecimals(changeRate * 100) + "%"

                setChangeColor(changeRate, 0.0, bindView.tvLatestPrice2)
                setChangeColor(changeRate, 0.0, bindView.tvChgGain2)
                updateTrendIndicator(changeRate)
                // The model is updated after drawing, inside the same runnable.
                detail.latestPrice = ws.latestPrice
                detail.gain = changeRate
                detail.chg = priceDiff
            })
        } else {
            // Not shown: only the model is updated, and onResume draws it later.
            val details = stockDetails ?: return
            val detail = details.detail ?: return
            val ws = event.mWebSocketBean
            val priceDiff = AppUtils.formatDecimals(ws.latestPrice - ws.close, detail.precision).toDouble()
            val changeRate = if (ws.close == 0.0) 0.0 else priceDiff / ws.close
            detail.latestPrice = ws.latestPrice
            detail.gain = changeRate
            detail.chg = priceDiff
        }
    }

    /**
     * Stores the model and draws it at once only when shown; otherwise the next onResume draws it.
     */
    fun setStockDetails(details: StockDetailsBean) {
        stockDetails = details
        if (isShow) updateDetailUi()
    }

    /**
     * Uses the rise colour above reference, the fall colour below it, and the unselected text
     * colour when equal.
     */
    fun setChangeColor(changeRate: Double, reference: Double, view: TextView) {
        if (changeRate > reference) view.setTextColor(AppUtils.getSkinColor(mContext, R.color.rise))
        else if (changeRate < reference) view.setTextColor(AppUtils.getSkinColor(mContext, R.color.fall))
        else view.setTextColor(AppUtils.getSkinColor(mContext, R.color.text_color_unselected))
    }
}
