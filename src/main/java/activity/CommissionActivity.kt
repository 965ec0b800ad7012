/*
 * Lets the user choose a symbol through SearchActivity, loads its basic detail, and keeps a price
 * field (passwordEdit) and a quantity field (phoneEdit) whose changes trigger a server-side fee
 * calculation shown in loginButton. A choice returns through onActivityResult to initStockData,
 * which fetches off the main thread and hands a successful result to applyDetail on the main
 * thread. The detail field acts as a gate: most buttons, the quantity watcher and refreshFee do
 * nothing useful until it is non-null. Edits and button presses share one Handler that debounces
 * refreshFee by 300 ms, and onDestroy clears it so no pending refresh runs afterward. Price steps
 * and the minPriceTip/contentFrame hints follow per-market thresholds.
 */
package activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.LanguageSettings
import app.ThemeSettings
import app.UserStore
import api2.ApiConfig
import api2.ApiException
import api2.ResultSubscriber
import api2.SchedulerTransformer
import base.BaseActivity
import bean.BasicDetailBean
import bean.FareBean
import bean.Result
import com.brarero.R
import com.brarero.binding.PhoneLoginBindingBase
import net.http.params.RequestParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.AppUtils.formatDecimals
import utils.AppUtils.getString2
import utils.AppUtils.isValidVersionPart
import utils.AppUtils.showShortToast
import utils.KeyboardUtils
import utils.LimitedTextWatcher
import utils.LogUtils
import utils.SimpleTextWatcher

@Suppress("DEPRECATION")
@SuppressLint("NonConstantResourceId")
class CommissionActivity : BaseActivity<PhoneLoginBindingBase>(),
    View.OnClickListener,
    View.OnFocusChangeListener {
    /**
     * symbol, market and securityType come from the SearchActivity result and are sent with both
     * the detail request and every fee request; securityType is later overwritten by the value in
     * the loaded detail.
     */
    private var symbol: String? = null
    private var market: String? = null
    /**
     * latestPrice, lotSize, precision and currency are copied from the loaded detail in
     * applyDetail; lotSize is the quantity unit used by the plus/minus buttons and when rounding a
     * typed quantity.
     */
    private var latestPrice = 0.0
    private var lotSize = 0
    /**
     * Last price increment chosen by the price watcher or by increasePrice/decreasePrice; inside
     * those two methods a value of 0 means the price is not moved.
     */
    private var priceStep = 0.0
    /**
     * True after eye_button, false after code_delete or a fresh detail load; sent to the fee
     * request as 1 or 0.
     */
    private var isFinance = false
    /**
     * Mirrors the focus state of phoneEdit, the only view given this focus listener, so the
     * keyboard callback knows whether to round the quantity.
     */
    private var hasFocus = false
    private var securityType = 0
    /**
     * Decimal places used when formatting the price and the fee; a 0 from the server is replaced
     * by 2.
     */
    private var precision = 2
    private var currency = ""
    /**
     * Null until a detail request succeeds with code 1; the buttons, the quantity watcher, the
     * keyboard callback and refreshFee check it before acting.
     */
    private var detail: BasicDetailBean.Detail? = null
    /**
     * Bound to the looper of the thread constructing the activity; set to null in onDestroy, after
     * which every handler?. call is skipped.
     */
    private var handler: Handler? = Handler(Looper.myLooper()!!)
    /**
     * Shared by all debounce sites: each removes it before posting again, so a burst of edits
     * yields one refreshFee 300 ms after the last one.
     */
    private val feeRunnable = Runnable { refreshFee() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_commission)
        setupViews()
    }

    /**
     * Only a result code of 555 with data is handled; the extras replace the current symbol,
     * market and securityType (defaulting to 1) before the detail is reloaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 555 && data != null) {
            symbol = data.getStringExtra("symbol")
            market = data.getStringExtra("market")
            securityType = data.getIntExtra("securityType", 1)

            initStockData()
        }
    }


    /**
     * Shows the progress dialog and hands the request to fetchBasicDetail off the main thread.
     * Only code 1 reaches applyDetail, which dismisses the dialog itself; any other code,
     * including the error result built from an exception, just dismisses it and leaves the
     * previous detail in place.
     */
    private fun initStockData() {
        showProgressDialog()
        val params = RequestParams()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        lifecycleScope.launch(Dispatchers.Default) {
            val result = fetchBasicDetail(params)
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    applyDetail(result)
                }
            } else {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Runs getBasicDetail on the IO dispatcher. A thrown error is logged and turned into a Result
     * via ApiException instead of propagating, so the caller always gets a value. A 401 code opens
     * LoginActivity in a new task and finishes this activity, yet the result is still returned to
     * the caller.
     */
    private suspend fun fetchBasicDetail(params: RequestParams): Result<BasicDetailBean> {
        return withContext(Dispatchers.IO) {
            val result = try {
                ApiConfig.initApiService(this@CommissionActivity)
                    .getBasicDetail(params)
            } catch (throwable: Throwable) {
                LogUtils.logErrorWithTag("ApiCaller", throwable.message)
                return@withContext ApiException.create(this@CommissionActivity, throwable).toResult()
            }
            if (result.code == 401) {
                LogUtils.logErrorWithTag("ApiCaller", "request auth invalid")
                val intent = Intent(this@CommissionActivity, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                this@CommissionActivity.finish()
            }
            result
        }
    }

    /**
     * Runs on the main thread because it writes views. detail is assigned before the fields are
     * filled, so the watchers fired by setText see a non-null detail and schedule a fee refresh
     * for the new price and lot.
     */
    private fun applyDetail(result: Result<BasicDetailBean>) {
        dismissProgressDialog()
        detail = result.data?.detail
        detail?.let { value ->
            currency = value.currency
            latestPrice = value.latestPrice
            lotSize = value.lotSize
            precision = if (value.precision == 0) 2 else value.precision
            securityType = value.securityType
            bindingView.codeEdit.setText(value.name + "(" + symbol + ")")
            bindingView.passwordEdit.setText(formatDecimals(latestPrice, precision))
            bindingView.passwordEdit.setSelection(bindingView.passwordEdit.text.length)
            bindingView.phoneEdit.setText("" + lotSize)
            // A freshly loaded symbol always starts with isFinance false and the matching pair of
            // icons, whatever was chosen before.
            isFinance = false
            bindingView.protocolCheck.setImageResource(R.drawable.icon_select_45)
            bindingView.avatarImage.setImageResource(R.drawable.icon_un_select)
            bindingView.titleText.text = currency
            // minPriceTip shows when the price is at or below the market minimum (0.01, or 0.001
            // for US); contentFrame is set only for HKEX, shown at or above 9999 for securityType
            // 14 or 41 and at or above 9995 otherwise. Example: an HKEX price of 9996 shows
            // contentFrame with securityType 1 but not with 14.
            when (market) {
                "HKEX" -> if (securityType == 14 || securityType == 41) {
                    if (latestPrice > 0.01) {
                        bindingView.minPriceTip.visibility = View.GONE
                    } else {
                        bindingView.minPriceTip.visibility = View.VISIBLE
                    }
                    if (latestPrice >= 9999.0) {
                        bindingView.contentFrame.visibility = View.VISIBLE
                    } else {
                        bindingView.contentFrame.visibility = View.GONE
                    }
                } else {
                    if (latestPrice > 0.01) {
                        bindingView.minPriceTip.visibility = View.GONE
                    } else {
                        bindingView.minPriceTip.visibility = View.VISIBLE
                    }
                    if (latestPrice >= 9995.0) {
                        bindingView.contentFrame.visibility = View.VISIBLE
                    } else {
                        bindingView.contentFrame.visibility = View.GONE
                    }
                }

                "US" -> if (latestPrice > 0.001) {
                    bindingView.minPriceTip.visibility = View.GONE
                } else {
                    bindingView.minPriceTip.visibility = View.VISIBLE
                }

                else -> if (latestPrice > 0.01) {
                    bindingView.minPriceTip.visibility = View.GONE
                } else {
                    bindingView.minPriceTip.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Called once from onCreate to wire listeners; clicks are routed through onClick by view id.
     */
    private fun setupViews() {
        hasFocus = false
        bindingView.baseHead.iconImage.setOnClickListener { finish() }
        bindingView.baseHead.titleText.text = getString2(this, R.string.commodities_order)
        bindingView.codeLayout.setOnClickListener(this)
        bindingView.nameLayout.setOnClickListener(this)
        bindingView.protocolCheck.setOnClickListener(this)
        bindingView.clearPhoneButton.setOnClickListener(this)
        bindingView.clearPasswordButton.setOnClickListener(this)
        bindingView.eyeButton.setOnClickListener(this)
        bindingView.avatarFrame.setOnClickListener(this)
        bindingView.agreementCheck.setOnClickListener(this)
        bindingView.phoneEdit.onFocusChangeListener = this
        // Quantity watcher. Blank text resets the hint and refreshes at once, which shows a zero
        // fee; text starting with "." or containing ".." only shows a toast and skips the refresh;
        // anything else is debounced. It does nothing before a detail is loaded.
        bindingView.phoneEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (detail == null) return
                if (s.isBlank()) {
                    bindingView.phoneEdit.hint = "0"
                    refreshFee()
                } else if (s.startsWith(".")) {
                    showShortToast(getString2(this@CommissionActivity, R.string.hint34))
                } else if (s.contains("..")) {
                    showShortToast(getString2(this@CommissionActivity, R.string.hint34))
                } else {
                    handler?.removeCallbacks(feeRunnable)
                    handler?.postDelayed(feeRunnable, 300)
                }
            }
        })
        // Adding the two InputType constants equals OR-ing them because they are separate bits,
        // giving a numeric keyboard that allows a decimal point.
        bindingView.passwordEdit.inputType = InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.passwordEdit.addTextChangedListener(
            LimitedTextWatcher(
                bindingView.passwordEdit,
                4,
                object : LimitedTextWatcher.TextChangeListener {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                    // Price watcher. Empty text refreshes immediately; text rejected by
                    // isValidVersionPart is ignored without a refresh. Otherwise the parsed price
                    // picks priceStep and the hints, then a debounced refresh is posted.
                    override fun afterTextChanged(s: Editable) {
                        if (TextUtils.isEmpty(s.toString())) {
                            bindingView.passwordEdit.hint = "0"
                            refreshFee()
                        } else if (isValidVersionPart(s.toString())) {
                            val value = s.toString().toDouble()
                            when (market) {
                                "HKEX" -> if (securityType != 14 && securityType != 41) {
                                    if (value > 0.01 && value < 9995.0) {
                                        priceStep = AppUtils.getTickSizeSimple(value)
                                        bindingView.contentFrame.visibility = View.GONE
                                        bindingView.minPriceTip.visibility = View.GONE
                                    } else if (value >= 9995.0) {
                                        bindingView.contentFrame.visibility = View.VISIBLE
                                        bindingView.minPriceTip.visibility = View.GONE
                                    } else {
                                        bindingView.contentFrame.visibility = View.GONE
                                        bindingView.minPriceTip.visibility = View.VISIBLE
                                    }
                                } else {
                                    if (value > 0.01 && value < 9999.0) {
                                        priceStep = AppUtils.getTickSizeInclusive(value)
                                        bindingView.contentFrame.visibility = View.GONE
                                        bindingView.minPriceTip.visibility = View.GONE
                                    } else if (value >= 9999.0) {
                                        bindingView.contentFrame.visibility = View.VISIBLE
                                        bindingView.minPriceTip.visibility = View.GONE
                                    } else {
                                        bindingView.contentFrame.visibility = View.GONE
                                        bindingView.minPriceTip.visibility = View.VISIBLE
                                    }
                                }

                                "US" -> priceStep = if (s.toString().toDouble() >= 1) {
                                    0.01
                                } else {
                                    0.001
                                }

                                else -> priceStep = 0.01
                            }
                            handler?.removeCallbacks(feeRunnable)
                            handler?.postDelayed(feeRunnable, 300)
                        }
                    }
                })
        )
        // When the keyboard appears while phoneEdit has focus, the typed quantity is trimmed and
        // rounded up to a whole number of lots.
        KeyboardUtils.setKeyboardListener(this, object : KeyboardUtils.KeyboardListener {
            override fun onKeyboardShow(keyboardHeight: Int) {
                if (detail == null) return
                if (hasFocus) {
                    val charSequence = bindingView.phoneEdit.text.toString()
                    var startId: Int
                    var endId: Int
                    var endFind = false
                    var startFind = false
                    // Trims characters with a code at or below a space from both ends: the first
                    // phase advances startId to the first visible character, the second moves
                    // endId back to the last one. For "  200 " this gives startId 2 and endId 4,
                    // so "200"; empty or all-blank text leaves an empty range.
                    run {
                        endId = charSequence.length - 1
                        startId = 0
                        while (startId <= endId) {
                            val startValue = if (!startFind) charSequence[startId] else charSequence[endId]
                            val startAge = startValue.code <= ' '.code
                            if (!startFind) {
                                if (!startAge) {
                                    startFind = true
                                } else {
                                    startId++
                                }
                            } else if (!endFind) {
                                if (!startAge) {
                                    endFind = true
                                } else {
                                    endId--
                                }
                            } else {
                                break // endId定位了
                            }
                        }
                    }
                    val phone = charSequence.subSequence(startId, endId + 1).toString()
                    if (TextUtils.isEmpty(phone)) {
                        bindingView.phoneEdit.hint = "0"
                        return
                    }
                    // Rounds up to the next multiple of lotSize: with lotSize 100, 250 becomes (2
                    // + 1) * 100 = 300 and a toast names the lot size; exact multiples are left
                    // alone. Setting the text fires the quantity watcher, which schedules a fee
                    // refresh.
                    if (phone.toInt() % lotSize != 0) {
                        val value = (phone.toInt() / lotSize + 1) * lotSize
                        bindingView.phoneEdit.setText("" + value)
                        showShortToast(getString2(this@CommissionActivity, R.string.hint152) + lotSize + getString2(this@CommissionActivity, R.string.hint40))
                    }
                }
            }

            override fun onKeyboardHide(keyboardHeight: Int) {}
        })
    }

    /**
     * Every action except logo_image and layout_code needs a loaded detail and otherwise only
     * shows the hint169 toast.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Opens a web page built from the API base URL with the user token, language tag and
            // theme as query parameters.
            R.id.logo_image -> {
                val bundle = Bundle()
                bundle.putString("url", (ApiConfig.baseUrl
                        + "static/app_page/feePlan.html?token=" + UserStore.getUserToken()
                        + "&lang=" + LanguageSettings.getLanguageTag()
                        + "&platform=android&bg=" + ThemeSettings.getTheme()))
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }

            // Starts SearchActivity with type 1 and request code 555; the chosen item comes back
            // through onActivityResult.
            R.id.layout_code -> {
                val intent = Bundle()
                intent.putInt("type", 1)
                baseStartActivityForResult(SearchActivity::class.java, intent, 555)
            }

            // Adds one lot to the quantity, starting from one lot when blank; with lotSize 100,
            // 200 becomes 300. The caret moves to the end, and the watcher refreshes the fee.
            R.id.clear_password_button -> {
                if (detail == null) {
                    showShortToast(getString2(this, R.string.hint169))
                    return
                }
                val value = bindingView.phoneEdit.text.toString()
                if (TextUtils.isEmpty(value)) {
                    bindingView.phoneEdit.setText("" + lotSize)
                } else {
                    bindingView.phoneEdit.setText("" + (value.toInt() + lotSize))
                }
                bindingView.phoneEdit.setSelection(bindingView.phoneEdit.text.length)
            }

            // Removes one lot but never goes below 0; with lotSize 100, 50 becomes 0.
            R.id.layout_name -> {
                if (detail == null) {
                    showShortToast(getString2(this, R.string.hint169))
                    return
                }
                val value = bindingView.phoneEdit.text.toString()
                if (TextUtils.isEmpty(value)) {
                    bindingView.phoneEdit.setText("0")
                } else {
                    bindingView.phoneEdit.setText(if (value.toInt() - lotSize >= 0) (value.toInt() - lotSize).toString() else "0")
                }
                bindingView.phoneEdit.setSelection(bindingView.phoneEdit.text.length)
            }

            // eye_button and code_delete set isFinance and swap the two icons so one shows as
            // selected, then schedule a fee refresh because isFinance is part of the fee request.
            R.id.eye_button -> {
                if (detail == null) {
                    showShortToast(getString2(this, R.string.hint169))
                    return
                }
                isFinance = true
                bindingView.protocolCheck.setImageResource(R.drawable.icon_un_select)
                bindingView.avatarImage.setImageResource(R.drawable.icon_select_45)
                handler?.removeCallbacks(feeRunnable)
                handler?.postDelayed(feeRunnable, 300)
            }

            // A blank price is first set to "0.00" so the step methods have a number to parse; the
            // step runs only if isValidVersionPart accepts the text, otherwise the hint34 toast
            // shows.
            R.id.clear_phone_button -> {
                if (detail == null) {
                    showShortToast(getString2(this, R.string.hint169))
                    return
                }
                if (AppUtils.isTextBlank(bindingView.passwordEdit)) {
                    bindingView.passwordEdit.setText("0.00")
                }
                if (isValidVersionPart(bindingView.passwordEdit.text.toString())) {
                    increasePrice()
                } else {
                    showShortToast(getString2(this, R.string.hint34))
                }
            }

            R.id.logo_text -> {
                if (detail == null) {
                    showShortToast(getString2(this, R.string.hint169))
                    return
                }
                if (AppUtils.isTextBlank(bindingView.passwordEdit)) {
                    bindingView.passwordEdit.setText("0.00")
                }
                if (isValidVersionPart(bindingView.passwordEdit.text.toString())) {
                    decreasePrice()
                } else {
                    showShortToast(getString2(this, R.string.hint34))
                }
            }
            R.id.code_delete -> {
                isFinance = false
                bindingView.protocolCheck.setImageResource(R.drawable.icon_select_45)
                bindingView.avatarImage.setImageResource(R.drawable.icon_un_select)
                handler?.removeCallbacks(feeRunnable)
                handler?.postDelayed(feeRunnable, 300)
            }
        }
    }

    /**
     * Lowers the price by one market-specific step and clamps it at the market minimum; writing
     * the result back into passwordEdit fires the price watcher and its debounced refresh.
     */
    private fun decreasePrice() {
        val value = bindingView.passwordEdit.text.toString()
        var newPrice = value
        when (market) {
            "HKEX" -> if (securityType == 14 || securityType == 41) {
                if (value.toDouble() > 0.01) {
                    priceStep = AppUtils.getTickSizeInclusive(value.toDouble())
                } else {
                    priceStep = 0.0
                }
                if (priceStep > 0) {
                    newPrice = AppUtils.subtractPrecise(value, priceStep)
                }
                if (value.toDouble() < 0.01) {
                    bindingView.contentFrame.visibility = View.GONE
                    bindingView.minPriceTip.visibility = View.VISIBLE
                    newPrice = "0.01"
                } else {
                    if (value.toDouble() < 9999.0) {
                        bindingView.contentFrame.visibility = View.GONE
                    } else {
                        bindingView.contentFrame.visibility = View.VISIBLE
                    }
                    bindingView.minPriceTip.visibility = View.GONE
                }
                bindingView.passwordEdit.setText(newPrice)
                bindingView.passwordEdit.setSelection(bindingView.passwordEdit.text.length)
            } else {
                // Other HKEX types use getTickSizeExclusive and the 9995 limit for contentFrame
                // instead of 9999.
                if (value.toDouble() > 0.01) {
                    priceStep = AppUtils.getTickSizeExclusive(value.toDouble())
                } else {
                    priceStep = 0.0
                }
                if (priceStep > 0) {
                    newPrice = AppUtils.subtractPrecise(value, priceStep)
                }
                if (value.toDouble() < 0.01) {
                    bindingView.contentFrame.visibility = View.GONE
                    bindingView.minPriceTip.visibility = View.VISIBLE
                    newPrice = "0.01"
                } else {
                    if (value.toDouble() < 9995.0) {
                        bindingView.contentFrame.visibility = View.GONE
                    } else {
                        bindingView.contentFrame.visibility = View.VISIBLE
                    }
                    bindingView.minPriceTip.visibility = View.GONE
                }
                bindingView.passwordEdit.setText(newPrice)
                bindingView.passwordEdit.setSelection(bindingView.passwordEdit.text.length)
            }

            "US" -> {
                priceStep = if (bindingView.passwordEdit.text.toString().toDouble() > 1) {
                    0.01
                } else {
                    0.001
                }
                newPrice = AppUtils.subtractPrecise(value, priceStep)
                if (newPrice.toDouble() < 0.001) {
                    bindingView.minPriceTip.visibility = View.VISIBLE
                    newPrice = "0.001"
                } else {
                    bindingView.minPriceTip.visibility = View.GONE
                }
                bindingView.contentFrame.visibility = View.GONE
                bindingView.passwordEdit.setText(newPrice)
                bindingView.passwordEdit.setSelection(bindingView.passwordEdit.text.length)
            }

            else -> {
                priceStep = 0.01
                newPrice = AppUtils.subtractPrecise(value, 0.01)
                if (newPrice.toDouble() < 0.01) {
                    bindingView.minPriceTip.visibility = View.VISIBLE
                    newPrice = "0.01"
                } else {
                    bindingView.minPriceTip.visibility = View.GONE
                }
                bindingView.contentFrame.visibility = View.GONE
                bindingView.passwordEdit.setText(newPrice)
                bindingView.passwordEdit.setSelection(bindingView.passwordEdit.text.length)
            }
        }
    }

    /**
     * Raises the price by one market-specific step; HKEX prices are capped, US and other markets
     * have no upper limit here.
     */
    private fun increasePrice() {
        val value = bindingView.passwordEdit.text.toString()
        var newPrice = value
        when (market) {
            "HKEX" -> if (securityType == 14 || securityType == 41) {
                if (value.toDouble() < 9999.0) {
                    priceStep = if (value.toDouble() != 0.0) {
                        AppUtils.getTickSizeInclusive(value.toDouble())
                    } else {
                        0.01
                    }
                } else {
                    priceStep = 0.0
                }
                if (priceStep > 0) {
                    newPrice = AppUtils.addPrecise(value, priceStep)
                }
                if (newPrice.toDouble() > 9999.0) {
                    bindingView.contentFrame.visibility = View.VISIBLE
                    newPrice = "9999.0"
                } else {
                    bindingView.contentFrame.visibility = View.GONE
                }
                bindingView.minPriceTip.visibility = View.GONE
                bindingView.passwordEdit.setText(newPrice)
                bindingView.passwordEdit.setSelection(bindingView.passwordEdit.text.length)
            } else {
                // Same scheme as above with getTickSizeSimple and a 9995 cap.
                if (value.toDouble() < 9995.0) {
                    priceStep = if (value.toDouble() != 0.0) {
                        AppUtils.getTickSizeSimple(value.toDouble())
                    } else {
                        0.01
                    }
                } else {
                    priceStep = 0.0
                }
                if (priceStep > 0.0) {
                    newPrice = AppUtils.addPrecise(value, priceStep)
                }
                if (newPrice.toDouble() > 9995.0) {
                    bindingView.contentFrame.visibility = View.VISIBLE
                    newPrice = "9995.0"
                } else {
                    bindingView.contentFrame.visibility = View.GONE
                }
                bindingView.minPriceTip.visibility = View.GONE
                bindingView.passwordEdit.setText(newPrice)
                bindingView.passwordEdit.setSelection(bindingView.passwordEdit.text.length)
            }
            "US" -> {
                priceStep = if (bindingView.passwordEdit.text.toString().toDouble() >= 1) {
                    0.01
                } else {
                    0.001
                }
                newPrice = AppUtils.addPrecise(value, priceStep)
                bindingView.passwordEdit.setText(newPrice)
                bindingView.passwordEdit.setSelection(bindingView.passwordEdit.text.length)
            }
            else -> {
                priceStep = 0.01
                newPrice = AppUtils.addPrecise(value, 0.01)
                bindingView.passwordEdit.setText(newPrice)
                bindingView.passwordEdit.setSelection(bindingView.passwordEdit.text.length)
            }
        }
    }

    /**
     * Reads price and quantity, treating blank as 0, and requests the fee only when both are
     * non-zero; otherwise the label shows zero formatted with precision, such as "0.00" for
     * precision 2.
     */
    private fun refreshFee() {
        val price: Double
        price = if (bindingView.passwordEdit.text.toString().isBlank()) {
            0.0
        } else {
            bindingView.passwordEdit.text.toString().toDouble()
        }
        var lot = 0.0
        lot = if (bindingView.phoneEdit.text.toString().isBlank()) {
            0.0
        } else {
            bindingView.phoneEdit.text.toString().toDouble()
        }
        // The fields are parsed before this check, so it stops only the request, not the parsing.
        if (detail == null) {
            showShortToast(getString2(this, R.string.hint169))
            return
        }
        if (price != 0.0 && lot != 0.0) {
            val params = RequestParams()
            params.put("symbol", symbol)
            params.put("market", market)
            params.put("securityType", securityType)
            // Quantity and price are sent as the string form of the parsed doubles, so a quantity
            // of 300 goes out as "300.0"; tradeType and direction are fixed at 1.
            params.put("tradeNum", lot.toString() + "")
            params.put("tradePrice", price.toString() + "")
            params.put("tradeType", 1)
            params.put("direction", 1)
            params.put("currency", currency)
            params.put("isFinance", if (isFinance) 1 else 0)
            ApiConfig.initApiService(this)
                .calculateTradeFare(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(object : ResultSubscriber<FareBean>(this) {
                    // The shown amount is total plus sys.interest; a failure leaves the previous
                    // label in place.
                    override fun onSuccess(data: FareBean) {
                        bindingView.loginButton.text = formatDecimals(data.total + data.sys.interest, precision)
                    }

                    override fun onFailure(error: Throwable) {

                    }
                })
        } else {
            bindingView.loginButton.text = formatDecimals(0.0, precision)
        }
    }

    /**
     * Registered only on phoneEdit, so this records whether the quantity field has focus.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        this.hasFocus = hasFocus
    }

    /**
     * Removing every pending message keeps a queued feeRunnable from touching views after
     * destruction; nulling the handler turns later handler?. calls into no-ops.
     */
    override fun onDestroy() {
        if (handler != null) handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    companion object {
    }
}
