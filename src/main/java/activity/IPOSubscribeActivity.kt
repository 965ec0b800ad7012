/*
 * Shows one IPO's subscription details and lets the user choose a subscription method (cash or
 * financed), a quantity tier and, when financing, a multiple, then submits the order. onCreate
 * runs initViews, which reads the intent extras and wires the listeners, and then loadDetail,
 * which fetches the detail, refills the tier and multiple lists and fills the labels. Each pick in
 * onClick or onItemClick changes the shared fields isFinance, price, tradeNum, financeMultiple,
 * financeFee and interestRate, and then calls refreshAmounts to recompute the fee and amount
 * labels. The confirm button checks those fields and opens a summary popup, and that popup's
 * submit button calls submitSubscribe.
 */
package activity

import adapter.IPONumAdapter
import adapter.IPORzbsAdapter

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer

import base.BaseActivity

import bean.IPOCreateGetBean
import bean.PriceGearBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brarero.R
import com.brarero.binding.ActivityIpoSubscribeBinding

import com.alibaba.fastjson.JSONObject

import event.IPOSubSuccessEvent

import org.greenrobot.eventbus.EventBus

import popWindow.BJrPopWindow
import popWindow.IPONumPopWindow
import popWindow.IPOStatusPopWindow
import popWindow.RgmxPopWindow

import razerdp.basepopup.BasePopupWindow

import utils.AppUtils
import utils.DateUtils

import views.IPOMaxHeightLinearLayoutManager

/**
 * Serves as the click listener for the page's own views and for views inside its popups, and as
 * the item listener for both list adapters. Because of this, onClick and onItemClick must tell
 * their sources apart by view id or by adapter type.
 */
class IPOSubscribeActivity : BaseActivity<ActivityIpoSubscribeBinding>(), View.OnClickListener, OnItemClickListener {
    /**
     * symbol, market and securityType come from the intent extras in initViews, and both network
     * calls send them back unchanged.
     */
    private var symbol: String = ""
    private var market: String = ""
    private var securityType: Int = 0
    /**
     * Set only by a successful loadDetail and null until then, so every read uses a safe call with
     * a fallback.
     */
    private var detail: IPOCreateGetBean.DetailBean? = null
    private var user: IPOCreateGetBean.UserBean? = null
    /**
     * Set from the chosen price gear's price in onItemClick. Every amount in refreshAmounts and in
     * the confirm popup is derived from it.
     */
    private var price = 0.0  //总共的认购金额
    /**
     * Stays 0 until a price gear is picked. At 0, refreshAmounts forces the fee to 0 and the
     * confirm button refuses to continue.
     */
    private var tradeNum = 0 //申购数量
    private var isFinance = 0  //申购方式 0：一般 1：融资
    private var totalAmount =0.0  //预计冻结金额
    private var subFee = 0.0   //申购交易规费
    /**
     * Stays 0 until a multiple is picked. Financed mode skips the division by this value while it
     * is 0, and the confirm button blocks submission in that state.
     */
    private var financeMultiple = 0 //融资倍数
    private var financeFee = 0.0 //申购融资规费
    private var interestRate = 0.0  //融资利率
    /**
     * Chosen in loadDetail from detail.isPayFee and reused by every later fee tip, so the tips
     * keep the same wording after the method or multiple changes.
     */
    private var titleResId = 0  //规费提示的格式字符串，按是否收费选择

    /**
     * The popups are built lazily on first use and then reused, so their content views keep
     * listeners and adapters from earlier openings.
     */
    private val statusPopup by lazy { IPOStatusPopWindow(this) }
    private val numPopup by lazy { IPONumPopWindow(this) }
    private val rgmxPopup by lazy { RgmxPopWindow(this) }
    private var prospectusUrl = ""

    /**
     * Backing list for numAdapter. loadDetail clears it and refills it from the response.
     */
    private val priceGears = mutableListOf<PriceGearBean>()
    private val numAdapter by lazy { IPONumAdapter(priceGears) }

    /**
     * Backing list for rzbsAdapter, holding the financing options (multiple, fee and interest
     * rate). loadDetail clears it and refills it from the response.
     */
    private val financeConfigs =
        mutableListOf<IPOCreateGetBean.DetailBean.FinanceConfigBean>()
    private val rzbsPopup by lazy { IPONumPopWindow(this) }
    private val rzbsAdapter by lazy { IPORzbsAdapter(financeConfigs) }

    /**
     * Requests the order-creation data for the market, symbol and security type set by initViews.
     * On success it stores detail and user, refreshes both lists and fills the labels. The
     * progress dialog is dismissed on both success and failure.
     */
    private fun loadDetail() {
        showProgressDialog()
        val params = JSONObject().apply {
            put("market", market)
            put("symbol", symbol)
            put("securityType", securityType)
        }

        ApiConfig.initApiService(this@IPOSubscribeActivity).createIpoOrder(params)
            .compose(SchedulerTransformer.transformer())
            .subscribe(object : ResultSubscriber<IPOCreateGetBean>(this@IPOSubscribeActivity) {
                override fun onFailure(e: Throwable) {
                    dismissProgressDialog()
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccess(data: IPOCreateGetBean) {
                    dismissProgressDialog()
                    detail = data.detail
                    user = data.user

                    // Clearing before adding lets a repeated successful load replace the entries
                    // instead of appending duplicates. A missing list becomes empty.
                    priceGears.clear()
                    priceGears.addAll(data.detail?.priceGear ?: mutableListOf())
                    financeConfigs.clear()
                    financeConfigs.addAll(data.detail?.financeConfig ?: mutableListOf())
                    numAdapter.setList(priceGears)
                    rzbsAdapter.setList(financeConfigs)

                    prospectusUrl = detail?.prospectus ?: ""
                    bindingView.tvNotice.text = data.sys?.notice ?: ""

                    detail?.let {
                        bindingView.tvName.text = it.name
                        bindingView.tvSymbol.text = it.symbol
                        bindingView.tvMarket.text = AppUtils.mapMarketCode(it.market)

                        // An isPayFee of 0 selects one format string and any other value selects
                        // the other. Both take the method name and the fee text as arguments.
                        titleResId = if (it.isPayFee == 0) R.string.ipo_alert_finance_js_more
                            else R.string.ipo_alert_finance_js_more_fss

                        // A maximum multiple of 0 hides the label entirely instead of showing a
                        // zero multiple.
                        if (it.maxFinanceMultiple == 0) {
                            bindingView.tvMaxMultiple.visibility = View.GONE
                        } else {
                            bindingView.tvMaxMultiple.visibility = View.VISIBLE
                            bindingView.tvMaxMultiple.text = AppUtils.getFormattedString(
                                this@IPOSubscribeActivity,
                                R.string.max_finance_multiple,
                                it.maxFinanceMultiple
                            )
                        }

                        bindingView.tvPriceRange.text = AppUtils.formatTwoDecimals(it.minPrice) + "-" + AppUtils.formatTwoDecimals(it.maxPrice)
                        bindingView.tvPublishShare.text = AppUtils.formatAmountShort(this@IPOSubscribeActivity, it.publishShare ) + AppUtils.getString2(this@IPOSubscribeActivity,
                            R.string.single_unit)
                        bindingView.tvLotSize.text = "" + it.lotSize + AppUtils.getString2(this@IPOSubscribeActivity,
                            R.string.single_unit)

                        // The time field is treated as a numeric string of seconds, and appending
                        // three zeros makes it milliseconds. For example, "12" becomes 12000 ms. A
                        // non-numeric value would make toLong throw.
                        bindingView.tvCashEndTime.text = DateUtils.formatDate((it.cashEndTime+"000").toLong(),"yyyy-MM-dd")
                        bindingView.tvMinAmount.text = AppUtils.formatGroupedTwoDecimals(it.minAmount)
                        bindingView.tvListingTime.text = DateUtils.formatDate((it.listingTime+"000").toLong(),"yyyy-MM-dd")

                        // Sets the first fee tip for the cash method using cashSubFee in grouped
                        // format. This matches the default isFinance of 0.
                        bindingView.tvFeeTip.text = Html.fromHtml(
                            AppUtils.getFormattedString(
                                this@IPOSubscribeActivity,
                                titleResId,
                                AppUtils.getString2(this@IPOSubscribeActivity, R.string.stock_trade_type_ipo_cash),
                                AppUtils.formatGroupedTwoDecimals(it.cashSubFee) + AppUtils.getString2(this@IPOSubscribeActivity, R.string.hKD)
                            )
                        )

                    }
                    // Runs after detail is set, so the fee labels use the loaded cashSubFee
                    // instead of the 0.0 fallback.
                    refreshAmounts()
                }
            })
    }

    /**
     * Must run before loadDetail, because loadDetail sends the symbol, market and securityType
     * read here. A missing string extra becomes "", and a missing securityType becomes 0.
     */
    private fun initViews() {
        symbol = getIntentExtras().getString("symbol") ?: ""
        market = getIntentExtras().getString("market") ?: ""
        securityType = getIntentExtras().getInt("securityType")

        bindingView.titleBar.titleText.text = AppUtils.getString2(this@IPOSubscribeActivity, R.string.ipo)
        bindingView.titleBar.iconImage.setOnClickListener { onBackClick(it) }

        bindingView.tvProspectus.setOnClickListener(this)
        bindingView.tvConfirmSubmit.setOnClickListener(this)
        bindingView.llSelectType.setOnClickListener(this)
        bindingView.llSelectNum.setOnClickListener(this)
        bindingView.tvSteadyState.setOnClickListener(this)
        bindingView.llSelectMultiple.setOnClickListener(this)
        // Both adapters report item clicks to onItemClick, which separates them by adapter type.
        numAdapter.setOnItemClickListener(this)
        rzbsAdapter.setOnItemClickListener(this)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    //申购认购
    private fun submitSubscribe() {
        showProgressDialog()
        // financeMultiple is sent only for a financed subscription (isFinance 1). A cash
        // subscription sends only market, symbol, securityType, tradeNum and isFinance.
        val params = JSONObject().apply {
            put("market", market)
            put("symbol", symbol)
            put("securityType", securityType)
            put("tradeNum", tradeNum)
            put("isFinance", isFinance)
            if (isFinance == 1) {
                put("financeMultiple", financeMultiple)
            }
        }

        ApiConfig.initApiService(this@IPOSubscribeActivity).submitIpoOrder(params)
            .compose(SchedulerTransformer.transformer())
            .subscribe(object : ResultSubscriber<Any>(this@IPOSubscribeActivity) {
                override fun onFailure(e: Throwable) {
                    dismissProgressDialog()
                }

                // On success it posts IPOSubSuccessEvent on the default EventBus before opening
                // SubscribeRecordActivity, so subscribers receive it in the same step. On failure
                // it only dismisses the progress dialog.
                override fun onSuccess(data: Any) {
                    dismissProgressDialog()
                    EventBus.getDefault().post(IPOSubSuccessEvent())
                    baseStartActivity(SubscribeRecordActivity::class.java, true)
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun refreshAmounts() {
        // The fee is cashSubFee for cash mode (0.0 when detail is missing) and the chosen
        // financeFee for financed mode. It is then zeroed while no tier is picked.
        subFee = if (isFinance == 0) detail?.cashSubFee ?: 0.0 else financeFee
        if (tradeNum == 0) {
            subFee = 0.0
        }
        bindingView.tvSubFee.text = AppUtils.formatGroupedTwoDecimals(subFee)
        /*预计冻结金额（一般申购） = 价格*数量+申购交易规费(一般申购)*/
        totalAmount = price + subFee
        bindingView.tvTotalAmount.text = AppUtils.formatGroupedTwoDecimals(totalAmount)

        /*申购金额（融资申购） = 价格*数量 */
        bindingView.tvSubAmount.text = AppUtils.formatGroupedTwoDecimals(price)

        // In cash mode the whole price plus the fee must be paid.
        if (isFinance == 0) {
            bindingView.tvNeedAmount.text = AppUtils.formatGroupedTwoDecimals(price + subFee)
        } else {
            // With no multiple picked, the finance, margin and need labels show zeros instead of
            // dividing by 0.
            if (financeMultiple == 0) {
                bindingView.tvFinanceAmount.text = "0.00"
                bindingView.tvMarginAmount.text = "0.00"
                bindingView.tvNeedAmount.text ="0.00"
            } else {
                // The financed part is price minus price/multiple. For example, price 10000 at
                // multiple 10 finances 9000, the margin is 1000, and the need amount is 10000 +
                // fee − 9000, which is margin plus fee.
                bindingView.tvFinanceAmount.text = AppUtils.formatGroupedTwoDecimals(price - price / financeMultiple)
                bindingView.tvMarginAmount.text = AppUtils.formatGroupedTwoDecimals(price / financeMultiple)
                bindingView.tvNeedAmount.text = AppUtils.formatGroupedTwoDecimals(price + subFee - (price - price / financeMultiple))
            }
        }
    }

    @SuppressLint("NonConstantResourceId", "RtlHardcoded")
    override fun onClick(v: View) {
        // Used only by the prospectus branch, to pass the url and type to WebViewActivity.
        val bundle = Bundle()
        when (v.id) {
            // Cash method, chosen in the method popup. The finance-only rows are hidden, but
            // financeMultiple, financeFee and interestRate keep their earlier values, so switching
            // back to financing restores the previous pick.
            R.id.ll_cash -> {//一般申购
                isFinance = 0
                statusPopup.l()
                bindingView.tvSubType.text = AppUtils.getString2(this@IPOSubscribeActivity, R.string.stock_trade_type_ipo_cash)
                // Html.fromHtml with an explicit mode flag requires API 24 (N). Older devices take
                // the single-argument form with the same text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    bindingView.tvFeeTip.text = Html.fromHtml(
                        AppUtils.getFormattedString(
                            this@IPOSubscribeActivity,
                            titleResId,
                            AppUtils.getString2(this@IPOSubscribeActivity, R.string.stock_trade_type_ipo_cash),
                            AppUtils.formatTwoDecimals(detail?.cashSubFee) + AppUtils.getString2(this@IPOSubscribeActivity, R.string.hKD)
                        ), Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    bindingView.tvFeeTip.text = Html.fromHtml(
                        AppUtils.getFormattedString(
                            this@IPOSubscribeActivity,
                            titleResId,
                            AppUtils.getString2(this@IPOSubscribeActivity, R.string.stock_trade_type_ipo_cash),
                            AppUtils.formatTwoDecimals(detail?.cashSubFee) + AppUtils.getString2(this@IPOSubscribeActivity, R.string.hKD)
                        )
                    )
                }
                // This raw fee is overwritten right after by refreshAmounts, which shows 0.00
                // until a tier is picked.
                bindingView.tvSubFee.text = AppUtils.formatTwoDecimals(detail?.cashSubFee)
                bindingView.layoutFinanceAmount.visibility = View.GONE
                bindingView.layoutMarginAmount.visibility = View.GONE
                bindingView.layoutFinanceMultiple.visibility = View.GONE
                refreshAmounts()
            }
            // Financed method. The fee tip uses the current financeFee, which stays 0.0 until a
            // multiple is picked in the multiple popup.
            R.id.ll_finance -> {//融资申购
                isFinance = 1
                statusPopup.l()
                bindingView.tvSubType.text = AppUtils.getString2(this@IPOSubscribeActivity, R.string.finance_subscribe)
                bindingView.tvFeeTip.text = Html.fromHtml(
                    AppUtils.getFormattedString(
                        this@IPOSubscribeActivity,
                        titleResId,
                        AppUtils.getString2(this@IPOSubscribeActivity, R.string.finance_subscribe),
                        AppUtils.formatTwoDecimals(financeFee) + AppUtils.getString2( this@IPOSubscribeActivity, R.string.hKD)
                    )
                )
                bindingView.layoutFinanceAmount.visibility = View.VISIBLE
                bindingView.layoutMarginAmount.visibility = View.VISIBLE
                bindingView.layoutFinanceMultiple.visibility = View.VISIBLE
                refreshAmounts()
            }
            R.id.llSelectMultiple -> {//融资比例
                // The popup's rv view is cast to RecyclerView and given a fresh layout manager and
                // the shared rzbsAdapter each time it opens. The popup is then anchored below the
                // multiple selector.
                rzbsPopup.h0(false)
                rzbsPopup.contentView.findViewById<View>(R.id.rv).apply {
                    this as RecyclerView
                    layoutManager = IPOMaxHeightLinearLayoutManager(this@IPOSubscribeActivity)
                    adapter = rzbsAdapter
                }
                rzbsPopup.x(bindingView.llSelectMultiple)
                    .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                    .a0(android.R.color.transparent)
                    .o0(bindingView.llSelectMultiple)

            }
            // Same setup as the multiple popup, but with numAdapter for the price gears, anchored
            // below the quantity selector.
            R.id.llSelectNum -> {//申购档位
                numPopup.h0(false)
                numPopup.contentView.findViewById<View>(R.id.rv).apply {
                    this as RecyclerView
                    layoutManager = IPOMaxHeightLinearLayoutManager(this@IPOSubscribeActivity)
                    adapter = numAdapter
                }
                numPopup.x(bindingView.llSelectNum)
                    .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                    .a0(android.R.color.transparent)
                    .o0(bindingView.llSelectNum)
            }
            // Wires the two method options back into this onClick. The financing option is hidden
            // only when detail.isFinance is exactly 0. If detail has not loaded, the comparison is
            // false and the option stays visible.
            R.id.llSelectType -> {//申购方式
                statusPopup.h0(false)
                statusPopup.contentView.apply {
                    findViewById<View>(R.id.ll_cash).setOnClickListener(this@IPOSubscribeActivity)
                    findViewById<View>(R.id.ll_finance).setOnClickListener(this@IPOSubscribeActivity)
                    if (detail?.isFinance == 0) {
                        findViewById<View>(R.id.ll_finance).visibility = View.GONE
                    } else {
                        findViewById<View>(R.id.ll_finance).visibility = View.VISIBLE
                    }
                }

                statusPopup.x(bindingView.llSelectType)
                    .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                    .a0(android.R.color.transparent)
                    .o0(bindingView.llSelectType)
            }
            R.id.tvProspectus -> {//发行文件
                // A url ending in ".pdf" goes to an external ACTION_VIEW intent. Any other url,
                // including an empty one, opens in WebViewActivity with type 3.
                if (prospectusUrl.endsWith(".pdf")) {
                    val intent = Intent()
                    intent.setAction("android.intent.action.VIEW")
                    intent.setData(Uri.parse(prospectusUrl))//Url 就是你要打开的网址
                    startActivity(intent)
                } else {
                    bundle.putString("url", prospectusUrl)
                    bundle.putInt("type", 3)
                    baseStartActivity(WebViewActivity::class.java, bundle, false)
                }
            }
            // Checks run in order: login, then a picked tier, then a multiple when financing. Only
            // when all pass is the summary popup filled and shown, so its divisions by
            // financeMultiple never see 0.
            R.id.tvConfirmSubmit -> {//弹窗确认申购
                if (!isLogin()) {
                    baseStartActivity(LoginActivity::class.java, false)
                    return
                }
                if (tradeNum == 0) {
                    AppUtils.showShortToast(AppUtils.getString2(this@IPOSubscribeActivity, R.string.tip_num_cannot_null))
                    return
                }
                if (isFinance == 1 && financeMultiple == 0) {
                    AppUtils.showShortToast(AppUtils.getString2(this@IPOSubscribeActivity, R.string.tip_financeMultiple_cannot_null))
                    return
                }
                rgmxPopup.h0(false)
                rgmxPopup.contentView.apply {
                    findViewById<View>(R.id.iv_quit).setOnClickListener(this@IPOSubscribeActivity)
                    findViewById<View>(R.id.tv_submit).setOnClickListener(this@IPOSubscribeActivity)
                    val tv_title: TextView = findViewById<TextView>(R.id.tv_title)
                    val tv_name = findViewById<TextView>(R.id.tv_name)
                    val tv_code = findViewById<TextView>(R.id.tv_code)
                    val tv_num = findViewById<TextView>(R.id.tv_num)
                    val tv_money_modal = findViewById<TextView>(R.id.tv_money_modal)
                    val tv_finance_money = findViewById<TextView>(R.id.tv_finance_money)
                    val tv_floatProfit = findViewById<TextView>(R.id.tv_floatProfit)
                    val tv_rzf = findViewById<TextView>(R.id.tv_rzf)
                    val tv_need_money = findViewById<TextView>(R.id.tv_need_money)
                    val tv_rate_tip = findViewById<TextView>(R.id.tv_tip)
                    val ll_finance_top = findViewById<RelativeLayout>(R.id.ll_finance_top)
                    val ll_finance_top2 = findViewById<RelativeLayout>(R.id.ll_finance_top2)

                    tv_name.text = detail?.name
                    tv_code.text = detail?.symbol
                    tv_title.text =
                        if (isFinance == 0) AppUtils.getString2(this@IPOSubscribeActivity, R.string.stock_trade_type_ipo_cash)
                        else AppUtils.getString2(this@IPOSubscribeActivity, R.string.finance_subscribe)
                    tv_num.text = AppUtils.formatGroupedInteger(tradeNum)

                    // Shows the fee and total that the last refreshAmounts call stored.
                    tv_floatProfit.text = AppUtils.formatGroupedTwoDecimals(subFee)
                    tv_money_modal.text = AppUtils.formatGroupedTwoDecimals(totalAmount)

                    if (isFinance == 0) {
                        ll_finance_top.visibility = View.GONE
                        ll_finance_top2.visibility = View.GONE
                        // The cash need amount is recomputed from cashSubFee instead of the stored
                        // subFee. Since tradeNum is non-zero here, both give the same value.
                        tv_need_money.text = AppUtils.formatGroupedTwoDecimals(price + (detail?.cashSubFee ?: 0.0))
                        tv_rate_tip.text = AppUtils.getString2(this@IPOSubscribeActivity, R.string.rate_tip_cash)
                    } else {
                        ll_finance_top.visibility = View.VISIBLE
                        ll_finance_top2.visibility = View.VISIBLE
                        tv_finance_money.text = AppUtils.formatGroupedTwoDecimals(price - price / financeMultiple)
                        tv_rzf.text = AppUtils.formatGroupedTwoDecimals(price / financeMultiple)
                        // Uses financeFee directly. Because tradeNum is non-zero, this equals the
                        // subFee that refreshAmounts used, so the value matches tvNeedAmount on
                        // the page.
                        tv_need_money.text = AppUtils.formatGroupedTwoDecimals(price + financeFee - (price - price / financeMultiple))
                        // The stored rate is a fraction that is multiplied by 100 before
                        // formatting. For example, 0.05 is shown from 5 followed by "%".
                        tv_rate_tip.text = AppUtils.getFormattedString(
                            this@IPOSubscribeActivity,
                            R.string.rate_tip,
                            AppUtils.formatPrice(interestRate * 100) + "%"
                        )
                    }
                }
                rgmxPopup.n0()
            }
            R.id.iv_quit -> {//弹窗关闭
                rgmxPopup.l()
            }

            // The summary popup's confirm button starts the network submission with the fields as
            // they are at this moment.
            R.id.tv_submit -> {//弹窗认购
                rgmxPopup.l()
                submitSubscribe()
            }
            // Builds a new fee-explanation popup on every click, not a reused one. The government
            // fee is shown as a percentage via multiplyPrecise, and a missing detail shows 0.0%.
            R.id.tvSteadyState -> {
                val popupWindow = BJrPopWindow(this)
                popupWindow.h0(false)
                popupWindow.contentView.apply {
                    val tv_pmnjf: TextView = findViewById<TextView>(R.id.title_text)
                    val tv_tjrl: TextView = findViewById<TextView>(R.id.tips_text)
                    tv_pmnjf.setText(AppUtils.getString2(this@IPOSubscribeActivity, R.string.pmnjf))
                    tv_tjrl.setText(
                        AppUtils.getFormattedString(
                            this@IPOSubscribeActivity,
                            R.string.tjrl,
                            "${AppUtils.multiplyPrecise(detail?.governmentFee ?: 0.0, 100.0)}" + "%"
                        )
                    )
                }
                popupWindow.n0()
            }
        }
    }

    /**
     * Sets the layout, then runs initViews before loadDetail so the request has its identifiers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_iposubcribe)
        initViews()
        loadDetail()
    }

    @SuppressLint("SetTextI18n")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // IPORzbsAdapter items supply the multiple, its fee and its interest rate together, which
        // keeps the three fields consistent with each other. The fee tip is redrawn with the new
        // fee before the amounts are recomputed.
        if (adapter is IPORzbsAdapter) {
            financeMultiple = adapter.data[position].financeMultiple
            financeFee = adapter.data[position].financeFee
            interestRate = adapter.data[position].interestRate
            rzbsPopup.l()
            bindingView.tvMultiple.text = "" + financeMultiple + AppUtils.getString2(this@IPOSubscribeActivity, R.string.multiples)
            bindingView.tvFeeTip.text = Html.fromHtml(AppUtils.getFormattedString(
                this@IPOSubscribeActivity,
                titleResId,
                AppUtils.getString2(this@IPOSubscribeActivity, R.string.finance_subscribe),
                AppUtils.formatTwoDecimals(financeFee) + AppUtils.getString2(this@IPOSubscribeActivity, R.string.hKD)
            ))
            refreshAmounts()
        } else if (adapter is IPONumAdapter) {
            // IPONumAdapter items set price and tradeNum as a pair. The quantity label shows the
            // count, the unit and the price with the currency for this market.
            val item = adapter.data[position]
            price = item.price
            tradeNum = item.num
            numPopup.l()
            bindingView.tvSubNum.text =
                AppUtils.formatGroupedInteger(tradeNum) + AppUtils.getString2(this@IPOSubscribeActivity, R.string.single_unit) + "  (" +
                        AppUtils.formatGroupedTwoDecimals(price) + AppUtils.currencyForMarket(market) + ")"
            refreshAmounts()
        }
    }

}
