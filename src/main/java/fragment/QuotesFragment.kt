/*
 * Renders the detail page for one security: a header with price, change and trading status, a
 * pager of intraday and K-line charts, depth and broker-queue panels, an index ticker, a capital
 * web page and watch, alert and trade actions. The host pushes a StockDetailsBean into setDetails,
 * which stores it, fills the header, builds the chart pager once and starts the order-book, queue
 * and index requests. If the bean arrives while the page is hidden, onResume replays it. Live
 * ticks come through onWebSocketDetails and the EventBus subscribers, which throttle depth and
 * queue pushes to one per 200 ms. A WeakHandler debounces chart and queue redraws, and refreshes
 * go through the host's RefreshCallback.
 */
package fragment

import activity.AddWarnActivity
import activity.CommentActivity
import activity.CurrencyExchangeActivity
import activity.FirmBargainActivity
import activity.LoginActivity
import activity.MainActivity
import activity.StockDetailsActivity
import activity.WebViewActivity
import adapter.FlipperAdapter
import adapter.FlipperTopAdapter
import adapter.FragmentListPagerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import api2.ApiClient
import api2.ResultSubscriber
import api2.RxSchedulers
import app.LanguageSettings
import app.ThemeSettings
import app.UpDownSettings
import app.UserStore
import base.BaseFragment
import bean.CheckAssetBean
import bean.JJDLBean
import bean.Result
import bean.StockDetailsBean
import bean.StockIndexSingleBean
import bean.WDBean
import com.alibaba.fastjson.JSONObject
import com.flyco.tablayout.listener.OnTabSelectListener
import com.brarero.binding.DetailPageBindingBase as FragmentQuotesBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import app.storage.Hawk
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import event.WebSocketDetailsEvent
import event.WebSocketPankouEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import popWindow.AssetPopWindow
import popWindow.DefPopWindow
import popWindow.StockDetailsHqPopWindow
import utils.AppUtils
import utils.DateUtils
import utils.DialogUtils
import utils.LogUtils
import utils.SafeClickListener
import utils.WeakHandler
import views.IconView
import views.PanKouView
import views.QueueView
import com.brarero.R

/**
 * Serves as its own click, tab-select and pull-to-refresh listener. onWebSocketDetails and
 * getQuotaDetails are open, so a subclass can replace how live ticks and the quota underlying are
 * handled.
 */
@SuppressLint("InflateParams")
open class QuotesFragment : BaseFragment<FragmentQuotesBinding>(), View.OnClickListener, OnTabSelectListener,
    OnRefreshListener {
    /**
     * Holds the previous index list from loadIndexData. The next response is compared against it,
     * so only rows whose latestPrice changed are patched and redrawn.
     */
    private var detailsList: List<StockIndexSingleBean.ListBean>? = null
    /**
     * Created on the first index response only. Later responses write into this adapter's data in
     * place instead of replacing the adapter.
     */
    private var indexAdapter: FlipperAdapter? = null
    /**
     * Holds the securityType of the quota underlying, filled by getQuotaDetails. The rlTop click
     * passes it to StockDetailsActivity.
     */
    private var stockSecurityType = 0

    /*最新价*/
    private var latestPrice = 0.0
    /**
     * Holds a count in seconds. Every place that formats it appends "000" to the decimal string to
     * get milliseconds, so 90 becomes 90000.
     */
    private var latestTime: Long = 0
    /**
     * Volume-weighted average, amount / volume, or 0.0 when there is no volume. Message 3 pushes
     * it to the intraday chart.
     */
    private var mAvgPrice = 0.0
    /**
     * Set once setDetails has rendered while the page is visible. onResume checks it so that a
     * bean stored while hidden is rendered the first time the page resumes.
     */
    private var detailedLoaded = false
    /**
     * Time of the last accepted queue push. getWebSocketQueueEvent drops any push that comes
     * within 200 ms of it.
     */
    private var lastKchatTime: Long = 0

    /**
     * 上一次盘口数据推送时间
     */
    private var lastPankoutTime: Long = 0
    /**
     * Read from the arguments in initView. Types 2, 41 and 14 skip the capital web page and the
     * order-book request, and 2 and 41 also hide the trade button.
     */
    private var securityType = 0
    /**
     * Set from the detail in setDetails. When true, a margin icon is added to the tag row.
     */
    private var supportFinance = false
    /**
     * Set from the detail in setDetails. When true, a short-selling icon is added to the tag row.
     */
    private var supportShort = false
    /**
     * Seven titles, one for each entry of fragments. showMoreMenu replaces the last title with the
     * chosen minute interval.
     */
    private var tabTitles: Array<String>? = null

    /*小数位*/
    private var precision = 0

    /*昨收*/
    private var close = 0.0
    /**
     * Set in setDetails. Its status picks whether the US pre-market/after-hours block is shown and
     * how it is labelled.
     */
    private var market: StockDetailsBean.MarketBean? = null
    /**
     * Stored even when the page is hidden, so onResume can render it later. onClick and the trade
     * button do nothing until it carries a detail.
     */
    private var details: StockDetailsBean? = null
    /**
     * Always points at fragments[6] after a minute interval is picked from the menu.
     */
    private var selectedFragment: KLineFragment? = null
    /**
     * Tracks whether the extended price rows are shown. ivSearch and rlTitle clicks flip it
     * together with setDetailsVisibility.
     */
    private var openDetails = false
    /**
     * Ensures the pager adapter and tab strip are built only on the first rendered bean. Later
     * calls to setDetails update the header only.
     */
    private var tabsInitialized = false

    /**
     * Handles three message codes: 2 runs refreshData, 3 pushes latestPrice, mAvgPrice and
     * latestTime into the intraday chart, and 4 redraws the queue from the depth panel. Callers
     * remove 3 and 4 before posting them again with a 200 ms delay, so a burst of ticks or scroll
     * events causes a single redraw 200 ms after the last one. Looper.myLooper()!! throws if the
     * fragment is built on a thread without a looper.
     */
    private var mHandler: WeakHandler? = WeakHandler(Looper.myLooper()!!) { msg ->
        when (msg.what) {
            2 -> refreshData()
            3 -> chartFragment.onPriceUpdate(latestPrice, mAvgPrice, latestTime)
            4 -> queueView.refreshLevelsFromDepth()
        }
        false
    }

    /**
     * Inflated on first use with no parent. It holds both language variants of the one-time guide,
     * and showGuideView reveals one of them.
     */
    private val guideView: View by lazy {
        LayoutInflater.from(mContext).inflate(R.layout.quotes_guide, null, false)
    }
    /**
     * Wraps the guide view. Its dismiss listener stores the "isDetailsShow" flag, so the guide is
     * not offered again.
     */
    private val detailsPopup: PopupWindow by lazy {
        PopupWindow(guideView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Filled from the "symbol" argument. Every request and the web socket filters compare against
     * it.
     */
    private var symbol = ""
    /**
     * Filled from the "market" argument. It selects currency, time zone, quote-level rules and
     * whether the queue panel exists.
     */
    private var marketCode = ""

    /**
     * Ordered to match the tab index used by onRefresh and the pager: 0 is intraday, 1 is
     * five-day, 2 to 5 are the day, week, month and year K-lines, and 6 is the minute K-line that
     * serves every menu interval. Reading this array creates all seven fragments at once.
     */
    private val fragments: Array<Fragment> by lazy {
        arrayOf<Fragment>(chartFragment, fiveDayFragment, dayFragment, weekFragment, monthFragment, yearFragment, minuteFragment)
    }
    /**
     * Comes from the detail. A positive value switches the alert icon to its "on" state.
     */
    private var warnId = -1
    /**
     * Set to -1 until a detail arrives, and the collect click ignores taps while it is negative. 0
     * means the stock is not watched, so a tap adds it. A positive value is the watch entry id,
     * which tickSelect sends to deleteOptional.
     */
    private var optionId = -1
    /**
     * Created lazily. Only initWebView attaches it to the layout, but onRefresh and onDestroy also
     * touch it.
     */
    private val webView: WebView by lazy { WebView(mContext) }

    /**
     * 图表
     */
    private val chartFragment: IntradayFragment2 by lazy {
        // Captures close, precision and lotSize as they are at first access. setDetails assigns
        // these fields before it first reads fragments.
        IntradayFragment2.create(false, symbol, marketCode, securityType, close, precision, lotSize)
    }
    private val fiveDayFragment: IntradayFragment by lazy {
        // Like the K-line pages, it receives the symbol, market and security type as they are when
        // it is first accessed.
        IntradayFragment.newInstance(false, symbol, marketCode, securityType)
    }

    /**
     * 日k
     */
    private val dayFragment: KLineFragment by lazy { KLineFragment.newInstance(1, false, symbol, marketCode, securityType) }

    /**
     * 周k
     */
    private val weekFragment: KLineFragment by lazy { KLineFragment.newInstance(7, false, symbol, marketCode, securityType) }

    /**
     * 月k
     */
    private val monthFragment: KLineFragment by lazy { KLineFragment.newInstance(30, false, symbol, marketCode, securityType) }

    /**
     * 年k
     */
    private val yearFragment: KLineFragment by lazy { KLineFragment.newInstance(365, false, symbol, marketCode, securityType) }

    /**
     * 分钟k
     */
    private val minuteFragment: KLineFragment by lazy { KLineFragment.newInstance(10, false, symbol, marketCode, securityType) }

    /**
     * 盘口
     */
    private val panKouView: PanKouView by lazy { PanKouView(mContext) }

    /**
     * 队列
     */
    private val queueView: QueueView by lazy { QueueView(mContext, panKouView, marketCode, symbol, securityType) }

    /**
     * 资产 popupWindow
     */
    private val assetPopup: AssetPopWindow by lazy { AssetPopWindow(mContext) }
    /**
     * Used as the confirmation before a stock is removed from the watch list. Its close and toIpo
     * buttons are routed through onClick.
     */
    private val defPopup: DefPopWindow by lazy { DefPopWindow(mContext) }
    /**
     * Created without content. showMoreMenu attaches mView and its listeners the first time it
     * opens the menu.
     */
    private val moreMenu: PopupWindow by lazy {
        PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    /**
     * Holds the five minute-interval buttons. Their listeners are attached once, when moreMenu
     * still has no content view.
     */
    private val mView: View by lazy { LayoutInflater.from(mContext).inflate(R.layout.quotes_minute_menu, null, false) }

    /**
     * Cleared and rebuilt on each setDetails. It feeds the flipperTags adapter, which flips only
     * when two or more entries exist.
     */
    private val detailTags: MutableList<String> = ArrayList()
    /**
     * Symbol of the quota underlying, written on the main thread by getQuotaDetails. The rlTop
     * click opens it.
     */
    private var pendingSymbol = ""

    /*最小手数*/
    private var lotSize = 1
    /**
     * Taken from the host intent's "type" extra, defaulting to 1. With 2, an rlTop click closes
     * the host instead of opening another detail page.
     */
    private var launchType = 1

    /**
     * A cast of mContext, so a host that does not implement RefreshCallback throws
     * ClassCastException on first use.
     */
    val refresher: RefreshCallback by lazy { mContext as RefreshCallback }

    override fun getLayoutRes() = R.layout.f_quotes

    override fun initData() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        webView.setBackgroundColor(AppUtils.getAppColor(R.color.background))
        val settings = webView.settings
        settings.javaScriptEnabled = true
        //设置自适应屏幕，两者合用
        settings.useWideViewPort = true //将图片调整到适合webview的大小
        settings.loadWithOverviewMode = true // 缩放至屏幕的大小
        settings.allowFileAccess = true
        settings.setSupportZoom(true)
        settings.domStorageEnabled = true //设置适应Html5
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                dismissProgressDialog()
            }

            override fun onPageFinished(view: WebView, url: String) {

            }
        }
        webView.webChromeClient = WebChromeClient()
        // The view is attached here and detached again in onDestroy before it is destroyed.
        bindView.flWeb.addView(webView)
        // The user token is appended directly after "token=", so everything in query follows it as
        // further parameters.
        val pageUrl = ApiClient.getBaseUrl() + "static/app_page/capital.html?token="
        // upDownTpye is sent as the local mode plus one, so mode 0 goes out as 1.
        val query = "&lang=" + LanguageSettings.getLanguageTag() + "&platform=android&bg=${ThemeSettings.getTheme()}&symbol=$symbol&lang=${LanguageSettings.getLanguageTag()}&market=$marketCode&securityType=$securityType&upDownTpye=${UpDownSettings.getUpDownMode() + 1}"
        val webUrl = pageUrl + UserStore.getUserToken() + query
        // Logs the two halves of the address without the token in between.
        LogUtils.logDebug("------------webUrl:$pageUrl***$query")
        webView.loadUrl(webUrl)
    }

    override fun initView() {
        // Reads the symbol, market and security type that the host put in the arguments. Missing
        // strings fall back to "".
        val argumentBundle = argumentBundle
        symbol = argumentBundle.getString("symbol") ?: ""
        marketCode = argumentBundle.getString("market") ?: ""
        securityType = argumentBundle.getInt("securityType")
        // Looks at the host activity's intent as well as the arguments, because launchType depends
        // on how the activity was started.
        launchType = if (activity != null && activity!!.intent != null) {
            activity!!.intent.getIntExtra("type", 1)
        } else 1
        // Security types 2, 41 and 14 get no capital section: the title and container are hidden
        // and the web view is never loaded.
        if (securityType == 2 || securityType == 41 || securityType == 14) {
            bindView.tvCapitalTitle.visibility = View.GONE
            bindView.flWeb.visibility = View.GONE
        } else {
            initWebView()
        }
        bindView.ivBack.setOnClickListener(this)
        bindView.tvCapitalExplain.setOnClickListener(this)
        bindListeners()
    }

    /**
     * Fetches broker names the first time a Hong Kong page refreshes while no "brokerEn" map is
     * stored. It then drops every queued handler message, including a pending polling message 2,
     * before it asks the host to refresh.
     */
    private fun refreshData() {
        if ("HKEX" == marketCode && Hawk.get<Map<*, *>>("brokerEn") == null) {
            loadBrokerNames()
        }
        mHandler?.removeCallbacksAndMessages(null)
        refresher.refresh()
    }

    /**
     * The result goes to BrokersCallback. bindToLifecycle ties the request to this fragment's
     * lifecycle.
     */
    private fun loadBrokerNames() {
        ApiClient.get(mContext).getBrokers().compose(RxSchedulers.ioMain())
            .compose(bindToLifecycle())
            .subscribe(BrokersCallback(mContext))
    }

    /**
     * After asking the host for new details, reloads only the visible chart page. Page 0 also
     * reloads the capital web page. Pages that are not visible keep their data until they are
     * refreshed on their own.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshData()
        when (bindView.viewPager.currentItem) {
            0 -> {
                chartFragment.reload()
                webView.reload()
            }
            1 -> fiveDayFragment.initData()
            2 -> dayFragment.initData()
            3 -> weekFragment.initData()
            4 -> monthFragment.initData()
            5 -> yearFragment.initData()
            6 -> minuteFragment.initData()
        }
    }

    /**
     * Tab 6 opens the minute-interval menu. Before that, the pager and the tab strip are pinned to
     * tabLayout.currentTab without animation.
     */
    override fun onTabReselect(position: Int) {
        if (position == 6) {
            val currentTab = bindView.tabLayout.currentTab
            bindView.viewPager.currentItem = currentTab
            bindView.tabLayout.setCurrentTab(currentTab, false)
            showMoreMenu()
        }
    }

    /**
     * Position 6 behaves as in onTabReselect. Other positions only sync the tab strip to the chosen position.
     */
    override fun onTabSelect(position: Int) {
        if (position == 6) {
            val currentTab = bindView.tabLayout.currentTab
            bindView.viewPager.currentItem = currentTab
            bindView.tabLayout.setCurrentTab(currentTab, false)
            showMoreMenu()
        } else {
            // Other tabs only move the strip's indicator. The pager itself is bound to the strip
            // through setViewPager.
            bindView.tabLayout.setCurrentTab(position, false)
        }
    }

    @SuppressLint("InflateParams")
    private fun showMoreMenu() {
        // The content view is null only before the first show, so the listeners and content are
        // set exactly once and later calls only show the popup again.
        if (moreMenu.contentView == null) {
            mView.findViewById<View>(R.id.ivSecond)?.setOnClickListener {
                moreMenu.dismiss()
                selectedFragment = fragments[6] as KLineFragment
                selectedFragment?.setTypeAndOrientation(10, false)
                tabTitles = arrayOf(
                    AppUtils.getResString(mContext, R.string.chart_intraday),
                    AppUtils.getResString(mContext, R.string.chart_5day),
                    AppUtils.getResString(mContext, R.string.chart_day),
                    AppUtils.getResString(mContext, R.string.chart_week),
                    AppUtils.getResString(mContext, R.string.chart_month),
                    AppUtils.getResString(mContext, R.string.chart_year),
                    AppUtils.getResString(mContext, R.string.s_1f)
                )
                // Rebinding the strip with the new array is what changes the label of tab 6. The
                // pager adapter keeps the titles it was built with in setDetails.
                bindView.tabLayout.setViewPager(bindView.viewPager, tabTitles)
                bindView.viewPager.currentItem = 6
            } //1分
            mView.findViewById<View>(R.id.ivFourth)?.setOnClickListener {
                moreMenu.dismiss()
                selectedFragment = fragments[6] as KLineFragment
                selectedFragment?.setTypeAndOrientation(11, false)
                tabTitles = arrayOf(
                    AppUtils.getResString(mContext, R.string.chart_intraday),
                    AppUtils.getResString(mContext, R.string.chart_5day),
                    AppUtils.getResString(mContext, R.string.chart_day),
                    AppUtils.getResString(mContext, R.string.chart_week),
                    AppUtils.getResString(mContext, R.string.chart_month),
                    AppUtils.getResString(mContext, R.string.chart_year),
                    AppUtils.getResString(mContext, R.string.s_5f)
                )
                bindView.tabLayout.setViewPager(bindView.viewPager, tabTitles)
                bindView.viewPager.currentItem = 6
            } //5分
            mView.findViewById<View>(R.id.ivThird)?.setOnClickListener {
                moreMenu.dismiss()
                selectedFragment = fragments[6] as KLineFragment
                selectedFragment?.setTypeAndOrientation(12, false)
                tabTitles = arrayOf(
                    AppUtils.getResString(mContext, R.string.chart_intraday),
                    AppUtils.getResString(mContext, R.string.chart_5day),
                    AppUtils.getResString(mContext, R.string.chart_day),
                    AppUtils.getResString(mContext, R.string.chart_week),
                    AppUtils.getResString(mContext, R.string.chart_month),
                    AppUtils.getResString(mContext, R.string.chart_year),
                    AppUtils.getResString(mContext, R.string.s_15f)
                )
                bindView.tabLayout.setViewPager(bindView.viewPager, tabTitles)
                bindView.viewPager.currentItem = 6
            } //15分
            mView.findViewById<View>(R.id.ivFirst)?.setOnClickListener {
                moreMenu.dismiss()
                selectedFragment = fragments[6] as KLineFragment
                selectedFragment?.setTypeAndOrientation(13, false)
                tabTitles = arrayOf(
                    AppUtils.getResString(mContext, R.string.chart_intraday),
                    AppUtils.getResString(mContext, R.string.chart_5day),
                    AppUtils.getResString(mContext, R.string.chart_day),
                    AppUtils.getResString(mContext, R.string.chart_week),
                    AppUtils.getResString(mContext, R.string.chart_month),
                    AppUtils.getResString(mContext, R.string.chart_year),
                    AppUtils.getResString(mContext, R.string.s_30f)
                )
                bindView.tabLayout.setViewPager(bindView.viewPager, tabTitles)
                bindView.viewPager.currentItem = 6
            } //30分
            mView.findViewById<View>(R.id.quotes_minute_60)?.setOnClickListener {
                moreMenu.dismiss()
                selectedFragment = fragments[6] as KLineFragment
                selectedFragment?.setTypeAndOrientation(14, false)
                tabTitles = arrayOf(
                    AppUtils.getResString(mContext, R.string.chart_intraday),
                    AppUtils.getResString(mContext, R.string.chart_5day),
                    AppUtils.getResString(mContext, R.string.chart_day),
                    AppUtils.getResString(mContext, R.string.chart_week),
                    AppUtils.getResString(mContext, R.string.chart_month),
                    AppUtils.getResString(mContext, R.string.chart_year),
                    AppUtils.getResString(mContext, R.string.s_60f)
                )
                bindView.tabLayout.setViewPager(bindView.viewPager, tabTitles)
                bindView.viewPager.currentItem = 6
            } //60分
            //将ContentView设置给PopupWindow
            moreMenu.contentView = mView
            //设置PopupWindow外部区域是否可触摸
            moreMenu.isOutsideTouchable = true
            // Sets the animation before the first show. update() then applies the outside-touch
            // and animation settings to the popup window.
            moreMenu.animationStyle = R.style.PopupAnimation
            moreMenu.update()
        }
        //将PopupWindow放在View的正下方
        moreMenu.showAsDropDown(bindView.vTabAnchor, 0, 0)
    }

    /*大盘数据*/
    private fun loadIndexData() {
        // SZSE and SSE both ask for the "CN" index set. Every other market code is mapped through
        // AppUtils.getIndexType.
        val cParams = JSONObject()
        cParams.put(
            "type",
            if (marketCode == "SZSE" || marketCode == "SSE") "CN" else AppUtils.getIndexType(marketCode)
        )
        ApiClient.get(mContext).getStockIndex(cParams).compose(RxSchedulers.ioMain())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<StockIndexSingleBean>(mContext) {
                override fun onSuccess(stockIndexSingleBean: StockIndexSingleBean) {
                    val list = stockIndexSingleBean.list
                    // The ticker stays hidden until the first successful response. A failure
                    // leaves it as it was, because onFailure does nothing.
                    bindView.flipperIndex.visibility = View.VISIBLE
                    if (indexAdapter == null) {
                        indexAdapter = FlipperAdapter(list, mContext)
                        bindView.flipperIndex.setAdapter(indexAdapter)
                        bindView.flipperIndex.setOrientation(1)
                        bindView.flipperIndex.startFlipping()
                    }
                    indexAdapter?.let { adapter ->
                        val listBeans = adapter.data
                        val oldList = detailsList
                        // 新旧数据size一致时，更新价格有变化的条目
                        if (oldList != null && list.size == oldList.size) {
                            for (i in oldList.indices) {
                                if (list[i].latestPrice != oldList[i].latestPrice) {
                                    listBeans[i].latestPrice = list[i].latestPrice
                                    listBeans[i].close = list[i].close
                                    listBeans[i].gain = list[i].gain
                                    adapter.notifyItemChanged(i, 1)
                                }
                            }
                        }
                    }
                    detailsList = list
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    /*接口获取数据*/
    private fun loadWarrantData() {
        // Depth is requested only for security types other than 2, 41 and 14. Both outcomes end
        // the pull-to-refresh animation.
        if (securityType != 2 && securityType != 41 && securityType != 14) {
            val params = JSONObject()
            params.put("symbol", symbol)
            params.put("market", marketCode)
            params.put("securityType", securityType)
            ApiClient.get(mContext).getStockOrderBook(params).compose(RxSchedulers.ioMain())
                .compose(bindToLifecycle())
                .subscribe(object : ResultSubscriber<WDBean>(mContext) {
                    override fun onFailure(e: Throwable) {
                        bindView.refreshLayout.finishRefresh()
                        // On failure, the depth panel and the queue show their empty states, so
                        // old levels are not left on screen.
                        panKouView.showEmptyState()
                        queueView.updateEmptyView()
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(wdBean: WDBean) {
                        bindView.refreshLayout.finishRefresh()
                        panKouView.setHttpData(wdBean)
                        // Only Hong Kong codes request broker queues, and only after the depth
                        // data has loaded.
                        if ("HKEX".contains(marketCode)) {
                            loadQueueData()
                        }
                    }
                })
        } else {
            LogUtils.logDebug("\u5927\u76d8\u6ca1\u6709\u6863\u4f4d")
        }
    }

    private fun loadQueueData() {
        // Sends the same symbol, market and type as the depth request. The reply fills queueView,
        // and later EventBus pushes update it.
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", marketCode)
        params.put("securityType", securityType)
        ApiClient.get(mContext).getBrokerInfo(params).compose(RxSchedulers.ioMain())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<JJDLBean>(mContext) {
                override fun onFailure(e: Throwable) {
                    queueView.updateEmptyView()
                }

                override fun onSuccess(jjdlBean: JJDLBean) {
                    queueView.setHttpData(jjdlBean)
                }
            })
    }

    private fun bindListeners() {
        bindView.ivArrow.setOnClickListener(this)
        bindView.ivMarketInfo.setOnClickListener(this)
        bindView.llTags.setOnClickListener(this)
        bindView.refreshLayout.setOnRefreshListener(this)
        bindView.llDetailsMore.setOnClickListener(this)
        // Each scroll event reschedules messages 3 and 4, so the chart and queue redraw once, 200
        // ms after scrolling stops. At 80 px the status line swaps with the compact price row, and
        // the visibility guards mean the swap runs only when that threshold is crossed. For
        // example, scrolling from 50 to 120 hides tvStatus once, and further scrolling leaves the
        // views unchanged.
        bindView.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            mHandler?.removeMessages(3)
            mHandler?.sendEmptyMessageDelayed(3, 200)
            mHandler?.removeMessages(4)
            mHandler?.sendEmptyMessageDelayed(4, 200)
            if (scrollY < 80) {
                if (bindView.tvStatus.visibility == View.GONE) {
                    bindView.tvStatus.visibility = View.VISIBLE
                    bindView.llPrice2.visibility = View.GONE
                    bindView.vPrice2Line.visibility = View.GONE
                }
            } else if (bindView.tvStatus.visibility == View.VISIBLE) {
                bindView.tvStatus.visibility = View.GONE
                bindView.llPrice2.visibility = View.VISIBLE
                bindView.vPrice2Line.visibility = View.VISIBLE
            }
        }
        )
        bindView.tabLayout.setOnTabSelectListener(this@QuotesFragment)
        bindView.btnTrade.setOnClickListener(object : SafeClickListener() {
            // Checks run in this order: login, then a loaded detail and market, then an open
            // account. SZSE and SSE stocks must also have detail.tag == 1, otherwise a toast
            // explains the stock is not connected. Only then does checkAsset run. Without an open
            // account, the user is sent to MainActivity with type 2 and isskip, but only while
            // this page is resumed.
            override fun onSafeClick(v: View) {
                if (!isLogin()) {
                    startActivity(LoginActivity::class.java)
                    return
                }
                if (details?.detail != null && !TextUtils.isEmpty(marketCode)) {
                    if (UserStore.isOpen()) {
                        if ("SZSE,SSE".contains(marketCode)) {
                            if (details?.detail?.tag == 1) {
                                checkAsset()
                            } else {
                                AppUtils.showToast(AppUtils.getResString(mContext, R.string.quotes_not_connect), true)
                            }
                        } else {
                            checkAsset()
                        }
                    } else {
                        val msg = Bundle()
                        msg.putInt("type", 2)
                        msg.putBoolean("isskip", true)
                        if (isResumed) {
                            startActivity(MainActivity::class.java, msg)
                            activity?.finish()
                        }
                    }
                }
            }
        })
        bindView.llCollect.setOnClickListener(object : SafeClickListener() {
            // A negative optionId means no detail has arrived yet, so the tap is ignored. A value
            // of 0 adds the stock, and a positive value first asks for confirmation through
            // showDeletePopup.
            override fun onSafeClick(v: View) {
                if (isLogin()) {
                    if (optionId < 0) {
                        return
                    }
                    if (optionId == 0) {
                        addStockToWatch(symbol, marketCode, securityType)
                    } else {
                        showDeletePopup()
                    }
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
        })
        bindView.llQuota.setOnClickListener(this)
        bindView.llWarn.setOnClickListener(this)
        bindView.detailsInfoView.setOnClickListener(this)
        bindView.llPreMarket.setOnClickListener(this)
    }

    private fun checkAsset() {
        // The currency follows the market: CNY for SZSE and SSE, HKD for HKEX and USD for every
        // other code.
        val cParams = JSONObject()
        val currency: String = if ("SZSE,SSE".contains(marketCode)) {
            "CNY"
        } else if ("HKEX" == marketCode) {
            "HKD"
        } else {
            "USD"
        }
        cParams.put("currency", currency)
        ApiClient.get(mContext).checkAssetAccount(cParams)
            .compose(RxSchedulers.ioMain())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<CheckAssetBean>(mContext) {
                override fun onSuccess(cache: CheckAssetBean) {
                    // Status 0 means the account cannot trade, so the user gets a toast. An exact
                    // 0.0 balance opens the top-up popup. Any other balance opens
                    // FirmBargainActivity with type 1. Request failures are silent.
                    val status = cache.status
                    val assetBalance = cache.assetBalance
                    if (status == 0) {
                        AppUtils.showToast(AppUtils.getResString(mContext, R.string.withdraw_not_open), false)
                        return
                    }
                    //没资产
                    if (assetBalance == 0.0) {
                        showAssetPopup()
                        return
                    }
                    val msg = Bundle()
                    msg.putString("symbol", symbol)
                    msg.putString("market", marketCode)
                    msg.putInt("securityType", securityType)
                    msg.putInt("type", 1)
                    startActivity(FirmBargainActivity::class.java, msg)
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    private fun showAssetPopup() {
        // The popup cannot be dismissed from outside. Its recharge and buy buttons go through
        // onClick, which acts only while details.detail is present.
        assetPopup.setOutsideDismiss(false)
        assetPopup.setContent(
            AppUtils.getResString(
                mContext,
                R.string.quotes_no_funds,
                AppUtils.getCurrencyName(mContext, AppUtils.getMarketCurrency(marketCode))
            ), R.id.tvContent
        )
        // The listeners are assigned again on every show, pointing at the same onClick.
        assetPopup.getContentView().findViewById<View>(R.id.recharge).setOnClickListener(this)
        assetPopup.getContentView().findViewById<View>(R.id.buy).setOnClickListener(this)
        assetPopup.showPopup()
    }

    private fun showDeletePopup() {
        // The popup cannot be dismissed from outside. close only hides it, and toIpo confirms the
        // removal by calling tickSelect with the current optionId.
        defPopup.setOutsideDismiss(false)
        defPopup.setContent(AppUtils.getResString(mContext, R.string.quotes_unwatch_confirm), R.id.titleText_5d7)
        defPopup.getContentView().findViewById<View>(R.id.close).setOnClickListener(this)
        defPopup.getContentView().findViewById<View>(R.id.toIpo).setOnClickListener(this)
        defPopup.showPopup()
    }

    /**
     * 删除自选股
     */
    private fun tickSelect(id: Int) {
        // Shows a progress dialog that both outcomes dismiss. On success, optionId is reset to 0
        // so the next collect tap adds the stock again, and the icon and label switch to the night
        // or day "off" style depending on whether theme 1 is active.
        showProgressDialog()
        val cParams = JSONObject()
        cParams.put("id", id)
        ApiClient.get(mContext).deleteOptional(cParams)
            .compose(RxSchedulers.ioMain())
            .compose(bindToLifecycle())
            .subscribe(
                object : ResultSubscriber<Any>(mContext) {
                    override fun onFailure(e: Throwable) {
                        dismissProgressDialog()
                    }

                    override fun onSuccess(cache: Any) {
                        dismissProgressDialog()
                        optionId = 0
                        if (ThemeSettings.getTheme() == 1) {
                            bindView.ivCollect.setImageResource(R.mipmap.quotes_watch_off_night)
                            bindView.tvCollect.setTextColor(AppUtils.getAppColor(R.color.quotes_label_night))
                        } else {
                            bindView.ivCollect.setImageResource(R.mipmap.quotes_watch_off)
                            bindView.tvCollect.setTextColor(AppUtils.getAppColor(R.color.text_color_unselected))
                        }
                        AppUtils.showShortToast(AppUtils.getResString(mContext, R.string.quotes_unwatched))
                    }
                }
            )
    }

    /**
     * 加自选股
     */
    private fun addStockToWatch(
        symbol: String,
        market: String,
        securityType: Int
    ) {
        // Success switches the icon to "on" but leaves optionId at 0. refreshData asks the host
        // for fresh details, and only the next setDetails call brings the new entry id that
        // tickSelect needs.
        showProgressDialog()
        val cParams = JSONObject()
        cParams.put("symbol", symbol)
        cParams.put("market", market)
        cParams.put("securityType", securityType)
        ApiClient.get(mContext).insertOptional(cParams)
            .compose(RxSchedulers.ioMain())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<Any>(mContext) {
                override fun onFailure(e: Throwable) {
                    dismissProgressDialog()
                }

                override fun onSuccess(cache: Any) {
                    dismissProgressDialog()
                    bindView.ivCollect.setImageResource(R.mipmap.quotes_watch_on)
                    bindView.tvCollect.setTextColor(mContext.getColor(R.color.text_color_main))
                    AppUtils.showShortToast(AppUtils.getResString(mContext, R.string.quotes_watched))
                    refreshData()
                }
            })
    }

    @SuppressLint("SetTextI18n")
    open fun onWebSocketDetails(event: WebSocketDetailsEvent) {
        // Ticks are ignored while the page is hidden or before a detail has been loaded. All view
        // work is posted to the UI thread, because the event may arrive on another thread.
        if (this.isShow) {
            val detail = details?.detail
            if (detail != null) {
                activity?.runOnUiThread {
                    val mWebSocketBean = event.mWebSocketBean
                    //美股盘前盘后
                    if ("US" == marketCode) {
                        // A bidding volume of 0.0 means there is no pre-market or after-hours
                        // trade, so the price fields are hidden and the figures show "--". The
                        // bidding time still appears when it is non-zero.
                        if (mWebSocketBean.biddingVolume == 0.0) {
                            bindView.biddingEmpty.visibility = View.VISIBLE
                            bindView.pqzxj.visibility = View.GONE
                            bindView.pqzde.visibility = View.GONE
                            bindView.pqzdf.visibility = View.GONE
                            bindView.pqHigh.text = "--"
                            bindView.pqLow.text = "--"
                            bindView.pqAmount.text = "--"
                            bindView.pqVolume.text = "--"
                            if (mWebSocketBean.biddingTime == 0L) {
                                bindView.pqTime.visibility = View.GONE
                            } else {
                                bindView.pqTime.visibility = View.VISIBLE
                                // The seconds value becomes milliseconds by appending "000", so a
                                // biddingTime of 90 is formatted from 90000.
                                bindView.pqTime.text = DateUtils.formatUs((mWebSocketBean.biddingTime.toString() + "000").toLong(), "HH:mm")
                            }
                        } else {
                            bindView.biddingEmpty.visibility = View.GONE
                            bindView.pqzxj.visibility = View.VISIBLE
                            bindView.pqzde.visibility = View.VISIBLE
                            bindView.pqzdf.visibility = View.VISIBLE
                            bindView.pqzxj.text = AppUtils.formatDecimals(mWebSocketBean.biddingPrice, precision)
                            bindView.pqzde.text =
                                AppUtils.signPrefix(mWebSocketBean.biddingChg) + AppUtils.formatDecimals(mWebSocketBean.biddingChg, precision)
                            bindView.pqzdf.text = AppUtils.signPrefix(mWebSocketBean.biddingGain) + AppUtils.formatTwoDecimals(mWebSocketBean.biddingGain * 100) + "%"
                            bindView.pqHigh.text = AppUtils.formatDecimals(mWebSocketBean.biddingHigh, precision)
                            bindView.pqLow.text = AppUtils.formatDecimals(mWebSocketBean.biddingLow, precision)
                            bindView.pqVolume.text = AppUtils.formatAmountShort(
                                mContext,
                                mWebSocketBean.biddingVolume
                            ) + AppUtils.getResString(mContext, R.string.ipo_shares)
                            bindView.pqAmount.text = AppUtils.formatAmountShort(mContext, mWebSocketBean.biddingAmount)
                            if (mWebSocketBean.biddingTime == 0L) {
                                bindView.pqTime.visibility = View.GONE
                            } else {
                                bindView.pqTime.visibility = View.VISIBLE
                                bindView.pqTime.text = DateUtils.formatUs((mWebSocketBean.biddingTime.toString() + "000").toLong(), "HH:mm")
                            }
                            // The bidding price, high and low are coloured against the regular
                            // latest price. The change and gain are coloured against zero.
                            setChangeColor(mWebSocketBean.biddingPrice, detail.latestPrice, bindView.pqzxj)
                            setChangeColor(mWebSocketBean.biddingChg, 0.0, bindView.pqzde)
                            setChangeColor(mWebSocketBean.biddingGain, 0.0, bindView.pqzdf)
                            setChangeColor(mWebSocketBean.biddingHigh, detail.latestPrice, bindView.pqHigh)
                            setChangeColor(mWebSocketBean.biddingLow, detail.latestPrice, bindView.pqLow)
                        }
                    }

                    val wsLatestTime = mWebSocketBean.latestTime
                    // A missing latestTime keeps the previous value. A string that does not parse
                    // as a number sets it to 0.
                    if (wsLatestTime != null) {
                        latestTime = wsLatestTime.toLongOrNull() ?: 0L
                    }
                    latestPrice = mWebSocketBean.latestPrice
                    val volume = mWebSocketBean.volume
                    // Example: amount 5000.0 and volume 100.0 give an average of 50.0. A zero
                    // volume gives 0.0 instead of dividing by zero.
                    mAvgPrice = if (volume == 0.0) {
                        0.0
                    } else {
                        mWebSocketBean.amount / volume
                    }
                    // The change is rounded to the display precision before the ratio is taken, so
                    // the ratio matches the shown change. Example: latest 10.5, close 10.0,
                    // precision 2 gives a change of 0.5 and a ratio of 0.05, which
                    // formatTwoDecimals shows from 5.0. A close of 0.0 forces the ratio to 0.0.
                    val chg = AppUtils.formatDecimals(latestPrice - mWebSocketBean.close, precision).toDouble()
                    val chgRatio = if (mWebSocketBean.close == 0.0) {
                        0.0
                    } else {
                        chg / mWebSocketBean.close
                    }

                    // Status codes 3, 6 and 9 get fixed labels. Any other status uses the market's
                    // statusStr, or a single space when there is none.
                    val tempTag: String = when (detail.securityStatus) {
                        3 -> AppUtils.getResString(mContext, R.string.quotes_status_suspended)
                        6 -> AppUtils.getResString(mContext, R.string.quotes_status_delisted)
                        9 -> AppUtils.getResString(mContext, R.string.quotes_status_unlisted)
                        else -> {
                            details?.market?.statusStr ?: " "
                        }
                    }
                    // HKEX and the two mainland codes use the China/Hong Kong time formatter and
                    // suffix. Every other market uses US time.
                    val tag: String = if ("HKEX" != marketCode && !"SZSE,SSE".contains(marketCode)) {
                        "$tempTag ${DateUtils.formatUs(
                            (latestTime.toString() + "000").toLong(),
                            "MM-dd HH:mm:ss"
                        )} ${AppUtils.getResString(mContext, R.string.quotes_time_us)}"
                    } else {
                        "$tempTag ${DateUtils.formatTimeCn(
                            (latestTime.toString() + "000").toLong(),
                            "MM-dd HH:mm:ss"
                        )} ${AppUtils.getResString(mContext, R.string.quotes_time_hk_cn)}"
                    }
                    bindView.tvStatus.text = tag
                    bindView.tvLatestPrice.text = AppUtils.formatDecimals(latestPrice, precision)
                    val s = AppUtils.signPrefix(chg) + AppUtils.formatDecimals(chg, precision) + "  " +
                            AppUtils.signPrefix(chgRatio) + AppUtils.formatTwoDecimals(100 * chgRatio) + "%"
                    bindView.tvChgGain.text = s
                    bindView.tvLatestPrice2.text = AppUtils.formatDecimals(latestPrice, precision)
                    val str = AppUtils.signPrefix(chg) + AppUtils.formatDecimals(chg, precision) + "  " +
                            AppUtils.signPrefix(chgRatio) + AppUtils.formatTwoDecimals(100 * chgRatio) + "%"
                    bindView.tvChgGain2.text = str
                    //设置颜色
                    setChangeColor(chgRatio, 0.0, bindView.tvLatestPrice)
                    setChangeColor(chgRatio, 0.0, bindView.tvChgGain)
                    setChangeColor(chgRatio, 0.0, bindView.tvLatestPrice2)
                    setChangeColor(chgRatio, 0.0, bindView.tvChgGain2)
                    updateChangeBackground(chgRatio)
                    bindView.detailsInfoView.updateAmount(mWebSocketBean.amount)
                    bindView.detailsInfoView.updateVolume(mWebSocketBean.volume)
                    // Reschedules message 3, so a run of ticks pushes only the last price, average
                    // and time into the intraday chart, 200 ms after the run ends.
                    mHandler?.removeMessages(3)
                    mHandler?.sendEmptyMessageDelayed(3, 200)
                }
            }
        }
    }

    // 盘口的推送
    @Subscribe
    @SuppressLint("SetTextI18n")
    fun getWebSocketPanKouEvent(event: WebSocketPankouEvent) {
        // A push is accepted only while the page is shown, a detail is loaded, and the symbol,
        // market and security type match (the type is compared as a string). Pushes within 200 ms
        // of the last accepted one are dropped, not delayed. With pushes at 0, 150 and 260 ms,
        // only those at 0 and 260 are applied.
        if (this.isShow && details != null) {
            val mWebSocketBean = event.mWebSocketBean
            if (mWebSocketBean != null && symbol == mWebSocketBean.symbol && marketCode == mWebSocketBean.market
                && securityType.toString() == mWebSocketBean.securityType
                && System.currentTimeMillis() - lastPankoutTime > 200
            ) {
                // The timestamp is updated before the UI post, so the throttle counts from
                // acceptance, not from the time the view is drawn.
                lastPankoutTime = System.currentTimeMillis()
                activity?.runOnUiThread {
                    panKouView.onDepthUpdate(
                        mWebSocketBean,
                        event.mJSONObject,
                        3
                    )
                    // For Hong Kong codes, the queue is rebuilt from the new depth through the
                    // debounced message 4.
                    if ("HKEX".contains(marketCode)) {
                        mHandler?.removeMessages(4)
                        mHandler?.sendEmptyMessageDelayed(4, 200)
                    }
                }
            }
        }
    }

    // 队列推送
    @Subscribe
    fun getWebSocketQueueEvent(event: JJDLBean) {
        // Broker-queue pushes arrive as JJDLBean on EventBus. They use the same match on symbol,
        // market and type as depth pushes, with their own 200 ms drop window kept in
        // lastKchatTime.
        if (this.isShow) {
            val mWebSocketBean = event.detail
            if (mWebSocketBean != null && symbol == mWebSocketBean.symbol && marketCode == mWebSocketBean.market
                && securityType.toString() == mWebSocketBean.securityType
                && System.currentTimeMillis() - lastKchatTime > 200
            ) {
                lastKchatTime = System.currentTimeMillis()
                activity?.runOnUiThread { queueView.setWsData(mWebSocketBean) }
            }
        }
    }

    /**
     * Colours a value against mark: above, below or equal. The skin of up/down mode 1 swaps the
     * two skin colours, and equality uses the neutral app colour.
     */
    fun setChangeColor(berio: Double, mark: Double, view: TextView) {
        // The comparisons are strict, so a value exactly equal to mark, such as a gain of 0.0
        // against 0.0, takes the neutral colour branch.
        if (berio > mark) {
            if (UpDownSettings.getUpDownMode() == 1) {
                view.setTextColor(
                    AppUtils.getSkinColor(
                        mContext,
                        R.color.rise
                    )
                )
            } else {
                view.setTextColor(
                    AppUtils.getSkinColor(
                        mContext,
                        R.color.rise
                    )
                )
            }
        } else if (berio < mark) {
            if (UpDownSettings.getUpDownMode() == 1) {
                view.setTextColor(
                    AppUtils.getSkinColor(
                        mContext,
                        R.color.fall
                    )
                )
            } else {
                view.setTextColor(
                    AppUtils.getSkinColor(
                        mContext,
                        R.color.fall
                    )
                )
            }
        } else {
            view.setTextColor(
                AppUtils.getAppColor(
                    R.color.text_color_unselected
                )
            )
        }
    }

    override fun onDestroy() {
        // After the handler is set to null, the ?. calls elsewhere do nothing. The web view is
        // detached from its parent before it is destroyed.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Drops every pending message, including the delayed polling message 2. onResume restarts
        // refreshing straight away.
        mHandler?.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Each resume triggers an immediate refresh through message 2.
        mHandler?.sendEmptyMessage(2)
        if (!detailedLoaded) {
            detailedLoaded = true
            // Replays a bean that setDetails stored while the page was hidden. The flag is set
            // first, so the replay happens only once.
            details?.let { setDetails(it) }
        }
    }

    /**
     * 更新详情数据
     */
    fun setDetailsVisibility(visibility: Int) {
        // Shows or hides the extended row of bidding high, low, amount and volume as one group.
        bindView.pqHighLabel.visibility = visibility
        bindView.pqHigh.visibility = visibility
        bindView.pqAmount.visibility = visibility
        bindView.pqAmountLabel.visibility = visibility
        bindView.pqLowLabel.visibility = visibility
        bindView.pqLow.visibility = visibility
        bindView.pqVolume.visibility = visibility
        bindView.pqVolumeLabel.visibility = visibility
        bindView.pqDivider.visibility = visibility
    }

    @SuppressLint("SetTextI18n")
    fun setDetails(details: StockDetailsBean?) {
        // A null bean only ends the refresh animation as failed. Views and stored data stay as
        // they were.
        if (details == null) {
            bindView.refreshLayout.finishRefresh(false)
            return
        }
        // Stored before the visibility check, so a bean that arrives while hidden is kept for
        // onResume.
        this.details = details
        if (this.isShow) {
            detailedLoaded = true
            bindView.refreshLayout.finishRefresh(true)
            this.market = details.market
            val detail = details.detail
            if (detail != null) {
                // These fields are shared with the tick handler, the trade and collect clicks and
                // the lazily built chart fragments. They must be set before the tab block below
                // first reads fragments.
                latestPrice = detail.latestPrice
                latestTime = detail.latestTime
                mAvgPrice = if (detail.volume > 0.0) {
                    detail.amount / detail.volume
                } else {
                    0.0
                }
                close = detail.close
                precision = detail.precision
                this.optionId = detail.optionId
                this.warnId = detail.warnId
                supportFinance = detail.isSupportFinance
                supportShort = detail.isSupportShort
                lotSize = detail.lotSize
                // The watch and alert icons use "on" when the id is positive. Otherwise they use
                // night or day "off" styles depending on whether theme 1 is active.
                if (optionId > 0) {
                    bindView.ivCollect.setImageResource(R.mipmap.quotes_watch_on)
                    bindView.tvCollect.setTextColor(AppUtils.getSkinColor(mContext, R.color.text_color_main))
                } else if (ThemeSettings.getTheme() == 1) {
                    bindView.ivCollect.setImageResource(R.mipmap.quotes_watch_off_night)
                    bindView.tvCollect.setTextColor(AppUtils.getAppColor(R.color.quotes_label_night))
                } else {
                    bindView.ivCollect.setImageResource(R.mipmap.quotes_watch_off)
                    bindView.tvCollect.setTextColor(AppUtils.getAppColor(R.color.text_color_unselected))
                }
                if (warnId > 0) {
                    bindView.ivWarn.setImageResource(R.mipmap.quotes_warn_on)
                    bindView.tvWarn.setTextColor(AppUtils.getSkinColor(mContext, R.color.text_color_main))
                } else if (ThemeSettings.getTheme() == 1) {
                    bindView.ivWarn.setImageResource(R.mipmap.quotes_warn_off_night)
                    bindView.tvWarn.setTextColor(AppUtils.getAppColor(R.color.quotes_label_night))
                } else {
                    bindView.ivWarn.setImageResource(R.mipmap.quotes_warn_off)
                    bindView.tvWarn.setTextColor(AppUtils.getAppColor(R.color.text_color_unselected))
                }
                if (ThemeSettings.getTheme() == 1) {
                    bindView.tvBottomMenu.setTextColor(AppUtils.getAppColor(R.color.quotes_label_night))
                } else {
                    bindView.tvBottomMenu.setTextColor(AppUtils.getAppColor(R.color.text_color_unselected))
                }

                // Two spaces separate the symbol from the name in the title.
                bindView.tvTitle.text = "${detail.symbol}  ${detail.name}"
                val tempTag: String = when (detail.securityStatus) {
                    3 -> AppUtils.getResString(mContext, R.string.quotes_status_suspended)
                    6 -> AppUtils.getResString(mContext, R.string.quotes_status_delisted)
                    9 -> AppUtils.getResString(mContext, R.string.quotes_status_unlisted)
                    else -> {
                        details.market?.statusStr ?: " "
                    }
                }
                val tag = if ("HKEX" != marketCode && !"SZSE,SSE".contains(marketCode)) {
                    "$tempTag ${DateUtils.formatUs(
                        (detail.latestTime.toString() + "000").toLong(),
                        "MM-dd HH:mm:ss"
                    )} ${AppUtils.getResString(mContext, R.string.quotes_time_us)}"
                } else {
                    "$tempTag ${DateUtils.formatTimeCn(
                        (detail.latestTime.toString() + "000").toLong(),
                        "MM-dd HH:mm:ss"
                    )} ${AppUtils.getResString(mContext, R.string.quotes_time_hk_cn)}"
                }
                bindView.tvStatus.text = tag
                //icon
                val views: MutableList<View> = ArrayList()
                // The tag list is cleared on every call, so repeated details do not pile up tags.
                // The icon list is built fresh each time.
                detailTags.clear()
                if ("HKEX" == marketCode) {
                    bindView.ivMarketInfo.visibility = View.GONE
                    // Hong Kong level -1 shows the no-quotes icon and level 0 the level-1 icon,
                    // and both add a status tag, plus a suspension or halt tag for suspension
                    // types 2 and 3. Any other level shows the level-2 icon with no tags.
                    when (UserStore.getHkLevel()) {
                        -1 -> {
                            views.add(IconView(mContext, R.mipmap.quotes_icon_no_quotes))
                            detailTags.add(AppUtils.getResString(mContext, R.string.quotes_no_quotes_tag))
                            if (detail.suspensionType == 2) {
                                detailTags.add(AppUtils.getResString(mContext, R.string.quotes_suspension_tag))
                            } else if (detail.suspensionType == 3) {
                                detailTags.add(AppUtils.getResString(mContext, R.string.quotes_halt_tag))
                            }
                        }
                        0 -> {
                            views.add(IconView(mContext, R.mipmap.quotes_icon_level1))
                            detailTags.add(AppUtils.getResString(mContext, R.string.quotes_delayed_tag, AppUtils.getResString(mContext, R.string.market_hk)))
                            if (detail.suspensionType == 2) {
                                detailTags.add(AppUtils.getResString(mContext, R.string.quotes_suspension_tag))
                            } else if (detail.suspensionType == 3) {
                                detailTags.add(AppUtils.getResString(mContext, R.string.quotes_halt_tag))
                            }
                        }
                        else -> views.add(IconView(mContext, R.mipmap.quotes_icon_level2))
                    }
                    views.add(IconView(mContext, R.mipmap.quotes_icon_hk))
                } else {
                    if ("US" == marketCode) {
                        // US level -1 or 0 adds a no-quotes or delayed tag. Any higher level shows
                        // the level-1 icon and hides the tag flipper, although the check after
                        // this block shows it again if tags exist.
                        when (UserStore.getUsLevel()) {
                            -1 -> {
                                views.add(IconView(mContext, R.mipmap.quotes_icon_no_quotes))
                                bindView.flipperTags.visibility = View.VISIBLE
                                detailTags.add(AppUtils.getResString(mContext, R.string.quotes_no_quotes_tag))
                            }
                            0 -> {
                                views.add(IconView(mContext, R.mipmap.quotes_icon_delayed))
                                bindView.flipperTags.visibility = View.VISIBLE
                                detailTags.add(AppUtils.getResString(mContext, R.string.quotes_delayed_tag, AppUtils.getResString(mContext, R.string.market_us)))
                            }
                            else -> {
                                views.add(IconView(mContext, R.mipmap.quotes_icon_level1))
                                bindView.flipperTags.visibility = View.GONE
                            }
                        }
                        // Type 41 never shows the pre-market block. For other US types, the block
                        // appears whenever the market status is not 2.
                        if (securityType == 41) {
                            bindView.llPreMarket.visibility = View.GONE
                        } else {
                            bindView.ivMarketInfo.visibility = View.VISIBLE
                            if (market?.status != 2) {
                                bindView.llPreMarket.visibility = View.VISIBLE
                                if (detail.biddingVolume == 0.0) {
                                    bindView.biddingEmpty.visibility = View.VISIBLE
                                    bindView.pqzxj.visibility = View.GONE
                                    bindView.pqzde.visibility = View.GONE
                                    bindView.pqzdf.visibility = View.GONE
                                    bindView.pqHigh.text = "--"
                                    bindView.pqLow.text = "--"
                                    bindView.pqAmount.text = "--"
                                    bindView.pqVolume.text = "--"
                                    if (detail.biddingTime == 0L) {
                                        bindView.pqTime.visibility = View.GONE
                                    } else {
                                        bindView.pqTime.visibility = View.VISIBLE
                                        bindView.pqTime.text = DateUtils.formatUs((detail.biddingTime.toString() + "000").toLong(), "HH:mm")
                                    }
                                    bindView.pqTime.text = DateUtils.formatUs((detail.biddingTime.toString() + "000").toLong(), "HH:mm")
                                } else {
                                    bindView.biddingEmpty.visibility = View.GONE
                                    bindView.pqzxj.visibility = View.VISIBLE
                                    bindView.pqzde.visibility = View.VISIBLE
                                    bindView.pqzdf.visibility = View.VISIBLE
                                    bindView.pqzxj.text = AppUtils.formatDecimals(detail.biddingPrice, precision)
                                    bindView.pqzde.text = AppUtils.signPrefix(detail.biddingChg) + AppUtils.formatDecimals(detail.biddingChg, precision)
                                    bindView.pqzdf.text = AppUtils.signPrefix(detail.biddingGain) + AppUtils.formatTwoDecimals(detail.biddingGain * 100) + "%"
                                    bindView.pqHigh.text = AppUtils.formatDecimals(detail.biddingHigh, precision)
                                    bindView.pqLow.text = AppUtils.formatDecimals(detail.biddingLow, precision)
                                    bindView.pqAmount.text = AppUtils.formatAmountShort(mContext, detail.biddingAmount)
                                    bindView.pqVolume.text = AppUtils.formatAmountShort(mContext, detail.biddingVolume)
                                    if (detail.biddingTime == 0L) {
                                        bindView.pqTime.visibility = View.GONE
                                    } else {
                                        bindView.pqTime.visibility = View.VISIBLE
                                        bindView.pqTime.text = DateUtils.formatUs((detail.biddingTime.toString() + "000").toLong(), "HH:mm")
                                    }
                                    setChangeColor(detail.biddingPrice, detail.latestPrice, bindView.pqzxj)
                                    setChangeColor(detail.biddingChg, 0.0, bindView.pqzde)
                                    setChangeColor(detail.biddingGain, 0.0, bindView.pqzdf)
                                    setChangeColor(detail.biddingHigh, detail.latestPrice, bindView.pqHigh)
                                    setChangeColor(detail.biddingLow, detail.latestPrice, bindView.pqLow)
                                }
                                // Market status 1 labels the block as pre-market. Any other status
                                // except 2 labels it as after-hours.
                                if (market?.status == 1) {
                                    bindView.tvPreMarketLabel.text = AppUtils.getResString(mContext, R.string.quotes_pre_market)
                                } else {
                                    bindView.tvPreMarketLabel.text = AppUtils.getResString(mContext, R.string.quotes_after_hours)
                                }
                            } else {
                                bindView.llPreMarket.visibility = View.GONE
                            }
                        }
                        views.add(IconView(mContext, R.mipmap.quotes_icon_us))
                    } else {
                        bindView.ivMarketInfo.visibility = View.GONE
                        when (UserStore.getCnLevel()) {
                            -1 -> views.add(IconView(mContext, R.mipmap.quotes_icon_no_quotes))
                            0 -> views.add(IconView(mContext, R.mipmap.quotes_icon_delayed))
                            1 -> views.add(IconView(mContext, R.mipmap.quotes_icon_level1))
                            else -> views.add(IconView(mContext, R.mipmap.quotes_icon_level2))
                        }
                        // Only non-US codes reach this branch, so they get the mainland flag icon.
                        // The level icon maps -1, 0 and 1, and anything higher shows level 2.
                        views.add(IconView(mContext, R.mipmap.quotes_icon_cn))
                    }
                    // Every market except HKEX gets the connect icon when detail.tag is 1.
                    if (detail.tag == 1) {
                        views.add(IconView(mContext, R.mipmap.quotes_icon_connect))
                    }
                }
                // The tag flipper is shown only when tags exist, and it animates only with two or
                // more, since a single tag has nothing to flip to.
                if (detailTags.size != 0) {
                    bindView.flipperTags.visibility = View.VISIBLE
                    val tagAdapter = FlipperTopAdapter(mContext, detailTags)
                    bindView.flipperTags.setAdapter(tagAdapter)
                    bindView.flipperTags.setOrientation(1)
                    if (detailTags.size >= 2) {
                        bindView.flipperTags.startFlipping()
                    }
                } else {
                    bindView.flipperTags.visibility = View.GONE
                }
                // The trade button is hidden for types 2 and 41. With an open account it is
                // coloured with the rise colour, or disabled and greyed for status 3, 6 or 9.
                // Without an account it becomes the open-account button.
                if (securityType != 2 && securityType != 41) {
                    bindView.btnTrade.visibility = View.VISIBLE
                    if (UserStore.isOpen()) {
                        if (detail.securityStatus != 3 && detail.securityStatus != 6 && detail.securityStatus != 9) {
                            bindView.btnTrade.setBackgroundColor(AppUtils.getAppColor(R.color.rise))
                        } else {
                            bindView.btnTrade.isEnabled = false
                            bindView.btnTrade.setBackgroundColor(AppUtils.getSkinColor(mContext, R.color.quotes_trade_disabled))
                        }
                    } else {
                        bindView.btnTrade.text = AppUtils.getResString(mContext, R.string.quotes_open_account)
                        bindView.btnTrade.setBackgroundResource(R.color.text_color_main)
                    }
                } else {
                    bindView.btnTrade.visibility = View.GONE
                }
                bindView.llBottomBar.visibility = View.VISIBLE
                if (supportFinance) {
                    views.add(IconView(mContext, R.mipmap.quotes_icon_margin))
                }
                if (supportShort) {
                    views.add(IconView(mContext, R.mipmap.quotes_icon_short))
                }
                // A quota underlying adds its icon and the quota row, and starts the lookup that
                // fills pendingSymbol and stockSecurityType for the rlTop click.
                val quotaUnderlying = detail.quotaUnderlying
                if (quotaUnderlying != null) {
                    views.add(IconView(mContext, R.mipmap.quotes_icon_underlying))
                    bindView.llQuota.visibility = View.VISIBLE
                    bindView.vQuotaLine.visibility = View.VISIBLE
                    bindView.vTagsLine.visibility = View.GONE
                    getQuotaDetails(quotaUnderlying.symbol, quotaUnderlying.securityType)
                }
                // Rebuilds the tag row from scratch, so icons from a previous bean are removed.
                bindView.llTags.removeAllViews()
                for (view in views) {
                    bindView.llTags.addView(view)
                }
                bindView.tvLatestPrice.text = AppUtils.formatDecimals(detail.latestPrice, precision)
                bindView.tvLatestPrice2.text = AppUtils.formatDecimals(detail.latestPrice, precision)
                val s = AppUtils.signPrefix(detail.chg) + AppUtils.formatDecimals(detail.chg, precision) + "  " +
                        AppUtils.signPrefix(detail.gain) + AppUtils.formatTwoDecimals(detail.gain * 100) + "%"
                bindView.tvChgGain.text = s
                val s2 = AppUtils.signPrefix(detail.chg) + AppUtils.formatDecimals(detail.chg, precision) + "  " +
                        AppUtils.signPrefix(detail.gain) + AppUtils.formatTwoDecimals(detail.gain * 100) + "%"
                bindView.tvChgGain2.text = s2
                setChangeColor(detail.gain, 0.0, bindView.tvLatestPrice)
                setChangeColor(detail.gain, 0.0, bindView.tvChgGain)
                setChangeColor(detail.gain, 0.0, bindView.tvLatestPrice2)
                setChangeColor(detail.gain, 0.0, bindView.tvChgGain2)
                updateChangeBackground(detail.gain)
                // Runs once. The offscreen limit equals the number of fragments, so all seven
                // chart pages stay alive and keep their state when the user switches tabs. The
                // first tab title is drawn in fake bold.
                if (!tabsInitialized) {
                    tabsInitialized = true
                    tabTitles = arrayOf(
                        AppUtils.getResString(mContext, R.string.chart_intraday),
                        AppUtils.getResString(mContext, R.string.chart_5day),
                        AppUtils.getResString(mContext, R.string.chart_day),
                        AppUtils.getResString(mContext, R.string.chart_week),
                        AppUtils.getResString(mContext, R.string.chart_month),
                        AppUtils.getResString(mContext, R.string.chart_year),
                        AppUtils.getResString(mContext, R.string.chart_minute)
                    )
                    bindView.viewPager.offscreenPageLimit = fragments.size
                    bindView.viewPager.adapter = FragmentListPagerAdapter(childFragmentManager, fragments, tabTitles)
                    bindView.tabLayout.setViewPager(bindView.viewPager, tabTitles)
                    bindView.tabLayout.getTitleView(0).paint.isFakeBoldText = true
                }
                // High, open and low are coloured by their difference from the previous close. The
                // close item itself always gets the neutral colour, from 0.0.
                bindView.itemHigh.tvValue.text = AppUtils.formatDecimals(detail.high, detail.precision)
                bindView.itemHigh.applyValueColor(detail.high - close)
                bindView.itemOpen.tvValue.text = AppUtils.formatDecimals(detail.open, detail.precision)
                bindView.itemOpen.applyValueColor(detail.open - close)
                // With the "en" language tag, the low and previous-close items are hidden
                // entirely.
                if ("en" == LanguageSettings.getLanguageTag()) {
                    bindView.itemLow.visibility = View.GONE
                    bindView.itemClose.visibility = View.GONE
                } else {
                    bindView.itemLow.visibility = View.VISIBLE
                    bindView.itemClose.visibility = View.VISIBLE
                    bindView.itemLow.tvValue.text = AppUtils.formatDecimals(detail.low, precision)
                    bindView.itemLow.applyValueColor(detail.low - close)
                    bindView.itemClose.tvValue.text = AppUtils.formatDecimals(close, precision)
                    bindView.itemClose.applyValueColor(0.0)
                }
                bindView.detailsInfoView.bindDetail(detail, bindView.detailsInfoView.showMore)
                // For mainland codes with quote level 0 while market status is 2, message 2 fires
                // after 3 s and calls refreshData. If that leads back here under the same
                // conditions, the page keeps polling every 3 s until onPause clears the handler.
                if ("SZSE,SSE".contains(marketCode) && UserStore.getCnLevel() == 0 && market?.status == 2) {
                    mHandler?.sendEmptyMessageDelayed(2, 3000)
                }
                // The guide is offered until its popup has been dismissed once, because the
                // dismiss listener then stores "isDetailsShow".
                if (!Hawk.get("isDetailsShow", false) && !detailsPopup.isShowing) {
                    showGuideView()
                }
                //盘口队列
                bindView.llPanKou.removeAllViews()
                if ((securityType == 1 || securityType == 11 || securityType == 12 || securityType == 13)
                    && AppUtils.isMarketEnabled(marketCode)
                ) {
                    bindView.llPanKou.addView(panKouView)
                    panKouView.refreshDepth(precision, detail.close, marketCode)
                    if ("HKEX".contains(marketCode)) {
                        bindView.llPanKou.addView(queueView)
                        queueView.setSecurity(precision, detail.close, detail.name)
                    }
                    loadWarrantData()
                }
                // The index ticker is requested again on every rendered bean. loadIndexData
                // patches only rows whose price changed.
                loadIndexData()
            }
            // The content stays invisible until the first bean is rendered while the page is
            // shown.
            if (bindView.llContent.visibility == View.INVISIBLE) {
                bindView.llContent.visibility = View.VISIBLE
            }
        }
    }

    private fun updateChangeBackground(berio: Double) {
        // The tag on topBg caches the last sign (1 up, 2 down, 0 flat), so background resources
        // are set again only when the sign changes. It starts null, so the first call always
        // applies. Mode 0 pairs up with stock_up and down with stock_down_green1, and other modes
        // use stock_up_green1 and stock_down.
        if (berio > 0) {
            if (bindView.topBg.tag != 1) {
                bindView.topBg.tag = 1
                if (UpDownSettings.getUpDownMode() == 0) {
                    bindView.topBg.setBackgroundResource(R.mipmap.stock_up)
                    bindView.topBg2.setBackgroundResource(R.mipmap.stock_up)
                } else {
                    bindView.topBg.setBackgroundResource(R.mipmap.stock_up_green1)
                    bindView.topBg2.setBackgroundResource(R.mipmap.stock_up_green1)
                }
                bindView.topBg.visibility = View.VISIBLE
                bindView.topBg2.visibility = View.VISIBLE
            }
        } else if (berio < 0) {
            if (bindView.topBg.tag != 2) {
                bindView.topBg.tag = 2
                if (UpDownSettings.getUpDownMode() == 0) {
                    bindView.topBg.setBackgroundResource(R.mipmap.stock_down_green1)
                    bindView.topBg2.setBackgroundResource(R.mipmap.stock_down_green1)
                } else {
                    bindView.topBg.setBackgroundResource(R.mipmap.stock_down)
                    bindView.topBg2.setBackgroundResource(R.mipmap.stock_down)
                }
                bindView.topBg.visibility = View.VISIBLE
                bindView.topBg2.visibility = View.VISIBLE
            }
        } else {
            if (bindView.topBg.tag != 0) {
                bindView.topBg.tag = 0
                bindView.topBg.visibility = View.GONE
                bindView.topBg2.visibility = View.GONE
            }
        }
    }

    /**
     * 点击
     */
    override fun onClick(v: View) {
        // The whole dispatch runs inside let, so clicks do nothing until details.detail is
        // present. Every branch, including the empty else, yields a non-null value, so result is
        // null only when there is no detail, and that case is logged.
        val result: Any? = details?.detail?.let { detail ->
            when (v.id) {
                R.id.close -> defPopup.dismiss()
                R.id.llBottomBar -> {
                    val bundle = Bundle()
                    bundle.putString("symbol", symbol)
                    bundle.putString("market", marketCode)
                    bundle.putInt("securityType", securityType)
                    startActivity(CommentActivity::class.java, bundle)
                }
                R.id.toIpo -> {
                    defPopup.dismiss()
                    tickSelect(optionId)
                }
                R.id.recharge -> {
                    assetPopup.dismiss()
                    val msg2 = Bundle()
                    // Currency exchange type: HKEX opens type 2, US type 1, and every other market
                    // type 4.
                    msg2.putInt("type", if ("HKEX" != marketCode) (if ("US" == marketCode) 1 else 4) else 2)
                    startActivity(CurrencyExchangeActivity::class.java, msg2)
                }
                R.id.gridLayout -> {
                    val hqPopWindow = StockDetailsHqPopWindow(mContext)
                    hqPopWindow.setInfo(detail)
                    XPopup.Builder(mContext).d(bindView.llTags)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(hqPopWindow)
                        .q()
                }
                // Same target as a successful checkAsset, reached from the top-up popup without
                // checking the balance again.
                R.id.buy -> {
                    assetPopup.dismiss()
                    val bundle = Bundle()
                    bundle.putString("symbol", symbol)
                    bundle.putString("market", marketCode)
                    bundle.putInt("securityType", securityType)
                    bundle.putInt("type", 1)
                    startActivity(FirmBargainActivity::class.java, bundle)
                }
                // Flips openDetails and, with it, the extended bidding rows and the arrow icon.
                R.id.ivSearch, R.id.rlTitle -> {
                    if (openDetails) {
                        openDetails = false
                        setDetailsVisibility(View.GONE)
                        bindView.ivArrow.setImageResource(R.mipmap.quotes_arrow_down)
                    } else {
                        openDetails = true
                        setDetailsVisibility(View.VISIBLE)
                        bindView.ivArrow.setImageResource(R.mipmap.quotes_arrow_up)
                    }
                }
                // Toggles the info view between its short and full forms by passing the opposite
                // of its current showMore.
                R.id.layoutBottomBar, R.id.detailsInfoView -> {
                    bindView.detailsInfoView.bindDetail(detail, !bindView.detailsInfoView.showMore)
                }
                R.id.iconStatus -> {
                    val bundle2 = Bundle()
                    bundle2.putString("url", ApiClient.getBaseUrl() +
                            "static/app_page/explain.html?pageId=14&lang=" + LanguageSettings.getLanguageTag() + "&platform=android&bg=" + ThemeSettings.getTheme())
                    startActivity(WebViewActivity::class.java, bundle2)
                }
                // Requires login and opens AddWarnActivity with request code 180. Logged-out users
                // go to the login screen instead.
                R.id.llTags -> {
                    if (isLogin()) {
                        val bundle = Bundle()
                        bundle.putString("symbol", symbol)
                        bundle.putString("market", marketCode)
                        bundle.putInt("securityType", securityType)
                        startActivityForResult(AddWarnActivity::class.java, bundle, 180)
                    } else {
                        startActivity(LoginActivity::class.java)
                    }
                }
                // With launchType 2, the host is closed. Otherwise the quota underlying found by
                // getQuotaDetails opens, using this page's market code.
                R.id.rlTop -> {
                    if (launchType == 2) {
                        activity?.finish()
                    } else {
                        val msg = Bundle()
                        msg.putString("symbol", pendingSymbol)
                        msg.putString("market", marketCode)
                        msg.putInt("securityType", stockSecurityType)
                        startActivity(StockDetailsActivity::class.java, msg)
                    }
                }
                R.id.ivWarn -> {
                    val bundle = Bundle()
                    bundle.putString("url", ApiClient.getBaseUrl() +
                            "static/app_page/explain.html?pageId=13&lang=" + LanguageSettings.getLanguageTag() + "&platform=android&bg=" + ThemeSettings.getTheme())
                    startActivity(WebViewActivity::class.java, bundle)
                }
                else -> Unit
            }
        }
        if (result == null) {
            LogUtils.logError("stock data is null point")
        }
    }

    @SuppressLint("InflateParams")
    private fun showGuideView() {
        // Language index 1 reveals the zh guide variant. Every other index reveals the en variant.
        if (LanguageSettings.getLanguageIndex() == 1) {
            guideView.findViewById<View>(R.id.quotes_guide_zh).visibility = View.VISIBLE
        } else {
            guideView.findViewById<View>(R.id.quotes_guide_en).visibility = View.VISIBLE
        }
        detailsPopup.isOutsideTouchable = true
        detailsPopup.showAsDropDown(bindView.llTags, 0, 0)
        // Setting the flag on dismiss, not on show, keeps the guide coming back on each setDetails
        // until the user has closed it once.
        detailsPopup.setOnDismissListener {
            Hawk.put("isDetailsShow", true)
        }
        detailsPopup.update()
    }

    @SuppressLint("SetTextI18n")
    open fun getQuotaDetails(symbol: String, securityType: Int) {
        val cParams = JSONObject()
        cParams.put("symbol", symbol)
        cParams.put("market", marketCode)
        cParams.put("securityType", securityType)
        lifecycleScope.launch(Dispatchers.Default) {
            val context = mContext
            val result: Result<StockDetailsBean> = try {
                withContext(Dispatchers.IO) {
                    ApiClient.get(context).getStockDetail(cParams).blockingFirst()
                }
            } catch (e: Exception) {
                return@launch
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    val detail = result.data?.detail
                    if (detail != null) {
                        pendingSymbol = detail.symbol
                        stockSecurityType = detail.securityType
                    }
                }
            }
        }
    }

    /**
     * Implemented by the host context, which refresher casts mContext to. refreshData calls
     * refresh() on it.
     */
    interface RefreshCallback {
        fun refresh()
    }
}
