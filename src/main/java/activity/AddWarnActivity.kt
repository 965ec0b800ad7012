/*
 * Shows a security's quote and lets the user create or edit a price alert for it, and add it to or
 * remove it from the watchlist. onCreate reads the symbol, market and securityType extras.
 * getOneStockDetailData then fetches the quote and fills the header. While
 * AppUtils.isMarketEnabled holds for the market, it queues itself again through weakHandler every
 * 3 seconds. The first quote that carries a nonzero warnId triggers loadWarnDetails once to
 * prefill the four inputs, and submit sends them with that warnId and finishes with a result code.
 * Focus changes and keyboard hides share focusedEditText to check whichever input was last focused
 * against latestPrice.
 */
package activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.InputType
import android.view.Gravity
import android.view.View
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import base.BaseActivity
import bean.StockDetailsBean
import bean.WarnDetailsBean
import com.brarero.R
import com.brarero.binding.FormInputBinding
import net.http.params.RequestParams
import event.MineWarningListFragmentEven
import event.OptionalListFragmentEvent
import org.greenrobot.eventbus.EventBus
import utils.AppUtils
import utils.DialogUtils
import utils.KeyboardUtils
import utils.LimitedTextWatcher
import utils.WeakHandler
import views.CommonDialog

/**
 * The activity is its own click, focus and dialog-button listener, so every registered view and
 * both dialog buttons are routed to onClick or onFocusChange by view id.
 */
class AddWarnActivity : BaseActivity<FormInputBinding>(), View.OnClickListener, View.OnFocusChangeListener, CommonDialog.DialogClickListener {
    /**
     * Remove-from-watchlist confirmation, built the first time it is needed in onClick and reused
     * for later clicks.
     */
    private var dialog: CommonDialog.Dialog2? = null
    /**
     * Read from the "type" extra with default 0; only the save branch of onClick looks at it.
     */
    private var type = 0
    /**
     * Watchlist entry id from the latest quote; 0 means not on the watchlist and makes text_two
     * add instead of asking to remove.
     */
    private var optionId = 0
    /**
     * Alert id from the quote, 0 for none; it is sent unchanged to setWarn and picks the success
     * message there.
     */
    private var warnId = 0
    /**
     * Last quoted price, 0.0 until the first detail response arrives, so any check made before
     * then compares the price inputs against zero.
     */
    private var latestPrice = 0.0
    /**
     * Day change as a fraction; it is multiplied by 100 for display, so 0.0123 is formatted from
     * 1.23 and followed by %.
     */
    private var gain = 0.0
    /**
     * Symbol and market are the keys of every quote and watchlist request; market is overwritten
     * by the quote's own value on each refresh.
     */
    private var symbol: String? = ""
    private var market: String? = ""
    private var name: String? = null
    /**
     * Symbol as returned by the quote, used only when adding to the watchlist.
     */
    private var detailSymbol = ""
    /**
     * Row index from the "position" extra, -1 when absent; submit picks result code 130 or 180
     * from it.
     */
    private var position = 0
    private var securityType = 0
    /**
     * 1 to 4 for inputThree, inputOne, inputFour and inputTwo, set by onFocusChange and read by
     * the keyboard-hide handler.
     */
    private var focusedEditText = 0
    /**
     * Keeps loadWarnDetails to one run per screen, so the 3-second refreshes do not overwrite what
     * the user has typed.
     */
    private var hasLoadedWarnDetails = false

    //开启定时任务
    private var weakHandler: WeakHandler? = WeakHandler(Handler.Callback { msg ->
        when (msg.what) {
            // Message 1 is the only one used; each tick runs one quote fetch, which may queue the
            // next tick.
            1 -> getOneStockDetailData()
        }
        false
    })

    /**
     * Deletes the watchlist entry by id. On success it resets optionId to 0 so the next text_two
     * click adds again, and posts OptionalListFragmentEvent for watchlist listeners. A failure is
     * ignored and leaves label and id unchanged.
     */
    private fun cancelOptional(optionId: Int) {
        val params = RequestParams()
        params.put("id", optionId)
        ApiConfig.initApiService(this).deleteOptional(params).compose(SchedulerTransformer.transformer()).compose(bindToLifecycle()).subscribe(object : ResultSubscriber<Any>(this) {
            public override fun onFailure(e: Throwable) {}
            public override fun onSuccess(data: Any) {
                bindingView.textTwo.text = AppUtils.getString2(this@AddWarnActivity, R.string.optional_add)
                this@AddWarnActivity.optionId = 0
                DialogUtils.showMessage(this@AddWarnActivity, AppUtils.getString2(this@AddWarnActivity, R.string.quotes_unwatched))
                EventBus.getDefault().post(OptionalListFragmentEvent())
            }
        })
    }

    private fun getOneStockDetailData() {
        // Drops any queued tick first, so calls from onCreate, addOptional and the handler
        // collapse into one refresh chain instead of stacking up.
        weakHandler?.removeMessages(1)
        val params = RequestParams()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        ApiConfig.initApiService(this).getStockDetail(params).compose(SchedulerTransformer.transformer()).compose(bindToLifecycle()).subscribe(object : ResultSubscriber<StockDetailsBean>(this) {
            @SuppressLint("SetTextI18n")
            public override fun onSuccess(data: StockDetailsBean) {
                // A response without detail changes nothing and queues no further refresh, which
                // ends polling.
                if (null != data.detail) {
                    name = data.detail!!.name
                    bindingView.hintText.text = name
                    latestPrice = data.detail!!.latestPrice
                    gain = data.detail!!.gain
                    bindingView.textOne.text = AppUtils.formatDecimals(latestPrice, data.detail!!.precision)
                    bindingView.titleText.text = AppUtils.formatTwoDecimals(gain * 100) + "%"
                    // Colour follows the sign of gain: rise above 0, fall below 0, neutral at
                    // exactly 0.
                    if (gain > 0) {
                        bindingView.textOne.setTextColor(AppUtils.getSkinColor(this@AddWarnActivity, R.color.rise))
                        bindingView.titleText.setTextColor(AppUtils.getSkinColor(this@AddWarnActivity, R.color.rise))
                    } else if (gain < 0) {
                        bindingView.textOne.setTextColor(AppUtils.getSkinColor(this@AddWarnActivity, R.color.fall))
                        bindingView.titleText.setTextColor(AppUtils.getSkinColor(this@AddWarnActivity, R.color.fall))
                    } else {
                        bindingView.textOne.setTextColor(AppUtils.getSkinColor(this@AddWarnActivity, R.color.text_color_unselected))
                        bindingView.titleText.setTextColor(AppUtils.getSkinColor(this@AddWarnActivity, R.color.text_color_unselected))
                    }
                    bindingView.textThree.text = AppUtils.mapMarketCode(data.detail!!.market)
                    // HKEX and US each get their own badge background; every other market code
                    // gets the CN tag.
                    if ("HKEX" == data.detail!!.market) {
                        bindingView.textThree.setBackgroundResource(R.drawable.ipo_market_hk)
                    } else if ("US" == data.detail!!.market) {
                        bindingView.textThree.setBackgroundResource(R.drawable.ipo_market_us)
                    } else {
                        bindingView.textThree.setBackgroundResource(R.drawable.maipan_tag_cn)
                    }
                    detailSymbol = data.detail!!.symbol
                    // From here on, later polls, submit and addOptional send the market value the
                    // quote returned.
                    market = data.detail!!.market
                    optionId = data.detail!!.optionId
                    warnId = data.detail!!.warnId
                    // Prefill happens only for an existing alert, and the flag limits it to the
                    // first such response.
                    if (warnId != 0) {
                        if (!hasLoadedWarnDetails) {
                            hasLoadedWarnDetails = true
                            loadWarnDetails()
                        }
                    }
                    // The label follows optionId from this response, which is also how the id
                    // created by addOptional arrives.
                    if (optionId == 0) {
                        bindingView.textTwo.text = AppUtils.getString2(this@AddWarnActivity, R.string.optional_add)
                    } else {
                        bindingView.textTwo.text = AppUtils.getString2(this@AddWarnActivity, R.string.watchlist_remove)
                    }
                    // Returning here queues no further message, so for markets that
                    // isMarketEnabled rejects the quote stays as last shown.
                    if (!AppUtils.isMarketEnabled(data.detail!!.market))return
                    // Queue the next refresh in 3000 ms; after onDestroy weakHandler is null and
                    // nothing is queued.
                    val message = Message()
                    message.what = 1
                    if (weakHandler != null) {
                        weakHandler!!.sendMessageDelayed(message, 3000)
                    }
                }
            }

            public override fun onFailure(e: Throwable) {}
        })
    }

    /**
     * Reads the launch extras and wires listeners; it has to run before the first
     * getOneStockDetailData, which sends symbol, market and securityType.
     */
    private fun initData() {
        hasLoadedWarnDetails = false
        val bundle = getIntentExtras()
        type = bundle.getInt("type", 0)
        // -1 marks a launch without a list row; submit relies on this value.
        position = bundle.getInt("position", -1)
        symbol = bundle.getString("symbol") ?: ""
        market = bundle.getString("market") ?: ""
        securityType = bundle.getInt("securityType")
        bindingView.headLayout.titleText.text = AppUtils.getString2(this, R.string.add_warn_title)
        bindingView.headLayout.subtitleText.visibility = View.VISIBLE
        bindingView.headLayout.subtitleText.text = AppUtils.getString2(this, R.string.warn_list)
        // Every listener here is this activity; onClick dispatches on the view id.
        bindingView.headLayout.subtitleText.setOnClickListener(this)
        bindingView.headLayout.iconImage.setOnClickListener(this)
        bindingView.formLayout.setOnClickListener(this)
        bindingView.textTwo.setOnClickListener(this)
        bindingView.submitButton.setOnClickListener(this)
        // Focus on all four inputs is tracked so onFocusChange and the keyboard listener know
        // which field to check.
        bindingView.inputThree.onFocusChangeListener = this
        bindingView.inputOne.onFocusChangeListener = this
        bindingView.inputFour.onFocusChangeListener = this
        bindingView.inputTwo.onFocusChangeListener = this
        bindingView.inputThree.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.inputThree.addTextChangedListener(LimitedTextWatcher(bindingView.inputThree, 4))
        bindingView.inputThree.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.inputThree.addTextChangedListener(LimitedTextWatcher(bindingView.inputThree, 4))
    }

    /**
     * Fetches the stored alert for warnId and prefills the inputs. A value of exactly 0.0 counts
     * as unset and leaves its field empty. Price targets are shown as returned, while the day
     * percentages are multiplied by 100, so a dayGain of 0.05 is formatted from 5. A failure
     * leaves the inputs empty.
     */
    private fun loadWarnDetails() {
        val params = RequestParams()
        params.put("warnId", warnId)
        ApiConfig.initApiService(this).getWarnDetails(params).compose(SchedulerTransformer.transformer()).compose(bindToLifecycle()).subscribe(object : ResultSubscriber<WarnDetailsBean>(this) {
            @SuppressLint("SetTextI18n")
            public override fun onSuccess(data: WarnDetailsBean) {
                if (0.0 != data.targetHigh) {
                    bindingView.inputThree.setText("" + data.targetHigh)
                }
                if (0.0 != data.targetLow) {
                    bindingView.inputOne.setText("" + data.targetLow)
                }
                if (0.0 != data.dayGain) {
                    bindingView.inputFour.setText(AppUtils.formatTwoDecimals(data.dayGain * 100))
                }
                if (0.0 != data.dayDecline) {
                    bindingView.inputTwo.setText(AppUtils.formatTwoDecimals(data.dayDecline * 100))
                }
            }

            public override fun onFailure(e: Throwable) {}
        })
    }

    /**
     * Sends all four conditions in one setWarn call. If every input is blank it shows
     * warn_no_condition and sends nothing. Blank inputs are sent as 0 and filled ones as their
     * trimmed text, without parsing.
     */
    fun submit() {
        if (AppUtils.isTextBlank(bindingView.inputThree) && AppUtils.isTextBlank(bindingView.inputOne) && AppUtils.isTextBlank(bindingView.inputFour) && AppUtils.isTextBlank(bindingView.inputTwo)) {
            AppUtils.showShortToast(AppUtils.getString2(this, R.string.warn_no_condition))
            return
        }
        val params = RequestParams()
        // 0 for a new alert, otherwise the id taken from the quote.
        params.put("warnId", warnId)
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        if (!AppUtils.isTextBlank(bindingView.inputThree)) {
            // trim { it <= ' ' } strips spaces and control characters from both ends.
            params.put("targetHigh", bindingView.inputThree.text.toString().trim { it <= ' ' })
        } else {
            params.put("targetHigh", 0)
        }
        if (!AppUtils.isTextBlank(bindingView.inputOne)) {
            params.put("targetLow", bindingView.inputOne.text.toString().trim { it <= ' ' })
        } else {
            params.put("targetLow", 0)
        }
        if (!AppUtils.isTextBlank(bindingView.inputFour)) {
            params.put("dayGain", bindingView.inputFour.text.toString().trim { it <= ' ' })
        } else {
            params.put("dayGain", 0)
        }
        if (!AppUtils.isTextBlank(bindingView.inputTwo)) {
            params.put("dayDecline", bindingView.inputTwo.text.toString().trim { it <= ' ' })
        } else {
            params.put("dayDecline", 0)
        }
        ApiConfig.initApiService(this).setWarn(params).compose(SchedulerTransformer.transformer()).compose(bindToLifecycle()).subscribe(object : ResultSubscriber<Any>(this) {
            public override fun onFailure(e: Throwable) {}
            public override fun onSuccess(data: Any) {
                // The success text depends on warnId: 0 shows warn_added, any other value
                // modify_success.
                AppUtils.showShortToast(AppUtils.getString2(this@AddWarnActivity ,if (warnId == 0) R.string.warn_added else R.string.modify_success))
                // After notifying the alert list, a launch with a row position returns 130 with
                // that position, and any other launch returns 180 with isWarn set to 1.
                EventBus.getDefault().post(MineWarningListFragmentEven())
                val intent = Intent()
                if (position != -1) {
                    intent.putExtra("position", position)
                    setResult(130, intent)
                } else {
                    intent.putExtra("isWarn", 1)
                    setResult(180, intent)
                }
                finish()
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> finish()
            // text_two toggles the watchlist: adding is immediate, removing waits for OK in the
            // confirmation dialog.
            R.id.text_two -> if (optionId == 0) {
                addOptional(detailSymbol, market)
            } else {
                if (null == dialog) {
                    // The dialog's dialog_cancel and dialog_ok buttons report back to this same
                    // onClick.
                    dialog = CommonDialog.builder(this, R.style.RemoveOptionalDialog).setLayout(R.layout.dialog_remove_optional).setClickIds(intArrayOf(R.id.dialog_cancel, R.id.dialog_ok)).setGravity(Gravity.CENTER).setCancelable(true).setClickListener(this).build()
                }
                dialog!!.showDialog()
            }
            R.id.text_one -> {
                // Opens the full quote page for the same symbol, market and securityType.
                val bundle = Bundle()
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putInt("securityType", securityType)
                baseStartActivity(StockDetailsActivity::class.java, bundle, false)
            }
            // The head's right text: type 1 returns to the caller. Any other value opens MineWarningActivity.
            R.id.save -> if (type == 1) finish() else baseStartActivity(MineWarningActivity::class.java, true)
            R.id.submit_button -> submit()
            // OK closes the dialog and deletes the current optionId; dialog cannot be null here
            // because it is only shown after being built.
            R.id.dialog_ok -> {
                dialog!!.dismissDialog()
                cancelOptional(optionId)
            }
            R.id.dialog_cancel -> dialog!!.dismissDialog()
        }
    }

    /**
     * Order matters: initData fills the request keys before the first quote request, and that
     * response sets the latestPrice used by every input check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_addwarn)
        initData()
        getOneStockDetailData()
        // The price inputs get watchers built with 4 and the percent inputs with 2; all four take
        // decimal numbers only.
        bindingView.inputThree.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.inputThree.addTextChangedListener(LimitedTextWatcher(bindingView.inputThree, 4))
        bindingView.inputOne.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.inputOne.addTextChangedListener(LimitedTextWatcher(bindingView.inputOne, 4))
        bindingView.inputFour.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.inputFour.addTextChangedListener(LimitedTextWatcher(bindingView.inputFour, 2))
        bindingView.inputTwo.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.inputTwo.addTextChangedListener(LimitedTextWatcher(bindingView.inputTwo, 2))
        // When the keyboard closes, the input last focused is checked and then unfocused.
        // Unfocusing runs onFocusChange again, but its price clamp finds nothing to change because
        // the value is already past latestPrice.
        KeyboardUtils.setKeyboardListener(this, object : KeyboardUtils.KeyboardListener {
            override fun onKeyboardHide(keyboardHeight: Int) {
                when (focusedEditText) {
                    1 -> {
                        if (!AppUtils.isTextBlank(bindingView.inputThree)) {
                            // A parseable value is compared with the price; anything that fails to
                            // parse, including text with two dots in a row, is cleared with a
                            // warn_price_invalid toast.
                            if (bindingView.inputThree.text.toString().trim { it <= ' ' }.toDoubleOrNull() != null) {
                                // An upper target at or below the latest price is
                                // replaced with latestPrice + 0.01. For example, 12.5 becomes
                                // 12.51.
                                if (bindingView.inputThree.text.toString().trim { it <= ' ' }.toDouble() <= latestPrice) {
                                    DialogUtils.showMessage(this@AddWarnActivity, AppUtils.getString2(this@AddWarnActivity, R.string.warn_high_above_price))
                                    bindingView.inputThree.setText(AppUtils.addPrecise(latestPrice.toString(), 0.01))
                                }
                            } else if (bindingView.inputThree.text.toString().contains("..")) {
                                AppUtils.showShortToast(AppUtils.getString2(this@AddWarnActivity ,R.string.warn_price_invalid))
                                bindingView.inputThree.setText("")
                            } else {
                                AppUtils.showShortToast(AppUtils.getString2(this@AddWarnActivity, R.string.warn_price_invalid))
                                bindingView.inputThree.setText("")
                            }
                        }
                        // Clearing focus fires onFocusChange with hasFocus false; 12.51 against a
                        // latestPrice of 12.5 passes its check, so no second message appears.
                        bindingView.inputThree.clearFocus()
                    }
                    2 -> {
                        if (!AppUtils.isTextBlank(bindingView.inputOne)) {
                            if (bindingView.inputOne.text.toString().trim { it <= ' ' }.toDoubleOrNull() != null) {
                                // A lower target at or above the latest price is
                                // replaced with latestPrice - 0.01. For example, 12.5 becomes
                                // 12.49.
                                if (bindingView.inputOne.text.toString().trim { it <= ' ' }.toDouble() >= latestPrice) {
                                    DialogUtils.showMessage(this@AddWarnActivity, AppUtils.getString2(this@AddWarnActivity, R.string.warn_low_below_price))
                                    bindingView.inputOne.setText(AppUtils.subtractPrecise(latestPrice.toString(), 0.01))
                                }
                            } else if (bindingView.inputOne.text.toString().contains("..")) {
                                AppUtils.showShortToast(AppUtils.getString2(this@AddWarnActivity, R.string.warn_price_invalid))
                                bindingView.inputOne.setText("")
                            } else {
                                AppUtils.showShortToast(AppUtils.getString2(this@AddWarnActivity, R.string.warn_price_invalid))
                                bindingView.inputOne.setText("")
                            }
                        }
                        bindingView.inputOne.clearFocus()
                    }
                    3 -> {
                        if (!AppUtils.isTextBlank(bindingView.inputFour)) {
                            // Percent inputs have no price bound; they are only checked with
                            // AppUtils.isValidVersionPart and cleared when it returns false.
                            if (!AppUtils.isValidVersionPart(bindingView.inputFour.text.toString())) {
                                AppUtils.showShortToast(AppUtils.getString2(this@AddWarnActivity, R.string.warn_percent_invalid))
                                bindingView.inputFour.setText("")
                            }
                        }
                        bindingView.inputFour.clearFocus()
                    }
                    4 -> {
                        // Same check as the case above, applied to inputTwo.
                        if (!AppUtils.isTextBlank(bindingView.inputTwo)) {
                            if (!AppUtils.isValidVersionPart(bindingView.inputTwo.text.toString())) {
                                AppUtils.showShortToast(AppUtils.getString2(this@AddWarnActivity, R.string.warn_percent_invalid))
                                bindingView.inputTwo.setText("")
                            }
                        }
                        bindingView.inputTwo.clearFocus()
                    }
                }
            }

            override fun onKeyboardShow(keyboardHeight: Int) {}
        })
    }

    /**
     * Adds the security to the watchlist. On success text_two is relabelled at once, but optionId
     * stays 0 until the following quote response supplies the new id, which is why
     * getOneStockDetailData ends the success path. Without that refresh, a second click would try
     * to add again.
     */
    private fun addOptional(symbol: String?, market: String?) {
        val params = RequestParams()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        ApiConfig.initApiService(this).insertOptional(params).compose(SchedulerTransformer.transformer()).compose(bindToLifecycle()).subscribe(object : ResultSubscriber<Any>(this) {
            public override fun onFailure(e: Throwable) {}
            public override fun onSuccess(data: Any) {
                bindingView.textTwo.text = AppUtils.getString2(this@AddWarnActivity, R.string.watchlist_remove)
                AppUtils.showShortToast(AppUtils.getString2(this@AddWarnActivity, R.string.quotes_watched))
                EventBus.getDefault().post(OptionalListFragmentEvent())
                getOneStockDetailData()
            }
        })
    }

    /**
     * Removes the pending refresh and nulls the handler, so no tick fires after destruction and a
     * late quote response queues nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (null != weakHandler) {
            weakHandler!!.removeMessages(1)
            weakHandler = null
        }
    }

    /**
     * Records which input has focus for the keyboard listener. When a price input loses focus, a
     * parseable value on the wrong side of latestPrice is replaced as in the keyboard path. Text
     * that does not parse is left as typed here, and the percent inputs are not checked on focus
     * loss.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.input_three -> if (hasFocus) {
                focusedEditText = 1
            } else {
                if (!AppUtils.isTextBlank(bindingView.inputThree)) {
                    // ?.let { } == true is false for text that does not parse, so only real
                    // numbers reach the clamp; with a latestPrice of 8.0, an input of 7.5 becomes
                    // 8.01.
                    if (bindingView.inputThree.text.toString().trim { it <= ' ' }.toDoubleOrNull()?.let { it <= latestPrice } == true) {
                        DialogUtils.showMessage(this, AppUtils.getString2(this, R.string.warn_high_above_price))
                        bindingView.inputThree.setText(AppUtils.addPrecise(latestPrice.toString(), 0.01))
                    }
                }
            }
            R.id.input_one -> if (hasFocus) {
                focusedEditText = 2
            } else {
                if (!AppUtils.isTextBlank(bindingView.inputOne)) {
                    // Mirror of the upper check: with a latestPrice of 8.0, an input of 9 becomes
                    // 7.99.
                    if (bindingView.inputOne.text.toString().trim { it <= ' ' }.toDoubleOrNull()?.let { it >= latestPrice } == true) {
                        DialogUtils.showMessage(this, AppUtils.getString2(this, R.string.warn_low_below_price))
                        bindingView.inputOne.setText(AppUtils.subtractPrecise(latestPrice.toString(), 0.01))
                    }
                }
            }
            R.id.input_four -> if (hasFocus) {
                focusedEditText = 3
            }
            R.id.input_two -> if (hasFocus) {
                focusedEditText = 4
            }
        }
    }
}
