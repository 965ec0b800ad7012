/*
 * Collects a bank card's details in a form and posts them to the bind-card API. The user first
 * picks one of four regions from an options picker. Its listener stores a code from 1 to 4 in
 * bankType and shows the Swift code row only for codes 2 and 4. A submit click checks the fields
 * in a fixed order and stops at the first failure with a toast, and only when every check passes
 * does submitBankCard build the request. On success the screen either opens the card list or just
 * closes, depending on pageType.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import base.BaseActivity
import com.bigkoo.pickerview.view.OptionsPickerView.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brarero.R
import com.brarero.binding.FormBindingBase
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import net.http.params.RequestParams
import popWindow.BJrPopWindow
import utils.AppUtils
import views.BankInputNotKongGeWatcher

class AddBankCardActivity : BaseActivity<FormBindingBase>(), View.OnClickListener {
    /**
     * Read from the "type" extra in initViews; 0 makes a successful submit open
     * BankCardListActivity, and any other value just finishes this screen.
     */
    private var pageType: Int
    /**
     * 0 means no region has been chosen yet; the picker listener sets it to picker position + 1,
     * so 1 to 4. Submit is refused while it is 0, and 2 or 4 make the Swift code required and
     * sent.
     */
    private var bankType: Int = 0

    init {
        this.pageType = 0
    }

    /**
     * Built lazily because getString2 takes this activity for resources, which are usable only
     * once the activity is set up. The order of the four entries is the order in which picker
     * positions map to bankType.
     */
    private val bankTypes: ArrayList<String> by lazy {
        arrayListOf(
            AppUtils.getString2(this, R.string.s_xg1),
            AppUtils.getString2(this, R.string.s_zgnd),
            AppUtils.getString2(this, R.string.s_mg1),
            AppUtils.getString2(this, R.string.s_qtgjdq)
        )
    }

    /**
     * Lazy, so it is first built on a click, after SelectListener, declared further down, has been
     * initialised; an eager build here would hand the builder a listener field that is still null.
     */
    private val optionsPicker: OptionsPickerView<String> by lazy {
        com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, SelectListener).g(AppUtils.getAppColor(R.color.base_color_1))
            .k(AppUtils.getSkinColor(this, R.color.common_color_59)).h(1.6f)
            .l(AppUtils.getSkinColor(this, R.color.common_color_31))
            .c(AppUtils.getSkinColor(this, R.color.common_color_31))
            .j(AppUtils.getAppColor(R.color.common_color_7)).d(AppUtils.getAppColor(R.color.common_color_7))
            .e(20).f(false, false, false).a()
    }

    private fun initViews() {
        val stringExtra = getIntentExtras().getString("name")
        this.pageType = this.getIntentExtras().getInt("type")
        bindingView.baseHead.titleText.text = AppUtils.getString2(this, R.string.wallet_price36)
        bindingView.baseHead.iconImage.setOnClickListener { v: View? ->
            closeOnClick(
                v
            )
        }
        bindingView.labelOne.setOnClickListener(this)
        bindingView.iconTwo.setOnClickListener(this)
        bindingView.iconOne.setOnClickListener(this)
        bindingView.fieldContainer.setOnClickListener(this)

        bindingView.labelTwo.text = stringExtra
        // submitBankCard removes every space from this text before sending, so any spacing left in
        // the field never reaches the request.
        bindingView.fieldTwo.addTextChangedListener(
            BankInputNotKongGeWatcher(
                bindingView.fieldTwo,
                4,
                24
            )
        )
    }

    private fun closeOnClick(v: View?) = finish()

    @SuppressLint("NonConstantResourceId", "SetTextI18n")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.change_bank -> {
                hideKeyboard()
                optionsPicker.w()
                // The option list is passed to the picker only while no region has been chosen.
                if (bankType == 0) {
                    optionsPicker.C(bankTypes)
                }
            }

            // Checks run in this order: region, bank name (fieldThree), account number (fieldTwo),
            // Swift code for regions 2 and 4, then address (fieldOne). The first failure shows its
            // toast and returns, so each tap shows at most one message; fieldFour is never
            // checked.
            R.id.add_layout -> {
                if (bankType == 0) {
                    AppUtils.showToast(
                        AppUtils.getString2(
                            this,
                            R.string.noticename45
                        ), true
                    )
                    return
                }
                if (AppUtils.isTextBlank(bindingView.fieldThree)) {
                    AppUtils.showToast(
                        AppUtils.getString2(
                            this,
                            R.string.noticename17
                        ), true
                    )
                    return
                }
                if (AppUtils.isTextBlank(bindingView.fieldTwo)) {
                    AppUtils.showToast(
                        AppUtils.getString2(
                            this,
                            R.string.noticename14
                        ), true
                    )
                    return
                }
                if (bankType == 2 || bankType == 4) {
                    if (AppUtils.isTextBlank(bindingView.fieldFive)) {
                        AppUtils.showToast(
                            AppUtils.getString2(
                                this,
                                R.string.noticename3
                            ), true
                        )
                        return
                    }
                    // Trimmed the same way submitBankCard trims it, so the value validated is the
                    // value sent.
                    val sswiftcode =bindingView.fieldFive.text.toString().trim { it <= ' ' }
                    if (!isValidSwiftCode(sswiftcode)) {
                        AppUtils.showToast(
                            AppUtils.getString2(
                                this,
                                R.string.noticename39
                            ), true
                        )
                        return
                    }
                }
                if (AppUtils.isTextBlank(bindingView.fieldOne)) {
                    AppUtils.showToast(
                        AppUtils.getString2(
                            this,
                            R.string.noticename25
                        ), true
                    )
                    return
                }
                submitBankCard()
            }

            R.id.tip_one -> {
                val window = BJrPopWindow(this)
                window.h0(false)
                val title = window.p().findViewById<TextView>(R.id.title_text)
                val detail = window.p().findViewById<TextView>(R.id.tips_text)
                title.text = "Swift Code"
                detail.text = AppUtils.getString2(this, R.string.noticename17_7)
                window.n0()
            }

            R.id.tips -> {
                val window = BJrPopWindow(this)
                window.h0(false)
                val title1 = window.p().findViewById<TextView>(R.id.title_text)
                val detail1 = window.p().findViewById<TextView>(R.id.tips_text)
                title1.text = AppUtils.getString2(this, R.string.noticename46)
                detail1.text = AppUtils.getString2(this, R.string.noticename44)
                window.n0()
            }
        }
    }

    /**
     * Maps picker position to bankType as position + 1; for example, the third entry (position 2)
     * gives 3 and hides the Swift code row and its divider. Hiding the row does not clear
     * fieldFive.
     */
    private val SelectListener =
        OnOptionsSelectListener { position: Int, _: Int, _: Int, _: View? ->
            bindingView.labelFive.text = bankTypes[position]
            when (position) {
                0 -> {
                    bankType = 1
                    bindingView.rowLayout.visibility = View.GONE
                    bindingView.divider.visibility = View.GONE
                }

                1 -> {
                    bankType = 2
                    bindingView.rowLayout.visibility = View.VISIBLE
                    bindingView.divider.visibility = View.VISIBLE
                }

                2 -> {
                    bankType = 3
                    bindingView.rowLayout.visibility = View.GONE
                    bindingView.divider.visibility = View.GONE
                }

                3 -> {
                    bankType = 4
                    bindingView.rowLayout.visibility = View.VISIBLE
                    bindingView.divider.visibility = View.VISIBLE
                }
            }
        }

    private fun isValidSwiftCode(swiftcode:String): Boolean {
        // matches() requires the whole input to fit, so both alternatives act as full-string
        // patterns: "ABCDEF12" and "ABCDEF12XYZ" pass, while "ABCDE123" fails because only five
        // letters lead, and any 9- or 10-character input fails.
        val regex = "^[a-zA-Z]{6}[a-zA-Z0-9]{2}$|[a-zA-Z]{6}[a-zA-Z0-9]{5}$".toRegex()
        return  (// 8 位或 11 位：6 个字母 + 2 或 5 个字母/数字
                regex.matches(swiftcode))
             }

    private fun submitBankCard() {
        val params = RequestParams()
        params.put("bankArea", bankType)
        params.put("bankName", bindingView.fieldThree.text.toString().trim { it <= ' ' })
        // Every space is dropped after trimming; for example, " 6222 0200 1234 " becomes
        // "622202001234".
        val accountNum =bindingView.fieldTwo.text.toString().trim { it <= ' ' }.replace(" ".toRegex(), "")
        params.put("bankCode", accountNum)
        // Read for every region but added to the request only for 2 and 4, so text left in a
        // hidden Swift row is not sent.
        val swiftcode =bindingView.fieldFive.text.toString().trim { it <= ' ' }
        if (bankType == 2 || bankType == 4) {
            params.put("swiftCode", swiftcode)
        }
        params.put("address", bindingView.fieldOne.text.toString().trim { it <= ' ' })
        params.put("remarks", bindingView.fieldFour.text.toString().trim { it <= ' ' })
        // bindToLifecycle ties the request to this activity's lifecycle, so its callbacks are not
        // delivered once the activity is gone.
        ApiConfig.initApiService(this).bindBankCard(params).compose(SchedulerTransformer.transformer())
            .compose(this.bindToLifecycle()).subscribe(object : ResultSubscriber<Any>(this) {
                public override fun onSuccess(bean: Any) {
                    if (this@AddBankCardActivity.pageType == 0) {
                        this@AddBankCardActivity.baseStartActivity(BankCardListActivity::class.java, true)
                    } else {
                        finish()
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_addbankcard)
        // initViews reads bindingView and getIntentExtras(), so it runs after setContentView.
        initViews()
    }
}
