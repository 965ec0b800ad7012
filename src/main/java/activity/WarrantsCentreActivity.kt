/*
 * Shows a paged, sortable list of warrants for one underlying symbol, with an optional header
 * holding that symbol's live quote and a search box for switching to another symbol. The intent
 * extras pick the starting symbol and mode, then loadWarrants fetches pages of 20 and
 * loadStockDetails fills the header and, once per subscription cycle, subscribes to quotes over
 * the web socket. Sorting, search picks and pull-to-refresh all rewrite the shared symbol, market,
 * sort and page fields before calling those two loaders again. Quote pushes arrive through
 * EventBus and update the header in place. onResume and onPause pair SUBSCRIBE and DELSUBSCRIBE
 * for the current symbol, and isSubscribed tracks the subscription.
 */
package activity

import adapter.SearchListAdapter
import adapter.WarrantsAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import api2.ApiConfig
import api2.ResultSubscriber
import api2.RxSchedulers
import app.LanguageSettings
import app.ThemeSettings
import app.UpDownSettings
import app.UserStore
import base.BaseActivity
import bean.SearchStockBean
import bean.StockDetailsBean
import bean.WarrantsDataBean
import bean.WebSocketBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brarero.R
import com.brarero.binding.WarrantsListBindingBase
import net.http.params.RequestParams
import event.NetWorkStatusEvent
import event.WebSocketDetailsEvent
import org.greenrobot.eventbus.Subscribe
import utils.AppUtils
import utils.WebSocketManager
import views.LoadMoreView

class WarrantsCentreActivity : BaseActivity<WarrantsListBindingBase>(), OnItemClickListener {

    // sort states: 0 = none, 1 = descending, 2 = ascending
    private var sortLatestPrice = 0
    private var sortGain = 0
    private var sortChg = 0
    private var sortVolume = 0
    private var sortAmount = 0
    private var sortStrike = 0
    private var sortBreakeven = 0
    private var sortConversion = 0
    private var sortCallPrice = 0
    private var sortMaturity = 0
    /**
     * Scratch result of applySort. The click handler copies it back into the sort field of the
     * column that was tapped.
     */
    private var sortCurrent = 0

    /**
     * Set after loadStockDetails subscribes. Cleared by onPause, by a search pick and by a network
     * reconnect, so that the next successful details load subscribes again.
     */
    private var isSubscribed = false
    /**
     * Sent as the request's field and order. Both are empty when no column is sorted.
     */
    private var sortField = ""
    private var sortOrder = ""
    private var symbol = ""
    private var market = ""
    /**
     * Mode from the intent. 1 shows the header for the given symbol; any other value forces symbol
     * to "HSI".
     */
    private var type = 1
    /**
     * One-based page number of the next request. It goes up only after a successful load.
     */
    private var page = 1
    private var securityType = 1
    /**
     * Decimal places for web socket price updates. It keeps 2 until a details response supplies
     * its own value.
     */
    private var precision = 2

    private val warrantsAdapter by lazy { WarrantsAdapter(null) }
    private val searchAdapter by lazy { SearchListAdapter(null) }
    /**
     * Created on first use with the token held at that moment.
     */
    private val wsManager by lazy { WebSocketManager.getInstance(UserStore.getUserToken()) }
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reads the box's text only when it runs, so it searches whatever was typed last.
     */
    private val searchRunnable = Runnable {
        searchStock(bindingView.searchEdit.text.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_warrants_center)
        initFromIntent()
        setupListeners()
        loadWarrants()
    }

    private fun initFromIntent() {
        // The first load must replace the list rather than append to it.
        page = 1
        val bundle = getIntentExtras()
        symbol = bundle.getString("symbol") ?: ""
        market = bundle.getString("market") ?: ""
        securityType = bundle.getInt("securityType")
        type = bundle.getInt("type")

        if (type == 1) {
            bindingView.baseHead.titleText.text = AppUtils.getString2(this, R.string.warrant_stock_centre)
            bindingView.searchList.visibility = View.GONE
            bindingView.stockHeader.visibility = View.VISIBLE
            bindingView.warrantsList.visibility = View.VISIBLE
            loadStockDetails()
        } else {
            bindingView.baseHead.titleText.text = AppUtils.getString2(this, R.string.warrants_center)
            symbol = "HSI"
        }

        bindingView.baseHead.iconImage.setOnClickListener { finish() }
        bindingView.baseHead.ivRight.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.query_tx)
        }

        bindingView.warrantsList.adapter = warrantsAdapter

        // A level of -1 shows a tip and never wires load-more, so only the first page of 20 is
        // ever shown.
        if (UserStore.getHkLevel() == -1) {
            bindingView.tipText.apply {
                visibility = View.VISIBLE
                text = AppUtils.getString2(this@WarrantsCentreActivity, R.string.warrans_address)
            }
        } else {
            warrantsAdapter.loadMoreModule.apply {
                loadMoreView = LoadMoreView()
                setOnLoadMoreListener { loadWarrants() }
            }
        }

        bindingView.searchList.apply {
            layoutManager = LinearLayoutManager(this@WarrantsCentreActivity)
            AppUtils.setupFixedRecycler(this)
            adapter = searchAdapter
        }

        bindingView.refreshLayout.setOnRefreshListener {
            // Only the header's data is refreshed. Without a header the spinner is stopped at
            // once, because nothing else calls finishRefresh.
            if (bindingView.stockHeader.visibility == View.VISIBLE) loadStockDetails()
            else bindingView.refreshLayout.finishRefresh()
        }
    }

    private fun setupListeners() {
        bindingView.stockHeader.setOnClickListener { openDetails() }

        bindingView.baseHead.ivRight.setOnClickListener {
            val url = "${ApiConfig.baseUrl}static/app_page/explain.html?pageId=33&token=${UserStore.getUserToken()}&lang=${LanguageSettings.getLanguageTag()}&platform=android&bg=${ThemeSettings.getTheme()}"
            baseStartActivity(WebViewActivity::class.java, Bundle().apply {
                putString("url", url)
            }, false)
        }

        warrantsAdapter.setOnItemClickListener(this)
        searchAdapter.setOnItemClickListener(this)

        bindingView.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Cancels any pending search, so each keystroke restarts the 300 ms wait. Typing
                // "abc" quickly sends one request for "abc".
                handler.removeCallbacks(searchRunnable)
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Clearing the box restores the warrants list at once and posts no search, because
                // the pending one was already removed.
                if (TextUtils.isEmpty(bindingView.searchEdit.text.toString())) {
                    bindingView.searchList.visibility = View.GONE
                    bindingView.warrantsList.visibility = View.VISIBLE
                    return
                }
                // debounce the search request
                handler.postDelayed(searchRunnable, 300)
            }
        })

        bindingView.warrantsList.setOnClickListenerRv { icon: ImageView, pos: Int ->
            when (pos) {
                // Tapping a column clears the saved state of every other column, cycles this one
                // and stores the new state. Tapping "gain" three times gives DESC, then ASC, then
                // no sort.
                1 -> {
                    clearSortExcept(1)
                    applySort(sortLatestPrice, icon, "latestPrice")
                    sortLatestPrice = sortCurrent
                }
                2 -> {
                    clearSortExcept(2)
                    applySort(sortGain, icon, "gain")
                    sortGain = sortCurrent
                }
                3 -> {
                    clearSortExcept(3)
                    applySort(sortChg, icon, "chg")
                    sortChg = sortCurrent
                }
                4 -> {
                    clearSortExcept(4)
                    applySort(sortVolume, icon, "volume")
                    sortVolume = sortCurrent
                }
                5 -> {
                    clearSortExcept(5)
                    applySort(sortAmount, icon, "amount")
                    sortAmount = sortCurrent
                }
                6 -> {
                    clearSortExcept(6)
                    applySort(sortStrike, icon, "exercisePrice")
                    sortStrike = sortCurrent
                }
                7 -> {
                    clearSortExcept(7)
                    applySort(sortBreakeven, icon, "strikePrice2")
                    sortBreakeven = sortCurrent
                }
                8 -> {
                    clearSortExcept(8)
                    applySort(sortConversion, icon, "strikePrice1")
                    sortConversion = sortCurrent
                }
                9 -> {
                    clearSortExcept(9)
                    applySort(sortCallPrice, icon, "callPrice")
                    sortCallPrice = sortCurrent
                }
                10 -> {
                    clearSortExcept(10)
                    applySort(sortMaturity, icon, "maturityDate")
                    sortMaturity = sortCurrent
                }
            }
        }
    }

    private fun clearSortExcept(keep: Int) {
        if (keep != 1) sortLatestPrice = 0
        if (keep != 2) sortGain = 0
        if (keep != 3) sortChg = 0
        if (keep != 4) sortVolume = 0
        if (keep != 5) sortAmount = 0
        if (keep != 6) sortStrike = 0
        if (keep != 7) sortBreakeven = 0
        if (keep != 8) sortConversion = 0
        if (keep != 9) sortCallPrice = 0
        if (keep != 10) sortMaturity = 0
    }

    /**
     * Moves a column one step through none, DESC, ASC and back to none, based on its previous
     * state, and sets the shared field, order and icon. It then restarts from page 1 so the new
     * order replaces the list instead of being appended.
     */
    private fun applySort(state: Int, img: ImageView, field: String) {
        when (state) {
            0 -> {
                sortCurrent = 1
                sortField = field
                sortOrder = "DESC"
                img.setImageResource(R.drawable.ic_sort_down)
            }
            1 -> {
                sortCurrent = 2
                sortField = field
                sortOrder = "ASC"
                img.setImageResource(R.drawable.ic_sort_up)
            }
            else -> {
                sortCurrent = 0
                sortField = ""
                sortOrder = ""
                img.setImageResource(R.drawable.ic_sort_none)
            }
        }
        page = 1
        loadWarrants()
    }

    private fun openDetails() {
        val bundle = Bundle()
        bundle.putString("symbol", symbol)
        bundle.putString("market", market)
        bundle.putInt("securityType", securityType)
        baseStartActivity(StockDetailsActivity::class.java, bundle, false)
    }

    /**
     * Colours one text view by the sign of the change and sets the shared trend icon. It is called
     * three times with the same value, so the icon always ends up matching that sign. A change of
     * exactly zero gives the neutral colour and hides the icon.
     */
    private fun setChangeColor(gain: Double, view: TextView) {
        when {
            gain > 0 -> {
                view.setTextColor(AppUtils.getSkinColor(this, R.color.green_up))
                val icon = if (UpDownSettings.getUpDownMode() == 0) R.drawable.up_green else R.drawable.down_red
                bindingView.trendIcon.setImageResource(icon)
                bindingView.trendIcon.visibility = View.VISIBLE
            }
            gain < 0 -> {
                view.setTextColor(AppUtils.getSkinColor(this, R.color.theme_color))
                val icon = if (UpDownSettings.getUpDownMode() == 0) R.drawable.down_green else R.drawable.up_red
                bindingView.trendIcon.setImageResource(icon)
                bindingView.trendIcon.visibility = View.VISIBLE
            }
            else -> {
                view.setTextColor(AppUtils.getSkinColor(this, R.color.black_101010))
                bindingView.trendIcon.visibility = View.GONE
            }
        }
    }

    private fun loadStockDetails() {
        val params = RequestParams().apply {
            put("symbol", symbol)
            put("market", market)
            put("securityType", securityType)
        }
        ApiConfig.initApiService(this)
            .getStockDetail(params)
            .compose(RxSchedulers.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<StockDetailsBean>(this) {
                override fun onSuccess(data: StockDetailsBean) {
                    bindingView.refreshLayout.finishRefresh()
                    // The refresh is finished before this check, so a response without a detail
                    // still stops the spinner.
                    val d = data.detail ?: return
                    AppUtils.setHtmlText(bindingView.stockName, d.name)
                    AppUtils.setHtmlText(bindingView.stockSymbol, d.symbol)
                    AppUtils.setHtmlText(bindingView.price, AppUtils.formatDecimals(d.latestPrice, d.precision))
                    AppUtils.setHtmlText(bindingView.chg, AppUtils.signPrefix(d.chg) + AppUtils.formatDecimals(d.chg, d.precision))
                    // gain is a fraction, so 0.0123 is shown as 1.23%.
                    AppUtils.setHtmlText(bindingView.gain, AppUtils.signPrefix(d.gain) + AppUtils.formatTwoDecimals(d.gain * 100) + "%")
                    // The response's market, type and precision replace the current ones. Later
                    // subscription strings and web socket formatting use these values.
                    market = d.market
                    securityType = d.securityType
                    precision = d.precision
                    setChangeColor(d.gain, bindingView.price)
                    setChangeColor(d.gain, bindingView.chg)
                    setChangeColor(d.gain, bindingView.gain)
                    // Subscribes only once per cycle. isSubscribed stops repeat refreshes from
                    // sending duplicate SUBSCRIBE actions.
                    if (!AppUtils.isMarketEnabled(market) || isSubscribed) return
                    wsManager.sendAction(
                        "SUBSCRIBE",
                        "$market|$securityType|Q|${AppUtils.stripMarketPrefix(symbol)}",
                        1
                    )
                    isSubscribed = true
                }

                override fun onFailure(e: Throwable) {
                    bindingView.refreshLayout.finishRefresh()
                }
            })
    }

    private fun loadWarrants() {
        val params = RequestParams().apply {
            put("symbol", symbol)
            put("field", sortField)
            put("order", sortOrder)
            put("page", page)
            put("pageSize", 20)
        }
        ApiConfig.initApiService(this)
            .getTurbineData(params)
            .compose(RxSchedulers.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<WarrantsDataBean>(this) {
                override fun onSuccess(data: WarrantsDataBean) {
                    val list = data.list
                    // Page 1 replaces the data, or shows the empty state. Later pages append, and
                    // an empty later page ends load-more.
                    if (page == 1) {
                        if (list.isEmpty()) bindingView.warrantsList.showEmpty()
                        else { warrantsAdapter.setList(list); bindingView.warrantsList.setAdapter(warrantsAdapter) }
                    } else {
                        if (list.isEmpty()) warrantsAdapter.loadMoreModule.loadMoreEnd(false)
                        else { warrantsAdapter.addData(list); warrantsAdapter.loadMoreModule.loadMoreComplete() }
                    }
                    // Runs on every success, so the next load-more asks for the following page.
                    page++
                }

                override fun onFailure(e: Throwable) {
                    // A failed page keeps the same number, so retrying load-more asks for it
                    // again. A failed first page changes nothing on screen.
                    if (page > 1) warrantsAdapter.loadMoreModule.loadMoreFail()
                }
            })
    }

    fun searchStock(keywords: String) {
        val params = RequestParams().apply {
            put("keyword", keywords)
            put("instrument", "HKEX|1|")
        }
        ApiConfig.initApiService(this)
            .searchStocks(params)
            .compose(RxSchedulers.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<SearchStockBean>(this) {
                override fun onSuccess(data: SearchStockBean) {
                    // With no results the search list is hidden and the warrants list shown, and
                    // the header stays as it was.
                    if (data.list.size == 0) {
                        bindingView.searchList.visibility = View.GONE
                        if (bindingView.stockHeader.visibility == View.VISIBLE) bindingView.stockHeader.visibility = View.VISIBLE
                        else bindingView.stockHeader.visibility = View.GONE
                        bindingView.warrantsList.visibility = View.VISIBLE
                    } else {
                        bindingView.searchList.visibility = View.VISIBLE
                        bindingView.warrantsList.visibility = View.GONE
                    }
                    // Runs for empty results too, so old hits are cleared. Failures leave the
                    // previous hits in place.
                    searchAdapter.setNewInstance(data.list)
                }

                override fun onFailure(e: Throwable) {}
            })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is SearchListAdapter) {
            val list = adapter.data
            // Results with securityType 11, 12 or 13 open their own details page. Any other result
            // becomes the new underlying of this screen.
            if (list[position].securityType == 11 || list[position].securityType == 12 || list[position].securityType == 13) {
                val b = Bundle()
                b.putString("symbol", list[position].symbol)
                b.putString("market", list[position].market)
                b.putInt("securityType", list[position].securityType)
                baseStartActivity(StockDetailsActivity::class.java, b, false)
            } else {
                // Drops the quote subscription of the old symbol before the fields change, because
                // the topic string is built from the current fields.
                if (AppUtils.isMarketEnabled(market) && !TextUtils.isEmpty(market)) {
                    wsManager.sendAction("DELSUBSCRIBE", "$market|$securityType|Q|${AppUtils.stripMarketPrefix(symbol)}", 1)
                    isSubscribed = false
                }
                bindingView.searchList.visibility = View.GONE
                bindingView.stockHeader.visibility = View.VISIBLE
                bindingView.warrantsList.visibility = View.VISIBLE
                AppUtils.setHtmlText(bindingView.stockName, list[position].name)
                AppUtils.setHtmlText(bindingView.stockSymbol, list[position].symbol)
                // The new symbol, market and type must be set before the two loads, since both
                // read these fields. loadStockDetails then subscribes to the new symbol because
                // isSubscribed was cleared.
                symbol = list[position].symbol
                market = list[position].market
                securityType = list[position].securityType
                loadStockDetails()
                page = 1
                loadWarrants()
            }
        } else if (adapter is WarrantsAdapter) {
            // Tapping a warrant row opens that warrant's own details page.
            val list = adapter.data
            val b = Bundle()
            b.putString("symbol", list[position].symbol)
            b.putString("market", list[position].market)
            b.putInt("securityType", list[position].securityType)
            baseStartActivity(StockDetailsActivity::class.java, b, false)
        }
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its bounds
     * in window coordinates. The edges count as outside because the comparisons are strict. Any
     * other focused view, or none, returns false.
     */
    private fun isTouchOutsideEditText(view: View?, ev: MotionEvent): Boolean {
        if (view is EditText) {
            val loc = IntArray(2).apply { view.getLocationInWindow(this) }
            val l = loc[0]; val t = loc[1]
            if (!(ev.x > l && ev.x < l + view.width && ev.y > t && ev.y < t + view.height)) return true
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs on ACTION_DOWN only, so a tap away from the search box hides the keyboard. The
        // event is still dispatched as usual.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isTouchOutsideEditText(view, ev)) hideSoftInput(view?.windowToken)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        setHeaderColor(bindingView.refreshHeader)
        // Refreshes the header data when it is shown, and re-subscribes quotes that onPause
        // dropped.
        if (bindingView.stockHeader.visibility == View.VISIBLE) loadStockDetails()
        if (!AppUtils.isMarketEnabled(market)) return
        // Sends SUBSCRIBE directly and does not read or set isSubscribed.
        wsManager.sendAction("SUBSCRIBE", "$market|$securityType|Q|${AppUtils.stripMarketPrefix(symbol)}", 1)
    }

    override fun onPause() {
        super.onPause()
        if (!AppUtils.isMarketEnabled(market)) return
        wsManager.sendAction("DELSUBSCRIBE", "$market|$securityType|Q|${AppUtils.stripMarketPrefix(symbol)}", 1)
        // Cleared so that the next successful details load sends SUBSCRIBE again.
        isSubscribed = false
    }

    @Subscribe
    fun getWebSocketDetailsEvent(event: WebSocketDetailsEvent) {
        // Ignores pushes for any other symbol or market, so updates for the previous symbol that
        // arrive after a switch are dropped.
        if (symbol != event.mWebSocketBean.symbol || market != event.mWebSocketBean.market) return
        val ws: WebSocketBean = event.mWebSocketBean
        if (isFinishing) return
        runOnUiThread {
            AppUtils.setHtmlText(bindingView.price, AppUtils.formatDecimals(ws.latestPrice, precision))
            // The change is rounded to precision first and then parsed back, so the shown change
            // and the gain both use the rounded value. Latest 10.50 and close 10.00 give a change
            // of 0.50 and a gain of 0.05, shown as 5.00%.
            val chg = AppUtils.formatDecimals(ws.latestPrice - ws.close, precision)
            val chgValue = chg.toDouble()
            AppUtils.setHtmlText(bindingView.chg, AppUtils.signPrefix(chgValue) + AppUtils.formatDecimals(chgValue, precision))
            var gainValue = 0.0
            // A zero close would divide by zero. Instead the gain stays 0.0 and "0.00%" is shown,
            // which also gives the neutral colour.
            if (ws.close != 0.0) {
                gainValue = chgValue / ws.close
                AppUtils.setHtmlText(bindingView.gain, AppUtils.signPrefix(gainValue) + AppUtils.formatTwoDecimals(gainValue * 100) + "%")
            } else {
                AppUtils.setHtmlText(bindingView.gain, "0.00%")
            }
            setChangeColor(gainValue, bindingView.price)
            setChangeColor(gainValue, bindingView.chg)
            setChangeColor(gainValue, bindingView.gain)
        }
    }

    @Subscribe
    fun netConnect(event: NetWorkStatusEvent?) {
        // Acts only on status 1. The flag is reset so that the details reload subscribes again
        // after the connection returns.
        if (event == null || event.status != 1) return
        isSubscribed = false
        loadStockDetails()
    }
}
