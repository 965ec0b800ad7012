/*
 * Shows a stock's intraday chart next to a live list of trades. Chart points come from loadFenShi,
 * which reloads itself every 60 seconds through the weak handler. Trades come from loadTrades and
 * from matching websocket events, which are inserted at the top of the list. Live prices and
 * volumes change the last chart point in place through latestItem, which loadFenShi sets. initView
 * must run before any loader, because it fills the symbol fields and builds the adapter from
 * market.
 */
package fragment

import activity.StockDetailLandActivity
import adapter.FenShiMxAdapter
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import api2.ApiClient
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.ThemeSettings
import base.BaseFragment
import bean.MXBean
import bean.WebSocketBean
import com.github.mikephil.charting.data.FenShiBean
import com.github.mikephil.charting.stockChart.j.c_2
import com.brarero.R
import com.brarero.binding.StockChartBinding
import com.alibaba.fastjson.JSONObject
import event.WebSocketMxEvent
import org.greenrobot.eventbus.Subscribe
import utils.AppUtils
import utils.LogUtils
import utils.SmoothScrollLayoutManager
import utils.WeakHandler

class IntradayFragment2: BaseFragment<StockChartBinding>(){

    companion object{
        /**
         * Packs every constructor value into the arguments Bundle under the same keys that
         * initView reads back, so the values are restored with the fragment.
         */
        fun create(landscape:Boolean,symbol:String,market:String,securityType:Int,close:Double,precision:Int,lotSize:Int):IntradayFragment2{
            val fragment = IntradayFragment2()
            val bundle = Bundle().apply {
                putBoolean("landscape",landscape)
                putString("symbol",symbol)
                putString("market",market)
                putInt("securityType",securityType)
                putDouble("close",close)
                putInt("precision",precision)
                putInt("lotSize",lotSize)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
    private var symbol = ""
    private var market = ""
    private var securityType = 0
    /**
     * The adapter is built on first access and keeps whatever market holds at that moment;
     * initView assigns market before first touching adapter, so that order must stay.
     */
    private val adapter by lazy {  FenShiMxAdapter(null,market) }
    private val chartData by lazy { c_2() }
    private val layoutManager by lazy { SmoothScrollLayoutManager(mContext) }
    private var lastPrice = 0.0
    /**
     * Last point of the most recent chart load, or null before any non-empty load; onPriceUpdate,
     * handleSocketTrade and appendMinuteBar all change this object in place.
     */
    private var latestItem : FenShiBean.ListBean?=null
    // 1: reload trades, 2: reload intraday chart, 3: append a new minute bar
    private var handler:WeakHandler?= WeakHandler {
        when(it.what){
            1->{
                loadTrades()
            }
            2->{
                loadFenShi()
            }
            3->{
                appendMinuteBar()
            }
        }
        false
    }

    override fun getLayoutRes(): Int = R.layout.f_onedaynew

    override fun initView() {
        val arguments = this.argumentBundle
        val bool = arguments.getBoolean("landscape")
        symbol = arguments.getString("symbol")?:""
        market = arguments.getString("market")?:""
        securityType = arguments.getInt("securityType")
        closePrice = arguments.getDouble("close", 0.0)
        val precision = arguments.getInt("precision",2)
        lotSize = arguments.getInt("lotSize")
        bindView.chartView.initCharts(bool)
        setupRecyclerView(bindView.mingxiRv)
        bindView.mingxiRv.layoutManager = layoutManager
        adapter.setPriceParams(closePrice,precision)
        bindView.mingxiRv.adapter = adapter
        // Scrolling down shows leftFrame. Scrolling up hides it once the first row is near the
        // top: with row height 40, row 0 at top 0 gives 0 - 0 < 40 and hides it, while row 1 at
        // top -10 gives 40 + 10 = 50 and keeps it.
        bindView.mingxiRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0){
                    if (bindView.leftFrame.visibility == View.GONE){
                        bindView.leftFrame.visibility = View.VISIBLE
                    }
                }else if (dy < 0 && bindView.leftFrame.visibility == View.VISIBLE){
                    val firstItem = layoutManager.findFirstVisibleItemPosition()
                    val findViewByPosition = layoutManager.findViewByPosition(firstItem)
                    if (findViewByPosition != null) {
                        val top = findViewByPosition.top
                        val bottom = findViewByPosition.height
                        if (firstItem * findViewByPosition.height - top < bottom) {
                            bindView.leftFrame.visibility = View.GONE
                        }
                    }
                }
            }
        })
        bindView.leftFrame.setOnClickListener {
            // Posted to the list so hidePanel runs after the current layout and scroll work has
            // finished.
            bindView.mingxiRv.post {
                hidePanel()
            }
        }
        bindView.chartView.setOnChartCustomGestureListener(object : com.github.mikephil.charting.f.c_2{
            // Landscape instances close their activity here; portrait ones open
            // StockDetailLandActivity for the same instrument with tab 0.
            override fun a() {
                if (bool){
                    activity?.finish()
                }else{
                    val bundle = Bundle()
                    bundle.putString("symbol",symbol)
                    bundle.putString("market",market)
                    bundle.putInt("securityType",securityType)
                    bundle.putInt("tab", 0)
                    startActivity(StockDetailLandActivity::class.java,bundle)
                }
            }

            override fun b() {

            }
        })
    }

    override fun initData() {
    }

    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        // Chart animations are cleared before super.onDestroy while the binding is still in use.
        bindView.chartView.clearAnimations()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The chart is reloaded on every resume, and the trade panel is decided each time as well.
        // Security types 2, 41 and 14, and markets that AppUtils.isMarketEnabled rejects, hide the
        // panel and load no trades.
        loadFenShi()
        if (securityType == 2||securityType==41||securityType==14){
            bindView.rightFrame.visibility = View.GONE
        }else{
            if (AppUtils.isMarketEnabled(market)){
                loadTrades()
            }else{
                bindView.rightFrame.visibility = View.GONE
            }
        }
    }

    private var closePrice = 0.0
    private var lastTradeTime = 0L
    private fun loadFenShi(){
        // Pending reload and append messages are dropped first, so one chart refresh cycle runs at
        // a time.
        handler?.removeMessages(2)
        handler?.removeMessages(3)
        val params = JSONObject()
        params.put("symbol",symbol)
        params.put("market",market)
        params.put("securityType",securityType)
        params.put("period","day")
        ApiClient.initApiService(mContext)
            .getTimeLine(params)
            .compose(SchedulerTransformer.transformer())
            .compose(this.bindToLifecycle())
            .subscribe(object : ResultSubscriber<FenShiBean>(mContext) {
                override fun onSuccess(t: FenShiBean) {
                    t.list?.let {
                        if (it.isNotEmpty()){
                            // A single point is turned into two by adding the same object again,
                            // with avgPrice set to price; latestItem is then that same object.
                            if (it.size == 1){
                                it[0].avgPrice = it[0].price
                                it.add(it[0])
                            }
                            latestItem = it[it.size - 1]
                        }
                        // The chart key is built as symbol + ".IDX." + the mapped market code, and
                        // closePrice goes along with it.
                        chartData.o(t,symbol + ".IDX." + AppUtils.mapMarketCode(market), closePrice)
                        bindView.chartView.setDataToChart(chartData)
                        // A successful non-null load and a failure both schedule the next reload
                        // 60 seconds later; a null list schedules nothing.
                        handler?.removeMessages(2)
                        handler?.sendEmptyMessageDelayed(2,60000)
                    }
                }

                override fun onFailure(e: Throwable) {
                    // On failure the chart is redrawn with whatever chartData already holds.
                    bindView.chartView.setDataToChart(chartData)
                    handler?.removeMessages(2)
                    handler?.sendEmptyMessageDelayed(2,60000)
                }
            })
    }

    private fun loadTrades(){
        handler?.removeMessages(1)
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        ApiClient.initApiService(mContext)
            .getStockTrade(params)
            .compose(SchedulerTransformer.transformer())
            .compose(this.bindToLifecycle())
            .subscribe(object : ResultSubscriber<MXBean>(mContext) {
                override fun onSuccess(t: MXBean) {
                    // An empty list hides the trade panel. Otherwise the rows are replaced only
                    // when the first trade time differs from the previous load; a blank time
                    // counts as 0.
                    if (t.list.isNotEmpty()) {
                        val fristTradeTime: Long
                        fristTradeTime = if (t.list[0].tradeTime.isBlank()) {
                            0
                        } else {
                            t.list[0].tradeTime.toLong()
                        }
                        if (lastTradeTime != fristTradeTime) {
                            lastTradeTime = fristTradeTime
                            // A zero price is filled with the last non-zero price, which is kept
                            // across loads and socket trades: [10.5, 0, 0] becomes [10.5, 10.5,
                            // 10.5]. A leading zero takes the earlier lastPrice, which starts at
                            // 0.0.
                            var i = 0
                            val length = t.list.size - 1
                            if (i <= length) {
                                do {
                                    val index = i++
                                    if (t.list[index].tradePrice == 0.0) {
                                        t.list[index].tradePrice = lastPrice
                                    } else {
                                        lastPrice = t.list[index].tradePrice
                                    }
                                } while (i <= length)
                            }
                            adapter.setList(t.list)
                        }
                        // The margins are set in pixels from dp each time trades arrive, then the
                        // panel is shown.
                        val layoutParams = bindView.rightFrame.layoutParams as LinearLayout.LayoutParams
                        layoutParams.bottomMargin = AppUtils.dpToPx(15f)
                        layoutParams.rightMargin = AppUtils.dpToPx(7f)
                        bindView.rightFrame.layoutParams = layoutParams
                        bindView.rightFrame.visibility = View.VISIBLE
                    } else {
                        bindView.rightFrame.visibility = View.GONE
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    fun onPriceUpdate(newPrice: Double, prevClose: Double, marketTime: Long) {
        // Updates arrive only while the fragment is shown and a chart point exists. prevClose is
        // only logged.
        if (!this.isShow) {
            return
        }
        val latest = latestItem ?: return
        val minuteDiff = Math.abs(marketTime - latest.time)
        // The price changes only when the tick lies within 59 units of the last point's time: 1000
        // against 970 gives 30 and updates, while 1060 gives 90 and only logs.
        if (minuteDiff in 0..59) {
            if (latest.price != newPrice) {
                latest.price = newPrice
                chartData.p(latest, closePrice)
                bindView.chartView.setDataToChart(chartData)
            }
        } else {
            LogUtils.logDebug("-----$prevClose")
        }
    }

    /**
     * Reuses latestItem as the next bar: volume reset to 0 and time moved forward 60. It
     * reschedules itself only while the count from c() is below g().
     */
    private fun appendMinuteBar() {
        val latest = latestItem ?: return
        latest.apply {
            volume=0.0
            time += 60
        }
        if ( chartData.c().size<chartData.g()) {
            chartData.a(latest)
            bindView.chartView.setDataToChart(chartData)
            handler?.sendEmptyMessageDelayed(3, 60000)
        }
    }

    private var lastRefreshTime = 0L
    private var pendingTrades = 0
    private var lotSize = 1
    @Subscribe
    fun getWebSocketMxEvent(event: WebSocketMxEvent) {
        val socketBean = event.mWebSocketBean ?: return
        // Events for any other symbol, market or security type are ignored; securityType is
        // compared as a string.
        if (symbol != socketBean.symbol || market != socketBean.market || securityType.toString() != socketBean.securityType) {
            return
        }
        // Handled on the UI thread because the handler changes views; if no activity is attached,
        // the event is dropped.
        activity?.runOnUiThread { handleSocketTrade(socketBean) }
    }

    private fun handleSocketTrade(socketBean: WebSocketBean) {
        val latest = latestItem
        if (latest != null) {
            val tick = socketBean.latestTime?.toLong() ?: 0L
            val diff = Math.abs(tick - latest.time)
            if (diff in 0..59) {
                // Outside "HKEX" (compared case-sensitively) socket volume is divided by lotSize
                // before being added, so 500 with lotSize 100 adds 5; a lotSize of zero or less
                // adds the raw volume.
                if (!"HKEX".equals(market, false)) {
                    if (lotSize > 0) {
                        latest.volume += socketBean.volume / lotSize
                    } else {
                        latest.volume += socketBean.volume
                    }
                } else {
                    latest.volume += socketBean.volume
                }
            }
        }
        val trade = MXBean.ListBean()
        // A non-positive socket price keeps the previous lastPrice, so the new row never shows
        // zero after a real price.
        if (socketBean.latestPrice > 0.0) {
            lastPrice = socketBean.latestPrice
        }
        trade.tradeVolume = socketBean.volume
        trade.tradePrice = lastPrice
        trade.direction = socketBean.direction
        trade.tradeTime = socketBean.latestTime
        // Counts rows inserted since the last scroll, so a burst can be caught up in one step.
        pendingTrades++
        adapter.addData(0, trade)
        val now = System.currentTimeMillis()
        if (bindView.leftFrame.visibility == View.GONE && !bindView.mingxiRv.isAnimating) {
            // Auto-scrolling and highlighting run at most once per 350 ms, and only while
            // leftFrame is hidden and the list is not animating.
            if (now - lastRefreshTime > 350) {
                lastRefreshTime = now
                // With several new rows pending, the list first jumps to position 1 so the smooth
                // scroll to 0 covers only one row.
                if (pendingTrades > 1) {
                    layoutManager.scrollToPositionWithOffset(1, 1)
                }
                pendingTrades = 0
                bindView.mingxiRv.smoothScrollToPosition(0)
                // Sell trades highlight green, buy trades red, and any other direction uses the
                // transparent background that matches the theme.
                when (trade.direction) {
                    "S" -> bindView.topView.background = AppUtils.getSkinDrawable(mContext, R.drawable.live_bid_green_bg)
                    "B" -> bindView.topView.background = AppUtils.getSkinDrawable(mContext, R.drawable.live_bid_red_bg)
                    else ->
                        if (ThemeSettings.getTheme() == 1) {
                            bindView.topView.background =
                                AppUtils.getSkinDrawable(mContext, R.drawable.live_bid_transparent_dark_bg)
                        } else {
                            bindView.topView.background =
                                AppUtils.getSkinDrawable(mContext, R.drawable.live_bid_transparent_bg)
                        }
                }
                fadeOutHighlight()
            }
        }
    }

    private fun fadeOutHighlight() {
        // Alpha is set to 0 at start, rises to 1 over 300 ms after a 50 ms delay, then is reset to
        // 0 at the end; withLayer draws the view on a hardware layer while it runs.
        ViewCompat.animate(bindView.topView)
            .setDuration(300)
            .setInterpolator(LinearInterpolator())
            .alpha(1f)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {
                    bindView.topView.alpha = 0f
                }

                override fun onAnimationEnd(view: View) {
                    bindView.topView.alpha = 0f
                }

                override fun onAnimationCancel(view: View) {}
            })
            .withLayer()
            .setStartDelay(50)
    }

    private fun setupRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        // Zero durations and no change animations make rows inserted at the top appear at once,
        // which keeps isAnimating false for the throttled scrolling.
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemViewCacheSize(20)
        recyclerView.itemAnimator?.addDuration = 0
        recyclerView.itemAnimator?.changeDuration = 0
        recyclerView.itemAnimator?.moveDuration = 0
        recyclerView.itemAnimator?.removeDuration = 0
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun hidePanel() {
        bindView.leftFrame.visibility = View.GONE
        // The scroll back to the top happens only when the list is not animating, so it does not
        // interrupt an item animation.
        bindView.mingxiRv.clearAnimation()
        if (!bindView.mingxiRv.isAnimating) {
            bindView.mingxiRv.scrollToPosition(0)
        }
    }

    /** Reloads the intraday chart, as on resume. */
    fun reload() {
        // loadFenShi drops any pending reload and append messages before requesting, so calling
        // this restarts the 60-second cycle.
        loadFenShi()
    }

}
