/*
 * Shows a watchlist of securities for one market tab and keeps its prices live from websocket
 * quote pushes. On resume, loadData shows cached rows if the list is empty, then requests the list
 * with type, sort and field parameters and replaces the rows with the result. It also builds a
 * subscription string, stores it through EventLogger under "webSocketOption", and posts message 2
 * so that subscribeOrRetry sends SUBSCRIBE, or reconnects and tries again later. Each
 * WebSocketOptionEvent reaches setStateColor, which copies the rows, patches the matching visible
 * row and submits a diff. onPause sends DELSUBSCRIBE, and the sort buttons cycle their state and
 * reload.
 */
package fragment

import activity.LoginActivity
import activity.SearchActivity
import activity.StockDetailsActivity
import activity.WebViewActivity
import adapter.OptionalListAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.LanguageSettings
import app.ThemeSettings
import app.UserStore
import app.storage.EventLogger
import base.BaseFragment
import bean.OptionalListBean
import bean.OptionalListBean.ListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.brarero.R
import com.brarero.databinding.FragmentOptionalListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import net.http.params.RequestParams
import event.NetWorkStatusEvent
import event.OptionalListFragmentEvent
import event.WebSocketOptionEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import utils.AppUtils
import utils.WeakHandler
import utils.WebSocketManager
import utils.WrapContentLinearLayoutManager
import utils.LogUtils

/**
 * Acts as its own click listener for the header buttons and the empty-view button, and as the
 * adapter's child-click listener for row labels.
 */
open class OptionalListFragment : BaseFragment<FragmentOptionalListBinding>(), View.OnClickListener, OnItemChildClickListener {
    /**
     * Read from the "type" argument in initView: 0 keeps every market, 1 HKEX, 2 US and 3
     * SZSE/SSE, as applied in loadData's cache filter and request type.
     */
    private var marketType = 0
    /**
     * Message 2 runs subscribeOrRetry and message 3 runs loadData(true). onDestroy sets this to
     * null, so every later handler?. call does nothing.
     */
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper()!!) { msg: Message ->
        when (msg.what) {
            2 -> subscribeOrRetry()
            3 -> loadData(true)
        }
        false
    }
    /**
     * Adapter position of the first attached child, recorded each time the scroll state changes;
     * setStateColor patches only rows from here to ten past here.
     */
    private var scrollOffset = 0
    /**
     * Created on first use with the user token current at that moment.
     */
    private val manager: WebSocketManager by lazy { WebSocketManager.getInstance(UserStore.getUserToken()) }
    /**
     * Set once SUBSCRIBE has been sent. onPause and a network-restored event clear it, so the next
     * successful load subscribes again.
     */
    private var subscribed = false
    /**
     * Each sort state is 0 for none, 1 for DESC or 2 for ASC; a click on one sort button resets
     * the other to 0.
     */
    private var latestPriceSortState = 0
    private var gainSortState = 0
    /**
     * Sent as the "field" and "sort" request parameters; both are empty when no sort is chosen.
     */
    private var sortField = ""
    private var sortOrder = ""

    override fun getLayoutRes(): Int {
        return R.layout.f_optionallist
    }

    override fun initData() {}

    /**
     * Starts with no data; rows arrive through setNewInstance from the cache or the server, and
     * through diffs from quote pushes.
     */
    private val adapter: OptionalListAdapter by lazy { OptionalListAdapter(null) }
    override fun initView() {
        marketType = argumentBundle.getInt("type")
        val emptyView: View =
            View.inflate(mContext, R.layout.fragment_gxhome_empty, null)
        bindView.btnHot.setOnClickListener(this)
        val recyclerView: RecyclerView = bindView.rv
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemViewCacheSize(20)
        recyclerView.itemAnimator?.addDuration = 200
        recyclerView.itemAnimator?.removeDuration = 200
        recyclerView.itemAnimator?.moveDuration = 200
        recyclerView.itemAnimator?.changeDuration = 200
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        bindView.rv.layoutManager = WrapContentLinearLayoutManager(mContext)
        emptyView.findViewById<View>(R.id.btn_my_collection_other_list_search_add)
            .setOnClickListener(this)
        // Each diff runs and lands at once on the UI thread, so the next tick reads the rows the
        // last one set.
        adapter.setDiffConfig(com.chad.library.adapter.base.diff.BrvahAsyncDifferConfig.Builder(utils.OptionalListDiffCallback())
            .setBackgroundThreadExecutor { it.run() }.setMainThreadExecutor { it.run() }.build())
        bindView.rv.adapter = adapter
        adapter.setEmptyView(emptyView)
        adapter.addChildClickViewIds(R.id.tv_home_item_label)
        adapter.setOnItemChildClickListener(this)
        // Runs only when the scroll state changes, not on every scroll step, so scrollOffset can
        // lag during a fling.
        bindView.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val childCount = recyclerView.childCount
                if (childCount > 0) {
                    val firstVisibleItem =
                        recyclerView.getChildAt(0).layoutParams as RecyclerView.LayoutParams
                    scrollOffset = firstVisibleItem.viewAdapterPosition
                }
            }
        })

        bindView.btnPriceSort.setOnClickListener(this)
        bindView.btnGainSort.setOnClickListener(this)
        bindView.refreshLayout.setEnableLoadMore(false)
        // A pull-to-refresh reloads with isWebSocket false, so the request type follows
        // marketType.
        bindView.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            loadData(
                false
            )
        }
    }

    @SuppressLint("CheckResult")
    private fun loadData(isWebSocket: Boolean) {
        handler?.removeMessages(2)
        handler?.removeMessages(3)
        val listBeans = adapter.data
        if (isLogin()) {
            // Shows the cached list only when the user is logged in and nothing is displayed yet,
            // so the screen is not blank while the request runs.
            if (listBeans.size == 0) {
                val dbBeans = UserStore.getOptionList()
                if (marketType == 0) {
                    adapter.setNewInstance(dbBeans.toMutableList())
                } else {
                    val dbListO: MutableList<ListBean> = ArrayList()
                    for (i in dbBeans.indices) {
                        if (marketType == 1 && "HKEX" == dbBeans[i].market) {
                            dbListO.add(dbBeans[i])
                        } else if (marketType == 2 && "US" == dbBeans[i].market) {
                            dbListO.add(dbBeans[i])
                        } else if (marketType == 3 && "SZSE,SSE".contains(dbBeans[i].market)) {
                            dbListO.add(dbBeans[i])
                        }
                    }
                    adapter.setNewInstance(dbListO)
                }
            }
        }
        val params = RequestParams()
        // With isWebSocket true the type is always "CN"; otherwise marketType 0 maps to "", 1 to
        // "HK", 2 to "US" and anything else to "CN" (for example, 3 gives "CN").
        if (isWebSocket == true) {
            params.put("type", "CN");
        } else {
            var typeStr = ""
            when (marketType) {
                0 -> typeStr = ""
                1 -> typeStr = "HK"
                2 -> typeStr = "US"
                else -> typeStr = "CN"
            }
            params.put("type", typeStr)
        }
        
        /* 添加排序参数 */
        val sortValue = if (TextUtils.isEmpty(sortOrder)) "" else sortOrder
        val fieldValue = if (TextUtils.isEmpty(sortField)) "" else sortField
        // Both keys are always sent, so with no sort chosen the server gets empty values.
        params.put("sort", sortValue)
        params.put("field", fieldValue)
        
        // bindToLifecycle ties the request to the fragment's lifecycle, so the callbacks below
        // depend on it for when they can run.
        ApiConfig.initApiService(mContext).getOptionalList(params)
            .compose(SchedulerTransformer.transformer()).compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<OptionalListBean>(mContext) {
                override fun onSuccess(result: OptionalListBean) {
                    bindView.refreshLayout.finishRefresh(true)
                    // The server list replaces all rows before the subscription string is built
                    // from that same list.
                    adapter.setNewInstance(result.list)
                    val beans = result.list
                    val stringBuilder = StringBuilder()
                    // Builds entries of the form market|securityType|Q|S, where S is the symbol
                    // after AppUtils.stripMarketPrefix, joined by commas. Rows whose market is not
                    // enabled are skipped; with US and HKEX rows and HKEX disabled, only the US
                    // entry remains.
                    for (i in beans.indices) {
                        if ("HKEX" != beans[i]!!.market || AppUtils.isMarketEnabled("HKEX")) {
                            if ("US" != beans[i]!!.market || AppUtils.isMarketEnabled("US")) {
                                if (!("SZSE,SSE"
                                        .contains(beans[i]!!.market) && !AppUtils.isMarketEnabled(
                                        "SZSE,SSE"
                                    ))
                                ) {
                                    val securityType = beans[i]!!.securityType
                                    if (beans.size - 1 == i) {
                                        stringBuilder.append(beans[i]!!.market)
                                            .append("|").append(securityType)
                                            .append("|Q")
                                            .append("|")
                                            .append(AppUtils.stripMarketPrefix(beans[i]!!.symbol))
                                    } else {
                                        stringBuilder.append(beans[i]!!.market)
                                            .append("|").append(securityType)
                                            .append("|Q")
                                            .append("|")
                                            .append(AppUtils.stripMarketPrefix(beans[i]!!.symbol))
                                            .append(",")
                                    }
                                }
                            }
                        }
                    }
                    // If the last row was skipped, the previous entry still ends with a comma,
                    // which is trimmed here.
                    if (stringBuilder.endsWith(",")) stringBuilder.setLength(stringBuilder.length - 1)
                    // An empty list stores an empty string, so onPause and subscribeOrRetry send
                    // nothing.
                    if (result.list.size == 0) {
                        EventLogger.put("webSocketOption", "")
                    } else {
                        EventLogger.put("webSocketOption", stringBuilder.toString())
                    }

                    // The subscription is posted 100 ms later, and only when none is active, the
                    // fragment is shown and the string has content.
                    if (!subscribed && isShow && stringBuilder.toString()
                            .isNotBlank()
                    ) handler?.sendEmptyMessageDelayed(2, 100)
                    // Only the all-markets tab writes the cache, so market tabs never narrow the
                    // list they filter from.
                    if (marketType == 0) UserStore.setOptionList(result.list)
                }

                override fun onFailure(e: Throwable) {
                    // A stored string is kept while subscribed, so onPause can still unsubscribe
                    // with it after a failed refresh.
                    if (!subscribed) EventLogger.put("webSocketOption", "")
                    bindView.refreshLayout.finishRefresh(true)
                }
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_my_hot -> {
                // Opens the help page in a web view with the current language tag, the platform
                // and the theme as query parameters.
                val webUrl = ApiConfig.baseUrl + "static/app_page/explain.html?pageId=6"
                val lang = LanguageSettings.getLanguageTag()
                val theme = ThemeSettings.getTheme()
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    "$webUrl&lang=$lang&platform=android&bg=$theme"
                )
                startActivity(WebViewActivity::class.java, bundle)
            }

            R.id.btn_my_collection_other_list_search_add -> {
                // Adding a stock requires login, so a guest is sent to LoginActivity instead of
                // search.
                if (isLogin()) startActivity(SearchActivity::class.java) else startActivity(
                    LoginActivity::class.java
                )
            }

            // Cycles the price sort through 0, DESC, ASC and back to 0. It first resets the gain
            // sort and its icon so that only one sort is active, then reloads.
            R.id.tv_price_aes_desc -> {
                // 价格排序按钮点击逻辑
                gainSortState = 0
                bindView.ivGainSort.setImageResource(R.drawable.aes_desc_selector)
                when (latestPriceSortState) {
                    0 -> { // 初始 -> 降序
                        latestPriceSortState = 1
                        sortField = "latestPrice"
                        sortOrder = "DESC"
                        bindView.ivPriceSort.setImageResource(R.drawable.device_category_pressed)
                    }

                    1 -> { // 降序 -> 升序
                        latestPriceSortState = 2
                        sortField = "latestPrice"
                        sortOrder = "ASC"
                        bindView.ivPriceSort.setImageResource(R.drawable.up_box_pressed)
                    }

                    else -> { // 升序 -> 初始
                        latestPriceSortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.ivPriceSort.setImageResource(R.drawable.aes_desc_selector)
                    }
                }
                // 重新加载数据
                loadData(false)
            }

            // Mirrors the price sort for the "gain" field, resetting the price sort and its icon
            // first.
            R.id.tv_change_aes_desc -> {
                // 涨跌幅排序按钮点击逻辑
                latestPriceSortState = 0
                bindView.ivPriceSort.setImageResource(R.drawable.aes_desc_selector)
                when (gainSortState) {
                    0 -> { // 初始 -> 降序
                        gainSortState = 1
                        sortField = "gain"
                        sortOrder = "DESC"
                        bindView.ivGainSort.setImageResource(R.drawable.device_category_pressed)
                    }

                    1 -> { // 降序 -> 升序
                        gainSortState = 2
                        sortField = "gain"
                        sortOrder = "ASC"
                        bindView.ivGainSort.setImageResource(R.drawable.up_box_pressed)
                    }

                    else -> { // 升序 -> 初始
                        gainSortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.ivGainSort.setImageResource(R.drawable.aes_desc_selector)
                    }
                }
                // 重新加载数据
                loadData(false)
            }
        }
    }

    /**
     * Drops every queued message and nulls the handler so no retry runs after destruction, then
     * calls resetRetryInterval(1) on the manager.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        manager.resetRetryInterval(1)
    }

    /**
     * Ignores the adapter parameter and reads the row from this fragment's adapter, then opens the
     * detail page with the row's symbol, market and securityType.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val listBean = this@OptionalListFragment.adapter.getItem(position)
        val market = listBean.market
        val symbol = listBean.symbol
        val securityType = listBean.securityType
        val bundle = Bundle()
        bundle.putString("symbol", symbol)
        bundle.putString("market", market)
        bundle.putInt("securityType", securityType)
        startActivity(StockDetailsActivity::class.java, bundle)
    }

    /**
     * Stops pending subscribe and reload messages and sends DELSUBSCRIBE with the stored string,
     * so no quotes are pushed while the fragment is hidden; onResume reloads and subscribes again.
     */
    override fun onPause() {
        super.onPause()

        handler?.removeMessages(2)
        handler?.removeMessages(3)
        subscribed = false
        if (EventLogger.get("webSocketOption", "").isNotBlank()) {
            manager.sendAction(
                "DELSUBSCRIBE",
                EventLogger.getString("webSocketOption"),
                0
            )
        }
    }

    override fun onResume() {
        super.onResume()
        setHeaderColor(mContext, bindView.header)
        // Reloads on every resume, which is also what restarts the subscription after onPause.
        loadData(false)
    }

    /**
     * If the socket is connected and a string is stored, sends SUBSCRIBE and marks the fragment
     * subscribed. Otherwise it reconnects when the state is not CONNECTING, calls connect when it
     * is, and posts itself again after 5000 ms, repeating until connected or until onPause or
     * loadData removes message 2.
     */
    private fun subscribeOrRetry() {
        handler?.removeMessages(2)
        if (manager.getState() == WebSocketManager.ConnectState.CONNECT_SUCCESS) {
            LogUtils.logDebug("----webSocket：已连接")

            // 检查是否为空字符串
            if (EventLogger.get("webSocketOption", "").isNotBlank()) {
                manager.sendAction("SUBSCRIBE", EventLogger.getString("webSocketOption"), 0)
                subscribed = true
            }
        } else {
            LogUtils.logError("----webSocket:未连接，延迟订阅")
            if (manager.getState() != WebSocketManager.ConnectState.CONNECTING) {
                manager.reconnect()
            } else {
                manager.connect()
            }
            handler?.sendEmptyMessageDelayed(2, 5000)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun netConnect(netWorkStatusEvent: NetWorkStatusEvent?) {
        // Acts only on status 1 while the fragment is shown: it clears subscribed so the reload
        // below subscribes again.
        if (netWorkStatusEvent != null && isShow && netWorkStatusEvent.status == 1) {
            subscribed = false
            loadData(false)
        }
    }

    // A stock added or removed elsewhere (detail page, alert page, editor) shows at once.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionalChanged(event: OptionalListFragmentEvent) {
        loadData(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setStateColor(webSocketOptionEvent: WebSocketOptionEvent) {
        // Copies the current rows, updates the first visible row that matches the pushed symbol
        // and market, and submits the copy as a diff.
        val webSocketBean = webSocketOptionEvent.mWebSocketBean
        val adapterData = adapter.data
        // Stays true unless some row already shows the pushed latestPrice for that symbol and
        // market.
        var isFlush = true
        for (i in adapterData.indices) {
            // The whole tick is dropped if the row for the pushed symbol already shows the same
            // latestPrice as the pushed quote.
            if (webSocketBean.latestPrice == adapterData[i].latestPrice &&
                AppUtils.stripMarketPrefix(adapterData[i].symbol) == webSocketBean.symbol &&
                adapterData[i].market == webSocketBean.market
            ) {
                isFlush = false
                break
            }
        }
        // Fresh ListBean copies let the diff compare old and new objects; oldPrice keeps each
        // row's price from before this tick. The is_bh, is_duo and is_di flags are not copied, so
        // every row except the patched one keeps whatever a new ListBean starts with.
        val listBeans: MutableList<ListBean> = ArrayList()
        if (isFlush) {
            for (i in adapterData.indices) {
                val listBean = ListBean()
                listBean.latestPrice = adapterData[i].latestPrice
                listBean.market = adapterData[i].market
                listBean.gain = adapterData[i].gain
                listBean.symbol = adapterData[i].symbol
                listBean.precision=adapterData[i].precision
                listBean.name = adapterData[i].name
                listBean.securityType = adapterData[i].securityType
                listBean.timeLine = adapterData[i].timeLine
                listBean.oldPrice = adapterData[i].latestPrice
                listBean.biddingGain = adapterData[i].biddingGain
                listBean.biddingPrice = adapterData[i].biddingPrice
                listBean.biddingAmount = adapterData[i].biddingAmount
                listBean.marketStatus = adapterData[i].marketStatus
                listBean.isSupportFinance = adapterData[i].isSupportFinance
                listBean.isSupportShort = adapterData[i].isSupportShort
                listBean.isWarning = adapterData[i].isWarning
                listBeans.add(listBean)
            }
            if (!adapterData.isEmpty()) {
                for (i in adapterData.indices) {
                    // Only rows within the visible window are patched: with scrollOffset 5, rows 5
                    // to 15 inclusive qualify. Matching compares the stripped row symbol and the
                    // market with the pushed quote.
                    if (i >= scrollOffset && i <= scrollOffset + 10 && (AppUtils.stripMarketPrefix(
                            listBeans[i].symbol
                        ) == webSocketBean.symbol) && (listBeans[i].market == webSocketBean.market)
                    ) {
                        listBeans[i].biddingPrice = webSocketBean.biddingPrice
                        listBeans[i].biddingGain = webSocketBean.biddingGain
                        listBeans[i].biddingAmount = webSocketBean.biddingAmount
                        // A rise sets the new price and marks is_duo. When close is not zero, gain
                        // becomes (latest - close) / close; for example, close 10 and latest 10.5
                        // give 0.05.
                        if (listBeans[i].latestPrice < webSocketBean.latestPrice) {
                            listBeans[i].latestPrice = webSocketBean.latestPrice
                            if (webSocketBean.close != 0.0) {
                                listBeans[i].gain =
                                    (webSocketBean.latestPrice - webSocketBean.close) / webSocketBean.close
                            }
                            listBeans[i].is_bh = true
                            listBeans[i].is_duo = true
                            listBeans[i].is_di = false
                            break
                        } else if (listBeans[i].latestPrice > webSocketBean.latestPrice) {
                            listBeans[i].latestPrice = webSocketBean.latestPrice
                            if (webSocketBean.close != 0.0) {
                                listBeans[i].gain =
                                    (webSocketBean.latestPrice - webSocketBean.close) / webSocketBean.close
                            }
                            listBeans[i].is_bh = true
                            listBeans[i].is_di = true
                            listBeans[i].is_duo = false
                            break
                        } else {
                            // An equal price only clears is_bh; the loop then stops, since only
                            // one row is patched per tick.
                            listBeans[i].is_bh = false
                            break
                        }
                    }
                }
                // The handler runs on the UI thread, so it reads and replaces the adapter's rows
                // there. If the fragment has no activity, the update is skipped.
                activity?.runOnUiThread {
                    submitDiffData(listBeans)
                }
            }
        }
    }

    private fun submitDiffData(newData: MutableList<ListBean>) {
        // Runs the diff with OptionalListDiffCallback on the executors set in initView, which run
        // inline on the calling thread.
        adapter.setDiffNewData(newData)
    }
}
