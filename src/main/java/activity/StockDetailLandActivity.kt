/*
 * Shows a landscape quote screen for one security: a header of price figures above a pager of
 * eleven chart pages that cannot be swiped. onCreate reads which security to show from the intent
 * extras. Each onResume then fetches details over REST, fills the header, builds the pager the
 * first time only, and subscribes to live quotes over the shared WebSocket when
 * AppUtils.isMarketEnabled(market) allows it. Pushed quote events for the same security redraw the
 * price, change and volume fields and feed the first chart page. onPause cancels any pending retry
 * and unsubscribes.
 */
package activity

import adapter.FragmentListPagerAdapter
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import api2.ApiClient
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.MyApplication
import app.UserStore
import base.BaseLandActivity
import bean.Result
import bean.StockDetailsBean
import bean.WebSocketBean
import com.brarero.R
import com.brarero.binding.StockDetailBinding
import com.alibaba.fastjson.JSONObject
import event.NetWorkStatusEvent
import event.WebSocketDetailsEvent
import fragment.IntradayFragment
import fragment.IntradayFragment2
import fragment.KLineFragment
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.Subscribe
import utils.AppUtils
import utils.LogUtils
import utils.NotchUtils
import utils.WeakHandler
import utils.WebSocketManager

class StockDetailLandActivity : BaseLandActivity<StockDetailBinding>(), CustomAdapt {

    /**
     * Set from the REST detail on each load. The pushed quotes never change these values, so the
     * high/low/open colours always compare against this close.
     */
    private var open = 0.0
    private var close = 0.0
    private var symbol = ""
    private var market = ""
    private var securityType = 0
    /**
     * Decimal places used for price text. It keeps its default of 2 until the first detail
     * response arrives, and pushed quotes reuse whatever value the last load stored.
     */
    private var precision = 2
    private var lotSize = 1
    private var latestPrice = 0.0
    private var latestTime = 0L
    private var averagePrice = 0.0
    /**
     * Guards against sending SUBSCRIBE twice. subscribe() sets it after sending, and unsubscribe()
     * and a network-reconnect event clear it.
     */
    private var subscribed = false
    /**
     * Pager position selected after the adapter is first attached, taken from the "tab" extra with
     * 0 as the default.
     */
    private var initialTab = 0



    /**
     * Index i pairs with periodLabels[i], since both arrays go to the adapter and the tab layout
     * side by side. Building this array is what first creates every chart fragment, which only
     * happens in onSuccess after symbol and the detail fields are set.
     */
    private val fragments by lazy {
        arrayOf<Fragment>(
            detailChart,
            timeShareChart,
            kLine1Chart,
            kLine7Chart,
            kLine30Chart,
            kLine365Chart,
            kLine10Chart,
            kLine11Chart,
            kLine12Chart,
            kLine13Chart,
            kLine14Chart
        )
    }
    /**
     * Tab titles in the same order as fragments. Both arrays must keep the same length and order,
     * or a tab will show the wrong chart.
     */
    private val periodLabels by lazy {
        arrayOf(
            AppUtils.getResString(this, R.string.s_fs),
            AppUtils.getResString(this, R.string.s_wr),
            AppUtils.getResString(this, R.string.s_rk),
            AppUtils.getResString(this, R.string.s_wk),
            AppUtils.getResString(this, R.string.s_mk),
            AppUtils.getResString(this, R.string.s_nk),
            AppUtils.getResString(this, R.string.s_1f),
            AppUtils.getResString(this, R.string.s_5f),
            AppUtils.getResString(this, R.string.s_15f),
            AppUtils.getResString(this, R.string.s_30f),
            AppUtils.getResString(this, R.string.s_60f)
        )
    }


    private val timeShareChart by lazy { IntradayFragment.newInstance(true, symbol, market, securityType) }
    private val kLine1Chart by lazy { KLineFragment.newInstance(1, true, symbol, market, securityType) }

    /**
     * Captures close, precision and lotSize at the moment it is first touched. That first touch is
     * the fragments array built inside onSuccess, after those fields are assigned, so it gets real
     * values rather than the defaults.
     */
    private val detailChart by lazy { IntradayFragment2.create(true, symbol, market, securityType, close, precision, lotSize) }

    private val kLine7Chart by lazy { KLineFragment.newInstance(7, true, symbol, market, securityType) }
    private val kLine30Chart by lazy { KLineFragment.newInstance(30, true, symbol, market, securityType) }
    private val kLine365Chart by lazy { KLineFragment.newInstance(365, true, symbol, market, securityType) }
    private val kLine10Chart by lazy { KLineFragment.newInstance(10, true, symbol, market, securityType) }

    private val kLine11Chart by lazy { KLineFragment.newInstance(11, true, symbol, market, securityType) }
    private val kLine12Chart by lazy { KLineFragment.newInstance(12, true, symbol, market, securityType) }
    private val kLine13Chart by lazy { KLineFragment.newInstance(13, true, symbol, market, securityType) }
    private val kLine14Chart by lazy { KLineFragment.newInstance(14, true, symbol, market, securityType) }
    /**
     * Resolved on first use from the current user token and reused for every subscribe and
     * unsubscribe call of this screen.
     */
    private val webSocketManager by lazy { WebSocketManager.getInstance(UserStore.getUserToken()) }
    /**
     * A message with what == 1 is the delayed subscription retry. The handler is nulled in
     * onDestroy, so every later handler?. call does nothing.
     */
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper()!!) { msg ->
        if (msg.what == 1) {
            subscribe()
        }
        false
    }

    /**
     * Forces landscape orientation and reads the security's identity. The network load is left to
     * onResume, so it repeats each time the screen returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_stock_detail_land)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // securityType falls back to 0 when missing, while missing strings become empty rather
        // than null.
        intentExtras.let {
            symbol = it.getString("symbol").orEmpty()
            market = it.getString("market").orEmpty()
            securityType = it.getInt("securityType")
            initialTab = it.getInt("tab", 0)
        }

        bindingView.imageView.setOnClickListener { finish() }
        // Paging is driven only through the tab layout, since swiping between charts is switched
        // off.
        bindingView.viewPager.setCanScrollable(false)
        // Only on API 23 and above with a notch, both tabs and pager are shifted right by element
        // [1] of the array returned by NotchUtils.getNotchSize.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && NotchUtils.hasNotch(this)) {
            bindingView.tabLayout.setPadding(NotchUtils.getNotchSize(this)[1],0,0,0)
            bindingView.viewPager.setPadding(NotchUtils.getNotchSize(this)[1],0,0,0)
        }
    }

    /**
     * Clears every pending message, including a queued retry, before the handler is dropped.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }
    /**
     * Builds the request from the current symbol, market and securityType. It runs through
     * bindToLifecycle, so a response arriving after the activity ends is not delivered. A failure
     * is silently ignored.
     */
    private fun loadDetails() {
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)

        ApiClient.getService(this).getStockDetail(params)
            .compose(SchedulerTransformer.transformer<Result<StockDetailsBean>>())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<StockDetailsBean>(this@StockDetailLandActivity) {
                override fun onSuccess(bean: StockDetailsBean) {
                    // A response without detail leaves the fields and views exactly as they were.
                    val d = bean.detail ?: return
                    open = d.open
                    close = d.close
                    precision = d.precision
                    latestPrice = d.latestPrice
                    latestTime = d.latestTime
                    // Average price is turnover per unit of volume, so an amount of 5000.0 over a
                    // volume of 1000.0 gives 5.0. A volume of 0 or below yields 0.0 instead of
                    // dividing.
                    averagePrice = if (d.volume > 0) d.amount / d.volume else 0.0
                    lotSize = d.lotSize

                    // Later resumes find an adapter already set, so they refresh only the text and
                    // keep the user's current tab.
                    if (bindingView.viewPager.adapter == null) {
                        // Keeping all eleven pages off-screen stops the pager from destroying
                        // chart fragments when the user jumps between tabs.
                        this@StockDetailLandActivity.bindingView.viewPager.setOffscreenPageLimit(fragments.size)
                        this@StockDetailLandActivity.bindingView.viewPager
                            .adapter = FragmentListPagerAdapter(
                            supportFragmentManager,
                            fragments,
                            periodLabels
                        )
                        this@StockDetailLandActivity.bindingView.tabLayout
                            .setViewPager(bindingView.viewPager, periodLabels)
                        this@StockDetailLandActivity.bindingView.viewPager.currentItem = initialTab
                    }

                    bindingView.textView1.text = d.name
                    bindingView.textView2.text = AppUtils.stripMarketPrefix(d.symbol)
                    AppUtils.setHtmlText(bindingView.boldText1, AppUtils.formatDecimals(d.latestPrice, precision))
                    bindingView.boldText2.text =
                        AppUtils.signPrefix(d.chg) + AppUtils.formatDecimals(d.chg, precision)
                    bindingView.boldText3.text =
                        AppUtils.signPrefix(d.gain) + AppUtils.formatTwoDecimals(d.gain * 100) + "%"

                    // The sign of gain picks one colour for price, change and percent alike: up,
                    // down, or the primary text colour when there is no change.
                    if (d.gain > 0) {
                        bindingView.boldText1.setTextColor(AppUtils.getSkinColor(this@StockDetailLandActivity,R.color.market_up_color))
                        bindingView.boldText2.setTextColor(AppUtils.getSkinColor(this@StockDetailLandActivity,R.color.market_up_color))
                        bindingView.boldText3.setTextColor(AppUtils.getSkinColor(this@StockDetailLandActivity,R.color.market_up_color))
                    } else if (d.gain < 0) {
                        bindingView.boldText1.setTextColor(AppUtils.getSkinColor(this@StockDetailLandActivity,R.color.market_down_color))
                        bindingView.boldText2.setTextColor(AppUtils.getSkinColor(this@StockDetailLandActivity,R.color.market_down_color))
                        bindingView.boldText3.setTextColor(AppUtils.getSkinColor(this@StockDetailLandActivity,R.color.market_down_color))
                    } else {
                        bindingView.boldText1.setTextColor(AppUtils.getSkinColor(this@StockDetailLandActivity,R.color.text_primary))
                        bindingView.boldText2.setTextColor(AppUtils.getSkinColor(this@StockDetailLandActivity,R.color.text_primary))
                        bindingView.boldText3.setTextColor(AppUtils.getSkinColor(this@StockDetailLandActivity,R.color.text_primary))
                    }

                    // The label text comes from mapMarketCode. The background is chosen on the raw
                    // code, with distinct backgrounds for "HKEX" and "US" and a shared one for any
                    // other market.
                    bindingView.appText.text = AppUtils.mapMarketCode(d.market)
                    when (d.market) {
                        "HKEX" -> bindingView.appText.setBackgroundResource(R.drawable.market_label_bg)
                        "US" -> bindingView.appText.setBackgroundResource(R.drawable.market_label_us_bg)
                        else -> bindingView.appText.setBackgroundResource(R.drawable.market_label_other_bg)
                    }

                    bindingView.textView3.text = AppUtils.formatDecimals(d.high, precision)
                    bindingView.textView4.text = AppUtils.formatDecimals(open, precision)
                    bindingView.textView5.text = AppUtils.formatDecimals(d.low, precision)
                    bindingView.textView6.text = AppUtils.formatDecimals(d.close, precision)
                    bindingView.textView7.text = AppUtils.formatAmountShort(this@StockDetailLandActivity, d.volume)
                    bindingView.textView8.text = AppUtils.formatAmountShort(this@StockDetailLandActivity, d.amount)

                    // High, low and open are each coloured against the previous close. For
                    // example, a low of 9.8 against a close of 10.0 gets the down colour.
                    setPriceColor(d.high, d.close, bindingView.textView3)
                    setPriceColor(d.low, d.close, bindingView.textView5)
                    setPriceColor(open, d.close, bindingView.textView4)

                    // Subscribing happens after every successful load, and the subscribed flag
                    // stops repeats.
                    if (AppUtils.isMarketEnabled(market)) {
                        subscribe()
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    /**
     * The details are reloaded on every resume, which also restores the subscription that onPause
     * removed.
     */
    override fun onResume() {
        super.onResume()
        loadDetails()
    }

    /**
     * Removing message 1 first stops a queued retry from resubscribing while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeMessages(1)
        unsubscribe()
    }

    /**
     * On a status of 1, the flag is cleared so that the reload's subscribe() sends SUBSCRIBE again
     * rather than trusting the old state.
     */
    @Subscribe
    fun netConnect(event: NetWorkStatusEvent?) {
        if (event != null && event.status == 1) {
            subscribed = false
            loadDetails()
        }
    }

    /**
     * Pending retries are dropped first, so at most one retry is ever queued. When the socket is
     * not connected, a reconnect is started unless one is already connecting, in which case the
     * socket is disconnected. Either way, another attempt is queued.
     */
    private fun subscribe() {
        handler?.removeMessages(1)
        if (subscribed) return
        if (webSocketManager.getState() == WebSocketManager.ConnectState.CONNECT_SUCCESS) {
            LogUtils.logDebug("----webSocket：已连接")
            // Security types 2, 41 and 14 only get the Q channel
            if (securityType == 2 || securityType == 41 || securityType == 14) {
                // The channel string is market|securityType|channel|symbol with the market prefix
                // stripped. For example, market "HKEX", type 3 and stripped symbol "ABC" give
                // "HKEX|3|Q|ABC".
                val m = "$market|$securityType|Q|${AppUtils.stripMarketPrefix(symbol)}"
                webSocketManager.sendAction(
                    "SUBSCRIBE",
                    m,
                    1
                )
            } else {
                // Four comma-separated entries for the same security, differing only in the
                // channel letter Q, T, B and O.
                val market_symbols = "$market|$securityType|Q|${AppUtils.stripMarketPrefix(symbol)},$market|$securityType|T|${AppUtils.stripMarketPrefix(symbol)},$market|$securityType|B|${AppUtils.stripMarketPrefix(symbol)},$market|$securityType|O|${AppUtils.stripMarketPrefix(symbol)}"
                webSocketManager.sendAction(
                    "SUBSCRIBE",
                    market_symbols,
                    1
                )
            }
            // Set only on the connected path, so a failed attempt leaves the flag false for the
            // retry.
            subscribed = true
        } else {
            LogUtils.logError("----webSocket:未连接，延迟订阅")
            if (webSocketManager.getState() != WebSocketManager.ConnectState.CONNECTING) {
                webSocketManager.reconnect()
            } else {
                webSocketManager.disconnect()
            }
            // Retry the subscription once the socket had time to connect
            handler?.sendEmptyMessageDelayed(1, 5000)
        }
    }

    /**
     * Sends the same channel list that subscribe() would have sent, whether or not a subscription
     * was made or the socket is connected.
     */
    private fun unsubscribe() {
        if (securityType == 2 || securityType == 41 || securityType == 14) {
            webSocketManager.sendAction(
                "DELSUBSCRIBE",
                "$market|$securityType|Q|${AppUtils.stripMarketPrefix(symbol)}",
                1
            )
        } else {
            val market_symbols = "$market|$securityType|Q|${AppUtils.stripMarketPrefix(symbol)},$market|$securityType|T|${AppUtils.stripMarketPrefix(symbol)},$market|$securityType|B|${AppUtils.stripMarketPrefix(symbol)},$market|$securityType|O|${AppUtils.stripMarketPrefix(symbol)}"
            webSocketManager.sendAction(
                "DELSUBSCRIBE",
                market_symbols,
                1
            )
        }
        subscribed = false
    }

    /**
     * Pushed quotes for every security arrive here. Only an exact match on symbol, market and
     * securityType is applied, with the type compared in its string form, so type 3 must arrive as
     * "3".
     */
    @Subscribe
    fun getWebSocketDetailsEvent(event: WebSocketDetailsEvent) {
        val bean = event.mWebSocketBean
        if (symbol != bean.symbol || market != bean.market || securityType.toString() != bean.securityType) {
            return
        }
        // Events that arrive while the activity is finishing are dropped before any view is
        // touched.
        if (isFinishing) return
        runOnUiThread { applyWebSocketQuote(bean) }
    }

    /**
     * The pushed quote carries its own previous close. Change and percent are computed from that
     * close, not from the close field stored by the REST load.
     */
    private fun applyWebSocketQuote(bean: WebSocketBean) {
        if (bean.latestTime != null) {
            // A latestTime that is present but not numeric becomes 0. An absent one keeps the last
            // stored time.
            latestTime = bean.latestTime.toLongOrNull() ?: 0L
        }
        latestPrice = bean.latestPrice
        // Unlike the REST path, this one only guards against a volume of exactly zero.
        averagePrice = if (bean.volume != 0.0) bean.amount / bean.volume else 0.0

        AppUtils.setHtmlText(bindingView.boldText1, AppUtils.formatDecimals(bean.latestPrice, precision))
        // For example, a close of 10.00 and a latest price of 10.50 give a change of 0.50 and a
        // gain of 0.05, shown with two decimals as "5.00" plus "%".
        val chg = bean.latestPrice - bean.close
        bindingView.boldText2.text = AppUtils.signPrefix(chg) + AppUtils.formatDecimals(chg, precision)
        val gain = if (bean.close != 0.0) chg / bean.close else 0.0
        bindingView.boldText3.text = AppUtils.signPrefix(gain) + AppUtils.formatTwoDecimals(gain * 100) + "%"

        if (gain > 0) {
            bindingView.boldText1.setTextColor(AppUtils.getSkinColor(this,R.color.market_up_color))
            bindingView.boldText2.setTextColor(AppUtils.getSkinColor(this,R.color.market_up_color))
            bindingView.boldText3.setTextColor(AppUtils.getSkinColor(this,R.color.market_up_color))
            bindingView.boldText3.setTextColor(AppUtils.getSkinColor(this,R.color.market_up_color))
        } else if (gain < 0) {
            bindingView.boldText1.setTextColor(AppUtils.getSkinColor(this,R.color.market_down_color))
            bindingView.boldText2.setTextColor(AppUtils.getSkinColor(this,R.color.market_down_color))
            bindingView.boldText3.setTextColor(AppUtils.getSkinColor(this,R.color.market_down_color))
        } else {
            bindingView.boldText1.setTextColor(AppUtils.getSkinColor(this,R.color.text_primary))
            bindingView.boldText2.setTextColor(AppUtils.getSkinColor(this,R.color.text_primary))
            bindingView.boldText3.setTextColor(AppUtils.getSkinColor(this,R.color.text_primary))
        }

        bindingView.textView7.text = AppUtils.formatAmountShort(this, bean.volume)
        bindingView.textView8.text = AppUtils.formatAmountShort(this, bean.amount)

        // The first chart page receives the updated price, average and time after the header is
        // redrawn.
        detailChart.onPriceUpdate(latestPrice, averagePrice, latestTime)
    }

    /**
     * Picks the up colour when price is above base, the down colour when below, and the primary
     * text colour when equal.
     */
    fun setPriceColor(price: Double, base: Double, v: TextView) {
        if (price > base) {
            v.setTextColor(AppUtils.getSkinColor(this,R.color.market_up_color))
        } else if (price < base) {
            v.setTextColor(AppUtils.getSkinColor(this,R.color.market_down_color))
        } else {
            v.setTextColor(AppUtils.getSkinColor(this,R.color.text_primary))
        }
    }

    /**
     * When auto-sizing is enabled, the density of the returned resources is adjusted before each
     * return, using getSizeInDp as the design size.
     */
    override fun getResources(): Resources {
        if (MyApplication.isAutoSizeEnabled()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), sizeInDp, false)
        }
        return super.getResources()
    }

    /**
     * Returning false makes AutoSize scale against the screen height rather than its width.
     */
    override fun isBaseOnWidth(): Boolean = false

    /**
     * Design size in dp for the dimension chosen by isBaseOnWidth, which here is the height.
     */
    override fun getSizeInDp(): Float = 1080f
}
