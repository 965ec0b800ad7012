/*
 * Loads and displays one offering's detail, keyed by the market, symbol and securityType extras,
 * and routes the subscribe, menu and prospectus taps. onCreate calls initDetailViews, which reads
 * those extras into fields, before loadDetails, which sends them as request parameters. onSuccess
 * then fills the views, stores the prospectus link in a field that onClick later reads, and hands
 * the profile to updateSchedule to draw the timeline. The two @Subscribe handlers re-run
 * loadDetails, so a delivered order-change or subscription-success event redraws the whole screen
 * from fresh data.
 */
package activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.ThemeSettings
import app.UserStore
import base.BaseActivity
import bean.IPODetailsBean
import com.brarero.R
import com.brarero.binding.DetailContentBinding
import net.http.params.RequestParams
import event.ChangeOrderEvent
import event.IPOSubSuccessEvent
import org.greenrobot.eventbus.Subscribe
import popWindow.BJrPopWindow
import popWindow.DefPopWindow
import utils.AppUtils
import utils.DateUtils
import views.DynamicExpandableTextView

class IPODetailsActivity : BaseActivity<DetailContentBinding>(), View.OnClickListener {
    /**
     * Read from the extras with getInt, which yields 0 when the key is missing; sent unchanged in
     * the request and forwarded to the subscribe screen.
     */
    private var securityType: Int = 0
    /**
     * Like market below, overwritten by getString in initDetailViews and null if the extra is
     * absent; both are request keys and forwarded extras.
     */
    private var symbol: String? = ""
    private var market: String? = ""
    /**
     * Set on each successful load; until then it is empty, so a prospectus tap falls to the
     * web-view branch with an empty url.
     */
    private var prospectus: String? = ""
    /**
     * Holds the open-account prompt; a new window is built on every subscribe tap while the
     * account is not open, replacing the previous reference.
     */
    private var popWindow: DefPopWindow? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_ipodetails)
        // Order matters: initDetailViews fills market, symbol and securityType, which loadDetails
        // reads as request parameters; reversed, the request would go out with the empty defaults.
        initDetailViews()
        loadDetails()
    }

    private fun initDetailViews() {
        // Theme 0 gives the description text_color_second; every other theme value gets
        // backGroundDarkDefault.
        if (ThemeSettings.getTheme() == 0) {
            bindingView.descriptionView.setTextColor(
                AppUtils.getContextColor(
                    this@IPODetailsActivity,
                    R.color.text_color_second
                )
            )
        } else {
            bindingView.descriptionView.setTextColor(
                AppUtils.getContextColor(
                    this@IPODetailsActivity,
                    R.color.backGroundDarkDefault
                )
            )
        }
        val bundle = getIntentExtras()
        market = bundle.getString("market")
        symbol = bundle.getString("symbol")
        securityType = bundle.getInt("securityType")
        bindingView.baseHead.titleText.text = AppUtils.getString2(this, R.string.ipo_details)

        // The local function ignores its view argument; tapping the back icon only finishes the
        // activity.
        bindingView.baseHead.iconImage.setOnClickListener {
            fun closeDetails(activity: IPODetailsActivity, view: View) {
                activity.finish()
            }
            closeDetails(this, it) }
        // These three views are the only ones routed to onClick below.
        bindingView.label1.setOnClickListener(this)
        bindingView.iconView1.setOnClickListener(this)
        bindingView.text15.setOnClickListener(this)
        // The shrink callback does nothing; only expanding moves the scroll position.
        bindingView.descriptionView.setExpandListener(object :
            DynamicExpandableTextView.OnExpandListener {
            private fun scrollToBottom(activity: IPODetailsActivity) {
                activity.bindingView.scrollView.fullScroll(View.FOCUS_DOWN)
            }

            override fun onShrink(view: DynamicExpandableTextView?) {}
            // Posting the scroll instead of running it at once lets the expanded text be laid out
            // first, so FOCUS_DOWN reaches the new bottom of the scroll view; the callback runs on
            // the main thread, whose looper is non-null.
            override fun onExpand(view: DynamicExpandableTextView?) {
                val h = Handler(Looper.myLooper()!!)
                h.post { scrollToBottom(this@IPODetailsActivity) }
            }
        })
    }

    /**
     * Called from onCreate and from both event handlers; each call shows the progress dialog, and
     * both onFailure and onSuccess dismiss it, so every request closes the dialog it opened.
     */
    private fun loadDetails() {
        showProgressDialog()
        val requestParams = RequestParams()
        requestParams.put("market", market)
        requestParams.put("securityType", securityType)
        requestParams.put("symbol", symbol)

        // ResultSubscriber is given this activity, and the outcome arrives in exactly one of the
        // two overrides below.
        ApiConfig.initApiService(this)
            .getIpoDetail(requestParams)
            .compose(SchedulerTransformer.transformer())
            .subscribe(object : ResultSubscriber<IPODetailsBean>(this@IPODetailsActivity) {
                // On failure only the dialog goes away; views keep whatever the previous load
                // showed.
                override fun onFailure(throwable: Throwable) {
                    dismissProgressDialog()
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccess(data: IPODetailsBean) {
                    dismissProgressDialog()
                    val profile = data.profile
                    // A null profile leaves every view and the prospectus field as they were, and
                    // skips the timeline.
                    if (profile != null) {
                        bindingView.text4.text = profile.name

                        // text2 shows the mapped market code, while the badge background and
                        // currency label below follow the raw code.
                        bindingView.text2.text = AppUtils.mapMarketCode(profile.market)
                        // Only the exact code "HKEX" gets the HK badge and HKD label; any other
                        // market, including null, gets the US badge and USD label.
                        if ("HKEX" == profile.market) {
                            bindingView.text2.setBackgroundResource(R.drawable.ipo_market_hk)
                            bindingView.label2.text = AppUtils.getString2(this@IPODetailsActivity,
                                R.string.ipo_currency_hkd)
                        } else {
                            bindingView.text2.setBackgroundResource(R.drawable.ipo_market_us)
                            bindingView.label2.text = AppUtils.getString2(this@IPODetailsActivity,
                                R.string.ipo_currency_usd)
                        }
                        bindingView.text8.text = profile.symbol
                        // Timestamps arrive as strings of seconds; a value that parses to zero,
                        // such as "0", hides this block, otherwise appending "000" converts to
                        // milliseconds, e.g. "1234567890" becomes 1234567890000 before formatting.
                        if (profile.cashEndTime.toDouble() == 0.0) {
                            bindingView.bottomLayout.visibility = View.GONE
                            bindingView.divider2.visibility = View.GONE
                        } else {
                            bindingView.bottomLayout.visibility = View.VISIBLE
                            bindingView.divider2.visibility = View.VISIBLE
                            bindingView.text12.text =
                                DateUtils.formatDate(
                                    (profile.cashEndTime + "000").toLong(),
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                        }
                        // Same zero test and seconds-to-milliseconds conversion as the block
                        // above, applied to financeEndTime, the footer block and divider1.
                        if (profile.financeEndTime.toDouble() == 0.0) {
                            bindingView.footerLayout.visibility = View.GONE
                            bindingView.divider1.visibility = View.GONE
                        } else {
                            bindingView.footerLayout.visibility = View.VISIBLE
                            bindingView.divider1.visibility = View.VISIBLE
                            bindingView.text7.text =
                                DateUtils.formatDate(
                                    (profile.financeEndTime + "000").toLong(),
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                        }
                        // subtitleView repeats the symbol already shown in text8.
                        bindingView.subtitleView.text = profile.symbol
                        bindingView.text10.text = profile.name_zh
                        // Rendered as min, a hyphen, then max, e.g. 10.5 and 12.5 give
                        // "10.5-12.5".
                        bindingView.text1.text = profile.minPrice.toString() + "-" + profile.maxPrice
                        // The leading "" makes the + a string concatenation, so lotSize is printed
                        // followed by the shares suffix, e.g. 500 gives "500" plus that text.
                        bindingView.text3.text = "" + profile.lotSize + AppUtils.getString2(
                            this@IPODetailsActivity,
                            R.string.ipo_shares
                        )
                        bindingView.text5.text = AppUtils.formatGroupedTwoDecimals(profile.minAmount)
                        // Share counts and market value use formatAmountShort; the two share
                        // counts append the shares suffix, the market value does not.
                        bindingView.note2.text =
                            AppUtils.formatAmountShort(
                                this@IPODetailsActivity,
                                profile.publishShare
                            ) + AppUtils.getString2(this@IPODetailsActivity, R.string.ipo_shares)
                        bindingView.text14.text = AppUtils.formatAmountShort(this@IPODetailsActivity,
                            profile.totalShare) + AppUtils.getString2(
                            this@IPODetailsActivity,
                            R.string.ipo_shares
                        )
                        bindingView.text13.text =
                            AppUtils.formatAmountShort(this@IPODetailsActivity, profile.marketValue)
                        bindingView.text11.text = profile.sponsor
                        // A multiple of 0 shows the no-financing text; any other value is printed
                        // followed by the times suffix, e.g. 10 gives "10" plus that text.
                        bindingView.text6.text = if (profile.maxFinanceMultiple == 0) AppUtils.getString2(
                            this@IPODetailsActivity,
                            R.string.ipo_no_financing
                        ) else profile.maxFinanceMultiple
                            .toString() + AppUtils.getString2(this@IPODetailsActivity, R.string.ipo_financing_times)
                        // descriptionView is the expandable text whose expand listener, set in
                        // initDetailViews, scrolls to the bottom.
                        bindingView.descriptionView.text = profile.profile
                        // Kept for the text15 tap in onClick, which decides from its ending how to
                        // open it.
                        prospectus = profile.prospectus
                        // The subscribe button is enabled only when status is 1 and isSub is 0;
                        // status 1 with any other isSub shows the subscribed text, and any other
                        // status shows the not-open text, both with the off background and
                        // disabled.
                        if (profile.status == 1) {
                            if (profile.isSub == 0) {
                                bindingView.label1.text = AppUtils.getString2(this@IPODetailsActivity, R.string.ipo_subscribe)
                                bindingView.label1.setBackgroundResource(R.drawable.ipo_label_bg)
                                bindingView.label1.isEnabled = true
                            } else {
                                bindingView.label1.text = AppUtils.getString2(this@IPODetailsActivity, R.string.ipo_subscribed)
                                bindingView.label1.setBackgroundResource(R.drawable.ipo_label_bg_off)
                                bindingView.label1.isEnabled = false
                            }
                        } else {
                            bindingView.label1.setBackgroundResource(R.drawable.ipo_label_bg_off)
                            bindingView.label1.text = AppUtils.getString2(this@IPODetailsActivity, R.string.ipo_not_open)
                            bindingView.label1.isEnabled = false
                        }
                        updateSchedule(profile)
                    }
                }
            })
    }

    /**
     * Picks one of two timelines by isGrey: 0 shows rows 4 to 6, a four-step track of valueIcon1
     * to valueIcon4 joined by valueView2 to valueView4, and hides the header; any other value
     * shows rows 1 to 3, a track of icon2 to icon6 joined by label3 to label6, plus a header
     * holding greyBeginTime. Dates use the same seconds-to-milliseconds step as onSuccess, but
     * with the month-day pattern.
     */
    private fun updateSchedule(profile: IPODetailsBean.ProfileBean) {
        if (profile.isGrey == 0) {
            bindingView.headerLayout.visibility = View.GONE
            bindingView.row4.visibility = View.VISIBLE
            bindingView.row5.visibility = View.VISIBLE
            bindingView.row6.visibility = View.VISIBLE
            bindingView.row1.visibility = View.GONE
            bindingView.row2.visibility = View.GONE
            bindingView.row3.visibility = View.GONE
            // Non-grey dates: valueView7 gets the cash start, valueView6 the closing date,
            // valueView5 the publish time and note1 the listing time.
            bindingView.valueView7.text =
                DateUtils.formatDate(
                    (profile.cashBeginTime + "000").toLong(),
                    "MM-dd"
                )
            // The closing date shown is the later of the two end times, e.g. cash "200" against
            // finance "100" shows cash; on a tie the finance value is used, which is the same
            // instant.
            if (profile.cashEndTime.toDouble() > profile.financeEndTime.toDouble()) {
                bindingView.valueView6.text =
                    DateUtils.formatDate(
                        (profile.cashEndTime + "000").toLong(),
                        "MM-dd"
                    )
            } else {
                bindingView.valueView6.text =
                    DateUtils.formatDate(
                        (profile.financeEndTime + "000").toLong(),
                        "MM-dd"
                    )
            }
            bindingView.valueView5.text =
                DateUtils.formatDate(
                    (profile.publishTime + "000").toLong(),
                    "MM-dd"
                )
            bindingView.note1.text =
                DateUtils.formatDate(
                    (profile.listingTime + "000").toLong(),
                    "MM-dd"
                )
            when (profile.schedule) {
                1 -> {
                    bindingView.valueIcon1.setImageResource(R.drawable.ipo_step_done)
                    bindingView.valueView2.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.ipo_step_todo
                        )
                    )
                    bindingView.valueIcon2.setImageResource(R.drawable.ipo_step_todo)
                    bindingView.valueView3.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.ipo_step_todo
                        )
                    )
                    bindingView.valueIcon3.setImageResource(R.drawable.ipo_step_todo)
                    bindingView.valueView4.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.ipo_step_todo
                        )
                    )
                    bindingView.valueIcon4.setImageResource(R.drawable.ipo_step_todo)
                }
                2 -> {
                    bindingView.valueIcon1.setImageResource(R.drawable.ipo_step_done)
                    bindingView.valueView2.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.text_color_main
                        )
                    )
                    bindingView.valueIcon2.setImageResource(R.drawable.ipo_step_done)
                    bindingView.valueView3.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.ipo_step_todo
                        )
                    )
                    bindingView.valueIcon3.setImageResource(R.drawable.ipo_step_todo)
                    bindingView.valueView4.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.ipo_step_todo
                        )
                    )
                    bindingView.valueIcon4.setImageResource(R.drawable.ipo_step_todo)
                }
                3 -> {
                    bindingView.valueIcon1.setImageResource(R.drawable.ipo_step_done)
                    bindingView.valueView2.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.text_color_main
                        )
                    )
                    bindingView.valueIcon2.setImageResource(R.drawable.ipo_step_done)
                    bindingView.valueView3.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.text_color_main
                        )
                    )
                    bindingView.valueIcon3.setImageResource(R.drawable.ipo_step_done)
                    bindingView.valueView4.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.ipo_step_todo
                        )
                    )
                    bindingView.valueIcon4.setImageResource(R.drawable.ipo_step_todo)
                }
                4 -> {
                    bindingView.valueIcon1.setImageResource(R.drawable.ipo_step_done)
                    bindingView.valueView2.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.text_color_main
                        )
                    )
                    bindingView.valueIcon2.setImageResource(R.drawable.ipo_step_done)
                    bindingView.valueView3.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.text_color_main
                        )
                    )
                    bindingView.valueIcon3.setImageResource(R.drawable.ipo_step_done)
                    bindingView.valueView4.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.text_color_main
                        )
                    )
                    bindingView.valueIcon4.setImageResource(R.drawable.ipo_step_done)
                }
            }
        } else {
            bindingView.headerLayout.visibility = View.VISIBLE
            bindingView.row4.visibility = View.GONE
            bindingView.row5.visibility = View.GONE
            bindingView.row6.visibility = View.GONE
            bindingView.row1.visibility = View.VISIBLE
            bindingView.row2.visibility = View.VISIBLE
            bindingView.row3.visibility = View.VISIBLE
            // The header set visible above is hidden again when greyBeginTime parses to zero;
            // otherwise it shows that time in full date-time form.
            if (profile.greyBeginTime.toDouble() == 0.0) {
                bindingView.headerLayout.visibility = View.GONE
            } else {
                bindingView.headerLayout.visibility = View.VISIBLE
                bindingView.titleView.text =
                    DateUtils.formatDate(
                        (profile.greyBeginTime + "000").toLong(),
                        "yyyy-MM-dd HH:mm:ss"
                    )
            }
            // Grey dates: label10 gets the cash start, label9 the closing date, label8 the publish
            // time, valueView1 the listing time and label7 the grey start.
            bindingView.label10.text =
                DateUtils.formatDate(
                    (profile.cashBeginTime + "000").toLong(),
                    "MM-dd"
                )
            // Same later-of-two rule for the closing date as in the non-grey branch.
            if (profile.cashEndTime.toDouble() > profile.financeEndTime.toDouble()) {
                bindingView.label9.text =
                    DateUtils.formatDate(
                        (profile.cashEndTime + "000").toLong(),
                        "MM-dd"
                    )
            } else {
                bindingView.label9.text =
                    DateUtils.formatDate(
                        (profile.financeEndTime + "000").toLong(),
                        "MM-dd"
                    )
            }
            bindingView.label8.text =
                DateUtils.formatDate(
                    (profile.publishTime + "000").toLong(),
                    "MM-dd"
                )
            bindingView.valueView1.text =
                DateUtils.formatDate(
                    (profile.listingTime + "000").toLong(),
                    "MM-dd"
                )
            bindingView.label7.text =
                DateUtils.formatDate(
                    (profile.greyBeginTime + "000").toLong(),
                    "MM-dd"
                )
            // This track has five steps, so schedule runs 1 to 5 and marks icon2 up to icon(n+1)
            // done. E.g. 3 sets icon2 to icon4 done, label3 and label4 to text_color_main, and
            // label5 and label6 to ipo_step_todo; 5 marks all five done. Other values change
            // nothing.
            when (profile.schedule) {
                1 -> {
                    bindingView.icon2.setImageResource(R.drawable.ipo_step_done)
                    bindingView.label3.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.ipo_step_todo
                        )
                    )
                    bindingView.icon3.setImageResource(R.drawable.ipo_step_todo)
                    bindingView.label4.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.ipo_step_todo
                        )
                    )
                    bindingView.icon4.setImageResource(R.drawable.ipo_step_todo)
                    bindingView.label5.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.ipo_step_todo
                        )
                    )
                    bindingView.icon5.setImageResource(R.drawable.ipo_step_todo)
                    bindingView.label6.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.ipo_step_todo
                        )
                    )
                    bindingView.icon6.setImageResource(R.drawable.ipo_step_todo)
                }
                2 -> {
                    bindingView.icon2.setImageResource(R.drawable.ipo_step_done)
                    bindingView.label3.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.text_color_main
                        )
                    )
                    bindingView.icon3.setImageResource(R.drawable.ipo_step_done)
                    bindingView.label4.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.ipo_step_todo
                        )
                    )
                    bindingView.icon4.setImageResource(R.drawable.ipo_step_todo)
                    bindingView.label5.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.ipo_step_todo
                        )
                    )
                    bindingView.icon5.setImageResource(R.drawable.ipo_step_todo)
                    bindingView.label6.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.ipo_step_todo
                        )
                    )
                    bindingView.icon6.setImageResource(R.drawable.ipo_step_todo)
                }
                3 -> {
                    bindingView.icon2.setImageResource(R.drawable.ipo_step_done)
                    bindingView.label3.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.text_color_main
                        )
                    )
                    bindingView.icon3.setImageResource(R.drawable.ipo_step_done)
                    bindingView.label4.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.text_color_main
                        )
                    )
                    bindingView.icon4.setImageResource(R.drawable.ipo_step_done)
                    bindingView.label5.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.ipo_step_todo
                        )
                    )
                    bindingView.icon5.setImageResource(R.drawable.ipo_step_todo)
                    bindingView.label6.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.ipo_step_todo
                        )
                    )
                    bindingView.icon6.setImageResource(R.drawable.ipo_step_todo)
                }
                4 -> {
                    bindingView.icon2.setImageResource(R.drawable.ipo_step_done)
                    bindingView.label3.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.text_color_main
                        )
                    )
                    bindingView.icon3.setImageResource(R.drawable.ipo_step_done)
                    bindingView.label4.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.text_color_main
                        )
                    )
                    bindingView.icon4.setImageResource(R.drawable.ipo_step_done)
                    bindingView.label5.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.text_color_main
                        )
                    )
                    bindingView.icon5.setImageResource(R.drawable.ipo_step_done)
                    bindingView.label6.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.ipo_step_todo
                        )
                    )
                    bindingView.icon6.setImageResource(R.drawable.ipo_step_todo)
                }
                5 -> {
                    bindingView.icon2.setImageResource(R.drawable.ipo_step_done)
                    bindingView.label3.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.text_color_main
                        )
                    )
                    bindingView.icon3.setImageResource(R.drawable.ipo_step_done)
                    bindingView.label4.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.text_color_main
                        )
                    )
                    bindingView.icon4.setImageResource(R.drawable.ipo_step_done)
                    bindingView.label5.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.text_color_main
                        )
                    )
                    bindingView.icon5.setImageResource(R.drawable.ipo_step_done)
                    bindingView.label6.setBackgroundColor(
                        AppUtils.getContextColor(
                            this@IPODetailsActivity,
                            R.color.text_color_main
                        )
                    )
                    bindingView.icon6.setImageResource(R.drawable.ipo_step_done)
                }
            }
        }
    }

    /**
     * The event object is not read and may be null; any delivery just reloads the details.
     */
    @Subscribe
    fun event(event: ChangeOrderEvent?) {
        loadDetails()
    }

    /**
     * A subscription-success event likewise reloads, so onSuccess can redraw the button from the
     * new isSub value.
     */
    @Subscribe
    fun event(event: IPOSubSuccessEvent) {
        loadDetails()
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        // Created fresh per tap and filled only by the branch that needs extras, so no keys carry
        // over between taps.
        val bundle = Bundle()
        when (v.id) {
            // label1 is the button that onSuccess enables only for an open, not-yet-subscribed
            // offering; a disabled view delivers no clicks, so once a load has disabled it, taps
            // no longer reach here.
            R.id.label1 -> {
                // Without a login, the subscribe tap only opens the login screen and returns.
                if (!isLogin()) {
                    baseStartActivity(LoginActivity::class.java,true)
                    return
                }
                // With an open account, the subscribe screen receives the same three keys this
                // activity was started with.
                if (UserStore.isOpen()) {
                    bundle.putInt("securityType", securityType)
                    bundle.putString("market", market)
                    bundle.putString("symbol", symbol)
                    baseStartActivity(IPOSubscribeActivity::class.java, bundle ,false)
                } else {
                    // Otherwise a prompt asks the user to open an account. Its close view calls
                    // l() on the prompt, and its toIpo view does the same and then starts
                    // MainActivity with type 2 and isskip true.
                    popWindow = DefPopWindow(this)
                    popWindow!!.h0(false)
                    popWindow!!.p().findViewById<TextView>(R.id.titleText_5d7).text =
                        AppUtils.getString2(this@IPODetailsActivity, R.string.ipo_open_account_first)
                    popWindow!!.p().findViewById<View>(R.id.close).setOnClickListener {
                        popWindow!!.l()
                    }
                    popWindow!!.p().findViewById<View>(R.id.toIpo).setOnClickListener {
                        popWindow!!.l()
                        val mainBundle = Bundle()
                        mainBundle.putInt("type", 2)
                        mainBundle.putBoolean("isskip", true)
                        // The isFinishing check skips the navigation when this activity is already
                        // closing.
                        if (!isFinishing) {
                            baseStartActivity(MainActivity::class.java, mainBundle, true)
                        }
                    }
                    popWindow!!.n0()
                }
            }
            R.id.iconView1 -> {
                // A new bottom menu window is built on each tap of iconView1.
                val bottomMenuPopWindow = BJrPopWindow(this@IPODetailsActivity)
                bottomMenuPopWindow.h0(false)
                bottomMenuPopWindow.n0()
            }
            // A prospectus ending in lowercase ".pdf" goes to whatever app handles ACTION_VIEW for
            // that URI. Anything else, including a null or empty value or ".PDF", opens in
            // WebViewActivity with the link as url and type 3.
            R.id.text15 -> if (prospectus?.endsWith(".pdf") == true) {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(prospectus)
                startActivity(intent)
            } else {
                bundle.putString("url", prospectus)
                bundle.putInt("type", 3)
                baseStartActivity(WebViewActivity::class.java, bundle ,false)
            }
        }
    }
}
