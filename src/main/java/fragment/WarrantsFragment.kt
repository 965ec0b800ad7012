/*
 * Shows a list of warrants for one symbol, plus a header with that symbol's latest price, change
 * and market icons. initView reads the arguments and wires the click, refresh and load-more
 * handlers; initData then fetches the list one page at a time, and page moves forward only after a
 * successful response. Header values come from setStockDetails and are updated in place by
 * onQuoteEvent, then drawn by bindDetail. Quotes that arrive while the fragment is hidden are
 * stored in the shared detail bean and shown by onResume. Tapping a column header cycles that
 * column's sort and reloads from page 1.
 */
package fragment

import activity.StockDetailsActivity
import adapter.WarrantsAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.UpDownSettings
import app.UserStore
import base.BaseFragment
import bean.StockDetailsBean
import bean.WarrantsDataBean
import com.brarero.R
import com.brarero.binding.GridPanelBaseBinding
import com.alibaba.fastjson.JSONObject
import event.WebSocketDetailsEvent
import popWindow.StockDetailsHqPopWindow
import utils.AppUtils
import views.IconView
import views.LoadMoreView

@Suppress("UNUSED", "PARAMETER_NAME_CHANGED_ON_OVERRIDE")
class WarrantsFragment: BaseFragment<GridPanelBaseBinding>() {
    /**
     * Each column keeps its own sort counter: 0 is unsorted, 1 is descending, 2 is ascending. The
     * header click handler resets every other counter to 0, so only one column is sorted at a
     * time.
     */
    private var latestPriceSort=0
    private var gainSort=0
    private var chgSort=0
    private var volumeSort=0
    private var amountSort=0
    private var exercisePriceSort=0
    private var strikePrice2Sort=0
    private var strikePrice1Sort=0
    private var callPriceSort=0
    private var maturityDateSort=0
    /**
     * Holds the result of the last sortBy call, so the click handler can copy it back into the
     * tapped column's counter.
     */
    private var sortState=0
    private var stockDetails: StockDetailsBean? = null
    private var sortField=""
    private var sortOrder=""
    private var symbol=""
    private var market=""
    /**
     * The next page to request, starting at 1. A successful load adds 1, and a refresh or a sort
     * change sets it back to 1.
     */
    private var page=1
    private val adapter by lazy {
        WarrantsAdapter(null)
    }

    private var securityType: Int=1
    private var openType=1
    /**
     * Casts the host context on first use, so the host must implement PageListener or this access
     * throws a ClassCastException.
     */
    val listener: PageListener by lazy { mContext as PageListener}
    override fun getLayoutRes(): Int {
        return R.layout.f_warrants
    }
    /**
     * Moves a column through unsorted, descending, ascending and back to unsorted, based on the
     * state passed in. For example, 0 sets field with "DESC" and returns state 1, and 2 clears the
     * field and order and returns state 0. It then restarts paging and reloads the list.
     */
    private fun sortBy(sortState: Int, iv: ImageView, field: String) {
        // Each branch below overwrites this value with the next state, so the value set here is
        // never what the caller reads.
        this.sortState = sortState
        when (sortState) {
            0 -> {
                this.sortState = 1
                sortField = field
                sortOrder = "DESC"
                iv.setImageResource(R.mipmap.sub_pick_up)
            }
            1 -> {
                this.sortState = 2
                sortField = field
                sortOrder = "ASC"
                iv.setImageResource(R.mipmap.sub_pick_down)
            }
            else -> {
                this.sortState = 0
                sortField = ""
                sortOrder = ""
                iv.setImageResource(R.mipmap.sub_pick_normal)
            }
        }
        // Sorting changes which rows come first, so paging must start again from page 1.
        page = 1
        initData()
    }

    @SuppressLint("SetTextI18n")
    fun onQuoteEvent(mWebSocketDetailsEvent: WebSocketDetailsEvent) {//行情
        // While the fragment is shown, the header is redrawn on the UI thread. While it is hidden,
        // only the detail bean is updated, so the next bindDetail shows the newest values.
        if (isShow) {
            if (stockDetails != null) {
                if (stockDetails!!.detail != null) {
                    val d = stockDetails!!.detail!!
                    if (activity != null) {
                        activity!!.runOnUiThread {
                            val bean =
                                mWebSocketDetailsEvent.mWebSocketBean
                            // chg is rounded to the symbol's precision and then parsed back to a
                            // Double, so gain is computed from the rounded change. For example,
                            // latest 10.5, close 10.0 and precision 2 give chg 0.5 and gain 0.05,
                            // which displays as 5.00%.
                            val chg = (AppUtils.formatDecimals(
                                bean.latestPrice - bean.close,
                                d.precision
                            ).toDouble())
                            // A close of zero gives a gain of 0.0, so the division never produces
                            // Infinity or NaN.
                            val gain = if (bean.close == 0.0) {
                                0.0
                            } else {
                                chg / bean.close
                            }
                            bindView.tvLatestPrice2.text =
                                (AppUtils.formatDecimals(
                                    bean.latestPrice,
                                    d.precision
                                ))
                            bindView.tvChgGain2.text =
                                (AppUtils.signPrefix(chg) + AppUtils.formatDecimals(
                                    chg,
                                    d.precision
                                ) + "  " +
                                        AppUtils.signPrefix(gain) + AppUtils.formatTwoDecimals(
                                    gain * 100
                                ) + "%")
                            applyColor(gain, 0.0, bindView.tvLatestPrice2)
                            applyColor(gain, 0.0, bindView.tvChgGain2)
                            updateArrow(gain)
                            // Writes the new values back into the shared detail, so a later
                            // bindDetail or onResume shows the same numbers as the live update.
                            d.latestPrice = bean.latestPrice
                            d.gain = gain
                            d.chg = chg
                        }
                    }
                }
            }
        } else {
            if (stockDetails != null) {
                if (stockDetails!!.detail != null) {
                    val d = stockDetails!!.detail!!
                    val bean =
                        mWebSocketDetailsEvent.mWebSocketBean
                    val chg = (AppUtils.formatDecimals(
                        bean.latestPrice - bean.close,
                        d.precision
                    ).toDouble())
                    val gain = if (bean.close == 0.0) {
                        0.0
                    } else {
                        chg / bean.close
                    }
                    d.latestPrice = bean.latestPrice
                    d.gain = gain
                    d.chg = chg
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetail() {
        // Nothing is drawn until setStockDetails has supplied a bean that has a detail.
        if (stockDetails != null) {
            if (stockDetails!!.detail != null) {
                val d: StockDetailsBean.DetailBean = stockDetails!!.detail!!
                bindView.tvLatestPrice2.text =
                    (AppUtils.formatDecimals(
                        d.latestPrice,
                        d.precision
                    ))
                bindView.tvChgGain2.text =
                    (AppUtils.signPrefix(d.chg) + AppUtils.formatDecimals(
                        d.chg,
                        d.precision
                    ) + "  " +
                            AppUtils.signPrefix(d.gain) + AppUtils.formatTwoDecimals(
                        d.gain * 100
                    ) + "%")
                // The color and arrow both follow the sign of gain, not of chg.
                applyColor(d.gain, 0.0, bindView.tvLatestPrice2)
                applyColor(d.gain, 0.0, bindView.tvChgGain2)
                updateArrow(d.gain)

                // The name and icon row are built only once per view. Later calls refresh only the
                // price and change text.
                if (!isViewInitiated) {
                    isViewInitiated = true
                    bindView.tvStockName.text =
                        (d.symbol + "  " + d.name)
                    val mList: MutableList<View?> =
                        ArrayList()
                    // The first icon depends on the market and the user's quote level for it: -1,
                    // 0 or any other value. Only the non-HKEX, non-US branch has a separate case
                    // for level 1.
                    if ("HKEX" == d.market) {
                        when (UserStore.getHkLevel()) {
                            -1 -> {
                                mList.add(IconView(mContext, R.string.iconhq_center_hkdelay1))
                            }
                            0 -> {
                                mList.add(IconView(mContext, R.string.iconhq_center_real))
                            }
                            else -> {
                                mList.add(IconView(mContext, R.string.iconhq_center_hrealtime))
                            }
                        }
                        mList.add(IconView(mContext, R.string.iconhq_center_hk))
                    } else {
                        if ("US" == d.market) {
                            when (UserStore.getUsLevel()) {
                                -1 -> {
                                    mList.add(IconView(mContext, R.string.iconhq_center_hkdelay1))
                                }
                                0 -> {
                                    mList.add(IconView(mContext, R.string.iconhq_center_real))
                                }
                                else -> {
                                    mList.add(IconView(mContext, R.string.iconhq_center_oprealtime))
                                }
                            }
                            mList.add(IconView(mContext, R.string.iconhq_center_us))
                        } else {
                            when (UserStore.getCnLevel()) {
                                -1 -> {
                                    mList.add(IconView(mContext, R.string.iconhq_center_hkdelay1))
                                }
                                0 -> {
                                    mList.add(IconView(mContext, R.string.iconhq_center_real))
                                }
                                1 -> {
                                    mList.add(IconView(mContext, R.string.iconhq_center_oprealtime))
                                }
                                else -> {
                                    mList.add(IconView(mContext, R.string.iconhq_center_hrealtime))
                                }
                            }
                            mList.add(IconView(mContext, R.string.iconhq_center_cn))
                        }
                        // This check sits inside the non-HKEX branch, so the tag icon can appear
                        // for US and other markets but never for HKEX.
                        if (d.tag == 1) {
                            mList.add(IconView(mContext, R.string.iconhq_center_ggt))
                        }
                    }
                    // The finance, short and underlying icons do not depend on the market.
                    if (d.isSupportFinance) {
                        mList.add(IconView(mContext, R.string.iconhq_center_rz2))
                    }
                    if (d.isSupportShort) {
                        mList.add(IconView(mContext, R.string.iconhq_center_rz1))
                    }
                    if (d.quotaUnderlying != null) {
                        mList.add(IconView(mContext, R.string.iconhq_center_cgt))
                    }
                    // Clearing the row first keeps icons from stacking up if the view is rebuilt.
                    bindView.llIcons.removeAllViews()
                    for (icon in mList) {
                        bindView.llIcons.addView(icon)
                    }
                }
            }
        }
    }

    // Tag holds the current arrow state: 1 up, 2 down, 0 hidden
    private fun updateArrow(gain: Double) {
        // The tag checks skip the resource and visibility calls when the direction has not
        // changed. The tag starts out null, which differs from 0, 1 and 2, so the first call
        // always sets the arrow.
        if (gain > 0.0) {
            if (bindView.ivArrow.tag != 1) {
                bindView.ivArrow.tag = 1
                // UpDownSettings.getUpDownMode() selects between two resource sets for the same direction.
                if (UpDownSettings.getUpDownMode() == 0) {
                    bindView.ivArrow.setBackgroundResource(R.mipmap.stock_up)
                } else {
                    bindView.ivArrow.setBackgroundResource(R.mipmap.stock_up_green1)
                }
                bindView.ivArrow.visibility = View.VISIBLE
            }
        } else if (gain < 0.0) {
            if (bindView.ivArrow.tag != 2) {
                bindView.ivArrow.tag = 2
                if (UpDownSettings.getUpDownMode() == 0) {
                    bindView.ivArrow.setBackgroundResource(R.mipmap.stock_down_green1)
                } else {
                    bindView.ivArrow.setBackgroundResource(R.mipmap.stock_down)
                }
                bindView.ivArrow.visibility = View.VISIBLE
            }
        } else if (bindView.ivArrow.tag != 0) {
            bindView.ivArrow.tag = 0
            bindView.ivArrow.visibility = View.GONE
        }
    }

    /**
     * If the fragment is hidden, drawing waits until onResume.
     */
    fun setStockDetails(stockDetails: StockDetailsBean) {
        this.stockDetails = stockDetails
        if (isShow) {
            bindDetail()
        }
    }
    /**
     * Uses three colors: one above standard, one below it and one when equal. Every caller here
     * passes 0.0 as standard.
     */
    fun applyColor(input: Double, standard: Double, v: TextView) {
        if (input > standard) {
            v.setTextColor(AppUtils.getSkinColor(mContext, R.color.financial_red))
        } else if (input < standard) {
            v.setTextColor(AppUtils.getSkinColor(mContext, R.color.financial_green))
        } else {
            v.setTextColor(AppUtils.getSkinColor(mContext, R.color.financial_two))
        }
    }

    /**
     * Builds the list request from the current symbol, sort field, sort order and page, with a
     * fixed page size of 20. An empty field and order mean the list is unsorted.
     */
    override fun initData() {
        val param =
            JSONObject()
        param.put("symbol", symbol)
        param.put("field", sortField)
        param.put("order", sortOrder)
        param.put("page", page)
        param.put("pageSize", 20)
        ApiConfig.initApiService(mContext)
            .getTurbineData(param)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object :
                ResultSubscriber<WarrantsDataBean>(mContext) {
                // When page is 1, the request was a first load or refresh, so the refresh
                // indicator is stopped. Otherwise load-more reports a failure. page stays the
                // same, so a retry asks for the same page again.
                public override fun onFailure(e: Throwable) {
                    if (page == 1) {
                        bindView.refreshLayout.finishRefresh(false)
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }

                public override fun onSuccess(t: WarrantsDataBean) {
                    val list: List<WarrantsDataBean.ListBean> = t.list
                    // On page 1 the list is replaced and the adapter is attached again. On later
                    // pages rows are appended, and an empty page marks the end of load-more.
                    if (page == 1) {
                        bindView.refreshLayout.finishRefresh(true)
                        if (list.isEmpty()) {
                            bindView.rvWarrants.showEmpty()
                        } else {
                            adapter.setList(list)
                            bindView.rvWarrants.adapter = adapter
                        }
                    } else {
                        if (list.isEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.addData(list)
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    // This runs only after a successful response, so the next load-more call asks
                    // for the page after the one just shown.
                    page += 1
                }
            })
        // The button that opens more content is hidden for security types 2, 41 and 14. Its
        // visibility is set on every call, whatever the response.
        if (securityType == 2 || securityType == 41 || securityType == 14) {
            bindView.viewMore.visibility = View.GONE
        } else {
            bindView.viewMore.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        val arguments = argumentBundle
        // A missing symbol or market becomes an empty string, and a missing securityType defaults
        // to 1.
        symbol = arguments.getString("symbol") ?: ""
        market = arguments.getString("market") ?: ""
        securityType = arguments.getInt("securityType", 1)
        // The host activity's own launch type decides whether it closes after opening a row's
        // details.
        openType = activity?.intent?.getIntExtra("type", 1) ?: 1
        adapter.setOnItemClickListener { _, _, position ->
                val bean: WarrantsDataBean.ListBean = adapter.getItem(position)
                val bundle = Bundle()
                bundle.putString("symbol", bean.symbol)
                bundle.putString("market", bean.market)
                bundle.putInt("securityType", bean.securityType)
                // Opens the details screen with type 2. If the current host was also opened with
                // type 2, it finishes, so the new details screen takes its place instead of
                // stacking on top of it.
                bundle.putInt("type", 2)
                startActivity(StockDetailsActivity::class.java, bundle)
                if (openType==2){
                    activity?.finish()
                }
        }
        bindView.rvWarrants.adapter = adapter
        // Header positions 1 to 10 each map to one server sort field. Each branch clears the other
        // columns' counters, passes its own counter into sortBy and then stores the new state
        // back. For example, tapping position 1 three times moves latestPriceSort from 0 to 1 to 2
        // and back to 0.
        bindView.rvWarrants.setOnClickListenerRv { view, position ->
            when (position) {
                1 -> {
                    gainSort = 0
                    chgSort = 0
                    amountSort = 0
                    volumeSort = 0
                    exercisePriceSort = 0
                    strikePrice2Sort = 0
                    strikePrice1Sort = 0
                    callPriceSort = 0
                    maturityDateSort = 0
                    // The click handler assumes the clicked header view is an ImageView, because
                    // sortBy sets its image.
                    val iv = view as ImageView
                    sortBy(latestPriceSort, iv, "latestPrice")
                    latestPriceSort = sortState
                }
                2 -> {
                    latestPriceSort = 0
                    chgSort = 0
                    amountSort = 0
                    volumeSort = 0
                    exercisePriceSort = 0
                    strikePrice2Sort = 0
                    strikePrice1Sort = 0
                    callPriceSort = 0
                    maturityDateSort = 0
                    val iv = view as ImageView
                    sortBy(gainSort, iv, "gain")
                    gainSort = sortState
                }
                3 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    amountSort = 0
                    volumeSort = 0
                    exercisePriceSort = 0
                    strikePrice2Sort = 0
                    strikePrice1Sort = 0
                    callPriceSort = 0
                    maturityDateSort = 0
                    val iv = view as ImageView
                    sortBy(chgSort, iv, "chg")
                    chgSort = sortState
                }
                4 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    chgSort = 0
                    amountSort = 0
                    exercisePriceSort = 0
                    strikePrice2Sort = 0
                    strikePrice1Sort = 0
                    callPriceSort = 0
                    maturityDateSort = 0
                    val iv = view as ImageView
                    sortBy(volumeSort, iv, "volume")
                    volumeSort = sortState
                }
                5 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    chgSort = 0
                    volumeSort = 0
                    exercisePriceSort = 0
                    strikePrice2Sort = 0
                    strikePrice1Sort = 0
                    callPriceSort = 0
                    maturityDateSort = 0
                    val iv = view as ImageView
                    sortBy(amountSort, iv, "amount")
                    amountSort = sortState
                }
                6 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    chgSort = 0
                    volumeSort = 0
                    amountSort = 0
                    strikePrice2Sort = 0
                    strikePrice1Sort = 0
                    callPriceSort = 0
                    maturityDateSort = 0
                    val iv = view as ImageView
                    sortBy(exercisePriceSort, iv, "exercisePrice")
                    exercisePriceSort = sortState
                }
                7 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    chgSort = 0
                    volumeSort = 0
                    amountSort = 0
                    exercisePriceSort = 0
                    strikePrice1Sort = 0
                    callPriceSort = 0
                    maturityDateSort = 0
                    val iv = view as ImageView
                    sortBy(strikePrice2Sort, iv, "strikePrice2")
                    strikePrice2Sort = sortState
                }
                8 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    chgSort = 0
                    volumeSort = 0
                    amountSort = 0
                    exercisePriceSort = 0
                    strikePrice2Sort = 0
                    callPriceSort = 0
                    maturityDateSort = 0
                    val iv = view as ImageView
                    sortBy(strikePrice1Sort, iv, "strikePrice1")
                    strikePrice1Sort = sortState
                }
                9 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    chgSort = 0
                    volumeSort = 0
                    amountSort = 0
                    exercisePriceSort = 0
                    strikePrice2Sort = 0
                    strikePrice1Sort = 0
                    maturityDateSort = 0
                    val iv = view as ImageView
                    sortBy(callPriceSort, iv, "callPrice")
                    callPriceSort = sortState
                }
                10 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    chgSort = 0
                    volumeSort = 0
                    amountSort = 0
                    exercisePriceSort = 0
                    strikePrice2Sort = 0
                    strikePrice1Sort = 0
                    callPriceSort = 0
                    val iv = view as ImageView
                    sortBy(maturityDateSort, iv, "maturityDate")
                    maturityDateSort = sortState
                }
            }
        }
        // A pull-to-refresh starts again from the first page with the current sort.
        bindView.refreshLayout.setOnRefreshListener { refreshLayout ->
            page = 1
            initData()
        }

        // At HK level -1, a tip is shown and load-more is never set up, so only the first page of
        // 20 can be loaded. At other levels, load-more calls initData with the current page.
        if (UserStore.getHkLevel() == -1) {
            bindView.tvTips.visibility = View.VISIBLE
            bindView.tvTips.text = AppUtils.getString2(mContext, R.string.free_api_toast12333)
        } else {
            adapter.loadMoreModule.loadMoreView = LoadMoreView()
            adapter.loadMoreModule.setOnLoadMoreListener { initData() }
        }
        // Asks the host to load page 0 through PageListener.
        bindView.viewMore.setOnClickListener {
            listener.loadPage(0)
        }
        // Shows a popup with the current detail, placed below the icon row. Taps do nothing until
        // details with a detail bean have been set.
        bindView.llIcons.setOnClickListener {
            if (stockDetails != null) {
                if (stockDetails!!.detail != null) {
                    val d = stockDetails!!.detail!!
                    val basic = StockDetailsHqPopWindow(mContext)
                    basic.setInfo(d)
                    com.lxj.xpopup.XPopup.Builder(mContext)
                        .d(bindView.llIcons)
                        .popupPosition(com.lxj.xpopup.enums.PopupPosition.Bottom)
                        .asCustom(basic)
                        .q()
                }
            }
        }
    }

    /**
     * Redraws the header when the fragment comes back, including quotes stored by onQuoteEvent
     * while it was hidden.
     */
    override fun onResume() {
        super.onResume()
        if (stockDetails != null) {
            bindDetail()
        }
    }

    /**
     * The host activity must implement this interface, because listener casts mContext to it.
     */
    interface PageListener {
        fun loadPage(position: Int)
    }

}
