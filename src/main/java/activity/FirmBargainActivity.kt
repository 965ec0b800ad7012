/*
 * Builds and sends one stock order. onCreate reads the launch extras and wires the controls,
 * loadTicket fetches the instrument into info, and each edit of price or quantity reaches
 * showAmounts, which redraws the limits and schedules loadFare on a shared main-thread handler.
 * The fields direction, priceType, expireType and orderId are state that the steppers, maxNum,
 * loadFare and placeOrder all read, so a control only changes a field and then calls showChoices
 * or showAmounts to refresh. Until the first createOrder answer sets info, maxNum gives 0 and
 * showAmounts, loadFare and confirm stop early. confirm puts placeOrder behind input checks and
 * the password step, and orderId decides between amending and submitting.
 */
package activity

import adapter.PqphAdapter
import adapter.WDHpadapter
import adapter.WDadapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.UserStore
import base.BaseActivity
import bean.FareBean
import bean.PriceTypeBean
import bean.PtTradeBean
import bean.TradeNumBean
import bean.WDBean
import bean.WDNewBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarero.R
import com.brarero.binding.ProfileBinding
import event.JiaoYiSuccessEvent
import net.http.params.RequestParams
import org.greenrobot.eventbus.EventBus
import popWindow.TradePassPopWindow
import utils.AppUtils

/**
 * The order ticket on a_firmbargain. Its callers open it with symbol, market, securityType and
 * type (1 buy, 2 sell); from positions also isColse (close) or isChangeNum, and from an open order
 * isGd = 1 with the order's id, tradePrice, tradeNum, priceType and expireType (modify). createOrder
 * fills the instrument, lot, buying power and sellable shares; price and quantity have steppers,
 * the quantity chips take a fraction of the most the order can hold (CangAdapter), and each change
 * asks calculateTradeFare for the fee. Confirm asks the trade password once a session
 * (TradePassPopWindow → checkTradePassword), then submitOrder or amendOrder; a placed order posts
 * JiaoYiSuccessEvent, which shows the trade tab on the order's market. Below, where the user holds
 * the market's quote level (as the quote tab checks it), the order book with the levels the server
 * sends: WDadapter for SZSE/SSE, whose volume it counts in lots, WDHpadapter for the others. A US
 * order offers the session (PqphAdapter: type 1 pre/after hours), sent as beforeAfterDish.
 */
class FirmBargainActivity : BaseActivity<ProfileBinding>() {

    private var symbol = ""
    private var market = ""
    private var securityType = 1
    /**
     * 1 buys and 2 sells; onCreate maps any incoming type other than 2 to 1, and setDirection
     * changes it only while orderId is null.
     */
    private var direction = 1
    /** 1 limit, 2 market (AppUtils.getSideText) */
    private var priceType = 1
    /** 2 valid today, 1 good till cancelled (DqwtDetailsActivity) */
    private var expireType = 2
    /**
     * Set only when opened with isGd = 1. While it is non-null the direction taps are ignored, the
     * session choice is not built and placeOrder calls amendOrder with just price and quantity.
     */
    private var orderId: String? = null
    /**
     * The createOrder answer; null until it arrives, and replaced on each pull-to-refresh.
     */
    private var info: PtTradeBean? = null
    /**
     * Holds the four quantity chips that onCreate fills with types 1 to 4.
     */
    private val cangAdapter = cangAdapterFactory()
    /**
     * Assigned in onCreate before loadTicket runs, so loadBook always finds it set.
     */
    private lateinit var bookAdapter: BaseQuickAdapter<WDNewBean, BaseViewHolder>
    private val sessionAdapter = PqphAdapter()
    /**
     * onCreate sets it to whole numbers without grouping, so setNum writes text that num() can
     * parse back.
     */
    private val numberFormat = numberFormatFactory()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance, so showAmounts can remove a pending fee request before posting
     * the next one, and onDestroy can drop it.
     */
    private val fareRequest = Runnable { loadFare() }
    /**
     * Built on first use; its callback passes the typed password to verifyTradePass.
     */
    private val tradePassPopWindow by lazy { TradePassPopWindow(this) { value -> verifyTradePass(value) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_firmbargain)
        val extras = getIntentExtras()
        symbol = extras.getString("symbol", "")
        market = extras.getString("market", "")
        securityType = extras.getInt("securityType", 1)
        // Only an explicit 2 sells; a missing or unknown type buys.
        direction = if (extras.getInt("type", 1) == 2) 2 else 1
        // Modifying an open order prefills price and quantity before the watchers are attached.
        // loadTicket later fills only empty fields, so these values survive it.
        if (extras.getInt("isGd") == 1) {
            orderId = extras.getString("id")
            priceType = extras.getInt("priceType", 1)
            expireType = extras.getInt("expireType", 2)
            bindingView.editFirst.setText(extras.getString("tradePrice"))
            // tradeNum may arrive with decimals: "300.0" becomes 300.0, then 300, then "300"; an
            // unparsable value leaves the field empty.
            bindingView.editSecond.setText(extras.getString("tradeNum")?.toDoubleOrNull()?.toLong()?.toString())
        }
        // Without these settings, 1500 would be written as "1,500", which num() would read as 0.
        numberFormat.maximumFractionDigits = 0
        numberFormat.isGroupingUsed = false
        bindingView.header.iconImage.setOnClickListener { finish() }
        bindingView.textSubtitle.text = "$symbol.${AppUtils.mapMarketCode(market)}"
        // Direction taps do nothing while an order is being modified.
        bindingView.textLabel.setOnClickListener { if (orderId == null) setDirection(1) }
        bindingView.textRight.setOnClickListener { if (orderId == null) setDirection(2) }
        // Toggles between limit (1) and market (2); showChoices then locks the price field for a
        // market order.
        bindingView.textSearch.setOnClickListener { priceType = if (priceType == 1) 2 else 1; showChoices() }
        // Toggles between valid today (2) and good till cancelled (1).
        bindingView.textDate.setOnClickListener { expireType = if (expireType == 2) 1 else 2; showChoices() }
        bindingView.textPhone.text = "−"
        bindingView.textRemark.text = "+"
        bindingView.textAddress.text = "−"
        bindingView.textCounter.text = "+"
        bindingView.textPhone.setOnClickListener { stepPrice(-1) }
        bindingView.textRemark.setOnClickListener { stepPrice(1) }
        // Quantity steps one lot at a time; setNum clamps the result, so 50 minus a lot of 100
        // becomes 0.
        bindingView.textAddress.setOnClickListener { setNum(num() - lot()) }
        bindingView.textCounter.setOnClickListener { setNum(num() + lot()) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Fires for typed edits and for setText, so the steppers and chips also refresh the
            // amounts and fee.
            override fun afterTextChanged(s: Editable?) {
                showAmounts()
            }
        }
        bindingView.editFirst.addTextChangedListener(watcher)
        bindingView.editSecond.addTextChangedListener(watcher)
        cangAdapter.setNewInstance((1..4).map { TradeNumBean().apply { type = it } }.toMutableList())
        // The chip's type, not its position, selects the fraction in takeFraction.
        cangAdapter.setOnItemClickListener { _, _, position -> takeFraction(cangAdapter.data[position].type) }
        bindingView.recyclerBottom.layoutManager = GridLayoutManager(this, 4)
        bindingView.recyclerBottom.adapter = cangAdapter
        // The book's prices take the decimals of the price steps: 0.001 in Hong Kong, 0.01 elsewhere.
        val precision = if ("HKEX" == market) 3 else 2
        // A market code found in the text "SZSE,SSE" selects WDadapter, which also takes the
        // activity; other codes take WDHpadapter.
        bookAdapter = if ("SZSE,SSE".contains(market)) WDadapter(this, market, precision) else WDHpadapter(market, precision)
        bindingView.recyclerMain.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerMain.adapter = bookAdapter
        // The session choice is offered only on new US orders. The first entry starts selected and
        // the second has type 1.
        if ("US" == market && orderId == null) {
            sessionAdapter.setNewInstance(mutableListOf(PriceTypeBean().apply { isSelete = true }, PriceTypeBean().apply { type = 1 }))
            sessionAdapter.setOnItemClickListener { _, _, position ->
                sessionAdapter.data.forEachIndexed { index, choice -> choice.isSelete = index == position }
                sessionAdapter.notifyDataSetChanged()
            }
            bindingView.recyclerSecond.layoutManager = GridLayoutManager(this, 2)
            bindingView.recyclerSecond.adapter = sessionAdapter
        }
        // A refresh reloads the ticket and book; fields that already hold text keep it.
        bindingView.refreshLayout.setOnRefreshListener { loadTicket() }
        bindingView.buttonConfirm.setOnClickListener { confirm() }
        // Sets the labels and colours before any data arrives; showAmounts returns at once because
        // info is still null.
        setDirection(direction)
        loadTicket()
    }

    /**
     * Never below 1, so quantity maths never divides by zero; a lotSize of 0 or a null info counts
     * as 1.
     */
    private fun lot(): Long = (info?.lotSize ?: 1).toLong().coerceAtLeast(1)

    /**
     * Empty or unparsable text reads as 0.0.
     */
    private fun price(): Double = bindingView.editFirst.text.toString().toDoubleOrNull() ?: 0.0

    /**
     * Decimals are cut off ("150.7" becomes 150), and empty or unparsable text reads as 0.
     */
    private fun num(): Long = bindingView.editSecond.text.toString().toDoubleOrNull()?.toLong() ?: 0

    /**
     * Negative values are written as 0.
     */
    private fun setNum(value: Long) {
        bindingView.editSecond.setText(numberFormat.format(value.coerceAtLeast(0)))
    }

    /** The most this order can hold: the sellable shares, or the whole lots the buying power pays for. */
    private fun maxNum(): Long {
        val info = info ?: return 0
        // A sell returns the sellable shares as they are, without rounding them to whole lots.
        if (direction == 2) return info.ableNum.toLong()
        // A market order, or an empty or zero price, sizes at the latest price.
        val price = if (priceType == 2 || price() <= 0) info.latestPrice else price()
        // Example: buying power 10000, price 3.3, lot 1000: 10000 / 3.3 = 3030.3, / 1000 = 3.03,
        // which truncates to 3, giving 3000.
        return if (price <= 0) 0 else (info.buyingPower / price / lot()).toLong() * lot()
    }

    /** Chips 1 = 1/4, 2 = 1/3, 3 = 1/2, 4 = all of the most, in whole lots. */
    private fun takeFraction(type: Int) {
        // Maps the chip type to a divisor; any type outside 1 to 3 takes the whole maximum.
        val part = when (type) { 1 -> 4; 2 -> 3; 3 -> 2; else -> 1 }
        // Integer division rounds down to whole lots. With a maximum of 3000 and a lot of 1000,
        // 1/3 gives 1000, but 1/4 gives 750, then 0.
        setNum(maxNum() / part / lot() * lot())
    }

    private fun stepPrice(sign: Int) {
        // Text that is not a number is stepped from "0".
        val value = bindingView.editFirst.text.toString().takeIf { it.toDoubleOrNull() != null } ?: "0"
        // In Hong Kong the step comes from AppUtils at the current price, with different functions
        // for up and down; other markets step by 0.01.
        val step = if ("HKEX" == market) {
            if (sign > 0) AppUtils.getTickSizeSimple(value.toDouble()) else AppUtils.getTickSizeExclusive(value.toDouble())
        } else 0.01
        val next = if (sign > 0) AppUtils.addPrecise(value, step) else AppUtils.subtractPrecise(value, step)
        // The result is text; a negative result is written as "0".
        bindingView.editFirst.setText(if (next.toDouble() < 0) "0" else next)
    }

    /**
     * Both button labels are reset each time; alpha marks the chosen side.
     */
    private fun setDirection(value: Int) {
        direction = value
        val color = if (direction == 1) R.color.upColor else R.color.downColor
        bindingView.textLabel.text = AppUtils.getString2(this, R.string.s_mr)
        bindingView.textRight.text = AppUtils.getString2(this, R.string.s_mc1)
        bindingView.textLabel.alpha = if (direction == 1) 1f else 0.4f
        bindingView.textRight.alpha = if (direction == 2) 1f else 0.4f
        // The title and confirm button show the modify label for an existing order, otherwise buy
        // or sell; the button takes the up or down colour.
        bindingView.header.titleText.text = AppUtils.getString2(this, if (orderId != null) R.string.ticket_modify else if (direction == 1) R.string.s_mr else R.string.s_mc1)
        bindingView.buttonConfirm.text = bindingView.header.titleText.text
        bindingView.buttonConfirm.setBackgroundColor(AppUtils.getContextColor(this, color))
        showChoices()
    }

    private fun showChoices() {
        bindingView.textSearch.text = AppUtils.getSideText(this, priceType)
        bindingView.textDate.text = AppUtils.getString2(this, if (expireType == 1) R.string.text_long_validate else R.string.text_today_validate)
        // The price can only be typed for a limit order; a market order is priced at latestPrice
        // through orderPrice.
        bindingView.editFirst.isEnabled = priceType == 1
        // The maximum depends on priceType, so it is redrawn here.
        showAmounts()
    }

    private fun loadTicket() {
        val params = RequestParams()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        ApiConfig.initApiService(this).createOrder(params).compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle()).subscribe(object : ResultSubscriber<PtTradeBean>(this) {
                // Example: latest 10.5 and previous close 10 give a change of +0.5 and +5.00%; a
                // previous close of 0 shows 0%.
                override fun onSuccess(data: PtTradeBean) {
                    bindingView.refreshLayout.finishRefresh()
                    info = data
                    bindingView.textBoldTitle.text = data.name
                    bindingView.textBoldBody.text = data.latestPrice.toString()
                    val change = data.latestPrice - data.prevClose
                    bindingView.textStatus.text = AppUtils.signPrefix(change) + AppUtils.formatDecimals(change, 3) +
                            "  " + AppUtils.signPrefix(change) + AppUtils.formatTwoDecimals(if (data.prevClose == 0.0) 0.0 else change / data.prevClose * 100) + "%"
                    bindingView.textStatus.setTextColor(AppUtils.getContextColor(this@FirmBargainActivity,
                        if (change > 0) R.color.upColor else if (change < 0) R.color.downColor else R.color.themeTextColor))
                    // Fills only empty fields, so typed input and a modify prefill survive a
                    // refresh.
                    if (bindingView.editFirst.text.isEmpty()) bindingView.editFirst.setText(data.latestPrice.toString())
                    if (bindingView.editSecond.text.isEmpty()) {
                        // A close or a change of quantity starts from the whole sellable position.
                        val close = getIntentExtras().getInt("isColse") == 1 && direction == 2
                        // Otherwise the quantity starts at one lot.
                        setNum(if (close) data.ableNum.toLong() else data.lotSize.toLong())
                    }
                    // Called directly because the fields may not have changed, and then the
                    // watcher would not fire.
                    showAmounts()
                    // The order book loads only for markets that AppUtils enables.
                    if (AppUtils.isMarketEnabled(market)) loadBook(data.prevClose)
                }

                override fun onFailure(error: Throwable) {
                    // On failure, only the refresh indicator stops; earlier data stays.
                    bindingView.refreshLayout.finishRefresh()
                }
            })
    }

    /** Asks from the farthest level down to the best, then bids from the best on, coloured against the close. */
    private fun loadBook(prevClose: Double) {
        val params = RequestParams()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        ApiConfig.initApiService(this).getStockOrderBook(params).compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle()).subscribe(object : ResultSubscriber<WDBean>(this) {
                override fun onSuccess(data: WDBean) {
                    // Example: asks with depthNo 1 to 5 become 5, 4, 3, 2, 1, followed by bids 1
                    // to 5, so the best ask sits just above the best bid. A null side counts as
                    // empty.
                    val levels = data.ask.orEmpty().sortedByDescending { it.depthNo } + data.bid.orEmpty().sortedBy { it.depthNo }
                    bookAdapter.setNewInstance(levels.map { level ->
                        WDNewBean().apply { price = level.price; vol = level.vol; preClose = prevClose }
                    }.toMutableList())
                }

                // On failure, the previous book stays.
                override fun onFailure(error: Throwable) {
                }
            })
    }

    /** Buying power or sellable shares, the most the order can hold, and the fee 300 ms after a change. */
    private fun showAmounts() {
        // Nothing is shown until the ticket data has arrived.
        val info = info ?: return
        bindingView.textInfo.text = if (direction == 1)
            AppUtils.getResString(this, R.string.ticket_buying_power, AppUtils.formatGroupedTwoDecimals(info.buyingPower), info.currency)
        else AppUtils.getResString(this, R.string.ticket_sellable, AppUtils.formatSmart(info.ableNum))
        bindingView.textNote.text = AppUtils.getResString(this, R.string.ticket_max, AppUtils.formatSmart(maxNum().toDouble()), lot().toString())
        // Debounce: edits less than 300 ms apart keep pushing back a single fee request.
        handler.removeCallbacks(fareRequest)
        handler.postDelayed(fareRequest, 300)
    }

    /**
     * A market order uses the latest price, or 0 before the ticket loads.
     */
    private fun orderPrice(): Double = if (priceType == 2) info?.latestPrice ?: 0.0 else price()

    private fun loadFare() {
        val info = info ?: return
        val amount = orderPrice() * num()
        // The amount is always shown, even when it is 0.
        bindingView.textPrice.text = AppUtils.getResString(this, R.string.ticket_amount, AppUtils.formatGroupedTwoDecimals(amount), info.currency)
        // With no price or quantity there is no fee request, and the old fee text stays.
        if (amount <= 0) return
        val params = RequestParams()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        params.put("tradeNum", num())
        params.put("tradePrice", orderPrice())
        params.put("direction", direction)
        params.put("currency", info.currency)
        params.put("isFinance", 0)
        ApiConfig.initApiService(this).calculateTradeFare(params).compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle()).subscribe(object : ResultSubscriber<FareBean>(this) {
                override fun onSuccess(data: FareBean) {
                    // Example: amount 10000 and fee 25 show 10025 for a buy and 9975 for a sell.
                    val fee = data.total + data.sys.interest
                    bindingView.textFee.text = AppUtils.getResString(this@FirmBargainActivity, R.string.ticket_fee, AppUtils.formatGroupedTwoDecimals(fee), info.currency)
                    bindingView.textTotal.text = AppUtils.getResString(this@FirmBargainActivity, R.string.ticket_total,
                        AppUtils.formatGroupedTwoDecimals(if (direction == 1) amount + fee else amount - fee), info.currency)
                }

                // On failure, the previous fee and total stay.
                override fun onFailure(error: Throwable) {
                }
            })
    }

    /** Checks the input, then the trade password (set one first; asked once a session), then places the order. */
    private fun confirm() {
        if (info == null) return
        // Checks the same price that placeOrder will send.
        if (orderPrice() <= 0) {
            AppUtils.showShortToast(AppUtils.getString2(this, R.string.ticket_enter_price))
            return
        }
        if (num() <= 0) {
            AppUtils.showShortToast(AppUtils.getString2(this, R.string.ticket_enter_num))
            return
        }
        // Without a trade password, the set-password screen opens and no order is placed; the user
        // must confirm again afterwards.
        if (!UserStore.isTradePassSet()) {
            val bundle = Bundle()
            bundle.putInt("type", 0)
            baseStartActivity(SetJyPasswordActivity::class.java, bundle, false)
        } else if (UserStore.isCheckTradePass()) {
            placeOrder()
        } else {
            tradePassPopWindow.showPopup()
        }
    }

    private fun verifyTradePass(tradePass: String) {
        val params = RequestParams()
        params.put("password", tradePass)
        ApiConfig.initApiService(this).checkTradePassword(params).compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle()).subscribe(object : ResultSubscriber<Any>(this) {
                override fun onSuccess(data: Any) {
                    tradePassPopWindow.dismissPopup()
                    tradePassPopWindow.clearInput()
                    // Marks the session as checked, so later confirms skip the popup.
                    UserStore.setCheckTradePass(true)
                    placeOrder()
                }

                // The server's message is shown as a toast; the boxes are cleared for another try.
                override fun onFailure(error: Throwable) {
                    tradePassPopWindow.clearInput()
                }
            })
    }

    private fun placeOrder() {
        val params = RequestParams()
        params.put("tradePrice", orderPrice())
        params.put("tradeNum", num())
        val api = ApiConfig.initApiService(this)
        // An amendment sends only orderId, price and quantity; a new order sends the instrument
        // and every choice.
        val call = if (orderId != null) {
            params.put("orderId", orderId)
            api.amendOrder(params)
        } else {
            params.put("symbol", symbol)
            params.put("market", market)
            params.put("securityType", securityType)
            params.put("direction", direction)
            params.put("priceType", priceType)
            params.put("expireType", expireType)
            params.put("isFinance", 0)
            // The list is filled only for new US orders, so only those send a session.
            if (sessionAdapter.data.isNotEmpty()) params.put("beforeAfterDish", sessionAdapter.data.first { it.isSelete }.type)
            api.submitOrder(params)
        }
        // The dialog is dismissed on both outcomes.
        showProgressDialog()
        call.compose(SchedulerTransformer.transformer()).compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<Any>(this) {
                override fun onSuccess(data: Any) {
                    dismissProgressDialog()
                    AppUtils.showShortToast(AppUtils.getString2(this@FirmBargainActivity, R.string.ticket_placed))
                    // The second value selects the trade tab: 0 for HKEX, 1 for US, 2 for any
                    // other market.
                    EventBus.getDefault().post(JiaoYiSuccessEvent(0, if ("HKEX" == market) 0 else if ("US" == market) 1 else 2))
                    finish()
                }

                override fun onFailure(error: Throwable) {
                    dismissProgressDialog()
                }
            })
    }

    override fun onDestroy() {
        // Drops a pending fee request so that it cannot run after the activity is destroyed.
        handler.removeCallbacks(fareRequest)
        super.onDestroy()
    }
}
