/*
 * Shows a security's detail screen as a tabbed pager whose tabs depend on the security type and
 * market. Details are fetched over HTTP on every resume and pushed into the adapter's fragments.
 * The first successful load builds the pager once, then subscribes to live quote channels over a
 * shared WebSocket if the market is enabled. Pause unsubscribes and the next resume reloads and
 * resubscribes. Socket events for the same symbol and market go to every fragment once details
 * exist; a subscribed flag prevents double sends, and a handler message retries subscription five
 * seconds later while the socket is down.
 */
package activity

import adapter.StockDetailPagerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.LanguageSettings
import app.UserStore
import base.BaseActivity
import bean.StockDetailsBean
import com.brarero.R
import com.brarero.binding.TabPagerBinding7
import com.alibaba.fastjson.JSONObject
import event.NetWorkStatusEvent
import event.WebSocketDetailsEvent
import fragment.NoticeListFragment
import fragment.QuotesFragment
import fragment.StockDetailFragment
import fragment.StockDetailFragment2
import fragment.StockDetailFragment3
import fragment.StockDetailFragment4
import fragment.WarrantsFragment
import org.greenrobot.eventbus.Subscribe
import utils.AppUtils
import utils.LogUtils
import utils.WeakHandler
import utils.WebSocketManager

/**
 * 股票详情页
 */
class StockDetailsActivity : BaseActivity<TabPagerBinding7>(), QuotesFragment.RefreshCallback,
    StockDetailFragment.TabPresenter, StockDetailFragment4.TabListener,
    NoticeListFragment.PageSelector, WarrantsFragment.PageListener, StockDetailFragment3.PageNavigator,
    StockDetailFragment2.TabSelectListener {

    /**
     * Lazy, so the token is read on first socket use rather than at construction; subscribe and
     * unsubscribe both use this instance.
     */
    private val manager: WebSocketManager by lazy {
        WebSocketManager.getInstance(UserStore.getUserToken())
    }
    /**
     * Built once in setupPager and null until the first successful load, so every fragment call
     * goes through safe calls and does nothing before that.
     */
    private var pagerAdapter: StockDetailPagerAdapter? = null
    /**
     * Last successful response; socket events are ignored while this or its detail is null.
     */
    private var stockDetails: StockDetailsBean? = null
    private var securityType = 0
    /**
     * True from a sent SUBSCRIBE until the matching DELSUBSCRIBE; reset on pause and on a restored
     * network so the next load subscribes again.
     */
    private var subscribed = false
    /**
     * Message 1 is the delayed subscription retry posted by subscribe(); the field is nulled in
     * onDestroy so no retry is scheduled afterwards.
     */
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper()!!, Handler.Callback { msg ->
        // 延迟消息到达后重新尝试订阅
        if (msg.what == 1) {
            subscribe()
        }
        false
    })
    /**
     * Lazy, so securityType and market are read when setupPager first needs titles, after
     * initViews has filled them from the intent. Type 1 gets 7 tabs on HKEX and 6 elsewhere, type
     * 2 gets 4 on HKEX and 3 elsewhere, 11 to 13 get 4, and any other type gets 3.
     */
    private val tabTitles by lazy {
        when (securityType) {
            1 -> {
                if ("HKEX" == market)
                    arrayOf(AppUtils.getResString(this@StockDetailsActivity, R.string.s_hq),
                        AppUtils.getResString(this@StockDetailsActivity, R.string.s_xw),
                        AppUtils.getResString(this@StockDetailsActivity, R.string.s_pl),
                        AppUtils.getResString(this@StockDetailsActivity, R.string.s_gg),
                        AppUtils.getResString(this@StockDetailsActivity, R.string.s_lz),
                        AppUtils.getResString(this@StockDetailsActivity, R.string.s_cw),
                        AppUtils.getResString(this@StockDetailsActivity, R.string.s_jk))
                else
                    arrayOf(AppUtils.getResString(this@StockDetailsActivity, R.string.s_hq),
                        AppUtils.getResString(this@StockDetailsActivity, R.string.s_xw),
                        AppUtils.getResString(this@StockDetailsActivity, R.string.s_pl),
                        AppUtils.getResString(this@StockDetailsActivity, R.string.s_gg),
                        AppUtils.getResString(this@StockDetailsActivity, R.string.s_cw),
                        AppUtils.getResString(this@StockDetailsActivity, R.string.s_jk))
            }
            2 -> {
                if ("HKEX" == market)
                    arrayOf(AppUtils.getResString(this@StockDetailsActivity, R.string.s_hq),
                        AppUtils.getResString(this@StockDetailsActivity, R.string.s_xw),
                        AppUtils.getResString(this@StockDetailsActivity, R.string.s_pl),
                        AppUtils.getResString(this@StockDetailsActivity, R.string.s_lz))
                else
                    arrayOf(AppUtils.getResString(this@StockDetailsActivity, R.string.s_hq),
                        AppUtils.getResString(this@StockDetailsActivity, R.string.s_xw),
                        AppUtils.getResString(this@StockDetailsActivity, R.string.s_pl))
            }
            11, 12, 13 -> {
                arrayOf(
                    AppUtils.getResString(this@StockDetailsActivity, R.string.s_hq),
                    AppUtils.getResString(this@StockDetailsActivity, R.string.s_xw),
                    AppUtils.getResString(this@StockDetailsActivity, R.string.s_pl),
                    AppUtils.getResString(this@StockDetailsActivity, R.string.s_lz))
            }
            else ->
                arrayOf(AppUtils.getResString(this@StockDetailsActivity, R.string.s_hq),
                    AppUtils.getResString(this@StockDetailsActivity, R.string.s_xw),
                    AppUtils.getResString(this@StockDetailsActivity, R.string.s_pl))
        }
    }

    /**
     * Default to empty and are overwritten in initViews, where a missing extra also becomes an
     * empty string.
     */
    private var symbol: String? = ""
    private var market: String? = ""
    /**
     * Overwritten with the detail's precision on each successful load.
     */
    private var precision = 2

    /**
     * 刷新数据
     */
    private fun loadDetails() {
        // The request always uses the activity's own symbol, market and type, never the
        // underlying's.
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        ApiConfig.initApiService(this)
            .getStockDetail(params)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<StockDetailsBean>(this) {
                override fun onFailure(e: Throwable) {
                    // Only the quotes fragment learns of the failure, with null; other fragments
                    // keep earlier data, and before the pager exists nothing happens.
                    this@StockDetailsActivity.pagerAdapter?.quotesFragment?.setDetails(null)
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccess(d: StockDetailsBean) {
                    // Stored before the detail check, so a response without detail is kept but
                    // still blocks socket events through the detail check.
                    stockDetails = d
                    val detail = d.detail
                    if (detail != null) {
                        precision = detail.precision
                        when (detail.securityStatus) {
                            3 -> AppUtils.getResString(this@StockDetailsActivity, R.string.detail_status_suspended)
                            6 -> AppUtils.getResString(this@StockDetailsActivity, R.string.detail_status_delisted)
                            9 -> AppUtils.getResString(this@StockDetailsActivity, R.string.detail_status_unlisted)
                            else -> d.market?.statusStr
                        }
                        // With an underlying, the pager's pages get the underlying's symbol and
                        // type while the activity's own symbol and type go as the last two adapter
                        // arguments; tab titles still follow the activity's type.
                        val quotaUnderlying = detail.quotaUnderlying
                        if (quotaUnderlying == null) {
                            // setupPager does nothing after the first build, so a later load
                            // cannot switch the pages to a different underlying.
                            setupPager(
                                symbol,
                                securityType
                            )
                        } else {
                            setupPager(
                                quotaUnderlying.symbol,
                                quotaUnderlying.securityType
                            )
                        }
                        // Every fragment gets the same bean; fragments the adapter has not created
                        // are skipped by the safe calls.
                        this@StockDetailsActivity.pagerAdapter?.quotesFragment?.setDetails(d)
                        this@StockDetailsActivity.pagerAdapter?.newsFragment?.setDetail(d)
                        this@StockDetailsActivity.pagerAdapter?.userFragment?.updateDetail(d)
                        this@StockDetailsActivity.pagerAdapter?.noticeFragment?.setStockDetail(d)
                        this@StockDetailsActivity.pagerAdapter?.warrantsFragment?.setStockDetails(d)
                        this@StockDetailsActivity.pagerAdapter?.financeFragment?.setStockDetails(d)
                        this@StockDetailsActivity.pagerAdapter?.summaryFragment?.setStockDetails(d)
                        // Subscribing waits for details and an enabled market; the flag avoids a
                        // second SUBSCRIBE on repeated resumes.
                        if (AppUtils.isMarketEnabled(market) && !subscribed) {
                            subscribe()
                        }
                    }
                }
            })
    }

    /**
     * 初始化视图
     */
    private fun setupPager(symbol: String?, securityType: Int) {
        // Makes setup run once, although it is called on every successful load.
        if (pagerAdapter == null) {
            val fragmentManager = supportFragmentManager
            pagerAdapter = StockDetailPagerAdapter(
                fragmentManager,
                tabTitles,
                symbol,
                market,
                securityType,
                this@StockDetailsActivity.symbol,
                this@StockDetailsActivity.securityType
            )

            bindingView.pager.adapter = pagerAdapter
            // English with more than six titles uses the bottom strip: type 1 on HKEX has 7 titles
            // and goes to the bottom, while the 6 titles elsewhere stay on top.
            if (LanguageSettings.getLanguageTag() == "en" && tabTitles.size>6) {
                // 英文版显示6个以下的tab放上面  6个以上放下面
                bindingView.tabBottom.visibility = View.VISIBLE
                bindingView.tabTop.visibility = View.GONE
                bindingView.tabBottom.setViewPager(bindingView.pager, tabTitles)
                bindingView.tabBottom.currentTab = 0
                // Bolds the first title to mark the initial page; later selection styling is not
                // handled here.
                bindingView.tabBottom.getTitleView(0).paint.isFakeBoldText = true
            } else{
                bindingView.tabBottom.visibility = View.GONE
                bindingView.tabTop.visibility = View.VISIBLE
                bindingView.tabTop.setViewPager(bindingView.pager, tabTitles)
                bindingView.tabTop.currentTab = 0
                bindingView.tabTop.getTitleView(0).paint.isFakeBoldText = true
            }
            bindingView.pager.currentItem = 0
            // A limit equal to the tab count keeps every tab's fragment created while off-screen,
            // not just the neighbours of the current page.
            bindingView.pager.offscreenPageLimit = tabTitles.size
        }
    }

    private fun initViews() {
        bindingView.header.titleText.text = AppUtils.getResString(this@StockDetailsActivity, R.string.stock_detail_text)

        bindingView.header.ivRight.setImageDrawable(AppUtils.getSkinDrawable(this@StockDetailsActivity, R.drawable.ic_search))
        bindingView.header.ivRight.visibility = View.VISIBLE
        bindingView.header.ivRight.setOnClickListener { v ->  baseStartActivity(SearchActivity::class.java, false)}
        bindingView.header.iconImage.setOnClickListener {  finish()}

        // Read before any use of tabTitles; a missing securityType becomes 0 and falls to the
        // three-tab branch.
        val bundle = getIntentExtras()
        symbol = bundle.getString("symbol") ?: ""
        market = bundle.getString("market") ?: ""
        securityType = bundle.getInt("securityType", 0)
    }

    private fun subscribe() {
        if (!subscribed) {
            // Only a connected socket gets the subscription; otherwise the connection is nudged
            // and a retry is posted.
            if (manager.state == WebSocketManager.ConnectState.CONNECT_SUCCESS) {
                LogUtils.logDebug("----webSocket：已连接")
                // 类型 2、14、41 只订阅 Q
                if (securityType == 2 || securityType == 14 || securityType == 41) {
                    manager.sendAction(
                        "SUBSCRIBE",
                        market + "|" + securityType + "|Q|" + AppUtils.stripMarketPrefix(symbol), 1
                    )
                } else {
                    manager.sendAction(
                        "SUBSCRIBE",
                        market + "|" + securityType + "|Q|" + AppUtils.stripMarketPrefix(symbol) + "," +
                                market + "|" + securityType + "|T|" + AppUtils.stripMarketPrefix(symbol) + "," +
                                market + "|" + securityType + "|B|" + AppUtils.stripMarketPrefix(symbol) + "," +
                                market + "|" + securityType + "|O|" + AppUtils.stripMarketPrefix(symbol),
                        1
                    )
                }
                // Set as soon as the action is sent; no server reply is awaited.
                subscribed = true
            } else {
                LogUtils.logError("----webSocket:未连接，延迟订阅")
                // Any state other than connecting triggers a reconnect, while connecting leads to
                // a disconnect so a later retry can reconnect; retries repeat every five seconds
                // until subscribed or the handler is cleared.
                if (manager.state != WebSocketManager.ConnectState.CONNECTING) {
                    manager.reconnect()
                } else {
                    manager.disconnect()
                }

                if (handler != null) {
                    // 5 * 1000 gives a 5000 ms delay before message 1 calls subscribe() again.
                    handler!!.sendEmptyMessageDelayed(1, 5 * 1000.toLong())
                }
            }
        }
    }

    private fun unsubscribe() {
        if (subscribed) {
            // Must list the same channels as subscribe(), with the same type check, or some
            // channels would stay subscribed.
            if (securityType == 2 || securityType == 14 || securityType == 41) {
                manager.sendAction(
                    "DELSUBSCRIBE",
                    market + "|" + securityType + "|Q|" + AppUtils.stripMarketPrefix(symbol), 1
                )
            } else {
                manager.sendAction(
                    "DELSUBSCRIBE",
                    market + "|" + securityType + "|Q|" + AppUtils.stripMarketPrefix(symbol) + "," +
                            market + "|" + securityType + "|T|" + AppUtils.stripMarketPrefix(symbol) + "," +
                            market + "|" + securityType + "|B|" + AppUtils.stripMarketPrefix(symbol) + "," +
                            market + "|" + securityType + "|O|" + AppUtils.stripMarketPrefix(symbol),
                    1
                )
            }
            subscribed = false
        }
    }

    /**
     * Called from the quotes fragment; reloads every fragment, not only the quotes.
     */
    override fun refresh() {
        loadDetails()
    }

    override fun loadPage(page: Int) {
        // Shared by the fragment listener interfaces to jump pages without animation.
        bindingView.pager.setCurrentItem(page, false)
    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    fun getWebSocketDetailsEvent(event: WebSocketDetailsEvent) {
        // Matches against the activity's own symbol and market, not an underlying's, the same
        // values the subscription keys use.
        if (stockDetails != null && stockDetails!!.detail != null && symbol == event.mWebSocketBean.symbol &&
            market == event.mWebSocketBean.market) {
            pagerAdapter?.quotesFragment?.onWebSocketDetails(event)
            pagerAdapter?.newsFragment?.onQuoteEvent(event)
            pagerAdapter?.userFragment?.onQuoteEvent(event)
            pagerAdapter?.warrantsFragment?.onQuoteEvent(event)
            pagerAdapter?.noticeFragment?.onSocketEvent(event)
            pagerAdapter?.financeFragment?.onQuoteEvent(event)
            pagerAdapter?.summaryFragment?.onSocketEvent(event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_stock_detail)
        // Keeps the screen awake while live quotes are shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) // 防止锁屏
        // Must run before onResume, whose load reads the symbol, market and type set here.
        initViews()
    }

    override fun onDestroy() {
        if (handler != null) {
            // Drops any pending retry; with the handler null, later subscribe calls schedule
            // nothing.
            handler!!.removeCallbacksAndMessages(null)
        }
        handler = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Leaves live channels while hidden; the next onResume reloads and subscribes again.
        unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first start too, so this is the screen's only initial load.
        loadDetails()
    }

    /**
     * 接收网络状态事件，状态为 1 时重新加载详情
     * @param messageEvent
     */
    @Subscribe
    fun netConnect(messageEvent: NetWorkStatusEvent?){
        if (messageEvent != null) {
            if (messageEvent.status == 1){
                // Clearing the flag without sending DELSUBSCRIBE makes the reload send a fresh
                // SUBSCRIBE even if one was sent before the network dropped.
                subscribed = false
                loadDetails()
            }
        }
    }
}
