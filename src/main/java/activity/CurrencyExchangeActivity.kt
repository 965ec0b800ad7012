/*
 * Drives a screen that converts an amount from one of three currency accounts (HKD, USD, CNY) into
 * another, previews the resulting balances and fee, and submits the exchange. onResume and every
 * account pick call loadFeeAndAssets. It fetches the fee and reminder for the current pair, then
 * the rate, and it fetches the asset list only while none is held. refreshView draws only when
 * both the assets and a positive rate are present, and it rebuilds the labels, the picker rows and
 * the preview. Typing or tapping "all" goes through refreshAmountDisplay. Submitting validates the
 * amount, fills a confirmation popup whose confirm button comes back through onClick, and then
 * calls submit(). Indices 0, 1 and 2 stand for HKD, USD and CNY in the intent setup, in the picker
 * rows and in onItemClick alike.
 */
package activity

import adapter.AccountSelectAdapter
import adapter.AssetAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import base.BaseActivity
import bean.AccountBean
import bean.AssetListBean
import bean.CurrencyExchangeBean
import bean.FeeBean
import bean.RateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brarero.R
import com.brarero.binding.OrderDetailBinding
import com.alibaba.fastjson.JSONObject
import popWindow.AccountButtomTopPopWindow
import popWindow.CurrencyCenterPopWindow
import utils.AppUtils
import utils.LimitedTextWatcher

/**
 * Acts as its own click listener for the screen buttons and the popup's confirm button, and as the
 * item listener for both account adapters. Because both pickers share onItemClick, the selectType
 * field tells it which side a tap belongs to.
 */
class CurrencyExchangeActivity : BaseActivity<OrderDetailBinding>(), View.OnClickListener,
    OnItemClickListener {

    /**
     * Read from the intent extra "type" in initViews. 0 and 1 both start HKD to USD, 2 starts USD
     * to HKD, 3 starts CNY to HKD and 4 starts HKD to CNY; any other value leaves the empty
     * defaults below.
     */
    private var type = 0

    // 1: picking the source account, otherwise the target account
    private var selectType = 0

    /**
     * Currency codes of the current pair, sent as "from" and "to" in every request and changed
     * only by initViews or onItemClick.
     */
    private var fromCurrency: String = ""
    private var toCurrency: String = ""
    /**
     * Positions of the chosen source and target in the picker rows (0 HKD, 1 USD, 2 CNY). Equal
     * values make both "all" and submit refuse with a toast.
     */
    private var fromIndex: Int = 0
    private var toIndex: Int = 0
    private var chooseType: Boolean = false
    /**
     * Set only from the rate response and shown as "rate FROM = 1 TO", so a target amount is the
     * source amount divided by it, e.g. 780 / 7.8 = 100.00. While it is 0 or less, refreshView
     * draws nothing and onClick ignores every button except refresh.
     */
    private var rate: Double = 0.0
    /**
     * Fee data from the confirmExchange response. While it is null, submit passes every validation
     * but shows no confirmation popup.
     */
    private var fee: FeeBean? = null

    /**
     * Created on first use; its adapter is attached in refreshView, once the data has loaded.
     */
    private val fromAccountPopWindow by lazy { AccountButtomTopPopWindow(this) }

    private val toAccountPopWindow by lazy { AccountButtomTopPopWindow(this) }

    /**
     * Both adapters start with no data and receive the three account rows in refreshView.
     */
    private val fromAccountAdapter by lazy { AccountSelectAdapter(null) }

    private val toAccountAdapter by lazy { AccountSelectAdapter(null) }

    /**
     * Lazy, so it wraps assetList even though that list is declared further down; the constructor
     * has created the list before initViews first reads this adapter.
     */
    private val assetAdapter by lazy { AssetAdapter(assetList) }

    /**
     * Filled by refreshView from assetList by currency. A null account counts as a zero balance
     * and as status 0 (not open) everywhere below.
     */
    private var usAccount: AssetListBean.ListBean? = null
    private var hkAccount: AssetListBean.ListBean? = null
    private var cnAccount: AssetListBean.ListBean? = null
    private val currencyPopWindow by lazy { CurrencyCenterPopWindow(this) }

    /**
     * Rebuilt on each refreshView with the same three AccountBean objects in HKD, US, CN order, so
     * a position means the same currency in either list.
     */
    private val fromAccountBeanList = ArrayList<AccountBean>()
    private val toAccountBeanList = ArrayList<AccountBean>()

    /**
     * Requested by loadFeeAndAssets only while this list is empty, so later loads reuse the list
     * already held.
     */
    private val assetList = ArrayList<AssetListBean.ListBean>()

    /**
     * Reminder text from the confirmExchange response, shown by refreshView.
     */
    private var remind: String = ""

    /**
     * Only wires views and listeners here; data first arrives from onResume, which runs after
     * this.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_currencyexchange)
        initViews()
        bindListeners()
    }

    /**
     * Every button goes through onClick, where the loaded-data guard applies before the id is
     * matched.
     */
    private fun bindListeners() {
        bindingView.titleBar.subtitleText.setOnClickListener(this)
        bindingView.layoutFromAccount.setOnClickListener(this)
        bindingView.layoutToAccount.setOnClickListener(this)
        bindingView.btnSubmit.setOnClickListener(this)
        bindingView.tvAll.setOnClickListener(this)
        bindingView.btnRefreshRate.setOnClickListener(this)

        // Constructed with the amount field and 2. Only the after-change callback does anything,
        // so each edit redraws the preview.
        val textWatcher = LimitedTextWatcher(
            bindingView.etAmount,
            2,
            object : LimitedTextWatcher.TextChangeListener {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(editable: Editable) {
                    // Runs on every edit, including text set from code by the "all" button.
                    refreshAmountDisplay()
                }

            }
        )
        bindingView.etAmount.addTextChangedListener(textWatcher)
    }

    /**
     * Sets the starting pair from the intent. This has to happen in onCreate because onResume's
     * first load sends this pair.
     */
    private fun initViews() {
        type = getIntentExtras().getInt("type")
        when (type) {
            0, 1 -> {
                fromCurrency = "HKD"
                toCurrency = "USD"
                fromIndex = 0
                toIndex = 1
            }

            2 -> {
                fromCurrency = "USD"
                toCurrency = "HKD"
                fromIndex = 1
                toIndex = 0
            }

            3 -> {
                fromCurrency = "CNY"
                toCurrency = "HKD"
                fromIndex = 2
                toIndex = 0
            }

            4 -> {
                fromCurrency = "HKD"
                toCurrency = "CNY"
                fromIndex = 0
                toIndex = 2
            }
        }
        chooseType = false
        // Starts on the source side; onClick sets it again before each picker opens.
        selectType = 1
        bindingView.titleBar.iconImage.setOnClickListener { finish() }
        bindingView.titleBar.titleText.text = AppUtils.getString2(this,R.string.currency_exchange_title)
        bindingView.titleBar.subtitleText.visibility = View.VISIBLE
        bindingView.titleBar.subtitleText.text = AppUtils.getString2(this,R.string.currency_exchange_records)

        // Number keyboard with a decimal point and no sign flag, so it offers no minus key.
        bindingView.etAmount.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        fromAccountAdapter.setOnItemClickListener(this)
        toAccountAdapter.setOnItemClickListener(this)
        // Asset rows come from assetList through assetAdapter, which refreshView notifies.
        bindingView.rvAssets.layoutManager = LinearLayoutManager(this)
        bindingView.rvAssets.adapter = assetAdapter
    }

    /**
     * On each finger-down, hides the keyboard when an EditText has focus and the touch lands
     * outside it. The event still goes on to the normal dispatch, so the tapped view receives it
     * as well.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && isOutsideEditText(v, ev)) {
                hideSoftInput(v.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the touch point with the view's rectangle in the window, and a touch exactly on an
     * edge counts as outside. For example, a field at left 40 with width 200 gives right 240, so x
     * = 240 is outside. A focused view that is not an EditText returns false, so the keyboard
     * stays up.
     */
    private fun isOutsideEditText(v: View?, ev: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val right = left + v.getWidth()
            val bottom = top + v.getHeight()
            return ev.x <= left || ev.x >= right || ev.y <= top || ev.y >= bottom
        }
        return false
    }

    /**
     * Dispatches on the view id. The account pickers record the side being chosen in selectType
     * before opening, "all" and submit read the balance of fromCurrency, and the popup's confirm
     * button hands off to submit.
     */
    override fun onClick(view: View) {
        // Every click routed here except the refresh-rate button does nothing until the asset
        // list and a positive rate have loaded. This covers the records link, both account
        // pickers, "all", submit and the popup's confirm.
        if (assetList.size == 0 && view.id != R.id.btnRefreshRate) return
        if (rate <= 0 && view.id != R.id.btnRefreshRate) return
        when (view.id) {
            R.id.layoutFromAccount -> {
                // Read by onItemClick, which then updates the source side.
                selectType = 1
                getFromAccountPopWindow().n0()
            }

            R.id.layoutToAccount -> {
                // Any value other than 1 makes onItemClick update the target side.
                selectType = 2
                getToAccountPopWindow().n0()
            }

            // Fills in the whole source balance. For example, an HKD balance of 780 gives "780.00"
            // in the field and, at rate 7.8, 100.00 on the target side.
            R.id.tvAll -> {
                var balance = 0.0
                when (fromCurrency) {
                    "HKD" -> balance = hkAccount?.balance ?: 0.0
                    "USD" -> balance = usAccount?.balance ?: 0.0
                    "CNY" -> balance = cnAccount?.balance ?: 0.0
                }
                // A missing account and a zero balance are both refused here.
                if (balance == 0.0) {
                    AppUtils.showToast(AppUtils.getString2(this,R.string.currency_exchange_amount_zero),true)
                    return
                }
                // Checked here as well as on submit, so a pair with the same account on both sides
                // never fills the field.
                if (fromIndex == toIndex) {
                    AppUtils.showToast(AppUtils.getString2(this,R.string.currency_exchange_account_no_equal),true)
                    return
                }
                // setText also notifies the field's text watcher. The target below is computed by
                // parsing the text just written, so it uses the two-decimal value rather than the
                // raw balance.
                bindingView.etAmount.setText(AppUtils.formatTwoDecimals(balance))
                bindingView.tvToAmount.text = AppUtils.formatGroupedTwoDecimals(
                    bindingView.etAmount.text.toString().trim().toDouble() / rate
                )
                refreshAmountDisplay()
            }

            // Checks run in this order: distinct accounts, non-blank, isValidVersionPart,
            // non-zero, and not above the source balance. The first check that fails shows its
            // toast and stops the submit.
            R.id.btnSubmit -> {
                if (fromIndex == toIndex) {
                    AppUtils.showToast(AppUtils.getString2(this,R.string.currency_exchange_account_no_equal),true)
                    return
                }
                val inputAmount = bindingView.etAmount.text.toString().trim()
                if (AppUtils.isTextBlank(bindingView.etAmount)) {
                    AppUtils.showToast(AppUtils.getString2(this,R.string.currency_exchange_amount_empty),true)
                    return
                }
                if (!AppUtils.isValidVersionPart(inputAmount)) {
                    AppUtils.showToast(AppUtils.getString2(this,R.string.currency_exchange_amount_format_error),true)
                    return
                }
                // Catches inputs such as "0.00" that passed the earlier checks.
                if (bindingView.etAmount.text.toString().trim().toDouble() == 0.0) {
                    AppUtils.showShortToast(AppUtils.getString2(this,R.string.currency_exchange_amount_not_zero))
                    return
                }
                // The amount is compared with the unformatted source balance. That balance is 0.0
                // when the account is missing, so any positive amount is refused in that case.
                var availableAmount = 0.0
                when (fromCurrency) {
                    "HKD" -> availableAmount = hkAccount?.balance ?: 0.0
                    "USD" -> availableAmount = usAccount?.balance ?: 0.0
                    "CNY" -> availableAmount = cnAccount?.balance ?: 0.0
                }
                if (bindingView.etAmount.text.toString()
                        .trim().toDouble() > availableAmount
                ) {
                    AppUtils.showToast(AppUtils.getString2(this,R.string.currency_exchange_sub_amount_tip),true)
                    return
                }
                // Fills the confirmation popup from the current view texts. Each figure is read
                // back from the screen, so it reflects the last refreshAmountDisplay.
                fee?.run {
                    currencyPopWindow.h0(false)
                    // The popup's confirm button is routed back into onClick, whose id match leads
                    // to submit. The guard at the top of onClick still applies to it.
                    currencyPopWindow.p()
                        .findViewById<View>(R.id.currency_exchange_btn_submit)
                        .setOnClickListener(this@CurrencyExchangeActivity)
                    currencyPopWindow.setText(
                        AppUtils.getCurrencyName(this@CurrencyExchangeActivity,fromCurrency),
                        R.id.currency_exchange_tv_ibuy
                    )
                    currencyPopWindow.setText(
                        AppUtils.getCurrencyName(this@CurrencyExchangeActivity,toCurrency),
                        R.id.currency_exchange_tv_to_ibuy
                    )
                    currencyPopWindow.setText(
                        "${AppUtils.formatGroupedTwoDecimals(bindingView.etAmount.text.toString().trim().toDouble())} ${fromCurrency}",
                        R.id.currency_exchange_tv_from_amount
                    )
                    // Amount received is the target amount less the fee. The fee is the target
                    // amount times the fee's us value, passed through applyFeeLimits with max and
                    // min, and a null limit counts as none. For example, a target of 100.00 with a
                    // product of 0.10 and min "5" gives a fee of 5 and "95.00 USD".
                    currencyPopWindow.setText(
                        "${
                            AppUtils.formatGroupedTwoDecimals(
                                AppUtils.removeCommas(bindingView.tvToAmount.text.toString().trim()).toDouble() - applyFeeLimits(
                                    AppUtils.removeCommas(
                                        bindingView.tvToAmount.text.toString().trim()
                                    ).toDouble() * us, max ?: "", min ?: ""
                                )
                            )
                        } ${toCurrency}",
                        R.id.currency_exchange_tv_to_amount
                    )
                    // Any code other than HKD or USD falls into the CNY string, both here and for
                    // the target type below.
                    currencyPopWindow.setText(
                        when (fromCurrency) {
                            "HKD" -> {
                                AppUtils.getString2(this@CurrencyExchangeActivity,R.string.currency_hkd_hk)
                            }

                            "USD" -> {
                                AppUtils.getString2(this@CurrencyExchangeActivity,R.string.currency_usd_hk)
                            }

                            else -> {
                                AppUtils.getString2(this@CurrencyExchangeActivity,R.string.currency_cny_hk)
                            }
                        },
                        R.id.currency_exchange_tv_from_type
                    )
                    currencyPopWindow.setText(
                        when (toCurrency) {
                            "HKD" -> {
                                AppUtils.getString2(this@CurrencyExchangeActivity,R.string.currency_hkd_hk)
                            }

                            "USD" -> {
                                AppUtils.getString2(this@CurrencyExchangeActivity,R.string.currency_usd_hk)
                            }

                            else -> {
                                AppUtils.getString2(this@CurrencyExchangeActivity,R.string.currency_cny_hk)
                            }
                        },
                        R.id.currency_exchange_tv_to_type
                    )

                    // Reads the preview balance text, which refreshAmountDisplay has already
                    // reduced by the entered amount.
                    val availableBalance = when (fromCurrency) {
                        "HKD" -> {
                            bindingView.tvHkdBalance.text.toString().trim()
                        }

                        "USD" -> {
                            bindingView.tvUsdBalance.text.toString().trim()
                        }

                        else -> {
                            bindingView.tvCnyBalance.text.toString().trim()
                        }
                    }
                    currencyPopWindow.setText(
                        "$availableBalance $fromCurrency",
                        R.id.currency_exchange_txt_from_avaiable
                    )

                    // Reads the target preview balance, already raised by the converted amount;
                    // the fee is taken off it below.
                    val availableBalance1 = when (toCurrency) {
                        "HKD" -> {
                            bindingView.tvHkdBalance.text.toString().trim()
                        }

                        "USD" -> {
                            bindingView.tvUsdBalance.text.toString().trim()
                        }

                        else -> {
                            bindingView.tvCnyBalance.text.toString().trim()
                        }
                    }

                    // The same fee as in the received amount above, computed again for the balance
                    // and fee lines. Commas are stripped first so that the grouped text parses as
                    // a Double.
                    val subFee = applyFeeLimits(
                        AppUtils.removeCommas(bindingView.tvToAmount.text.toString().trim())
                            .toDouble() * us, max ?: "", min ?: ""
                    )
                    // availableBalance1 is grouped display text, so its commas are removed the
                    // same way before subtracting.
                    currencyPopWindow.setText(
                        "${
                            AppUtils.formatGroupedTwoDecimals(
                                AppUtils.removeCommas(availableBalance1).toDouble() - subFee
                            )
                        } $toCurrency", R.id.currency_exchange_txt_to_avaiable
                    )

                    currencyPopWindow.setText(
                        "${AppUtils.formatGroupedTwoDecimals(subFee)} $toCurrency",
                        R.id.currency_exchange_tv_fee
                    )


                    currencyPopWindow.n0()
                }
            }

            R.id.save -> {
                // Opens the records list with false, whereas a successful submit opens it with
                // true.
                baseStartActivity(ExchangeRecordActivity::class.java, false)
            }

            R.id.currency_exchange_btn_submit -> {
                //汇兑提交
                currencyPopWindow.l()
                submit()
            }

            R.id.btnRefreshRate -> {
                // This is the only id that passes the onClick guard before data has loaded, so it
                // also retries a failed first load.
                loadFeeAndAssets()
            }
        }
    }


    /**
     * Returns the source picker, which is built on its first call.
     */
    @JvmName("fromAccountPopWindow")
    private fun getFromAccountPopWindow(): AccountButtomTopPopWindow {
        return fromAccountPopWindow
    }

    @JvmName("toAccountPopWindow")
    private fun getToAccountPopWindow(): AccountButtomTopPopWindow {
        return toAccountPopWindow
    }

    /**
     * Reloads fee, reminder and rate for the current pair on every return to the screen. Assets
     * are fetched again only if none are held.
     */
    override fun onResume() {
        super.onResume()
        loadFeeAndAssets()
    }

    /**
     * Does nothing until both the asset list and a positive rate are present. The asset and rate
     * requests can finish in either order and each calls this method, so whichever arrives second
     * renders the screen. It then resolves the three accounts, redraws the source and target
     * labels, rebuilds the picker rows, redraws the preview and shows the rate line.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshView() {
        if (assetList.size > 0 && rate > 0) {
            // When two assets share a currency, the later one wins. Any currency other than USD or
            // HKD is kept as the CNY account.
            for (assetListBean in assetList) {
                if (assetListBean.currency == "USD") {
                    usAccount = assetListBean
                } else if (assetListBean.currency == "HKD") {
                    hkAccount = assetListBean
                } else {
                    cnAccount = assetListBean
                }
            }
            assetAdapter.notifyDataSetChanged()
            // A source code outside the three cases leaves these labels unchanged.
            when (fromCurrency) {
                "USD" -> {
                    bindingView.ivFromCurrency.setImageResource(R.mipmap.ic_usd)
                    bindingView.tvFromTotal.text =
                        "${AppUtils.getString2(this,R.string.market_total)}${
                            AppUtils.formatGroupedTwoDecimals(
                                usAccount?.balance ?: 0.0
                            )
                        } $fromCurrency"

                    bindingView.tvFromAccountName.text = AppUtils.getString2(this,R.string.account_us)

                    bindingView.ivFromAccount.setImageResource(R.mipmap.ic_usd)
                    // The account line is set only when an account number is known; otherwise the
                    // earlier text stays.
                    usAccount?.openNum?.let {
                        bindingView.tvFromAccount.text = "${AppUtils.getString2(this,R.string.us_account)}(${
                            AppUtils.getLastFourChars(it)
                        })"
                    }
                }

                "HKD" -> {
                    bindingView.ivFromCurrency.setImageResource(R.mipmap.ic_hkd)
                    bindingView.tvFromTotal.text =
                        "${AppUtils.getString2(this,R.string.market_total)}${
                            AppUtils.formatGroupedTwoDecimals(
                                hkAccount?.balance ?: 0.0
                            )
                        } $fromCurrency"
                    bindingView.tvFromAccountName.text = AppUtils.getString2(this,R.string.account_hk)

                    bindingView.ivFromAccount.setImageResource(R.mipmap.ic_hkd)
                    hkAccount?.openNum?.let {
                        bindingView.tvFromAccount.text = "${AppUtils.getString2(this,R.string.hk_account)}(${
                            AppUtils.getLastFourChars(it)
                        })"
                    }
                }

                "CNY" -> {
                    bindingView.ivFromCurrency.setImageResource(R.mipmap.ic_cny)
                    bindingView.tvFromTotal.text =
                        "${AppUtils.getString2(this,R.string.market_total)}${
                            AppUtils.formatGroupedTwoDecimals(
                                cnAccount?.balance ?: 0.0
                            )
                        } $fromCurrency"
                    bindingView.tvFromAccountName.text = AppUtils.getString2(this,R.string.exchange_cn)

                    bindingView.ivFromAccount.setImageResource(R.mipmap.ic_cny)
                    cnAccount?.openNum?.let {
                        bindingView.tvFromAccount.text =
                            "${AppUtils.getString2(this,R.string.cn_account)}(${
                                AppUtils.getLastFourChars(it)
                            })"
                    }
                }
            }
            when (toCurrency) {
                "USD" -> {
                    bindingView.ivToAccount.setImageResource(R.mipmap.ic_usd)
                    usAccount?.openNum?.let {
                        bindingView.tvToAccount.text = "${AppUtils.getString2(this,R.string.us_account)}(${
                            AppUtils.getLastFourChars(it)
                        })"
                    }
                }

                "HKD" -> {
                    bindingView.ivToAccount.setImageResource(R.mipmap.ic_hkd)
                    hkAccount?.openNum?.let {
                        bindingView.tvToAccount.text = "${AppUtils.getString2(this,R.string.hk_account)}(${
                            AppUtils.getLastFourChars(it)
                        })"
                    }
                }

                "CNY" -> {
                    bindingView.ivToAccount.setImageResource(R.mipmap.ic_cny)
                    cnAccount?.openNum?.let {
                        bindingView.tvToAccount.text =
                            "${AppUtils.getString2(this,R.string.cn_account)}(${
                                AppUtils.getLastFourChars(
                                    it
                                )
                            })"
                    }
                }
            }
            bindingView.tvToCurrency.text = toCurrency

            // The rows are rebuilt from scratch each time, so repeated loads do not add
            // duplicates.
            fromAccountBeanList.clear()
            toAccountBeanList.clear()

            // Each row object is added to both lists, so the two pickers share the same three
            // instances. A missing account yields status 0, which onItemClick refuses as not open.
            var accountBean = AccountBean()
            accountBean.market = "HKEX"
            hkAccount?.openNum?.let { accountBean.openNum = AppUtils.getLastFourChars(it) }
            accountBean.status = hkAccount?.status ?: 0
            fromAccountBeanList.add(accountBean)
            toAccountBeanList.add(accountBean)

            accountBean = AccountBean()
            accountBean.market = "US"
            usAccount?.openNum?.let { accountBean.openNum = AppUtils.getLastFourChars(it) }
            accountBean.status = usAccount?.status ?: 0
            fromAccountBeanList.add(accountBean)
            toAccountBeanList.add(accountBean)

            accountBean = AccountBean()
            accountBean.market = "CN"
            cnAccount?.openNum?.let { accountBean.openNum = AppUtils.getLastFourChars(it) }
            accountBean.status = cnAccount?.status ?: 0
            fromAccountBeanList.add(accountBean)
            toAccountBeanList.add(accountBean)

            fromAccountAdapter.setNewInstance(fromAccountBeanList)
            toAccountAdapter.setNewInstance(toAccountBeanList)

            getFromAccountPopWindow().setAdapter(fromAccountAdapter)
            getToAccountPopWindow().setAdapter(toAccountAdapter)

            // Recomputes the preview with the balances and rate just loaded.
            refreshAmountDisplay()

            bindingView.tvRemind.text = if (TextUtils.isEmpty(remind)) "" else remind
            // Reads as source units per one target unit, e.g. 7.8 followed by the HKD name, "=1"
            // and the USD name. This matches the division used for target amounts.
            bindingView.tvRate.text =
                "$rate${AppUtils.getCurrencyName(this@CurrencyExchangeActivity,fromCurrency)}=1${
                    AppUtils.getCurrencyName(
                        this@CurrencyExchangeActivity,
                        toCurrency
                    )
                }"

        }
    }


    /**
     * Previews the converted amount and the three balances after the exchange. An empty field
     * shows 0.00 and dashes. Otherwise every balance is first drawn as loaded; then the source
     * balance is reduced by the amount and the target balance is raised by the converted amount.
     * For example, HKD 1000 and USD 50 at rate 7.8 with 780 typed show 100.00 to receive, HKD
     * 220.00 and USD 150.00.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshAmountDisplay() {
        val inputStr = bindingView.etAmount.text.toString().trim()

        // The preview updates once any account has been loaded. A currency missing from the
        // asset list counts as a zero balance.
        if (usAccount != null || hkAccount != null || cnAccount != null) {
            if (inputStr.isBlank()) {
                bindingView.tvToAmount.text = "0.00"
                bindingView.tvHkdBalance.text = "--"
                bindingView.tvUsdBalance.text = "--"
                bindingView.tvCnyBalance.text = "--"
            } else {
                // Divides by rate because rate is expressed as source units per target unit.
                bindingView.tvToAmount.text =
                    AppUtils.formatGroupedTwoDecimals(inputStr.toDouble() / rate)
                bindingView.tvHkdBalance.text = AppUtils.formatGroupedTwoDecimals(hkAccount?.balance ?: 0.0)
                bindingView.tvUsdBalance.text = AppUtils.formatGroupedTwoDecimals(usAccount?.balance ?: 0.0)
                bindingView.tvCnyBalance.text = AppUtils.formatGroupedTwoDecimals(cnAccount?.balance ?: 0.0)
                // Only HKD and USD are matched by name; any other source code, CNY included,
                // changes the CNY line.
                when (fromCurrency) {
                    "HKD" -> {
                        bindingView.tvHkdBalance.text = AppUtils.formatGroupedTwoDecimals(
                            (hkAccount?.balance ?: 0.0) - inputStr.toDouble()
                        )
                    }

                    "USD" -> {
                        bindingView.tvUsdBalance.text = AppUtils.formatGroupedTwoDecimals(
                            (usAccount?.balance ?: 0.0) - inputStr.toDouble()
                        )
                    }

                    else -> {
                        bindingView.tvCnyBalance.text = AppUtils.formatGroupedTwoDecimals(
                            (cnAccount?.balance ?: 0.0) - inputStr.toDouble()
                        )
                    }
                }
                // Adds the target amount just written above instead of recomputing it, so the sum
                // uses the displayed two-decimal value.
                when (toCurrency) {
                    "HKD" -> {
                        bindingView.tvHkdBalance.text =
                            AppUtils.formatGroupedTwoDecimals(
                                (hkAccount?.balance ?: 0.0) + AppUtils.removeCommas(
                                    bindingView.tvToAmount.text.toString().trim()
                                ).toDouble()
                            )
                    }

                    "USD" -> {
                        bindingView.tvUsdBalance.text =
                            AppUtils.formatGroupedTwoDecimals(
                                (usAccount?.balance ?: 0.0) + AppUtils.removeCommas(
                                    bindingView.tvToAmount.text.toString().trim()
                                ).toDouble()
                            )
                    }

                    else -> {
                        bindingView.tvCnyBalance.text =
                            AppUtils.formatGroupedTwoDecimals(
                                (cnAccount?.balance ?: 0.0) + AppUtils.removeCommas(
                                    bindingView.tvToAmount.text.toString().trim()
                                ).toDouble()
                            )
                    }
                }
            }
        }
    }


    // Clamps the fee to the optional max/min limits; "" or "0" means no limit
    private fun applyFeeLimits(feeAmount: Double, max: String, min: String): Double {
        return if ((!TextUtils.isEmpty(max) && "0" != max) || (!TextUtils.isEmpty(min) && "0" != min)) {
            val minValue = if (TextUtils.isEmpty(min)) feeAmount else feeAmount.coerceAtLeast(min.toDouble())
            if (!TextUtils.isEmpty(max) && "0" != max) {
                if (TextUtils.isEmpty(min) || "0" == min) {
                    feeAmount.coerceAtMost(max.toDouble())
                } else {
                    // Max is checked first. So if min is larger than max, a fee above max returns
                    // max and a fee below min returns min.
                    if (feeAmount > max.toDouble()) {
                        max.toDouble()
                    } else {
                        minValue
                    }
                }
            } else {
                minValue
            }
        } else {
            feeAmount
        }
    }

    /**
     * Starts a progress dialog that the fee-then-rate chain closes. A fee failure closes it at
     * once; otherwise fetchExchangeRate closes it on either outcome. The asset request runs
     * alongside and does not touch the dialog.
     */
    private fun loadFeeAndAssets() {
        showProgressDialog()

        val params = JSONObject()
        params.put("from", fromCurrency)
        params.put("to", toCurrency)
        ApiConfig.initApiService(this@CurrencyExchangeActivity).confirmExchange(
            params
        ).compose(SchedulerTransformer.transformer())
            .compose(this@CurrencyExchangeActivity.bindToLifecycle()).subscribe(
                object : ResultSubscriber<CurrencyExchangeBean>(this@CurrencyExchangeActivity) {
                    override fun onSuccess(currencyExchangeBean: CurrencyExchangeBean) {
                        // Stored before the rate request starts, so the fee is already in place
                        // when the rate arrives and the screen redraws.
                        fee = currencyExchangeBean.fee
                        remind = currencyExchangeBean.remind

                        // The rate is requested only after the fee succeeds. If the fee request
                        // fails, rate keeps its previous value.
                        fetchExchangeRate()
                    }

                    override fun onFailure(t: Throwable) {
                        dismissProgressDialog()
                    }
                })

        if (assetList.size == 0) {
            val requestParams = JSONObject()
            ApiConfig.initApiService(this).getAssetList(
                requestParams
            ).compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle()).subscribe(
                    object : ResultSubscriber<AssetListBean>(this@CurrencyExchangeActivity) {
                        override fun onSuccess(assetListBean: AssetListBean) {
                            // An empty response leaves the list empty, so refreshView is skipped
                            // here and the next load asks for assets again.
                            assetList.clear()
                            assetList.addAll(assetListBean.list)
                            if (assetList.isNotEmpty()) {
                                refreshView()
                            }
                        }

                        override fun onFailure(t: Throwable) {
                        }
                    })
        }
    }

    /**
     * Second step of loadFeeAndAssets. It closes the progress dialog on either outcome and, on
     * success, stores the rate and calls refreshView, which renders only if assets are present
     * too.
     */
    private fun fetchExchangeRate() {
        val params = JSONObject()
        params.put("from", fromCurrency)
        params.put("to", toCurrency)
        ApiConfig.initApiService(this).getExchangeRate(
            params
        ).compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<RateBean>(this) {
                override fun onSuccess(rateBean: RateBean) {
                    dismissProgressDialog()
                    rate = rateBean.rate
                    refreshView()
                }

                override fun onFailure(t: Throwable) {
                    dismissProgressDialog()
                }
            })
    }

    /**
     * Sends the pair, the asset ids of the matching accounts and the amount. An asset id is left
     * out when its account is missing. On success it closes the dialog and opens the records
     * screen with true.
     */
    private fun submit() {
        showProgressDialog()
        val params = JSONObject()
        params.put("from", fromCurrency)
        params.put("to", toCurrency)
        if (fromCurrency == "HKD") {
            if (hkAccount != null) {
                params.put("fromAssetId", hkAccount?.assetId ?: "")
            }
        } else if (fromCurrency == "USD") {
            if (usAccount != null) {
                params.put("fromAssetId", usAccount?.assetId ?: "")
            }
        } else if (fromCurrency == "CNY") {
            if (cnAccount != null) {
                params.put("fromAssetId", cnAccount?.assetId ?: "")
            }
        }
        if (toCurrency == "HKD") {
            if (hkAccount != null) {
                params.put("toAssetId", hkAccount?.assetId ?: "")
            }
        } else if (toCurrency == "USD") {
            if (usAccount != null) {
                params.put("toAssetId", usAccount?.assetId ?: "")
            }
        } else if (toCurrency == "CNY") {
            if (cnAccount != null) {
                params.put("toAssetId", cnAccount?.assetId ?: "")
            }
        }

        val amount: String = bindingView.etAmount.text.toString().trim()
        // The amount is sent as the trimmed string from the field, not the parsed Double.
        params.put("amount", amount)

        ApiConfig.initApiService(this).submitExchange(
            params
        ).compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle()).subscribe(object : ResultSubscriber<Any>(this) {
                override fun onSuccess(obj: Any) {
                    dismissProgressDialog()
                    baseStartActivity(ExchangeRecordActivity::class.java, true)
                }

                override fun onFailure(t: Throwable) {
                    dismissProgressDialog()
                }

            })
    }

    @SuppressLint("SetTextI18n")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast is unchecked; both adapters here are filled only with AccountBean rows.
        val data = adapter.data as List<AccountBean>
        //是否是开通状态
        if (data[position].status == 0) {
            AppUtils.showToast(AppUtils.getString2(this,R.string.currency_exchange_not_open),true)
            return
        }
        val resourceId = when (position) {
            0 -> R.mipmap.ic_hkd
            1 -> R.mipmap.ic_usd
            else -> R.mipmap.ic_cny
        }
        val currency = when (position) {
            0 -> "HKD"
            1 -> "USD"
            else -> "CNY"
        }
        when (selectType) {
            1 -> {
                getFromAccountPopWindow().l()
                fromIndex = position
                fromCurrency = currency

                bindingView.ivFromCurrency.setImageResource(resourceId)
                bindingView.tvFromAccountName.text = when (position) {
                    0 -> {
                        AppUtils.getString2(this,R.string.account_hk)
                    }

                    1 -> {
                        AppUtils.getString2(this,R.string.account_us)
                    }

                    else -> {
                        AppUtils.getString2(this,R.string.exchange_cn)
                    }
                }
                bindingView.ivFromAccount.setImageResource(resourceId)
                // Uses the row's openNum, which refreshView set to the last four characters of the
                // account number when one was known.
                bindingView.tvFromAccount.text = "${
                    when (position) {
                        0 -> {
                            AppUtils.getString2(this,R.string.hk_account)
                        }

                        1 -> {
                            AppUtils.getString2(this,R.string.us_account)
                        }

                        else -> {
                            AppUtils.getString2(this,R.string.cn_account)
                        }
                    }
                }(${data[position].openNum})"
            }

            else -> {
                getToAccountPopWindow().l()
                toIndex = position
                toCurrency = currency
                bindingView.tvToCurrency.text = toCurrency
                bindingView.ivToAccount.setImageResource(resourceId)
                bindingView.tvToAccount.text = "${
                    when (position) {
                        0 -> {
                            AppUtils.getString2(this,R.string.hk_account)
                        }

                        1 -> {
                            AppUtils.getString2(this,R.string.us_account)
                        }

                        else -> {
                            AppUtils.getString2(this,R.string.cn_account)
                        }
                    }
                }(${data[position].openNum})"
            }
        }


        // Reloads for the new pair. The asset list is kept, so only fee, reminder and rate are
        // fetched, and the preview is recomputed once the rate arrives.
        loadFeeAndAssets()
    }

}
