/*
 * Shows one bank card passed in as the serializable "bean" extra, with its sensitive fields masked
 * by default. Two actions, revealing the full details and the eyeButton action, first need the
 * trade password, which is entered in a TradePassPopWindow. pendingAction records which of the two
 * a successful check unlocks, and verifyTradePass then either unbinds the card and closes the
 * screen or fills in the full fields. If the user has no trade password yet, both actions open
 * SetJyPasswordActivity with type 0 instead. Hiding the details again needs no password.
 */
package activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.UserStore
import base.BaseActivity
import bean.BankCardBean
import com.brarero.R
import com.brarero.binding.BankCardDetailsBinding
import event.TradePassEvent
import net.http.params.RequestParams
import org.greenrobot.eventbus.Subscribe
import popWindow.TradePassPopWindow
import utils.AppUtils

class BankCardDetailsActivity: BaseActivity<BankCardDetailsBinding>(), View.OnClickListener {

    private var bankCard: BankCardBean.ListBean? = null
    private var numberVisible = false
    // 1: delete the card after the password check, 2: reveal the card details
    private var pendingAction = 0

    /**
     * Created on first use. The entered password is passed to verifyTradePass, which reads
     * pendingAction only once the server answers.
     */
    private val tradePassLazy: TradePassPopWindow by lazy {
        TradePassPopWindow(this) { value -> verifyTradePass(value) }
    }

    private fun getTradePassPopup(): TradePassPopWindow {
        return tradePassLazy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_bankcarddetails)
        initView()
        bindClickListeners()
    }

    private fun initView() {
        numberVisible = false
        bindingView.baseHead.iconImage.setOnClickListener { finish() }
        bindingView.baseHead.titleText.text = AppUtils.getResString(this, R.string.bank_card_details)

        // If the extra is missing the cast yields null, the block below is skipped, and onClick
        // later returns early for every click.
        bankCard = getIntentExtras().getSerializable("bean") as BankCardBean.ListBean?

        bankCard?.let { bankCard ->
            bindingView.bankName.text = bankCard.bankName
            // TextUtils.isEmpty is true for both null and "", so the SWIFT row is hidden in either
            // case.
            if (TextUtils.isEmpty(bankCard.swiftCode)) {
                bindingView.swiftCodeView.visibility = View.GONE
            } else {
                bindingView.swiftCodeView.visibility = View.VISIBLE
            }
            bindingView.bankCodeText.text = bankCard.bankCodeHide
            AppUtils.loadCircleImageUrl(bindingView.bankIcon, bankCard.bankIcon)
        }
    }

    private fun bindClickListeners() {
        bindingView.eyeIcon.setOnClickListener(this)
        bindingView.eyeButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val bankCard = bankCard ?: return
        when (v.id) {
            R.id.eyeButton -> if (UserStore.isTradePassSet()) {
                // pendingAction is set after the popup opens, but the check is asynchronous, so it
                // is in place before verifyTradePass reads it.
                getTradePassPopup().showPopup()
                pendingAction = 1
            } else {
                val bundle = Bundle()
                bundle.putInt("type", 0)
                baseStartActivity(SetJyPasswordActivity::class.java, bundle, false)
            }

            R.id.eyeIcon -> {
                // Hiding needs no password; it restores the masked code and puts "****" back in
                // the four detail fields.
                if (numberVisible) {
                    numberVisible = false
                    bindingView.eyeIcon.setImageResource(R.mipmap.icon_eye_closed)
                    val bankCodeHide = bankCard.bankCodeHide
                    // A null masked code shows as empty text rather than "null".
                    bindingView.bankCodeText.text = bankCodeHide ?: ""
                    bindingView.accountText.text = "****"
                    bindingView.areaText.text = "****"
                    bindingView.swiftText.text = "****"
                    bindingView.addressText.text = "****"
                } else {
                    if (UserStore.isTradePassSet()) {
                        getTradePassPopup().showPopup()
                        pendingAction = 2
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("type", 0)
                        baseStartActivity(SetJyPasswordActivity::class.java, bundle, false)
                    }
                }
            }
        }
    }

    private fun verifyTradePass(tradePass: String) {
        val requestParams = RequestParams()
        requestParams.put("password", tradePass)
        // The request is bound to the activity lifecycle, so its callbacks are not delivered after
        // the screen is destroyed.
        ApiConfig.initApiService(this).checkTradePassword(requestParams)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(object : ResultSubscriber<Any>(this) {
                    override fun onSuccess(any: Any) {
                        // The popup is dismissed and cleared on both success and failure, so the
                        // next attempt starts with empty input.
                        getTradePassPopup().dismissPopup()
                        getTradePassPopup().clearInput()
                        val bankCard = this@BankCardDetailsActivity.bankCard
                        if (bankCard != null) {
                            // Any value other than 1, including the initial 0, takes the reveal
                            // branch.
                            if (pendingAction == 1) {
                                deleteCard(bankCard.id)
                            } else {
                                numberVisible = true
                                bindingView.eyeIcon.setImageResource(R.mipmap.icon_eye_open)
                                val bankCode = bankCard.bankCode
                                // Each group of four digits that is not at the end of the string
                                // gets a trailing space. For example, "6222020200112233" becomes
                                // "6222 0202 0011 2233", and a 17-digit code ends in "2233 4".
                                bindingView.bankCodeText.text = bankCode.replace("\\d{4}(?!$)".toRegex(), "$0 ")
                                bindingView.accountText.text = bankCard.bankAccount
                                // The area is shown through AppUtils.getRangeLabel rather than as
                                // its raw value.
                                bindingView.areaText.text = AppUtils.getRangeLabel(this@BankCardDetailsActivity, bankCard.bankArea)
                                bindingView.swiftText.text = bankCard.swiftCode
                                bindingView.addressText.text = bankCard.address
                            }
                        }
                    }

                    // pendingAction keeps its value after a failure until the next click
                    // overwrites it.
                    override fun onFailure(e: Throwable) {
                        getTradePassPopup().dismissPopup()
                        getTradePassPopup().clearInput()
                    }
                })
    }

    /**
     * Sets both trade-password flags on the stored user info and saves it. It does nothing if the
     * event is null or no user info is stored.
     */
    @Subscribe
    fun setTradePass(tradePassEvent: TradePassEvent?) {
        if (tradePassEvent == null) {
            return
        }
        val userInfo = UserStore.getUserInfo() ?: return
        userInfo.isSetTradePass = true
        userInfo.isCheckTradePass = true
        UserStore.setUserInfo(userInfo)
    }

    /**
     * On success it shows a toast and closes the screen; on failure the screen stays as it is.
     */
    private fun deleteCard(id: Int) {
        val requestParams = RequestParams()
        requestParams.put("id", id)
        ApiConfig.initApiService(this).unbindBankCard(requestParams)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(object : ResultSubscriber<Any>(this) {
                    override fun onSuccess(`object`: Any) {
                        AppUtils.showShortToast(AppUtils.getResString(this@BankCardDetailsActivity, R.string.bank_card_removed))
                        finish()
                    }

                    override fun onFailure(e: Throwable) {

                    }
                })
    }
}
