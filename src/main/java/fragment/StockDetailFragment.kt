/*
 * Shows one security's quote header and a paged news list inside a host whose context must
 * implement TabPresenter. The host hands over the full StockDetailsBean through setDetail and live
 * quotes through onQuoteEvent. Both keep stockDetails current, and bindDetail paints it while the
 * fragment is shown and again in onResume. News is fetched by symbol, market, securityType and
 * page, which initView reads from the arguments. Every successful response advances page, so
 * pull-to-refresh starts again at 1 and load-more asks for the next page. Tapping a news item
 * opens its link in WebViewActivity with language, platform and theme added to the query.
 */
package fragment

import activity.WebViewActivity
import adapter.XwAdapter
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.LanguageSettings
import app.ThemeSettings
import app.UpDownSettings
import app.UserStore
import base.BaseFragment
import bean.StockDetailsBean
import bean.XwBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brarero.R
import com.brarero.binding.FragmentStockDetailsBinding
import com.lxj.xpopup.XPopup.Builder
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.alibaba.fastjson.JSONObject
import event.WebSocketDetailsEvent
import java.util.ArrayList
import popWindow.StockDetailsHqPopWindow
import utils.AppUtils
import views.IconView
import views.LoadMoreView

class StockDetailFragment : BaseFragment<FragmentStockDetailsBinding>(), OnItemClickListener,
    OnRefreshListener {

    /**
     * The cast runs lazily on first use, such as a header click, and throws ClassCastException if
     * the hosting context does not implement TabPresenter.
     */
    val presenter by lazy {
        mContext as TabPresenter
    }

    /**
     * Starts with no data; the first page response fills it through setNewInstance and later pages
     * append to it.
     */
    private val adapter by lazy {
        XwAdapter(null)
    }

    /**
     * Stays 0 until initView sets it to 1; after each successful response it holds the number of
     * the next page to request.
     */
    private var page = 0
    private var symbol = ""
    private var market = ""
    private var securityType = 0
    private var stockDetails: StockDetailsBean? = null
    override fun getLayoutRes(): Int {
        return R.layout.f_news
    }

    // While visible the header is refreshed on the UI thread; otherwise the pushed quote is only stored on the bean.
    @SuppressLint("SetTextI18n")
    fun onQuoteEvent(event: WebSocketDetailsEvent) {
        if (isShow) {
            stockDetails?.detail?.let { stockDetailsBean ->

                activity?.runOnUiThread {
                    val webSocketBean = event.mWebSocketBean
                    // The change is rounded to the quote's precision and parsed back, so the
                    // stored chg matches the digits shown: latest 10.25, close 10.00, precision 2
                    // gives chg 0.25.
                    val chgStr = AppUtils.formatDecimals(
                        (webSocketBean.latestPrice - webSocketBean.close),
                        stockDetailsBean.precision
                    )
                    val chg = chgStr.toDouble()
                    // gain is a fraction, not a percentage: 0.25 / 10.00 = 0.025, shown as 2.50
                    // after the multiplication by 100 below. A zero close gives 0 rather than
                    // dividing by zero.
                    val gain = if (webSocketBean.close == 0.0) 0.0 else chg / webSocketBean.close
                    // Writing the pushed values into the bean lets a later bindDetail, for example
                    // from onResume, show the same numbers.
                    stockDetailsBean.latestPrice = webSocketBean.latestPrice
                    stockDetailsBean.gain = gain
                    stockDetailsBean.chg = chg
                    bindView.tvLatestPrice2.text =
                        AppUtils.formatDecimals(
                            webSocketBean.latestPrice,
                            stockDetailsBean.precision
                        )
                    bindView.tvChgGain2.text = "${AppUtils.signPrefix(chg)}${
                        AppUtils.formatDecimals(
                            chg,
                            stockDetailsBean.precision
                        )
                    }" + "  " +
                            "${AppUtils.signPrefix(gain)}${AppUtils.formatTwoDecimals(gain * 100)}%"
                    // Both texts are coloured by the sign of gain, so a rise shows red, a fall
                    // green, and no change the normal font colour.
                    setChangeColor(gain, 0.0, bindView.tvLatestPrice2)
                    setChangeColor(gain, 0.0, bindView.tvChgGain2)
                    updateChangeBackground(gain)
                }

            }

        } else {
            // While hidden, the same change and gain are computed but no views are touched;
            // onResume paints them from the bean.
            stockDetails?.detail?.let { stockDetailsBean ->

                val webSocketBean = event.mWebSocketBean
                val chgStr = AppUtils.formatDecimals(
                    (webSocketBean.latestPrice - webSocketBean.close),
                    stockDetailsBean.precision
                )
                val chg = chgStr.toDouble()
                val gain = if (webSocketBean.close == 0.0) 0.0 else chg / webSocketBean.close

                stockDetailsBean.latestPrice = webSocketBean.latestPrice
                stockDetailsBean.gain = gain
                stockDetailsBean.chg = chg
            }

        }
    }

    /**
     * Replaces the held bean; when the fragment is not shown, painting waits for onResume.
     */
    fun setDetail(t: StockDetailsBean) {
        stockDetails = t
        if (isShow) {
            bindDetail()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetail() {
        stockDetails?.detail?.let { stockDetailsBean ->
            bindView.tvLatestPrice2.text =
                AppUtils.formatDecimals(stockDetailsBean.latestPrice, stockDetailsBean.precision)
            bindView.tvChgGain2.text =
                "${AppUtils.signPrefix(stockDetailsBean.chg)}${
                    AppUtils.formatDecimals(
                        stockDetailsBean.chg,
                        stockDetailsBean.precision
                    )
                }" + "  " +
                        "${AppUtils.signPrefix(stockDetailsBean.gain)}${AppUtils.formatTwoDecimals(stockDetailsBean.gain * 100)}%"
            setChangeColor(stockDetailsBean.gain, 0.0, bindView.tvLatestPrice2)
            setChangeColor(stockDetailsBean.gain, 0.0, bindView.tvChgGain2)
            updateChangeBackground(stockDetailsBean.gain)

            // The name line and market icons are built only once.
            if (!isViewInitiated) {
                // The flag is never cleared here, so a later bean with another symbol or market
                // leaves the name and icons as they were first built.
                isViewInitiated = true

                bindView.tvStockName.text = "${stockDetailsBean.symbol}  ${stockDetailsBean.name}"

                val data = ArrayList<View>()
                // Each market maps its quote level differently. For HKEX, 0 means delayed, -1 no
                // quotes and any other value level 2. For US, any other value means level 1. For
                // other markets, 1 is level 1 and any other value is level 2.
                if ("HKEX" == stockDetailsBean.market) {
                    when (UserStore.getHkLevel()) {
                        0 -> data.add(IconView(mContext, R.mipmap.quotes_icon_delayed));
                        -1 -> data.add(IconView(mContext, R.mipmap.quotes_icon_no_quotes));
                        else -> data.add(IconView(mContext, R.mipmap.quotes_icon_level2));
                    }

                    data.add(IconView(mContext, R.mipmap.quotes_icon_hk));
                } else {
                    if ("US" == stockDetailsBean.market) {
                        when (UserStore.getUsLevel()) {
                            0 -> data.add(IconView(mContext, R.mipmap.quotes_icon_delayed));
                            -1 -> data.add(IconView(mContext, R.mipmap.quotes_icon_no_quotes));
                            else -> data.add(IconView(mContext, R.mipmap.quotes_icon_level1));
                        }

                        data.add(IconView(mContext, R.mipmap.quotes_icon_us));
                    } else {
                        when (UserStore.getCnLevel()) {
                            0 -> data.add(IconView(mContext, R.mipmap.quotes_icon_delayed));
                            1 -> data.add(IconView(mContext, R.mipmap.quotes_icon_level1));
                            -1 -> data.add(IconView(mContext, R.mipmap.quotes_icon_no_quotes));
                            else -> data.add(IconView(mContext, R.mipmap.quotes_icon_level2));
                        }

                        data.add(IconView(mContext, R.mipmap.quotes_icon_cn));
                    }
                    // The tag check sits inside the non-HKEX branch, so only US and other markets
                    // can get the connect icon.
                    if (stockDetailsBean.tag == 1) {
                        data.add(IconView(mContext, R.mipmap.quotes_icon_connect));
                    }
                }

                if (stockDetailsBean.isSupportFinance) {
                    data.add(IconView(mContext, R.mipmap.quotes_icon_margin));
                }
                if (stockDetailsBean.isSupportShort) {
                    data.add(IconView(mContext, R.mipmap.quotes_icon_short));
                }
                if (stockDetailsBean.quotaUnderlying != null) {
                    data.add(IconView(mContext, R.mipmap.quotes_icon_underlying));
                }

                // Clearing first keeps the row from doubling. Icons appear in this order: level,
                // market, connect, margin, short, underlying.
                bindView.llIcons.removeAllViews()
                data.forEach {
                    bindView.llIcons.addView(it)
                }
            }
        }
    }

    // The view's tag remembers the last state (1 up, 2 down, 0 flat) so the background is set only on change.
    private fun updateChangeBackground(gain: Double) {
        // The tag starts as null, so the first call always sets it, and a first gain of 0 hides
        // the icon. Mode 0 uses stock_up and stock_down_green1; any other mode uses
        // stock_up_green1 and stock_down.
        if (gain > 0) {

            if (bindView.ivUpDown.tag != 1) {
                bindView.ivUpDown.tag = 1
                if (UpDownSettings.getUpDownMode() == 0) {
                    bindView.ivUpDown.setBackgroundResource(R.mipmap.stock_up)
                } else {
                    bindView.ivUpDown.setBackgroundResource(R.mipmap.stock_up_green1)
                }
                bindView.ivUpDown.visibility = View.VISIBLE
            }

        } else if (gain < 0) {

            if (bindView.ivUpDown.tag != 2) {
                bindView.ivUpDown.tag = 2
                if (UpDownSettings.getUpDownMode() == 0) {
                    bindView.ivUpDown.setBackgroundResource(R.mipmap.stock_down_green1)
                } else {
                    bindView.ivUpDown.setBackgroundResource(R.mipmap.stock_down)
                }
                bindView.ivUpDown.visibility = View.VISIBLE
            }
        } else {

            if (bindView.ivUpDown.tag != 0) {
                bindView.ivUpDown.tag = 0
                bindView.ivUpDown.visibility = View.GONE
            }
        }
    }

    /**
     * Compares average with close. Every caller here passes gain and 0.0, so the colour follows
     * the sign of the change.
     */
    fun setChangeColor(average: Double, close: Double, view: TextView) {
        if (average > close) {
            view.setTextColor(AppUtils.getSkinColor(mContext, R.color.k_red))
        } else if (average < close) {
            view.setTextColor(AppUtils.getSkinColor(mContext, R.color.k_green))
        } else {
            view.setTextColor(AppUtils.getSkinColor(mContext, R.color.font_color))
        }
    }

    /**
     * Requests the page currently held in page, so refresh and load-more differ only by the page
     * value set before the call.
     */
    override fun initData() {
        val map = JSONObject()
        map.put("symbol", symbol)
        map.put("market", market)
        map.put("securityType", securityType)
        map.put("page", page)
        ApiConfig.initApiService(mContext).getStockNews(map)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<XwBean>(mContext) {
                override fun onSuccess(t: XwBean) {
                    bindView.refreshLayout.finishRefresh()
                    if (t.list != null) {
                        // The first page replaces the list and switches between the empty view and
                        // the list; later pages append instead.
                        if (page == 1) {
                            if (t.list.size == 0) {
                                bindView.llEmpty.visibility = View.VISIBLE
                                bindView.recyclerView.visibility = View.GONE
                            } else {
                                bindView.llEmpty.visibility = View.GONE
                                bindView.recyclerView.visibility = View.VISIBLE
                            }
                            adapter.setNewInstance(t.list)
                        } else {
                            if (t.list.size == 0) {
                                // An empty later page ends load-more, so no further pages are
                                // requested until a refresh.
                                adapter.loadMoreModule.loadMoreEnd()
                            } else {
                                adapter.loadMoreModule.loadMoreComplete()
                                adapter.addData(t.list)
                            }
                        }
                    } else {
                        // A null list shows the empty view on any page, including a later page
                        // that already has items.
                        bindView.llEmpty.visibility = View.VISIBLE
                        bindView.recyclerView.visibility = View.GONE
                    }
                    // Advances after every success, even an empty or null list; only onRefresh and
                    // initView reset it.
                    page++
                }

                // page is left unchanged, so retrying load-more asks for the same page again.
                override fun onFailure(e: Throwable) {
                    bindView.refreshLayout.finishRefresh()
                    adapter.loadMoreModule.loadMoreFail()
                }
            })
    }

    override fun initView() {
        // Missing string arguments become empty strings; a missing securityType reads as 0, the
        // Bundle default.
        page = 1
        argumentBundle.let {
            symbol = it.getString("symbol") ?: ""
            market = it.getString("market") ?: ""
            securityType = it.getInt("securityType")

            bindView.recyclerView.layoutManager = LinearLayoutManager(context)
            bindView.recyclerView.adapter = adapter
            adapter.setOnItemClickListener(this)
            adapter.loadMoreModule.loadMoreView = LoadMoreView()
            // Load-more reruns initData with the page already advanced by the last success.
            adapter.loadMoreModule.setOnLoadMoreListener { reloadData() }
            bindView.tvEmpty.text = AppUtils.getString2(mContext, R.string.no_xw)
            bindView.refreshLayout.setOnRefreshListener(this)
        }

        // A header tap asks the host to switch to page 0 and ignores the clicked view.
        bindView.llHeader.setOnClickListener { onFilterClick(it) }
        bindView.llIcons.setOnClickListener { showHqPopup(it) }

    }

    private fun reloadData() {
        initData()
    }

    private fun onFilterClick(it: View) {
        presenter.loadPage(0)
    }

    /**
     * Does nothing until a detail bean has arrived. The popup is anchored under the icon row and
     * filled with the current bean.
     */
    private fun showHqPopup(it: View) {
        stockDetails?.detail?.let { stockDetailsBean ->
            Builder(mContext).d(bindView.llIcons)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(StockDetailsHqPopWindow(mContext).let {
                    it.setInfo(stockDetailsBean)
                    it
                }).q()
        }
    }

    interface TabPresenter {

        fun loadPage(page: Int)
    }

    /**
     * Resetting to page 1 makes the response replace the list rather than append to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter parameter is ignored and the item comes from this fragment's own adapter.
        // With an API host the link becomes url?token=T&lang=L&platform=android&bg=TH; otherwise
        // it becomes url?lang=L&platform=android&bg=TH.
        val item = this.adapter.getItem(position)
        val map = Bundle()
        // The user token is appended only when the link's host matches the API host; other hosts
        // get the language only.
        val prefix = if (isApiHost(item.url)) "?token=${UserStore.getUserToken()}&lang=" else "?lang="
        map.putString(
            "url",
            item.url + prefix + "${LanguageSettings.getLanguageTag()}&platform=android&bg=${ThemeSettings.getTheme()}"
        )
        startActivity(WebViewActivity::class.java, map)
    }

    private fun isApiHost(url: String): Boolean {
        // Links without a host, such as relative ones, never count as the API host.
        val host = Uri.parse(url).host ?: return false
        // Hosts are compared without case; if baseUrl has no host, the comparison is false.
        return host.equals(Uri.parse(ApiConfig.baseUrl).host, ignoreCase = true)
    }

    /**
     * Repaints from the stored bean, picking up values that setDetail or onQuoteEvent saved while
     * the fragment was hidden.
     */
    override fun onResume() {
        super.onResume()
        if (stockDetails != null) {
            bindDetail()
        }
    }
}
