/*
 * Shows a paged list of notices for one security, under a header with its live price, change and
 * status icons. initView reads symbol, market and securityType from the arguments and wires the
 * list, refresh and load-more listeners. initData requests the page held in page, replaces the
 * list on page 1, appends on later pages, and advances page after each success. The header is
 * driven by stockDetails: setStockDetail and onSocketEvent write into it, updateDetail draws it
 * while the fragment is shown, and onResume redraws values that arrived while it was hidden.
 */
package fragment

import activity.HtmlViewActivity
import activity.PdfOpenV2Activity
import adapter.NoticesAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.UpDownSettings
import app.UserStore
import base.BaseFragment
import bean.NoticesBean
import bean.StockDetailsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brarero.R
import com.brarero.binding.FragmentStockDetailsBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.alibaba.fastjson.JSONObject
import event.WebSocketDetailsEvent
import popWindow.StockDetailsHqPopWindow
import utils.AppUtils
import views.IconView
import views.LoadMoreView

/**
 * The fragment itself is the item-click and refresh listener, so onItemClick and onRefresh below
 * are the handlers registered in initView.
 */
class NoticeListFragment : BaseFragment<FragmentStockDetailsBinding>(), OnItemClickListener, OnRefreshListener {

    private val adapter: NoticesAdapter by lazy { NoticesAdapter(null) }
    /**
     * Latest details from setStockDetail. While this or its detail is null, the header, the icon
     * popup and socket updates all do nothing.
     */
    private var stockDetails: StockDetailsBean? = null
    private var securityType: Int = 0
    /**
     * Next 1-based page to request. initView and onRefresh reset it to 1, and each successful
     * response increments it, even an empty one.
     */
    private var page: Int = 0
    /**
     * Read from the fragment arguments in initView, defaulting to empty, and sent unchanged with
     * every request.
     */
    private var market: String = ""
    private var symbol: String = ""

    /** The hosting context, used to switch to another page. */
    val pageSelector: PageSelector by lazy { mContext as PageSelector }

    override fun getLayoutRes(): Int {
        return R.layout.f_news
    }

    override fun initView() {
        // Paging starts at 1 so the first response takes the replace-and-show-empty path in
        // onSuccess.
        page = 1
        val map=this.argumentBundle
            symbol=map.getString("symbol", "")
        market=map.getString("market", "")
        securityType=map.getInt("securityType")
        bindView.recyclerView.layoutManager = LinearLayoutManager(context)
        bindView.recyclerView.adapter = adapter
        adapter.loadMoreModule.loadMoreView = LoadMoreView()
        // Load-more reuses initData, which requests whatever page currently holds, so a page that
        // failed is asked for again on the next load-more.
        adapter.loadMoreModule.setOnLoadMoreListener { initData() }
        adapter.setOnItemClickListener(this)
        bindView.tvEmpty.text= AppUtils.getString2(mContext,R.string.notice_no_data_v2)
        bindView.refreshLayout.setOnRefreshListener(this)
        bindView.llHeader.setOnClickListener {pageSelector.loadPage(0)}
        bindView.llIcons.setOnClickListener {

            // The popup needs the detail, so taps made before a detail has been supplied are
            // ignored.
            if (stockDetails?.detail == null) return@setOnClickListener
            val menuPopup = StockDetailsHqPopWindow(mContext)
            menuPopup.setInfo(stockDetails?.detail!!)
            com.lxj.xpopup.XPopup.Builder(mContext).d(bindView.llIcons).popupPosition(com.lxj.xpopup.enums.PopupPosition.Bottom).asCustom(menuPopup).q()
        }
    }

    override fun initData() {

        // Every request carries the same three arguments plus the current page, so refresh and
        // load-more differ only in page.
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        params.put("page", page)

        ApiConfig.initApiService(mContext!!).getStockNotices(params)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<NoticesBean>(mContext!!) {
                // On failure page is left unchanged, so the next refresh or load-more retries the
                // same page. The refresh spinner and the load-more state are both stopped.
                override fun onFailure(e: Throwable) {
                    bindView.refreshLayout.finishRefresh()
                    adapter.loadMoreModule.loadMoreFail()
                }

                override fun onSuccess(t: NoticesBean) {
                    bindView.refreshLayout.finishRefresh()
                    // Page 1 replaces the whole list and toggles the empty view. For example, an
                    // empty first page hides the list and shows llEmpty.
                    if (page == 1) {
                        if (t.list.isEmpty()) {
                            bindView.llEmpty.visibility = View.VISIBLE
                            bindView.recyclerView.visibility = View.GONE
                        } else {
                            bindView.llEmpty.visibility = View.GONE
                            bindView.recyclerView.visibility = View.VISIBLE
                        }
                        adapter.setList(t.list)
                    } else {
                        // On later pages an empty result ends load-more with loadMoreEnd(false),
                        // and a non-empty one is appended.
                        if (t.list.isEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                            adapter.addData(t.list)
                        }
                    }
                    // After the first page loads, page becomes 2, so the next load-more asks for
                    // page 2.
                    page++
                }
            })
    }

    /**
     * Draws the details at once only while the fragment is shown. Otherwise onResume draws them
     * later.
     */
    fun setStockDetail(t: StockDetailsBean) {
        this.stockDetails = t
        if (isShow) {
            updateDetail()
        }
    }

    /**
     * Applies a live quote to the stored detail. When shown, it updates the detail and redraws the
     * header on the UI thread. When hidden, it changes only the stored values, and updateDetail
     * shows them on resume. Nothing happens until a detail has been set.
     */
    @SuppressLint("SetTextI18n")
    fun onSocketEvent(event: WebSocketDetailsEvent) {
        if (isShow) {
            val detail = stockDetails?.detail ?: return
            activity?.runOnUiThread {
                val b = event.mWebSocketBean
                // The change goes through formatDecimals and back to a Double before gain is
                // derived, so the percentage comes from the same change the label shows. For
                // example, close 10.0 and change 0.24 give gain 0.024, shown as 2.40%.
                val chg = AppUtils.formatDecimals(b.latestPrice - b.close, detail.precision).toDouble()
                // A zero close gives gain 0, which avoids dividing by zero, leaves the text in the
                // neutral color and hides the arrow.
                val gain = if (b.close != 0.0) chg / b.close else 0.0

                detail.latestPrice = b.latestPrice
                detail.gain = gain
                detail.chg = chg
                bindView.tvLatestPrice2.text = AppUtils.formatDecimals(b.latestPrice, detail.precision)
                bindView.tvChgGain2.text = "${AppUtils.signPrefix(chg)}${AppUtils.formatDecimals(chg, detail.precision)}" +
                        "  ${AppUtils.signPrefix(gain)}${AppUtils.formatTwoDecimals(gain * 100)}%"
                setTextColorByGain(gain, 0.0, bindView.tvLatestPrice2)
                setTextColorByGain(gain, 0.0, bindView.tvChgGain2)
                updateGainBackground(gain)
            }
        } else {
            // Not visible: only keep the latest values for the next refresh
            stockDetails?.detail?.let { detail ->
                val b = event.mWebSocketBean
                val chg = AppUtils.formatDecimals(b.latestPrice - b.close, detail.precision).toDouble()
                val gain = if (b.close != 0.0) chg / b.close else 0.0
                detail.latestPrice = b.latestPrice
                detail.gain = gain
                detail.chg = chg
            }
            }
        }

    // ── 详情更新 ─────────────────────────────────────────────────

    @SuppressLint("SetTextI18n")
    private fun updateDetail() {
        // Price, change and gain are redrawn from the stored detail on every call. The name and
        // the icon row are built only once, guarded by isViewInitiated.
        val detail = stockDetails?.detail ?: return

        bindView.tvLatestPrice2.text = AppUtils.formatDecimals(detail.latestPrice, detail.precision)
        bindView.tvChgGain2.text = "${AppUtils.signPrefix(detail.chg)}${AppUtils.formatDecimals(detail.chg, detail.precision)}" +
                "  ${AppUtils.signPrefix(detail.gain)}${AppUtils.formatTwoDecimals(detail.gain * 100)}%"
        setTextColorByGain(detail.gain, 0.0, bindView.tvLatestPrice2)
        setTextColorByGain(detail.gain, 0.0, bindView.tvChgGain2)
        updateGainBackground(detail.gain)

        // Once the flag is set, later details never rebuild the name or icons, so a changed market
        // or quote level does not show here.
        if (!isViewInitiated) {
            isViewInitiated = true
            bindView.tvStockName.text = "${detail.symbol}  ${detail.name}"

            val icons = mutableListOf<View>()

            // Each market adds a quote-level icon and then a market icon. HKEX and US treat every
            // level other than -1 and 0 alike, while the default branch, which covers any market
            // other than HKEX and US, separates level 1 from higher levels. For example, level 2
            // shows quotes_icon_level2 for CN but iconSecurity for US.
            when (detail.market) {
                "HKEX" -> {
                    when (UserStore.getHkLevel()) {
                        -1 -> icons.add(IconView(mContext!!, R.mipmap.iconNofc))
                        0  -> icons.add(IconView(mContext!!, R.mipmap.iconNoBasic))
                        else -> icons.add(IconView(mContext!!, R.mipmap.quotes_icon_level2))
                    }
                    icons.add(IconView(mContext!!, R.mipmap.iconMarketHk))
                }
                "US" -> {
                    when (UserStore.getUsLevel()) {
                        -1 -> icons.add(IconView(mContext!!, R.mipmap.iconNofc))
                        0  -> icons.add(IconView(mContext!!, R.mipmap.iconNoBasic))
                        else -> icons.add(IconView(mContext!!, R.mipmap.iconSecurity))
                    }
                    icons.add(IconView(mContext!!, R.mipmap.iconMarketUs))
                    // The delisting icon is added for tag 1 only in the US and default branches,
                    // never for HKEX.
                    if (detail.tag == 1) icons.add(IconView(mContext!!, R.mipmap.iconDelisting))
                }
                else -> {
                    when (UserStore.getCnLevel()) {
                        -1 -> icons.add(IconView(mContext!!, R.mipmap.iconNofc))
                        0  -> icons.add(IconView(mContext!!, R.mipmap.iconNoBasic))
                        1  -> icons.add(IconView(mContext!!, R.mipmap.iconSecurity))
                        else -> icons.add(IconView(mContext!!, R.mipmap.quotes_icon_level2))
                    }
                    icons.add(IconView(mContext!!, R.mipmap.iconMarketCn))
                    if (detail.tag == 1) icons.add(IconView(mContext!!, R.mipmap.iconDelisting))
                }
            }

            // Feature icons always follow the market icons, in this fixed order.
            if (detail.isSupportFinance) icons.add(IconView(mContext!!, R.mipmap.iconRg))
            if (detail.isSupportShort)   icons.add(IconView(mContext!!, R.mipmap.iconRq))
            if (detail.quotaUnderlying != null) icons.add(IconView(mContext!!, R.mipmap.iconTestStar))

            // Existing children are cleared first so the row holds only the icons built here.
            bindView.llIcons.removeAllViews()
            icons.forEach { bindView.llIcons.addView(it) }
        }
    }

    // ── 涨跌背景色 ───────────────────────────────────────────────

    private fun updateGainBackground(gain: Double) {
        // Shows an up or down arrow for the sign of gain, with the image chosen by the up/down
        // mode, and hides the arrow for zero. The view tag caches the last state (1 up, 2 down, 0
        // hidden), so quotes with the same sign skip reloading the resource. The tag starts null,
        // so the first call always applies.
        when {
            gain > 0 -> {
                if (bindView.ivUpDown.tag != 1) {
                    bindView.ivUpDown.tag = 1
                    when (UpDownSettings.getUpDownMode()) {
                        0 -> bindView.ivUpDown.setBackgroundResource(R.mipmap.stock_up)
                        else -> bindView.ivUpDown.setBackgroundResource(R.mipmap.stock_up_green1)
                    }
                    bindView.ivUpDown.visibility = View.VISIBLE
                }
            }
            gain < 0 -> {
                if (bindView.ivUpDown.tag != 2) {
                    bindView.ivUpDown.tag = 2
                    when (UpDownSettings.getUpDownMode()) {
                        0 -> bindView.ivUpDown.setBackgroundResource(R.mipmap.stock_down)
                        else -> bindView.ivUpDown.setBackgroundResource(R.mipmap.stock_down_green1)
                    }
                    bindView.ivUpDown.visibility = View.VISIBLE
                }
            }
            else -> {
                if (bindView.ivUpDown.tag != 0) {
                    bindView.ivUpDown.tag = 0
                    bindView.ivUpDown.visibility = View.GONE
                }
            }
        }
    }

    /** Colors the view by comparing the value with the reference. */
    fun setTextColorByGain(gain: Double, reference: Double, view: TextView) {
        // Every caller here passes 0.0 as the reference, so positive values turn red, negative
        // values green and zero takes the default text color.
        when {
            gain > reference -> view.setTextColor(AppUtils.getSkinColor(mContext, R.color.skin_quote_red))
            gain < reference -> view.setTextColor(AppUtils.getSkinColor(mContext, R.color.skin_quote_green))
            else             -> view.setTextColor(AppUtils.getSkinColor(mContext, R.color.skin_text_1))
        }
    }

    /**
     * The item comes from this fragment's adapter at the tapped position. Only names ending in
     * .pdf or .PDF open the PDF viewer with url and title. Any other name, including a mixed-case
     * .Pdf, opens HtmlViewActivity with url and type 3.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        if (item.source_file.endsWith(".pdf") || item.source_file.endsWith(".PDF")) {
            val bundle = Bundle()
            bundle.putString("url",item.source_file)
            bundle.putString("title",item.notice_title)
            startActivity(PdfOpenV2Activity::class.java, bundle)
        }else{
            val bundle = Bundle()
            bundle.putString("url", item.source_file)
            bundle.putInt("type", 3)
            startActivity(HtmlViewActivity::class.java, bundle)
        }
    }

    /**
     * Resetting page to 1 makes the success path replace the list instead of appending to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initData()
    }

    /**
     * Redraws the header on return, showing values that setStockDetail or socket events stored
     * while the fragment was hidden.
     */
    override fun onResume() {
        super.onResume()
        if (stockDetails != null) {
            updateDetail()
        }
    }

    /**
     * The host context must implement this, because pageSelector casts mContext to it on first use
     * and the cast fails otherwise.
     */
    interface PageSelector {
        fun loadPage(position: Int)
    }
}
