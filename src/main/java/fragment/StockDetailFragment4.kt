/*
 * Shows a stock's live quote header (price, change, gain, colored badge background and an icon
 * grid) above a paged list of comments for that stock. updateDetail stores the StockDetailsBean,
 * and onQuoteEvent recomputes change and gain from each streamed quote and writes them back into
 * that bean, so both paths feed refreshDetailViews. Views are repainted only while isShow holds;
 * otherwise the bean is updated and painted on the next onResume or updateDetail. The comment list
 * shares one page counter: refresh, resume and comment submission reset it to 1, and every
 * successful load increments it so load-more asks for the next page.
 */
package fragment

import activity.CommentActivity
import activity.CommentListActivity
import activity.CurrencyExchangeActivity
import activity.FirmBargainActivity
import activity.LoginActivity
import adapter.YhCommentV2Adapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.UpDownSettings
import app.UserStore
import base.BaseFragment
import bean.CommentListBean
import bean.Jybean
import bean.StockDetailsBean
import com.brarero.R
import com.brarero.binding.GridLayoutBinding
import com.alibaba.fastjson.JSONObject
import event.WebSocketDetailsEvent
import popWindow.AssetPopWindow
import popWindow.StockDetailsHqPopWindow
import utils.AppUtils
import views.IconView

/**
 * Implements OnClickListener so the back image and the list footer's text route through onClick.
 */
class StockDetailFragment4 : BaseFragment<GridLayoutBinding>(), View.OnClickListener {

    /**
     * symbol, market and securityType are read from the arguments in initView, sent as filters on
     * every comment request and forwarded to each launched activity.
     */
    private var symbol: String = ""
    private var market: String = ""
    private var securityType = 0
    /**
     * Read only by the lookCash branch of onClick, which indexes it with selectedPosition, so that
     * index must stay within the list's bounds.
     */
    private var jybeanList: List<Jybean.ListBean>? = null
    private var stockDetails: StockDetailsBean? = null

    private var selectedPosition = 0

    
    /**
     * Lazily built with no initial data; it takes commentSheet, so the first access to the adapter
     * also creates the sheet.
     */
    private val commentAdapter: YhCommentV2Adapter by lazy {
        YhCommentV2Adapter(R.layout.activity_balance_record_item1, null, childFragmentManager,
            commentSheet)
    }
    /**
     * Next comment page to request; 1 means the response replaces the list instead of appending to
     * it.
     */
    private var page = 1

    
    /**
     * One sheet instance is shared by every row's reply button, and its submit listener reloads
     * the first page of comments.
     */
    private val commentSheet: CommentInputDialog by lazy { CommentInputDialog() }
    
    private val assetPopWindow: AssetPopWindow by lazy { AssetPopWindow(mContext) }

    interface TabListener {
        fun loadPage(index: Int)
    }
    
    /**
     * Resolved on first access by casting the host context; Kotlin's `as` throws
     * ClassCastException if the host does not implement TabListener.
     */
    val listener: TabListener by lazy { mContext as TabListener }

    
    private val goodView: com.wx.goodview.a by lazy { com.wx.goodview.a(mContext) }

    /**
     * Change is latest minus close, rounded to the stock's precision by formatting and parsing
     * back, and gain is that rounded change over close. Example: close 10.00, latest 10.256,
     * precision 2 gives change 0.256, then "0.26", so chgD is 0.26 and gain is 0.026, shown as
     * 2.60 before the percent sign. A close of zero gives gain 0, which paints the flat color and
     * hides the divider.
     */
    fun onQuoteEvent(event: WebSocketDetailsEvent) {
        if (isShow) {
            // Quotes that arrive before updateDetail has supplied a bean are dropped.
            val details = stockDetails?.detail ?: return
            // All view writes and the bean update run inside this posted block; if the fragment
            // has no activity, the block is skipped and the bean keeps its old values.
            activity?.runOnUiThread {
                val bean = event.mWebSocketBean
                val chg = bean.latestPrice - bean.close
                val s = AppUtils.formatDecimals(chg, details.precision)
                val chgD = java.lang.Double.parseDouble(s)
                val gain = if (bean.close != 0.0) chgD / bean.close else 0.0
                bindView.tvLatestPrice2.text = AppUtils.formatDecimals(bean.latestPrice, details.precision)
                bindView.tvChgGain2.text = (AppUtils.signPrefix(chgD)
                        + AppUtils.formatDecimals(chgD, details.precision) + "  "
                        + AppUtils.signPrefix(gain)
                        + AppUtils.formatTwoDecimals(100 * gain) + "%")
                setChangeColor(gain, 0.0, bindView.tvLatestPrice2)
                setChangeColor(gain, 0.0, bindView.tvChgGain2)
                updateGainBackground(gain)
                details.latestPrice = bean.latestPrice
                details.gain = gain
                details.chg = chgD
            }
        } else {
            // While hidden, only the bean is updated, so refreshDetailViews shows the latest
            // values when the fragment is shown again.
            val details = stockDetails?.detail ?: return
            val bean = event.mWebSocketBean
            val chg = bean.latestPrice - bean.close
            val s = AppUtils.formatDecimals(chg, details.precision)
            val chgD = java.lang.Double.parseDouble(s)
            val gain = if (bean.close != 0.0) chgD / bean.close else 0.0
            details.latestPrice = bean.latestPrice
            details.gain = gain
            details.chg = chgD
        }
    }

    /**
     * Replaces the whole bean; when the fragment is not shown, painting waits for onResume.
     */
    fun updateDetail(details: StockDetailsBean) {
        this.stockDetails = details
        if (isShow) {
            refreshDetailViews()
        }
    }

    /**
     * Red when a is above b, green when below, and gray when they are equal; every caller here
     * passes the gain and 0.0.
     */
    fun setChangeColor(a: Double, b: Double, view: TextView) {
        if (a > b) {
            view.setTextColor(AppUtils.getSkinColor(mContext, R.color.red_color))
        } else if (a < b) {
            view.setTextColor(AppUtils.getSkinColor(mContext, R.color.green_color))
        } else {
            view.setTextColor(AppUtils.getSkinColor(mContext, R.color.black_77))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshDetailViews() {
        val details = stockDetails?.detail ?: return
        bindView.tvLatestPrice2.text = AppUtils.formatDecimals(details.latestPrice, details.precision)
        bindView.tvChgGain2.text = (AppUtils.signPrefix(details.chg)
                + AppUtils.formatDecimals(details.chg, details.precision) + "  "
                + AppUtils.signPrefix(details.gain)
                + AppUtils.formatTwoDecimals(details.gain * 100) + "%")
        setChangeColor(details.gain, 0.0, bindView.tvLatestPrice2)
        setChangeColor(details.gain, 0.0, bindView.tvChgGain2)
        updateGainBackground(details.gain)

        // After the first build, later calls stop here, so the title and icons keep the quote
        // levels and flags from that first build.
        if (isViewInitiated) return

        isViewInitiated = true

        bindView.titleText.text = details.symbol + "  " + details.name

        // Icon order: quote-level icon, then the market's trading icon, then delivery (non-HKEX
        // only), margin, short and option. Example: US at level 2 with short support yields
        // real_source_yel, trade_all, short_trading.
        val iconList = ArrayList<View>()
        if ("HKEX" == details.market) {
            val level = UserStore.getHkLevel()
            // Level -1 and level 0 have the same icons in every market; only the CN branch
            // separates level 1 from higher levels.
            when (level) {
                -1 -> iconList.add(IconView(mContext, R.mipmap.no_icon))
                0 -> iconList.add(IconView(mContext, R.mipmap.delayed_quotes))
                else -> iconList.add(IconView(mContext, R.mipmap.real_source))
            }
            iconList.add(IconView(mContext, R.mipmap.short_ok))
        } else {
            if ("US" == details.market) {
                val level = UserStore.getUsLevel()
                when (level) {
                    -1 -> iconList.add(IconView(mContext, R.mipmap.no_icon))
                    0 -> iconList.add(IconView(mContext, R.mipmap.delayed_quotes))
                    else -> iconList.add(IconView(mContext, R.mipmap.real_source_yel))
                }
                iconList.add(IconView(mContext, R.mipmap.trade_all))
            } else {
                val level = UserStore.getCnLevel()
                when (level) {
                    -1 -> iconList.add(IconView(mContext, R.mipmap.no_icon))
                    0 -> iconList.add(IconView(mContext, R.mipmap.delayed_quotes))
                    1 -> iconList.add(IconView(mContext, R.mipmap.real_source_yel))
                    else -> iconList.add(IconView(mContext, R.mipmap.real_source))
                }
                iconList.add(IconView(mContext, R.mipmap.trans))
            }
            // Because this check sits inside the non-HKEX branch, an HKEX stock never gets the
            // delivery icon.
            if (details.tag == 1) {
                iconList.add(IconView(mContext, R.mipmap.delivery))
            }
        }
        if (details.isSupportFinance) {
            iconList.add(IconView(mContext, R.mipmap.margin_trading))
        }
        if (details.isSupportShort) {
            iconList.add(IconView(mContext, R.mipmap.short_trading))
        }
        if (details.quotaUnderlying != null) {
            iconList.add(IconView(mContext, R.mipmap.option_icon))
        }
        // Cleared first so the grid holds exactly the icons in iconList.
        bindView.gridLayout.removeAllViews()
        for (view in iconList) {
            bindView.gridLayout.addView(view)
        }
    }

    // The tag holds the last state (1 up, 2 down, 0 flat) so the view is only updated on change
    private fun updateGainBackground(gain: Double) {
        when {
            gain > 0 -> {
                // The tag starts as null, so the first call in any direction always sets the
                // background.
                if (bindView.divider.tag != 1) {
                    bindView.divider.tag = 1
                    // Mode 0 pairs stock_up with stock_down_green1; any other mode uses
                    // stock_up_green1 and stock_down, so the up and down backgrounds swap colors.
                    if (UpDownSettings.getUpDownMode() == 0) {
                        bindView.divider.setBackgroundResource(R.mipmap.stock_up)
                    } else {
                        bindView.divider.setBackgroundResource(R.mipmap.stock_up_green1)
                    }
                    bindView.divider.visibility = View.VISIBLE
                }
            }

            gain < 0 -> {
                if (bindView.divider.tag != 2) {
                    bindView.divider.tag = 2
                    if (UpDownSettings.getUpDownMode() == 0) {
                        bindView.divider.setBackgroundResource(R.mipmap.stock_down_green1)
                    } else {
                        bindView.divider.setBackgroundResource(R.mipmap.stock_down)
                    }
                    bindView.divider.visibility = View.VISIBLE
                }
            }

            else -> {
                if (bindView.divider.tag != 0) {
                    bindView.divider.tag = 0
                    bindView.divider.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reads the arguments, then wires pull-to-refresh, row buttons, the recycler, the submit
     * listener, the footer, the tab switch, the grid popup and load-more.
     */
    override fun initView() {
        val bundle = argumentBundle
        symbol = bundle.getString("symbol") ?: ""
        market = bundle.getString("market") ?: ""
        securityType = bundle.getInt("securityType")
        bindView.refreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes fetchComments replace the list rather than append to it.
            page = 1
            fetchComments()
        }
        // Only the view ids registered here reach the child click listener below.
        commentAdapter.addChildClickViewIds(R.id.good, R.id.comment)
        commentAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = commentAdapter.getItem(position)
            val id = view.id
            when (id) {
                R.id.comment -> {
                    // The reply is aimed at the tapped comment's id before the shared sheet is
                    // shown.
                    commentSheet.setReplyTarget(bean.id, 0, -1)
                    commentSheet.setHint(AppUtils.getString2(mContext, R.string.reply))
                    commentSheet.show(childFragmentManager, "CommentFragment")
                }

                R.id.good -> toggleLike(view, bean.id)
            }
        }
        (bindView.recyclerView.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)
        bindView.recyclerView.setLayoutManager(LinearLayoutManager(context))
        bindView.recyclerView.setAdapter(commentAdapter)
        commentSheet.setListener(object : CommentInputDialog.CommentSubmitListener {
            // Reloads the first page after a post; the request carries no page key, and the
            // following page++ makes the next load-more ask for page 2. Failures are ignored.
            override fun onSubmitted() {
                page = 1
                val params = JSONObject()
                params.put("symbol", symbol)
                params.put("market", market)
                params.put("securityType", securityType)
                ApiConfig.initApiService(mContext).getCommentList(params).compose(SchedulerTransformer.transformer())
                    .compose(this@StockDetailFragment4.bindToLifecycle())
                    .subscribe(object : ResultSubscriber<CommentListBean>(mContext) {
                        override fun onSuccess(t: CommentListBean) {
                            // An empty or null list hides the recycler and shows headerLayout in
                            // its place.
                            if (t.list == null || t.list!!.size == 0) {
                                bindView.recyclerView.visibility = View.GONE
                                bindView.headerLayout.visibility = View.VISIBLE
                            } else {
                                bindView.recyclerView.visibility = View.VISIBLE
                                bindView.headerLayout.visibility = View.GONE
                            }
                            commentAdapter.setList(t.list)
                            page++
                        }

                        override fun onFailure(e: Throwable) {}
                    })
            }
        })

        bindView.backImage.setOnClickListener(this)
        // The footer's hq_text is routed to onClick, which opens the full comment list.
        val footView = View.inflate(context, R.layout.activity_balance_record_item2, null)
        val hqTextView = footView.findViewById<TextView>(R.id.hq_text)
        hqTextView.setOnClickListener(this)
        commentAdapter.addFooterView(footView)
        // Asks the host to switch to tab 0.
        bindView.frameLayout.setOnClickListener { listener.loadPage(0) }

        bindView.gridLayout.setOnClickListener {
            // Taps are ignored until details exist; the popup is then shown below the grid with
            // the current bean.
            val details = stockDetails?.detail ?: return@setOnClickListener
            val window = StockDetailsHqPopWindow(mContext)
            window.setInfo(details)
            com.lxj.xpopup.XPopup.Builder(mContext).d(bindView.gridLayout)
                .popupPosition(com.lxj.xpopup.enums.PopupPosition.Bottom).asCustom(window).q()
        }
        // Load-more uses the current page, which is already past 1 after a first successful load.
        commentAdapter.loadMoreModule.setOnLoadMoreListener { fetchComments() }
    }

    override fun getLayoutRes(): Int =
        R.layout.f_user

    override fun initData() {
    }

    /**
     * Each branch fills a fresh bundle with the values its target activity needs.
     */
    override fun onClick(view: View) {
        val bundle = Bundle()
        val id = view.id
        when (id) {
            R.id.add_view -> {
                // Adding a comment requires a login; otherwise the login screen opens and nothing
                // else happens.
                if (!isLogin()) {
                    startActivity(LoginActivity::class.java)
                    return
                }
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putInt("securityType", securityType)
                startActivity(CommentActivity::class.java, bundle)
            }

            R.id.hq_text -> {
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putInt("securityType", securityType)
                startActivity(CommentListActivity::class.java, bundle)
            }

            R.id.recharge -> {
                assetPopWindow.l()
                // The exchange type is 2 for HKEX, 1 for US and 4 for any other market.
                var type = 4
                if ("HKEX" == market) {
                    type = 2
                } else if ("US" == market) {
                    type = 1
                }
                bundle.putInt("type", type)
                startActivity(CurrencyExchangeActivity::class.java, bundle)
            }

            R.id.lookCash -> {
                // Does nothing when no list has been set; otherwise it forwards the selected
                // entry's market, symbol and type.
                if (jybeanList == null) return
                assetPopWindow.l()
                bundle.putString("market", jybeanList!![selectedPosition].market)
                bundle.putString("symbol", jybeanList!![selectedPosition].symbol)
                bundle.putInt("securityType", jybeanList!![selectedPosition].securityType)
                bundle.putInt("type", 1)
                startActivity(FirmBargainActivity::class.java, bundle)
            }
        }
    }

    /**
     * Each resume repaints from the stored bean when one exists and reloads page 1 of the
     * comments.
     */
    override fun onResume() {
        super.onResume()
        if (stockDetails != null) {
            refreshDetailViews()
        }
        page = 1
        fetchComments()
    }

    /**
     * The server call only signals success, and its response body is ignored; the new state is
     * derived from the row's local isFabulous. A like sets the flag and adds one to the count,
     * while an unlike clears the flag and subtracts one with a floor of 0, so a count of 0 stays
     * 0. Only the first row with a matching id is changed and redrawn. A failure leaves the row
     * unchanged.
     */
    private fun toggleLike(view: View, commentId: Int) {
        val params = JSONObject()
        params.put("commentId", commentId)
        ApiConfig.initApiService(mContext).giveFabulous(params).compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<Any>(mContext) {
                override fun onFailure(e: Throwable) {}

                override fun onSuccess(t: Any) {
                    val list = commentAdapter.data
                    for (i in 0 until list.size) {
                        if (list[i].id == commentId) {
                            if (list[i].isFabulous == 0) {
                                goodView.g("+1", mContext.getColor(R.color.global_green_color), 14)
                                goodView.i(view)
                                list[i].isFabulous = 1
                                list[i].fabulousNum = list[i].fabulousNum + 1
                            } else {
                                list[i].fabulousNum = if (list[i].fabulousNum - 1 < 0) 0 else list[i].fabulousNum - 1
                                list[i].isFabulous = 0
                            }
                            commentAdapter.notifyItemChanged(i)
                            return
                        }
                    }
                }
            })
    }

    /**
     * Page 1 replaces the list and toggles the empty state; later pages append rows or end
     * load-more. page is incremented on every success, even an empty one. Example: resume loads
     * page 1 with 20 rows and page becomes 2; if load-more then returns none, loadMoreEnd is
     * called and page becomes 3.
     */
    private fun fetchComments() {
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        params.put("page", page)
        ApiConfig.initApiService(mContext).getCommentList(params).compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<CommentListBean>(mContext) {
                override fun onFailure(e: Throwable) {
                    // The refresh spinner is stopped on failure too. page is left unchanged, so a
                    // retry requests the same page, and load-more is marked failed only when that
                    // page is past 1.
                    bindView.refreshLayout.finishRefresh()
                    if (page > 1) {
                        commentAdapter.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onSuccess(t: CommentListBean) {
                    bindView.refreshLayout.finishRefresh()
                    if (page == 1) {
                        if (t.list == null || t.list!!.size == 0) {
                            bindView.recyclerView.visibility = View.GONE
                            bindView.headerLayout.visibility = View.VISIBLE
                        } else {
                            bindView.recyclerView.visibility = View.VISIBLE
                            bindView.headerLayout.visibility = View.GONE
                        }
                        commentAdapter.setList(t.list)
                    } else {
                        if (t.list == null || t.list!!.size == 0) {
                            commentAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            commentAdapter.loadMoreModule.loadMoreComplete()
                            commentAdapter.addData(t.list!!)
                        }
                    }
                    page++
                }
            })
    }
}
