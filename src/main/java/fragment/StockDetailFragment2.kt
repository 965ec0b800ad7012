/*
 * Shows one stock's detail screen: a WebView page loaded from the "url" argument, plus a native
 * header with price, change and market icons. initView reads the url, wires the refresh layout,
 * the header frame and the grid panel, and configures the WebView; initData then loads that url.
 * Price data arrives through setStockDetails and onSocketEvent, which both write into the shared
 * stockDetails bean. updateDetails renders that bean when the fragment is shown or resumes. Links
 * on the loaded page's own scheme and host that match three app_page paths open in WebViewActivity
 * instead of this WebView.
 */
package fragment

import activity.WebViewActivity

import android.annotation.SuppressLint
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

import com.brarero.binding.BaseWebGridBinding

import com.lxj.xpopup.XPopup.Builder
import com.lxj.xpopup.enums.PopupPosition

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import event.WebSocketDetailsEvent

import popWindow.StockDetailsHqPopWindow

import utils.AppUtils

import views.IconView
import com.brarero.R

/**
 * Acting as its own OnRefreshListener lets pull-to-refresh reload the WebView directly.
 */
class StockDetailFragment2 : BaseFragment<BaseWebGridBinding>(), OnRefreshListener {

    /**
     * Implemented by the hosting context; loadPage(0) is the only call made here, from the header
     * frame click.
     */
    interface TabSelectListener {
        fun loadPage(position: Int)
    }

    /**
     * The cast happens lazily on first use, so a host context that does not implement
     * TabSelectListener fails with ClassCastException only when the frame layout is first clicked.
     */
    val navigator by lazy {
        mContext as TabSelectListener
    }
    /**
     * Base page address; isPageHost compares every intercepted link against it, so it must be set
     * before the WebView navigates.
     */
    private var url = ""
    /**
     * Last known quote, written by setStockDetails and patched in place by onSocketEvent;
     * updateDetails and the grid panel popup read it.
     */
    private var stockDetails: StockDetailsBean? = null
    private var initialized = false

    override fun initData() {
        bindView.webView.loadUrl(url)
    }

    override fun initView() {
        // This must run before initWebView and initData, since both the link check and the initial
        // load read this field.
        url = argumentBundle.getString("url") ?: ""
        bindView.webView.setBackgroundColor(AppUtils.getSkinColor(mContext, R.color.background))
        initialized = false
        bindView.refreshLayout.setOnRefreshListener(this@StockDetailFragment2)
        initWebView()
        bindView.frameLayout.setOnClickListener {
            navigator.loadPage(0)
        }
        bindView.gridPanel.setOnClickListener {
            // The popup is only built once detail data has arrived; before that, a click does
            // nothing.
            if (stockDetails?.detail != null) {
                val popWindow = StockDetailsHqPopWindow(mContext)
                popWindow.setInfo(stockDetails!!.detail!!)
                Builder(mContext)
                    .d(bindView.gridPanel)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(popWindow)
                    .q()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_finance
    }

    /**
     * Reload fetches the page again, and onPageFinished then ends the refresh animation.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        bindView.webView.reload()
    }

    override fun onDestroy() {
        // CookieManager is process-wide, so this clears cookies for every WebView in the app. The
        // WebView is destroyed before super.onDestroy, while the binding is still reachable, and
        // must not be used afterwards.
        CookieManager.getInstance().removeAllCookies(null)
        bindView.webView.clearCache(true)
        bindView.webView.removeAllViews()
        bindView.webView.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Re-renders quotes that onSocketEvent may have changed while the fragment was hidden.
        if (stockDetails != null) {
            updateDetails()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webSettings = bindView.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.allowFileAccess = true
        webSettings.setSupportZoom(true)
        webSettings.domStorageEnabled = true
        // LOAD_NO_CACHE sends every load and reload to the network.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        bindView.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Runs for every finished load, including reloads, so the refresh is released and
                // the view shown each time.
                bindView.refreshLayout.finishRefresh()
                bindView.indicator.k()
                bindView.webView.visibility = View.VISIBLE
            }


            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                bindView.indicator.s()
            }

            // Returning true keeps a matched link out of this WebView and opens it in
            // WebViewActivity; the else branch returns the default result, which lets this WebView
            // load the link itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                val pageHost = isPageHost(request.url)
                // Picks the separator for the appended parameters: a link with no query gets "?",
                // and one already carrying a query such as "...?code=1" gets "&", giving
                // "...?code=1&token=...".
                val sep = if (url.contains("?")) "&" else "?"
                when {
                    // Only links on the same scheme and host as the loaded page are redirected;
                    // the same path on another host falls to the else branch.
                    pageHost && url.contains("/app_page/interest") -> {
                        val bundle = Bundle()
                        bundle.putString(
                            "url",
                            "$url${sep}token=${UserStore.getUserToken()}&lang=${LanguageSettings.getLanguageTag()}&platform=android&bg=${ThemeSettings.getTheme()}"
                        )
                        startActivity(WebViewActivity::class.java, bundle)
                        return true
                    }
                    pageHost && url.contains("/app_page/flow") -> {
                        val bundle = Bundle()
                        bundle.putString(
                            "url",
                            "$url${sep}token=${UserStore.getUserToken()}&lang=${LanguageSettings.getLanguageTag()}&platform=android&bg=${ThemeSettings.getTheme()}"
                        )
                        startActivity(WebViewActivity::class.java, bundle)
                        return true
                    }
                    pageHost && url.contains("/app_page/debt") -> {
                        val bundle = Bundle()
                        bundle.putString(
                            "url",
                            "$url${sep}token=${UserStore.getUserToken()}&lang=${LanguageSettings.getLanguageTag()}&platform=android&bg=${ThemeSettings.getTheme()}"
                        )
                        startActivity(WebViewActivity::class.java, bundle)
                        return true
                    }
                    else -> {
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }

        }
        // Exposes JsBridge to page scripts under the name android, so a script can call
        // android.back() or android.start(type, stockInfo).
        bindView.webView.addJavascriptInterface(JsBridge(), "android")
    }

    /**
     * Matches target against the fragment's own url by host and scheme, both ignoring case, so an
     * HTTPS link matches an https base with the same host. If the base url has no host, the method
     * returns false for any target.
     */
    private fun isPageHost(target: Uri): Boolean {
        val base = Uri.parse(url)
        val host = base.host ?: return false
        return host.equals(target.host, ignoreCase = true) &&
            base.scheme.equals(target.scheme, ignoreCase = true)
    }

    @SuppressLint("SetTextI18n")
    private fun updateDetails(){
        // Does nothing until detail is present. The price line is refreshed on every call, but the
        // title and icon row are built only the first time.
        stockDetails?.detail?.let {
            bindView.tvLatestPrice2.text = AppUtils.formatDecimals(it.latestPrice, it.precision)
            // Produces text such as "+0.50  +5.00%" for chg 0.5 and gain 0.05: chg at the stock's
            // precision, then gain times 100 to two decimals, each preceded by whatever
            // AppUtils.signPrefix returns.
            bindView.tvChgGain2.text = "${AppUtils.signPrefix(it.chg)}${AppUtils.formatDecimals(
                it.chg,it.precision)}  ${AppUtils.signPrefix(it.gain)}${AppUtils.formatTwoDecimals(it.gain.times(100))}%"
            // Both texts and the indicator are coloured by gain compared with 0.0, not by chg.
            setChangeTextColor(it.gain, 0.0, bindView.tvLatestPrice2)
            setChangeTextColor(it.gain, 0.0, bindView.tvChgGain2)
            updateChangeIndicator(it.gain)
            // isViewInitiated stays true after the first render, so later changes to market or
            // flags in the bean do not rebuild the title or icons.
            if (!isViewInitiated){
                isViewInitiated = true
                bindView.boldTitle.text = "${it.symbol}  ${it.name}"
                val viewList: ArrayList<IconView> = ArrayList()
                // Each branch adds a quote-level icon and then a market icon. HKEX and US map any
                // level other than -1 or 0 to a single icon, while other markets separate level 1
                // from higher levels.
                when(it.market){
                    "HKEX" -> {
                        when(UserStore.getHkLevel()){
                            -1 -> viewList.add(IconView(mContext, R.mipmap.quotes_icon_no_quotes))
                            0 -> viewList.add(IconView(mContext, R.mipmap.quotes_icon_delayed))
                            else -> viewList.add(IconView(mContext, R.mipmap.quotes_icon_level2))
                        }
                        viewList.add(IconView(mContext, R.mipmap.quotes_icon_hk))
                    }
                    "US" -> {
                        when(UserStore.getUsLevel()){
                            -1 -> viewList.add(IconView(mContext, R.mipmap.quotes_icon_no_quotes))
                            0 -> viewList.add(IconView(mContext, R.mipmap.quotes_icon_delayed))
                            else -> viewList.add(IconView(mContext, R.mipmap.quotes_icon_level1))
                        }
                        viewList.add(IconView(mContext, R.mipmap.quotes_icon_us))
                        // A tag of 1 adds the connect icon for US and for the default branch, but
                        // never for HKEX.
                        if (it.tag == 1){
                            viewList.add(IconView(mContext, R.mipmap.quotes_icon_connect))
                        }
                    }
                    else -> {
                        when(UserStore.getCnLevel()){
                            -1 -> viewList.add(IconView(mContext, R.mipmap.quotes_icon_no_quotes))
                            0 -> viewList.add(IconView(mContext, R.mipmap.quotes_icon_delayed))
                            1 -> viewList.add(IconView(mContext, R.mipmap.quotes_icon_level1))
                            else -> viewList.add(IconView(mContext, R.mipmap.quotes_icon_level2))
                        }
                        viewList.add(IconView(mContext, R.mipmap.quotes_icon_cn))
                        if (it.tag == 1){
                            viewList.add(IconView(mContext, R.mipmap.quotes_icon_connect))
                        }
                    }
                }
                // The margin, short and underlying icons always follow the market icons, in this
                // fixed order, for every market.
                if (it.isSupportFinance) {
                    viewList.add(IconView(mContext, R.mipmap.quotes_icon_margin))
                }
                if (it.isSupportShort) {
                    viewList.add(IconView(mContext, R.mipmap.quotes_icon_short))
                }
                if (it.quotaUnderlying != null){
                    viewList.add(IconView(mContext, R.mipmap.quotes_icon_underlying))
                }
                // Cleared first so icons are not duplicated if the panel already holds views.
                bindView.gridPanel.removeAllViews()
                for (view in viewList){
                    bindView.gridPanel.addView(view)
                }
            }
        }
    }

    // The view's tag holds the last direction shown (1 up, 2 down, 0 flat) so the background is only set on change.
    private fun updateChangeIndicator(change: Double){
        when {
            change > 0 -> {
                if (bindView.dividerView.tag != 1){
                    bindView.dividerView.tag = 1
                    // Up-down mode 0 pairs stock_up with stock_down_green1 below; any other mode
                    // pairs stock_up_green1 with stock_down.
                    bindView.dividerView.setBackgroundResource(if (UpDownSettings.getUpDownMode() == 0) R.mipmap.stock_up else R.mipmap.stock_up_green1)
                    bindView.dividerView.visibility = View.VISIBLE
                }
            }
            change < 0 -> {
                if (bindView.dividerView.tag != 2){
                    bindView.dividerView.tag = 2
                    bindView.dividerView.setBackgroundResource(if (UpDownSettings.getUpDownMode() == 0) R.mipmap.stock_down_green1 else R.mipmap.stock_down)
                    bindView.dividerView.visibility = View.VISIBLE
                }
            }
            else -> {
                // The tag starts unset, so the first flat change still hides the view and records
                // 0.
                if (bindView.dividerView.tag != 0){
                    bindView.dividerView.tag = 0
                    bindView.dividerView.visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun onSocketEvent(event: WebSocketDetailsEvent) {
        // When shown, both the screen and the stored bean are updated on the UI thread. When
        // hidden, only the bean is updated, and onResume renders it later.
        if (isShow) {
            stockDetails?.detail?.let {
                (activity)?.let { activity ->
                    activity.runOnUiThread {
                        val bean = event.mWebSocketBean
                        // change is formatted to the stock's precision and parsed back before gain
                        // is derived, so gain is based on the displayed change. For example, price
                        // 10.5 and close 10.0 at precision 2 give change 0.5 and gain 0.05, shown
                        // as 5.00%.
                        val change = AppUtils.formatDecimals(bean.latestPrice.minus(bean.close), it.precision).toDouble()
                        // A zero close would mean dividing by zero, so gain is forced to 0.0 and
                        // the texts take the flat colour.
                        val gain = if (bean.close == 0.0) 0.0 else change.div(bean.close)
                        bindView.tvLatestPrice2.text = AppUtils.formatDecimals(bean.latestPrice, it.precision)
                        bindView.tvChgGain2.text =
                            "${AppUtils.signPrefix(change)}${AppUtils.formatDecimals(
                                change,
                                it.precision
                            )}  ${AppUtils.signPrefix(gain)}${AppUtils.formatTwoDecimals(gain.times(100))}%"
                        setChangeTextColor(gain, 0.0, bindView.tvLatestPrice2)
                        setChangeTextColor(gain, 0.0, bindView.tvChgGain2)
                        updateChangeIndicator(gain)
                        // Written back after display, so a later updateDetails or grid panel popup
                        // shows the socket values.
                        it.latestPrice = bean.latestPrice
                        it.gain = gain
                        it.chg = change
                    }
                }
            }
        }else{
            stockDetails?.detail?.let {
                val bean = event.mWebSocketBean
                val change = AppUtils.formatDecimals(bean.latestPrice.minus(bean.close), it.precision).toDouble()
                val gain = if (bean.close == 0.0) 0.0 else change.div(bean.close)
                it.latestPrice = bean.latestPrice
                it.gain = gain
                it.chg = change
            }
        }
    }

    class JsBridge {
        @JavascriptInterface
        fun back() {

        }
        @JavascriptInterface
        fun start(type: String, stockInfo: String) {

        }
    }

    fun setStockDetails(details: StockDetailsBean){
        // Stored even when hidden, so onResume can render it later.
        stockDetails = details
        if (isShow) {
            updateDetails()
        }
    }

    // Colours the text by whether change is above, below or equal to base.
    fun setChangeTextColor(change: Double, base: Double, view: TextView) {
        // For example, change 0.05 against base 0.0 takes the rise colour, while exactly 0.0 takes
        // text_color_unselected.
        when {
            change > base -> {
                view.setTextColor(AppUtils.getSkinColor(mContext, R.color.rise))
            }
            change < base -> {
                view.setTextColor(AppUtils.getSkinColor(mContext, R.color.fall))
            }
            else -> {
                view.setTextColor(AppUtils.getSkinColor(mContext, R.color.text_color_unselected))
            }
        }
    }

}
