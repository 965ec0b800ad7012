/*
 * Shows a security's buy and sell broker queues as two lists, each built from level header rows
 * (ItemQueueBean(0)) followed by broker rows (ItemQueueBean(1)). On resume it fetches order-book
 * depth, then the broker queue, and after the queue loads it subscribes to the socket for live
 * updates. Live depth events refill askItems and bidItems and schedule a delayed refresh of header
 * prices. Live queue events rebuild the rows and diff them into the adapters. Both kinds of event
 * are throttled to one per 200 ms, and pausing drops the subscription so the next resume
 * subscribes again.
 */
package activity

import adapter.BrokerQueueBuyAdapter
import adapter.BrokerQueueSellAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.LanguageSettings
import app.UserStore
import base.BaseActivity
import bean.ItemQueueBean
import bean.JJDLBean
import bean.WDBean
import bean.WebSocketBean
import com.brarero.binding.RecordListBinding
import com.alibaba.fastjson.JSONObject
import app.storage.Hawk
import event.WebSocketPankouEvent
import org.greenrobot.eventbus.Subscribe
import utils.AppUtils
import utils.LogUtils
import utils.QueueItemDiffCallback
import utils.WeakHandler
import utils.WebSocketManager
import utils.WrapContentLinearLayoutManager
import java.util.ArrayList
import com.brarero.R

class MaiPanActivity : BaseActivity<RecordListBinding>() {

    private val buyAdapter by lazy { BrokerQueueBuyAdapter(null) }
    private val sellAdapter by lazy { BrokerQueueSellAdapter(null) }
    private val socketManager by lazy { WebSocketManager.getInstance(UserStore.getUserToken()) }
    /**
     * Latest depth levels for each side, replaced wholesale by fetchDepth or updateDepth; a queue
     * level N reads its price and count from index N - 1.
     */
    private val askItems = ArrayList<WDBean.ItemBean>()
    private val bidItems = ArrayList<WDBean.ItemBean>()
    /**
     * Routes message 1 (retry subscribing) and message 4 (refresh depth headers) to handleMessage;
     * nulled in onDestroy so later handler?. calls do nothing.
     */
    private var handler: WeakHandler? = null
    /**
     * Set only after a SUBSCRIBE is actually sent and cleared in onPause, so fetchQueue subscribes
     * at most once per resume.
     */
    private var subscribed = false
    /**
     * Timestamps of the last accepted socket event of each kind; starting at 0 means the first
     * event always passes the 200 ms throttle.
     */
    private var lastQueueEventTime = 0L
    private var lastPankouEventTime = 0L

    private var market = ""
    private var symbol = ""
    private var securityType = 0

    /**
     * Row counts of each side after padding in fetchQueue; applyQueueDetail pads live updates back
     * up to these lengths so both lists keep their height.
     */
    private var buyCount = 0
    private var sellCount = 0

    /**
     * Loaded together on the first lookupBrokerName call; while brokerNamesEn stays null, every
     * lookup reads all three again.
     */
    private var brokerNamesEn: Map<String, String>? = null
    private var brokerNamesZh: Map<String, String>? = null
    private var brokerNamesTc: Map<String, String>? = null

    init {
        handler = WeakHandler(Looper.myLooper()!!, Handler.Callback { msg -> handleMessage(msg) })
    }

    /**
     * Loads the broker queue once and replaces both adapters' contents without diffing, then
     * starts the live subscription; called from fetchDepth after the depth lists are filled.
     */
    private fun fetchQueue() {
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        ApiConfig.initApiService(this).getBrokerInfo(params)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<JJDLBean>(this) {
                override fun onFailure(e: Throwable) {
                    // A failed reload leaves rows that are already shown in place and only
                    // switches layouts when nothing has been loaded yet.
                    if (buyAdapter.data.isEmpty()) {
                        bindingView.headerLayout.setVisibility(View.VISIBLE)
                        bindingView.footerLayout.setVisibility(View.GONE)
                    }
                }

                override fun onSuccess(t: JJDLBean) {
                    val detail = t.detail
                    if (detail == null) {
                        bindingView.headerLayout.setVisibility(View.VISIBLE)
                        bindingView.footerLayout.setVisibility(View.GONE)
                        return
                    }
                    val buyData = ArrayList<ItemQueueBean>()
                    // Counts price levels, not rows, across both sides; zero levels means the
                    // queue is empty and headerLayout is shown instead of footerLayout.
                    var orderCount = 0
                    detail.buy?.let { sides ->
                        orderCount += sides.size
                        for (i in sides.indices) {
                            val parent = ItemQueueBean(0)
                            parent.level = sides[i].level
                            parent.price = sides[i].price
                            parent.num = sides[i].num
                            buyData += parent
                            sides[i].list?.forEach { child ->
                                val c = ItemQueueBean(1)
                                c.brokerId = child.brokerId
                                c.brokerName = lookupBrokerName(child.brokerId)
                                buyData += c
                            }
                        }
                        // If detail.buy is null, this block is skipped and buyCount keeps its
                        // previous value; the same holds for sellCount below.
                        buyCount = buyData.size
                        buyAdapter.setNewInstance(buyData)
                    }

                    val sellData = ArrayList<ItemQueueBean>()
                    detail.sell?.let { sides ->
                        orderCount += sides.size
                        for (i in sides.indices) {
                            val parent = ItemQueueBean(0)
                            parent.level = sides[i].level
                            parent.price = sides[i].price
                            parent.num = sides[i].num
                            sellData += parent
                            sides[i].list?.forEach { child ->
                                val c = ItemQueueBean(1)
                                c.brokerId = child.brokerId
                                c.brokerName = lookupBrokerName(child.brokerId)
                                sellData += c
                            }
                        }
                        sellCount = sellData.size
                        sellAdapter.setNewInstance(sellData)
                    }
                    if (orderCount > 0) {
                        bindingView.headerLayout.setVisibility(View.GONE)
                        bindingView.footerLayout.setVisibility(View.VISIBLE)
                    } else {
                        bindingView.headerLayout.setVisibility(View.VISIBLE)
                        bindingView.footerLayout.setVisibility(View.GONE)
                    }

                    // Pad short side to match
                    if (sellCount != buyCount) {
                        // Appends blank broker rows to the shorter side. For example, 7 buy rows
                        // and 4 sell rows add 3 blank rows to sellData, and both counts become 7.
                        if (sellCount < buyCount) {
                            val diff = buyCount - sellCount
                            if (diff > 0) {
                                for (i in 0 until diff) {
                                    val m = ItemQueueBean(1)
                                    m.brokerId = ""
                                    m.brokerName = ""
                                    sellData += m
                                }
                            }
                        } else {
                            val diff = sellCount - buyCount
                            if (diff > 0) {
                                for (i in 0 until diff) {
                                    val m = ItemQueueBean(1)
                                    m.brokerId = ""
                                    m.brokerName = ""
                                    buyData += m
                                }
                            }
                        }
                        buyCount = buyData.size
                        sellCount = sellData.size
                    }
                    // Subscription is deferred until here so live queue events, which also require
                    // sell rows to exist, only start after a full queue has been loaded.
                    if (!subscribed) subscribeWebSocket()
                }
            })
    }

    /**
     * Rebuilds both sides from a live queue event and diffs them in. Header prices and counts come
     * from the current depth lists, not from the event. A side missing from the event is left
     * untouched.
     */
    private fun applyQueueDetail(detail: JJDLBean.DetailBean) {
        // --- Buy side ---
        val buyData = ArrayList<ItemQueueBean>()
        detail.buy?.let { sides ->
            for (i in sides.indices) {
                val parent = ItemQueueBean(0)
                parent.level = sides[i].level
                // A header keeps its default price and count when its level lies beyond the depth
                // list, for example level 11 when bidItems holds 10 entries.
                if (parent.level - 1 < bidItems.size) {
                    parent.price = bidItems[parent.level - 1].price
                    parent.num = bidItems[parent.level - 1].num
                }
                buyData += parent
                sides[i].list?.forEach { child ->
                    val c = ItemQueueBean(1)
                    c.brokerId = child.brokerId
                    c.brokerName = lookupBrokerName(child.brokerId)
                    buyData += c
                }
            }

            // Pad up to the previous item count with the current brokers before diffing
            if (buyData.size < buyCount) {
                var i = buyData.size
                while (i < buyCount) {
                    if (i < buyAdapter.itemCount) {
                        val m = ItemQueueBean(1)
                        m.brokerId = buyAdapter.getItem(i).brokerId
                        // Blank ids come from the padding rows made in fetchQueue and keep an
                        // empty name instead of being looked up.
                        m.brokerName = if (m.brokerId.isBlank()) "" else lookupBrokerName(m.brokerId)
                        buyData += m
                    }
                    i++
                }
            }
            buyAdapter.setDiffNewData(buyData)
        }

        // --- Sell side ---
        val sellData = ArrayList<ItemQueueBean>()
        detail.sell?.let { sides ->
            for (i in sides.indices) {
                val parent = ItemQueueBean(0)
                parent.level = sides[i].level
                if (parent.level - 1 < askItems.size) {
                    parent.price = askItems[parent.level - 1].price
                    parent.num = askItems[parent.level - 1].num
                }
                sellData += parent
                sides[i].list?.forEach { child ->
                    val c = ItemQueueBean(1)
                    c.brokerId = child.brokerId
                    c.brokerName = lookupBrokerName(c.brokerId)
                    sellData += c
                }
            }

            // Pad up to the previous item count with the current brokers before diffing
            if (sellData.size < sellCount) {
                var i = sellData.size
                while (i < sellCount) {
                    if (i < sellAdapter.itemCount) {
                        val m = ItemQueueBean(1)
                        m.brokerId = sellAdapter.getItem(i).brokerId
                        m.brokerName = if (m.brokerId.isBlank()) "" else lookupBrokerName(m.brokerId)
                        sellData += m
                    }
                    i++
                }
            }
            sellAdapter.setDiffNewData(sellData)
        }
    }

    /**
     * First step of the load chain run on every resume: it fills the depth lists and then requests
     * the queue, so the queue headers can be priced from depth.
     */
    private fun fetchDepth() {
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        ApiConfig.initApiService(this).getStockOrderBook(params)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<WDBean>(this) {
                override fun onFailure(e: Throwable) {
                    if (buyAdapter.data.isEmpty()) {
                        bindingView.headerLayout.setVisibility(View.VISIBLE)
                        bindingView.footerLayout.setVisibility(View.GONE)
                    }
                }
                override fun onSuccess(t: WDBean) {
                    // A null side in the response leaves the previous list for that side
                    // unchanged.
                    t.ask?.let { askItems.clear(); askItems += it }
                    t.bid?.let { bidItems.clear(); bidItems += it }
                    if ("HKEX".startsWith(market)) fetchQueue()
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // Reads the launch extras; precision and colse go unchanged to both adapters through
        // setPriceParams.
        val intent = getIntentExtras()
        securityType = intent.getInt("securityType")
        market = intent.getString("market") ?: ""
        symbol = intent.getString("symbol") ?: ""
        val colse = intent.getDouble("colse")
        val name = intent.getString("name")
        val precision = intent.getInt("precision")

        bindingView.subtitleText.setText("$name($symbol)")
        bindingView.titleText.setText(AppUtils.mapMarketCode(market))
        when (market) {
            "HKEX" -> bindingView.titleText.setBackgroundResource(R.drawable.ipo_market_hk)
            "US" -> bindingView.titleText.setBackgroundResource(R.drawable.ipo_market_us)
            else -> bindingView.titleText.setBackgroundResource(R.drawable.maipan_tag_cn)
        }

        bindingView.baseHead.iconImage.setOnClickListener { v -> handleBackClick(v) }
        bindingView.baseHead.titleText.setText(AppUtils.getString2(this, R.string.maipan_title))
        bindingView.buyJjRv.setBackgroundColor(AppUtils.getSkinColor(this, R.color.maipan_buy_bg))
        bindingView.sellJjRv.setBackgroundColor(AppUtils.getSkinColor(this, R.color.maipan_sell_bg))

        bindingView.buyJjRv.apply {
            setupRecycler(this)
            layoutManager = WrapContentLinearLayoutManager(this@MaiPanActivity)
            buyAdapter.setDiffCallback(QueueItemDiffCallback())
            buyAdapter.setPriceParams(precision, colse)
            adapter = buyAdapter
        }
        bindingView.sellJjRv.apply {
            setupRecycler(this)
            layoutManager = WrapContentLinearLayoutManager(this@MaiPanActivity)
            sellAdapter.setDiffCallback(QueueItemDiffCallback())
            sellAdapter.setPriceParams(precision, colse)
            adapter = sellAdapter
        }
    }

    private fun handleBackClick(v: View) { finish() }

    /**
     * Picks a name by language tag with one fallback: zh-CN tries the Zh map then En, tc tries Tc
     * then En, and any other tag tries En then Zh. It returns an empty string when no map has a
     * non-blank name.
     */
    private fun lookupBrokerName(brokerId: String): String {
        if (brokerNamesEn == null) {
            brokerNamesEn = Hawk.get("brokerEn") as Map<String, String>?
            brokerNamesZh = Hawk.get("brokerZh") as Map<String, String>?
            brokerNamesTc = Hawk.get("brokerTc") as Map<String, String>?
        }
        val lang = LanguageSettings.getLanguageTag()
        return when (lang) {
            "zh-CN" -> {
                var name = brokerNamesZh?.get(brokerId) ?: ""
                if (name.isBlank()) name = brokerNamesEn?.get(brokerId) ?: ""
                name
            }
            "tc" -> {
                var name = brokerNamesTc?.get(brokerId) ?: ""
                if (name.isBlank()) name = brokerNamesEn?.get(brokerId) ?: ""
                name
            }
            else -> {
                var name = brokerNamesEn?.get(brokerId) ?: ""
                if (name.isBlank()) name = brokerNamesZh?.get(brokerId) ?: ""
                name
            }
        }
    }

    // --- RecyclerView setup ---

    private fun setupRecycler(view: RecyclerView) {
        view.setHasFixedSize(true)
        view.setItemViewCacheSize(40)
        view.itemAnimator?.apply {
            changeDuration = 200L
            moveDuration = 200L
            addDuration = 200L
            removeDuration = 200L
        }
        (view.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    // --- WebSocket ---

    private fun subscribeWebSocket() {
        // Clears any queued retry so repeated calls keep at most one retry pending.
        handler?.removeMessages(1)
        if (socketManager.getState() == WebSocketManager.ConnectState.CONNECT_SUCCESS) {
            LogUtils.logDebug("----webSocket\uff1a\u5df2\u8fde\u63a5")
            socketManager.sendAction(
                "SUBSCRIBE",
                "$market|$securityType|O|${AppUtils.stripMarketPrefix(symbol)}," +
                "$market|$securityType|B|${AppUtils.stripMarketPrefix(symbol)}", 1
            )
            subscribed = true
        } else {
            LogUtils.logError("----webSocket:\u672a\u8fde\u63a5\uff0c\u5ef6\u8fdf\u8ba2\u9605")
            if (socketManager.getState() != WebSocketManager.ConnectState.CONNECTING) {
                socketManager.reconnect()
            } else {
                socketManager.disconnect()
            }
            handler?.sendEmptyMessageDelayed(1, 5000)
        }
    }

    /**
     * Runs through message 4. It rewrites each row whose level maps into the depth lists as a
     * fresh header row with that depth entry's level, price and count, and passes other rows
     * through unchanged. An empty adapter is skipped.
     */
    private fun refreshDepthQueues() {
        val buyData = buyAdapter.data
        if (buyData.size > 0) {
            val newList = ArrayList<ItemQueueBean>()
            for (i in buyData.indices) {
                if ((buyData[i] as ItemQueueBean).level <= 0 ||
                    (buyData[i] as ItemQueueBean).level - 1 >= bidItems.size) {
                    newList += buyData[i] as ItemQueueBean
                } else {
                    val q = ItemQueueBean(0)
                    q.level = bidItems[(buyData[i] as ItemQueueBean).level - 1].depthNo
                    q.price = bidItems[(buyData[i] as ItemQueueBean).level - 1].price
                    q.num = bidItems[(buyData[i] as ItemQueueBean).level - 1].num
                    newList += q
                }
            }
            buyAdapter.setDiffNewData(newList)
        }
        val sellData = sellAdapter.data
        if (sellData.size > 0) {
            val newList = ArrayList<ItemQueueBean>()
            for (i in sellData.indices) {
                if ((sellData[i] as ItemQueueBean).level <= 0 ||
                    (sellData[i] as ItemQueueBean).level - 1 >= askItems.size) {
                    newList += sellData[i] as ItemQueueBean
                } else {
                    val q = ItemQueueBean(0)
                    q.level = askItems[(sellData[i] as ItemQueueBean).level - 1].depthNo
                    q.price = askItems[(sellData[i] as ItemQueueBean).level - 1].price
                    q.num = askItems[(sellData[i] as ItemQueueBean).level - 1].num
                    newList += q
                }
            }
            sellAdapter.setDiffNewData(newList)
        }
    }

    /**
     * Returning false lets the handler continue its own processing after the callback.
     */
    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> subscribeWebSocket()
            4 -> refreshDepthQueues()
        }
        return false
    }

    /**
     * Both lists are cleared first, so a depth event for another market, or while the HK market is
     * disabled, leaves them empty until the next refill.
     */
    private fun updateDepth(pankouEvent: WebSocketPankouEvent, socketBean: WebSocketBean) {
        askItems.clear()
        bidItems.clear()
        val json = pankouEvent.mJSONObject
        if ("HKEX" == socketBean.market && AppUtils.isMarketEnabled("HK")) {
            // Reads ten levels per side from numbered keys, such as askPrice1 through askPrice10.
            for (i in 1..10) {
                val askVo = WDBean.ItemBean()
                askVo.depthNo = i
                askVo.price = json.getDoubleValue("askPrice$i")
                askVo.vol = json.getDoubleValue("askVol$i")
                askVo.num = json.getIntValue("askNo$i")
                askItems.add(askVo)

                val bidVo = WDBean.ItemBean()
                bidVo.depthNo = i
                bidVo.price = json.getDoubleValue("bidPrice$i")
                bidVo.vol = json.getDoubleValue("bidVol$i")
                bidVo.num = json.getIntValue("bidNo$i")
                bidItems.add(bidVo)
            }
            // Replaces any pending refresh, so a burst of depth events within 200 ms results in a
            // single refreshDepthQueues call.
            handler?.removeMessages(4)
            handler?.sendEmptyMessageDelayed(4, 200)
        }
    }

    @Subscribe
    fun getWebSocketPanKouEvent(event: WebSocketPankouEvent) {
        val socketBean = event.mWebSocketBean
        if (null != socketBean && symbol == socketBean.symbol && market == socketBean.market) {
            if (securityType.toString() == socketBean.securityType) {
                if (System.currentTimeMillis() - lastPankouEventTime > 200L) {
                    lastPankouEventTime = System.currentTimeMillis()
                    runOnUiThread { updateDepth(event, socketBean) }
                }
            }
        }
    }

    @Subscribe
    fun getWebSocketQueueEvent(event: JJDLBean) {
        val detail = event.detail
        if (null != detail && symbol == detail.symbol && market == detail.market) {
            if (securityType.toString() == detail.securityType) {
                if (sellAdapter.data.size > 0) {
                    if (System.currentTimeMillis() - lastQueueEventTime > 200L) {
                        lastQueueEventTime = System.currentTimeMillis()
                        runOnUiThread { applyQueueDetail(detail) }
                    }
                }
            }
        }
    }

    // --- Lifecycle ---

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_maipan)
        initViews()
    }

    override fun onDestroy() {
        // Drops pending retries and depth refreshes so neither runs after the activity is gone.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Cancels a pending subscribe retry before unsubscribing, so a retry cannot subscribe
        // again while paused.
        handler?.removeMessages(1)
        socketManager.sendAction(
            "DELSUBSCRIBE",
            "$market|$securityType|O|${AppUtils.stripMarketPrefix(symbol)}," +
            "$market|$securityType|B|${AppUtils.stripMarketPrefix(symbol)}", 1
        )
        // Cleared so the fetchQueue started by the next onResume sends SUBSCRIBE again.
        subscribed = false
    }

    override fun onResume() {
        super.onResume()
        // Depth and queue are reloaded on every resume, since socket updates stop while paused.
        fetchDepth()
    }
}
