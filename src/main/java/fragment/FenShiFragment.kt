/*
 * Shows an intraday price chart for one security, with a live list of individual trades below it.
 * onResume and refresh fetch the chart series and the trade list over HTTP. A WeakHandler then
 * re-polls the chart every 60 seconds and, through message 3, appends an empty minute bar on the
 * same period. WebSocket trade events that match symbol, market and securityType go to applyTick,
 * which adds their volume to lastTick and puts a row at the top of mxAdapter. lastTick, lastPrice
 * and lastTradeTime carry state between these paths, and onPause and onDestroy cancel pending
 * messages so polling stops while the fragment is hidden.
 */
package fragment

import adapter.FenShiMxAdapter

import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.core.view.ViewPropertyAnimatorListener
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import activity.StockDetailLandActivity

import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer

import app.ThemeSettings

import base.BaseFragment

import bean.MXBean
import bean.WebSocketBean

import com.github.mikephil.charting.data.FenShiBean
import com.github.mikephil.charting.f.c_2
import com.brarero.R
import com.brarero.binding.OneDayChartBindingBase

import com.alibaba.fastjson.JSONObject

import event.WebSocketMxEvent

import org.greenrobot.eventbus.Subscribe

import utils.AppUtils
import utils.LogUtils
import utils.SmoothScrollLayoutManager
import utils.WeakHandler

import views.FastSmoothScroller

import kotlin.math.abs

class FenShiFragment : BaseFragment<OneDayChartBindingBase>() {

    private var symbol = ""
    private var market = ""
    private var securityType = 0
    /**
     * Most recent nonzero trade price. It fills rows whose price is 0.0 in requestMingXi and
     * supplies the price of every pushed row in applyTick.
     */
    private var lastPrice = 0.0
    /**
     * Previous close read from the arguments and passed to the adapter and to each chartData
     * update.
     */
    private var close = 0.0
    /**
     * Last point of the fetched series, changed in place by onPriceUpdate, applyTick and
     * appendMinuteBar. It stays null until the first non-empty chart response, and while it is
     * null those three methods do nothing.
     */
    private var lastTick: FenShiBean.ListBean? = null
    /**
     * Trade time of the first row of the last applied trade response. If the next response has the
     * same value, the list is not rebuilt.
     */
    private var lastTradeTime = 0L
    /**
     * Time of the last list scroll in applyTick, used to allow at most one scroll per 300 ms.
     */
    private var lastRefreshTime = 0L
    /**
     * Number of pushed rows since the last scroll. It is reset only when a scroll happens.
     */
    private var pendingCount = 0
    /**
     * Divisor for pushed volume. It is read with a default of 0, and applyTick treats 0 or less as
     * no scaling.
     */
    private var lotSize = 1

    /**
     * Message 2 re-requests the chart, 3 appends a minute bar and 1 re-requests the trade list.
     * The handler is set to null in onDestroy, so later calls through it are skipped.
     */
    private var handler: WeakHandler? = WeakHandler { msg -> handleMessage(msg) }

    /**
     * Created lazily. Its first use in initView comes after market is read from the arguments, so
     * the adapter gets the real market.
     */
    private val mxAdapter by lazy { FenShiMxAdapter(null, market) }
    private val chartData by lazy { com.github.mikephil.charting.stockChart.j.c_2() }
    private val layoutManager by lazy { SmoothScrollLayoutManager(mContext) }
    private val overlayView by lazy { FastSmoothScroller(mContext) }

    override fun getLayoutRes(): Int = R.layout.f_one_day
    override fun initData() {}

    override fun initView() {
        val args = argumentBundle
        // These keys match the ones newInstance writes. precision falls back to 2 and lotSize to
        // 0.
        val isLandscape = args.getBoolean("landscape", false)
        symbol = args.getString("symbol") ?: ""
        market = args.getString("market") ?: ""
        securityType   = args.getInt("securityType", 0)
        close = args.getDouble("close", 0.0)
        val precision = args.getInt("precision", 2)
        lotSize        = args.getInt("lotSize")

        bindView.oneDayView.initCharts(isLandscape)
        bindView.oneDayView.setIndex(securityType)

        // Setup RecyclerView
        setupRecycler(bindView.mingxiRv)
        bindView.mingxiRv.layoutManager = layoutManager
        mxAdapter.setPriceParams(close, precision)
        bindView.mingxiRv.adapter = mxAdapter

        // chartFrame acts as a tip over the list: scrolling with dy > 0 shows it, and scrolling
        // back near the top hides it.
        bindView.mingxiRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                when {
                    dy > 0 -> {
                        if (bindView.chartFrame.visibility == View.GONE) {
                            bindView.chartFrame.visibility = View.VISIBLE
                        }
                    }
                    dy < 0 -> {
                        if (bindView.chartFrame.visibility == View.VISIBLE) {
                            val pos = layoutManager.findFirstVisibleItemPosition()
                            val view: View? = layoutManager.findViewByPosition(pos)
                            if (view != null) {
                                val height = view.height
                                // pos * height - top estimates the scroll offset, assuming all
                                // rows are the same height; the tip hides when this is less than
                                // one row. Example: pos 0, height 100, top -30 gives 30 < 100, so
                                // the tip hides; pos 1, top -10 gives 110, so it stays.
                                if (pos * height - view.top < height) {
                                    bindView.chartFrame.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        })
        bindView.chartFrame.setOnClickListener { onTipClick(it) }

        bindView.oneDayView.setOnChartCustomGestureListener(FenShiGestureListener(isLandscape, this))
    }

    /**
     * Each resume restarts polling, because onPause removed all pending messages.
     */
    override fun onResume() {
        super.onResume()
        requestFenShi()
        when (securityType) {
            // These three security types never show the trade list; refresh skips the same three.
            2, 41, 14 -> bindView.chartFrameTwo.visibility = View.GONE
            else -> {
                if (AppUtils.isMarketEnabled(market)) {
                    requestMingXi()
                } else {
                    bindView.chartFrameTwo.visibility = View.GONE
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        // Passing null clears every pending message. Nulling the handler turns later reschedules
        // from async callbacks into no-ops.
        handler?.removeCallbacksAndMessages(null); handler = null
        bindView.oneDayView.clearAnimations()
        super.onDestroy()
    }

    fun refresh() {
        requestFenShi()
        if (AppUtils.isMarketEnabled(market) && securityType !in listOf(2,41,14)) {
            requestMingXi()
        }
    }

    /**
     * Changes only the price of lastTick, and only when the new time is within 59 of it in either
     * direction. Example: tick.time 1000 and latestTime 1045 give a gap of 45, so the chart
     * redraws; 1060 gives 60, so only a debug log is written. No redraw happens when the price is
     * unchanged.
     */
    fun onPriceUpdate(latestPrice: Double, latestVolume: Double, latestTime: Long) {
        if (!isShow) return
        val tick = lastTick ?: return
        if (abs(latestTime - tick.time) in 0..59L) {
            if (tick.price != latestPrice) {
                tick.price = latestPrice
                chartData.p(tick, close)
                bindView.oneDayView.setDataToChart(chartData)
            }
        } else {
            LogUtils.logDebug("-----$latestVolume")
        }
    }

    /**
     * Keeps the fragment as mContext so it can read the security fields and start activities.
     */
    private class FenShiGestureListener(private val isLandscape: Boolean, val mContext: FenShiFragment) : c_2 {
        /**
         * In landscape this closes the host activity; otherwise it opens the landscape detail
         * screen for the same security with tab 0.
         */
        override fun a() {
            if (isLandscape) {
                mContext.activity?.finish()
            } else {
                mContext.startActivity(StockDetailLandActivity::class.java, Bundle().apply {
                    putString("symbol", mContext.symbol)
                    putString("market", mContext.market)
                    putInt("securityType", mContext.securityType)
                    putInt("tab", 0)
                })
            }
        }

        override fun b() {}
    }

    private fun setupRecycler(rv: RecyclerView) {
        // Zero durations and no change animations stop rows inserted at position 0 from animating.
        // The cast needs itemAnimator to be a SimpleItemAnimator and throws for anything else,
        // including null.
        rv.setHasFixedSize(true)
        rv.setItemViewCacheSize(20)
        rv.itemAnimator?.addDuration = 0L
        rv.itemAnimator?.changeDuration = 0L
        rv.itemAnimator?.moveDuration = 0L
        rv.itemAnimator?.removeDuration = 0L
        (rv.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
    }

    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> requestMingXi()
            2 -> requestFenShi()
            3 -> appendMinuteBar()
        }
        return false
    }

    // Network Requests

    private fun requestFenShi() {
        // Both pending messages are cleared before re-fetching, so calling this twice (resume plus
        // refresh) does not leave two polling chains.
        handler?.removeMessages(2); handler?.removeMessages(3)
        val rp = JSONObject().apply {
            put("symbol",       symbol)
            put("market",       market)
            put("securityType", securityType)
            put("period",       "day")
        }
        ApiConfig.initApiService(mContext).getTimeLine(rp)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<FenShiBean>(mContext) {
                override fun onSuccess(bean: FenShiBean) {
                    // When bean.list is null, nothing is drawn or rescheduled, so polling stops
                    // until the next onResume or refresh.
                    bean.list?.let { list ->
                        if (list.isNotEmpty()) {
                            // A single point is added to the list a second time (the same object)
                            // with avgPrice set to price, so the series always has at least two
                            // entries.
                            if (list.size == 1) {
                                list[0].avgPrice = list[0].price
                                list.add(list[0])
                            }
                            // lastTick refers to the list's own last element, so later edits to it
                            // also change bean.list.
                            lastTick = list[list.size - 1]
                        }
                        chartData.o(bean, "$symbol.IDX.${AppUtils.mapMarketCode(market)}", close)
                        bindView.oneDayView.setDataToChart(chartData)
                        // Schedules the next minute bar ahead of the poll so it fires first.
                        handler?.removeMessages(3); handler?.sendEmptyMessageDelayed(3, 60_000L)
                        handler?.removeMessages(2); handler?.sendEmptyMessageDelayed(2,60_000L)
                    }
                }

                override fun onFailure(e: Throwable) {
                    // On failure the chart redraws its existing data and only the chart poll is
                    // rescheduled; the minute-bar message stays cleared.
                    bindView.oneDayView.setDataToChart(chartData)
                    handler?.removeMessages(2); handler?.sendEmptyMessageDelayed(2,60_000L)
                }
            })
    }

    // 逐笔请求
    private fun requestMingXi() {
        // Only message 1 is removed here, and nothing below reschedules it. The trade list is
        // therefore fetched once per resume or refresh and then kept current by pushes.
        handler?.removeMessages(1)
        val rp = JSONObject().apply {
            put("symbol",       symbol)
            put("market",       market)
            put("securityType", securityType)
        }
        ApiConfig.initApiService(mContext).getStockTrade(rp)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<MXBean>(mContext) {
                override fun onSuccess(bean: MXBean) {
                    if (bean.list.isNotEmpty()) {
                        // Only the first row's tradeTime is compared, and a blank value counts as
                        // 0.
                        val newTime = if (bean.list[0].tradeTime.isBlank()) 0L
                        else bean.list[0].tradeTime.toLong()
                        if (lastTradeTime != newTime) {
                            lastTradeTime = newTime
                            // Zero prices take the last nonzero price seen, carried forward in
                            // order and across calls. Example: with lastPrice 10.2, prices [0,
                            // 10.5, 0] become [10.2, 10.5, 10.5], and lastPrice ends at 10.5.
                            for (i in bean.list.indices) {
                                if (bean.list[i].tradePrice == 0.0) {
                                    bean.list[i].tradePrice = lastPrice
                                } else {
                                    lastPrice = bean.list[i].tradePrice
                                }
                            }
                            mxAdapter.setList(bean.list)
                        }
                        (bindView.chartFrameTwo.layoutParams as LinearLayout.LayoutParams).run {
                            bottomMargin = AppUtils.dpToPx(15f)
                            rightMargin  = AppUtils.dpToPx(7f)
                            bindView.chartFrameTwo.layoutParams = this
                        }
                        bindView.chartFrameTwo.visibility = View.VISIBLE
                    } else {
                        bindView.chartFrameTwo.visibility = View.GONE
                    }
                }

                override fun onFailure(e: Throwable) {}
            })
    }

    // WebSocket Push Handlers

    @Subscribe
    fun getWebSocketMxEvent(event: WebSocketMxEvent) {
        // Only events for this fragment's security pass, with securityType compared as text. The
        // work moves to the UI thread because it changes the adapter and views.
        event.mWebSocketBean?.let { ws ->
            if (symbol == ws.symbol && market == ws.market
                && securityType.toString() == ws.securityType) {
                activity?.runOnUiThread { applyTick(ws) }
            }
        }
    }

    private fun applyTick(webSocket: WebSocketBean) {
        // ① Update chart minute bar volume
        lastTick?.let { line ->
            val timeGap = abs((webSocket.latestTime?.toLong() ?: 0L) - line.time)
            // Volume is added only when the push is within 59 of lastTick's time; a missing
            // latestTime counts as 0. Volume is divided by lotSize unless market is a substring of
            // "HKEX" or lotSize is 0 or less. Example: volume 500 with lotSize 100 adds 5.
            if (timeGap in 0..59L) {
                if ("HKEX".contains(market)) {
                    line.volume += webSocket.volume
                } else if (lotSize > 0) {
                    line.volume += webSocket.volume / lotSize
                } else {
                    line.volume += webSocket.volume
                }
            }
        }

        // ② Insert a new entry at the top of the tick adapter
        val tick = MXBean.ListBean()
        // A zero or negative pushed price keeps the previous lastPrice, so the new row shows the
        // last known price.
        if (webSocket.latestPrice > 0.0) lastPrice = webSocket.latestPrice

        tick.tradeVolume = webSocket.volume
        tick.tradePrice  = lastPrice
        tick.direction   = webSocket.direction
        tick.tradeTime   = webSocket.latestTime
        mxAdapter.addData(0, tick)
        pendingCount++

        // ③ Refresh the list at most once every 300ms
        val now = System.currentTimeMillis()
        // The list scrolls and the divider flashes only when the tip is hidden, no scroll or item
        // animation is running, and more than 300 ms have passed. Otherwise the row is still added
        // but the list stays where it is.
        if (bindView.chartFrame.visibility == View.GONE
            && !overlayView.isRunning()
            && !bindView.mingxiRv.isAnimating
            && now - lastRefreshTime > 300L) {
            lastRefreshTime = now
            bindView.mingxiRv.smoothScrollToPosition(0) // scroll to the newest entry
            pendingCount = 0

            // Update divider color and flash animation
            when (tick.direction) {
                "S" -> bindView.dividerView.background = AppUtils.getSkinDrawable(mContext, R.drawable.shape_tick_down_line)
                "B" -> bindView.dividerView.background = AppUtils.getSkinDrawable(mContext, R.drawable.shape_tick_up_line)
                else -> {
                    if (ThemeSettings.getTheme() == 1)
                        bindView.dividerView.background = AppUtils.getSkinDrawable(mContext, R.drawable.shape_tick_up_line_white)
                    else
                        bindView.dividerView.background = AppUtils.getSkinDrawable(mContext, R.drawable.shape_tick_up_line_black)
                }
            }
            animateFlash()
        }
    }

    private fun onTipClick(v: View) {
        // Posted to the list's queue so hiding runs after the click handling finishes.
        bindView.mingxiRv.post { hideTip() }
    }

    private fun hideTip() {
        bindView.chartFrame.visibility = View.GONE
        // Any running view animation is stopped first, and the jump to position 0 is skipped while
        // item animations are running.
        bindView.mingxiRv.clearAnimation()
        if (!bindView.mingxiRv.isAnimating) {
            bindView.mingxiRv.scrollToPosition(0)
        }
    }

    // 每分钟追加一根新的分时数据
    private fun appendMinuteBar() {
        // Moves lastTick forward by 60 with volume reset to 0 and appends it. The next append is
        // scheduled only while c() has fewer entries than g(); after that the chain stops until
        // the next requestFenShi.
        lastTick?.let { tick ->
            tick.volume = 0.0
            tick.time  += 60L

            if (chartData.c().size < chartData.g()) {
                chartData.a(tick)
                bindView.oneDayView.setDataToChart(chartData)
                handler?.sendEmptyMessageDelayed(3, 60_000L)
            }
        }
    }

    private fun animateFlash() {
        // Alpha is set to 0 at start and again at end, so the divider fades in from 0 to 1 over
        // 300 ms and then disappears.
        ViewCompat.animate(bindView.dividerView).setDuration(300L).setInterpolator(LinearInterpolator())
            .alpha(1.0f)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) { bindView.dividerView.setAlpha(0.0f) }
                override fun onAnimationEnd(view: View) { bindView.dividerView.setAlpha(0.0f) }
                override fun onAnimationCancel(view: View) {}
            })
            .withLayer()
            .start()
    }

    companion object {
        /**
         * Writes the argument keys that initView reads, so the two must stay in sync.
         */
        fun newInstance(
            isLandscape: Boolean, symbol: String, market: String,
            securityType: Int, close: Double, precision: Int, lotSize: Int
        ): FenShiFragment = FenShiFragment().apply {
            arguments = Bundle().apply {
                putBoolean("landscape", isLandscape)
                putString("symbol",      symbol)
                putString("market",      market)
                putInt   ("securityType", securityType)
                putInt   ("precision",    precision)
                putDouble("close", close)
                putInt   ("lotSize",     lotSize)
            }
        }
    }
}
