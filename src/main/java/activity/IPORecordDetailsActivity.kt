/*
 * Shows one IPO subscription record, fetched by its ipoId, and lets the user cancel it or raise
 * its quantity to a larger price gear. loadDetail fetches the record, fills the panel, picks row
 * visibility and status colour from record.status and isFinance, and rebuilds the list of gears
 * larger than the traded quantity. cancelOrder and amendOrder send their request, then on success
 * reload the detail and post a ChangeOrderEvent on EventBus. One onClick handles the page, the
 * cancel popup buttons and the amend dialog, and onItemClick stores the chosen gear in amendNum
 * for the confirm button to send. The amend dialog, its text views and the quantity popup are
 * built lazily on first use, while financeFlag, market, record and detail hold whatever the latest
 * successful load returned.
 */
package activity

import adapter.IPONumAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.MyApplication
import base.BaseActivity
import bean.IPOSubscribeDetailsBean
import bean.PriceGearBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brarero.R
import com.brarero.binding.BaseDetailPanelBinding
import event.ChangeOrderEvent
import me.jessyan.autosize.AutoSize
import net.http.params.RequestParams
import org.greenrobot.eventbus.EventBus
import popWindow.BJrPopWindow
import popWindow.IPOCancelPopWindow
import popWindow.IPOChangeNumPopWindow
import razerdp.basepopup.BasePopupWindow
import utils.AppUtils
import utils.DateUtils
import views.CommonDialog
import views.IPOMaxHeightLinearLayoutManager

/**
 * Implements the platform click listener, the adapter's item click listener and CommonDialog's
 * listener, so clicks from the page, the gear list and the amend dialog all land in this one
 * object.
 */
class IPORecordDetailsActivity : BaseActivity<BaseDetailPanelBinding>(), View.OnClickListener ,OnItemClickListener,
    CommonDialog.DialogClickListener {
    /**
     * Id of the subscription shown here, read from the intent extra "ipoId" in initView and sent
     * with every request; it must be set before loadDetail runs, or the request goes out with 0.
     */
    private var ipoId = 0
    /**
     * Copy of record.isFinance from the last load; 0 hides the financing rows on the page and in
     * the cancel popup, and any other value shows them. It stays 0 until a record arrives.
     */
    private var financeFlag = 0
    /**
     * Last record returned by loadDetail, null until then; while it is null the cancel popup falls
     * back to zero amounts.
     */
    private var record: IPOSubscribeDetailsBean.RecordBean? = null
    /**
     * Quantity picked from the gear list in onItemClick and sent by amendOrder; 0 means nothing
     * has been picked.
     */
    private var amendNum = 0
    /**
     * Last detail from loadDetail; the fund explanation reads its governmentFee and treats a
     * missing detail as 0.
     */
    private var detail: IPOSubscribeDetailsBean.DetailBean? = null

    /**
     * Created once on the first cancel click and then reused, which is why its button listeners
     * and texts are set again each time it opens.
     */
    private val cancelPopWindow:IPOCancelPopWindow by lazy{
        IPOCancelPopWindow(this)
    }
    /**
     * Built from the amend dialog's inner dialog, so touching it forces the lazy dialog further
     * down to be created first.
     */
    private val changeNumPopWindow:IPOChangeNumPopWindow by lazy{
        IPOChangeNumPopWindow(dialog.getDialog())
    }
    /**
     * Empty list the adapter starts with; loadDetail later hands the adapter filteredPriceGears
     * instead.
     */
    private var priceGears: MutableList<PriceGearBean> = ArrayList()
    private val numAdapter: IPONumAdapter by lazy{
        IPONumAdapter(priceGears)
    }
    /**
     * These views live inside the amend dialog layout, so the first access builds the dialog;
     * onItemClick writes the chosen quantity and price into them.
     */
    private val selectedNumText: TextView by lazy{
        dialog.findViewById(R.id.order_num_text) as TextView
    }
    private val priceText: TextView by lazy{
        dialog.findViewById(R.id.price_text) as TextView
    }
    /**
     * Market code from the last detail, empty at first; "HKEX" selects the HKD value label, and it
     * also picks the currency shown next to a chosen gear.
     */
    private var market = ""
    /**
     * Selector inside the amend dialog that opens the quantity list; its click listener is
     * attached only when the dialog is opened for amending.
     */
    private val numSelectorView: RelativeLayout by lazy{
        dialog.findViewById(R.id.num_selector_view) as RelativeLayout
    }
    /**
     * Gears whose num is larger than the record's tradeNum, rebuilt on each successful load; an
     * empty list blocks the amend dialog.
     */
    private val filteredPriceGears: MutableList<PriceGearBean> = ArrayList()
    /**
     * Sends a cancel for ipoId. On failure it only hides the progress dialog and leaves the page
     * as it was; on success it shows a toast, reloads the detail so the new status appears, and
     * posts ChangeOrderEvent for EventBus subscribers.
     */
    private fun cancelOrder() {
        showProgressDialog()
        val params = RequestParams()
        params.put("ipoId", ipoId)
        // The request passes through SchedulerTransformer and bindToLifecycle(), and
        // ResultSubscriber splits the outcome into onSuccess and onFailure.
        ApiConfig.initApiService(this).cancelIpo(params).compose(SchedulerTransformer.transformer()).compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<Any>(this@IPORecordDetailsActivity) {
                override fun onFailure(t: Throwable) {
                    dismissProgressDialog()
                }

                override fun onSuccess(data: Any) {
                    dismissProgressDialog()
                    AppUtils.showShortToast(AppUtils.getString2(this@IPORecordDetailsActivity, R.string.hint_order_successing))
                    loadDetail()
                    EventBus.getDefault().post(ChangeOrderEvent())
                }
            })
    }
    /**
     * Sends ipoId with the picked amendNum. On failure amendNum is kept, so pressing confirm again
     * resends the same quantity; on success it is cleared before the reload, which also rebuilds
     * the gear list from the new tradeNum.
     */
    private fun amendOrder() {
        showProgressDialog()
        val params = RequestParams()
        params.put("ipoId", ipoId)
        params.put("amendNum", amendNum)
        ApiConfig.initApiService(this).amendIpoOrder(params).compose(SchedulerTransformer.transformer()).compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<Any>(this@IPORecordDetailsActivity) {
                override fun onFailure(t: Throwable) {
                    dismissProgressDialog()
                }

                override fun onSuccess(data: Any) {
                    dismissProgressDialog()
                    AppUtils.showShortToast(AppUtils.getString2(this@IPORecordDetailsActivity, R.string.modify_order_success))
                    amendNum = 0
                    loadDetail()
                    EventBus.getDefault().post(ChangeOrderEvent())
                }
            })
    }
    /**
     * Fetches the record and refreshes the page from it; called on create and after each
     * successful cancel or amend. Views are only written when the response carries data for them,
     * so a part missing from a later response, such as success, leaves the earlier text in place.
     */
    private fun loadDetail() {
        showProgressDialog()
        val params = RequestParams()
        params.put("ipoId", ipoId)
        ApiConfig.initApiService(this).getIpoRecordDetail(params).compose(SchedulerTransformer.transformer()).compose(
            bindToLifecycle()
        ).subscribe(object : ResultSubscriber<IPOSubscribeDetailsBean>(this@IPORecordDetailsActivity) {
            // Failure only hides the progress dialog; the page keeps what the last load put there.
            override fun onFailure(t: Throwable) {
                dismissProgressDialog()
            }

            @SuppressLint("SetTextI18n")
            override fun onSuccess(data: IPOSubscribeDetailsBean) {
                dismissProgressDialog()
                // detail and record both replace the previous load's values, and record is read
                // through record!! only inside the null check below.
                this@IPORecordDetailsActivity.detail =
                    data.detail
                record = data.record
                // success may be null; the extraText, footerText, updateText and tagText writes
                // below all check it.
                val success = data.success
                // When detail is null nothing in this block runs, so the gear list, the status
                // views and the adapter keep their previous contents.
                this@IPORecordDetailsActivity.detail?.let {
                    market = it.market
                    // Cleared before refilling; if record is null it stays empty, and the modify
                    // button then shows the cannot-modify toast.
                    filteredPriceGears.clear()
                    if (record != null) {
                        // Only gears above the already subscribed quantity can be chosen when amending
                        for (x in 0 until it.priceGear.size) {
                            // Strict comparison: with tradeNum 500 and gears of 500, 1000 and
                            // 2000, only 1000 and 2000 are kept.
                            if (record!!.tradeNum < it.priceGear.get(x).num) {
                                filteredPriceGears.add(it.priceGear.get(x ))
                            }
                        }
                    // Label text comes from getMarketLabel on the numeric status. For statuses 2
                    // and 3 the colour chosen in this when is replaced by the second when below,
                    // so only the later colour is seen; 6, 8, 9 and 10 keep the colour set here,
                    // and other statuses keep whatever colour the view already had.
                    AppUtils.setHtmlText(bindingView.statusText,AppUtils.getMarketLabel(this@IPORecordDetailsActivity, record!!.status))
                        when (record!!.status) {
                            2 -> bindingView.statusText.setTextColor(AppUtils.getContextColor(
                                this@IPORecordDetailsActivity,
                                R.color.orange_main
                            ))
                            3 -> bindingView.statusText.setTextColor(
                                AppUtils.getSkinColor(
                                    this@IPORecordDetailsActivity,
                                    R.color.red_price_text
                                )
                            )
                            6 -> {
                                bindingView.statusText.setTextColor(
                                    AppUtils.getSkinColor(
                                    this@IPORecordDetailsActivity,
                                    R.color.daily_detail
                                ))
                            }
                            8 -> {
                                bindingView.statusText.setTextColor(
                                    AppUtils.getContextColor(
                                        this@IPORecordDetailsActivity,
                                        R.color.yellow_text
                                    )
                                )
                            }
                            9 -> {
                                bindingView.statusText.setTextColor(
                                    AppUtils.getContextColor(
                                        this@IPORecordDetailsActivity,
                                        R.color.yellow_text
                                    )
                                )
                            }
                            10 -> {
                                bindingView.statusText.setTextColor(AppUtils.getContextColor(
                                    this@IPORecordDetailsActivity,
                                    R.color.orange_main
                                ))
                            }
                            else -> {
                            }
                        }
                        // isFinance 1 labels the price row as the buying price; any other value
                        // labels it as the subscription price.
                        bindingView.priceText.text = AppUtils.getString2(this@IPORecordDetailsActivity,
                            if (record!!.isFinance == 1) R.string.bjr_buying_price else R.string.hint_ipo_subscription_price
                        )
                        // Reads as count, unit, then hands in brackets: tradeNum 1000 with
                        // tradeHands 2 gives the grouped 1000, the unit string, then "[2", the
                        // hand unit and "]".
                        bindingView.openText.text = AppUtils.formatGroupedInteger(record!!.tradeNum) + AppUtils.getString2(this@IPORecordDetailsActivity, R.string.unit_count) + "[" + record!!.tradeHands + AppUtils.getString2(this@IPORecordDetailsActivity, R.string.unit_count_handle) + "]"
                        bindingView.volumeText.text = AppUtils.formatGroupedTwoDecimals(record!!.tradeAmountTotal)
                        bindingView.changeText.text = AppUtils.formatGroupedTwoDecimals(record!!.tradeAmount)
                        bindingView.highText.text = AppUtils.formatGroupedTwoDecimals(record!!.subFee)
                        bindingView.rateText.text = AppUtils.formatGroupedTwoDecimals(record!!.tradeFinance)
                        bindingView.unitText.text = AppUtils.formatGroupedTwoDecimals(record!!.tradeFreeze)
                        // Appending "000" to the digits scales the time by 1000 before formatting,
                        // e.g. 1234 becomes 1234000, so the formatter receives milliseconds.
                        bindingView.amountText.text = DateUtils.formatDate((record!!.tradeTime.toString() + "000").toLong(), "yyyy-MM-dd HH:mm:ss")
                        bindingView.lowText.text = AppUtils.formatGroupedTwoDecimals(record!!.tradeCash)
                        financeFlag = record!!.isFinance
                        // Financing rows follow the record: flag 0 hides them. The status switch
                        // below may change footerRow again.
                        if (financeFlag == 0) {
                            bindingView.fourthRow.visibility = View.GONE
                            bindingView.sixthRow.visibility = View.GONE
                            bindingView.dividerView.visibility = View.GONE
                            bindingView.footerRow.visibility = View.GONE
                        } else {
                            bindingView.fourthRow.visibility = View.VISIBLE
                            bindingView.sixthRow.visibility = View.VISIBLE
                            bindingView.dividerView.visibility = View.VISIBLE
                            bindingView.footerRow.visibility = View.VISIBLE
                        }
                        // Lays out by status: 0 shows only the header, 1 to 3 show the footer, 4
                        // hides both and shows the first row with the deal time, and any other
                        // status only hides the header and leaves the rest as it was.
                        when (record!!.status) {
                            0 -> {
                                bindingView.headerLayout.visibility = View.VISIBLE
                                bindingView.footerLayout.visibility = View.GONE
                            }
                            1 -> {
                                bindingView.headerLayout.visibility = View.GONE
                                bindingView.footerLayout.visibility = View.VISIBLE
                                // Status 1 hides footerRow even for financed records, overriding
                                // the flag-based choice above.
                                bindingView.secondRow.visibility = View.GONE
                                bindingView.extraRow.visibility = View.GONE
                                bindingView.footerRow.visibility = View.GONE
                                bindingView.tagRow.visibility = View.VISIBLE
                                bindingView.statusRow.visibility = View.VISIBLE
                                bindingView.statusText.setTextColor(AppUtils.getContextColor(
                                    this@IPORecordDetailsActivity,
                                    R.color.red_main
                                ))
                            }
                            2 -> {
                                bindingView.headerLayout.visibility = View.GONE
                                bindingView.footerLayout.visibility = View.VISIBLE
                                bindingView.tagRow.visibility = View.VISIBLE
                                bindingView.statusRow.visibility = View.GONE
                                bindingView.footerRow.visibility =
                                    if (financeFlag == 0) View.GONE else View.VISIBLE
                                // Allotted quantity comes from success; when success is null the
                                // count falls back to 0.0.
                                bindingView.extraText.text = AppUtils.formatGroupedInteger(
                                    if (success == null) 0.0 else success.dealNum
                                ) + AppUtils.getString2(this@IPORecordDetailsActivity, R.string.unit_count) + "[" + (if (success == null) null else success.dealHands) + AppUtils.getString2(
                                    this@IPORecordDetailsActivity,
                                    R.string.unit_count_handle
                                ) + "]"
                                // This yellow replaces the orange set for status 2 in the first
                                // when.
                                bindingView.statusText.setTextColor(AppUtils.getContextColor(
                                    this@IPORecordDetailsActivity,
                                    R.color.yellow_text
                                ))
                            }
                            3 -> {
                                bindingView.headerLayout.visibility = View.GONE
                                bindingView.footerLayout.visibility = View.VISIBLE
                                bindingView.tagRow.visibility = View.VISIBLE
                                bindingView.statusRow.visibility = View.GONE
                                // Status 3 always shows "0" as the allotted quantity.
                                bindingView.extraText.text = "0"
                                bindingView.footerRow.visibility =
                                    if (financeFlag == 0) View.GONE else View.VISIBLE
                                bindingView.statusText.setTextColor(AppUtils.getContextColor(
                                    this@IPORecordDetailsActivity,
                                    R.color.red_main
                                ))
                            }
                            4 -> {
                                bindingView.headerLayout.visibility = View.GONE
                                bindingView.secondRow.visibility = View.GONE
                                bindingView.footerLayout.visibility = View.GONE
                                bindingView.firstRow.visibility = View.VISIBLE
                                // Deal time gets the same ×1000 conversion as tradeTime above.
                                bindingView.subtitleText.text = DateUtils.formatDate((record!!.dealTime.toString() + "000").toLong(), "yyyy-MM-dd HH:mm:ss")
                                bindingView.statusText.setTextColor(
                                    AppUtils.getSkinColor(
                                    this@IPORecordDetailsActivity,
                                    R.color.daily_detail
                                ))
                            }
                            else -> {
                                bindingView.headerLayout.visibility = View.GONE
                            }
                        }
                    }
                    // Adapter is given the list rebuilt above; when record is null that list is
                    // empty, so the quantity popup shows no rows.
                    numAdapter.setNewInstance(filteredPriceGears)
                    bindingView.timeText.text = it.symbol

                    AppUtils.setHtmlText(bindingView.hintText, it.name )
                    AppUtils.setHtmlText(bindingView.timeText, it.symbol)

                }

                // Runs even when detail is null, using the market from an earlier load or the
                // empty default.
                bindingView.noteText.text = AppUtils.mapMarketCode(market)
                // Exact string comparison: only "HKEX" takes the HKD branch, and every other
                // value, including empty, takes the USD branch.
                if ("HKEX" == market) {
                    bindingView.noteText.setBackgroundResource(R.drawable.shape_ji)
                    bindingView.valueText.text = AppUtils.getString2(this@IPORecordDetailsActivity,
                        R.string.bjr_value_hkd
                    )
                } else {
                    bindingView.noteText.setBackgroundResource(R.drawable.shape_ju)
                    bindingView.valueText.text = AppUtils.getString2(this@IPORecordDetailsActivity,
                        R.string.bjr_value_usd
                    )
                }
                // Interest, refund and reason are written only when success exists; otherwise
                // those views keep their layout or earlier text.
                if (success != null) {
                    bindingView.footerText.text = AppUtils.formatGroupedTwoDecimals(success.tradeInterest)
                    bindingView.updateText.text = AppUtils.formatGroupedTwoDecimals(success.refundAmount)

                    bindingView.tagText.text = success.reason
                }
            }
        })
    }

    /**
     * Reads ipoId and wires listeners; it must run before loadDetail because the request sends
     * ipoId. Setting the item listener here also creates numAdapter over the empty priceGears
     * list.
     */
    private fun initView() {
        ipoId = getIntentExtras().getInt("ipoId")

        bindingView.headBinding.titleText.text = AppUtils.getString2(this@IPORecordDetailsActivity, R.string.ipo_order)
        bindingView.headBinding.iconImage.setOnClickListener {
            finish()
        }
        // These views send their clicks to onClick, which dispatches on the view id.
        bindingView.trendImage.setOnClickListener(this)
        bindingView.footerIcon.setOnClickListener(this)
        bindingView.titleText.setOnClickListener(this)
        bindingView.labelText.setOnClickListener(this)
        numAdapter.setOnItemClickListener(this)
    }

    /**
     * Handles clicks from the page, from the cancel popup's buttons (registered each time it
     * opens) and from the amend dialog's buttons passed on by CommonDialog; ids not listed do
     * nothing.
     */
    @SuppressLint("NonConstantResourceId","SetTextI18n","RtlHardcoded")
    override fun onClick(v :View ) {
        when (v.id) {
            // Fills the cancel popup from the current record each time it opens, so it always
            // reflects the last load; with no record loaded, the amounts read 0.
            R.id.cancel_order_button -> {
                cancelPopWindow.h0(false)
                // Listeners are set on each open; the popup object itself comes from the lazy
                // field and is reused.
                cancelPopWindow.contentView.findViewById<View>(R.id.button1).setOnClickListener(this)
                cancelPopWindow.contentView.findViewById<View>(R.id.button2).setOnClickListener(this)
                val titleText = cancelPopWindow.contentView.findViewById<TextView>(R.id.title_text)

                val cashAmountText = cancelPopWindow.contentView.findViewById<TextView>(R.id.cash_amount_text)

                val priceTitle = cancelPopWindow.contentView.findViewById<TextView>(R.id.price_title_text)


                val orderNumText = cancelPopWindow.contentView.findViewById<TextView>(R.id.order_num_text)


                val orderAmountText = cancelPopWindow.contentView.findViewById<TextView>(R.id.order_amount_text)

                val customerOrder = cancelPopWindow.contentView.findViewById<TextView>(R.id.customer_order)


                val customerOrderRow =
                    cancelPopWindow.contentView.findViewById<RelativeLayout>(R.id.customer_order_row)

                val numRow = cancelPopWindow.contentView.findViewById<RelativeLayout>(R.id.num_row)
                titleText.text = AppUtils.getString2(this@IPORecordDetailsActivity,
                    R.string.hint_order_cancel
                )

                // Cash and financed rows appear only for financed records, matching the rows shown
                // on the page.
                if (financeFlag == 0) {
                    customerOrderRow.visibility = View.GONE
                    numRow.visibility = View.GONE
                } else {
                    customerOrderRow.visibility = View.VISIBLE
                    numRow.visibility = View.VISIBLE

                    cashAmountText.text = AppUtils.formatGroupedTwoDecimals(
                        if (record == null) 0.0 else record!!.tradeCash
                    )

                    customerOrder.text = AppUtils.formatGroupedTwoDecimals(
                        if (record == null) 0.0 else record!!.tradeFinance
                    )
                }
                orderNumText.text = AppUtils.formatGroupedInteger(
                    if (record == null) 0.0 else record!!.tradeNum
                ) + AppUtils.getString2(
                    this@IPORecordDetailsActivity,
                    R.string.unit_count
                ) + "[" + (if (record == null) null else record!!.tradeHands) + AppUtils.getString2(
                    this@IPORecordDetailsActivity,
                    R.string.unit_count_handle
                ) + "]"

                orderAmountText.text = AppUtils.formatGroupedTwoDecimals(
                    if (record == null) 0.0 else record!!.tradeAmountTotal
                )
                // Any non-zero financeFlag selects the buying-price title here, while the page
                // label checks isFinance == 1.
                if (financeFlag == 0) {
                    priceTitle.text = AppUtils.getString2(
                        this@IPORecordDetailsActivity,
                        R.string.hint_ipo_subscription_price
                    )
                } else {
                    priceTitle.text = AppUtils.getString2(
                        this@IPORecordDetailsActivity,
                        R.string.bjr_buying_price
                    )
                }
                cancelPopWindow.n0()
            }
            R.id.button1 -> {
                cancelPopWindow.l()
            }
            // button2 calls l() on the popup and then sends the cancel request; button1 above only
            // calls l().
            R.id.button2 -> {
                cancelPopWindow.l()
                cancelOrder()
            }
            R.id.modify_order_button -> {
                // Empty when no gear exceeds the subscribed quantity or no record was loaded, so
                // there is no larger quantity to move to.
                if (filteredPriceGears.isEmpty()) {
                    AppUtils.showShortToast(AppUtils.getString2(this@IPORecordDetailsActivity, R.string.ipo_orderno_modify))
                    return
                }
                // Reading numSelectorView builds the lazy dialog if needed, and the listener lets
                // the selector inside it open the quantity list.
                numSelectorView.setOnClickListener(this)
                dialog.showDialog()
            }
            R.id.dialog_cancel_btn -> {
                dialog.dismissDialog()
            }
            R.id.dialog_confirm_btn -> {
                // Zero means no gear has been picked. amendNum is reset after a successful amend, so
                // only a pick made since then passes this check.
                if (amendNum == 0) {
                    AppUtils.showShortToast(AppUtils.getString2(this@IPORecordDetailsActivity, R.string.hint_num_select_first))
                    return
                }
                dialog.dismissDialog()
                amendOrder()
            }
            R.id.label_text -> {
                // A new BJrPopWindow is made on each click, unlike the reused cancel popup. Its
                // tip formats indemnity_fund_hint with detail.governmentFee times 100 plus "%",
                // e.g. 0.0027 gives about 0.27%; without a detail the rate is zero.
                val fundExplanationDialog: BasePopupWindow = BJrPopWindow(this@IPORecordDetailsActivity)
                fundExplanationDialog.h0(false)
                (fundExplanationDialog.contentView.findViewById<View>(R.id.title_text) as TextView).text =
                    AppUtils.getString2(this@IPORecordDetailsActivity, R.string.indemnity_fund)
                (fundExplanationDialog.contentView.findViewById<View>(R.id.tips_text) as TextView).text =
                    AppUtils.getFormattedString(
                        this@IPORecordDetailsActivity,
                        R.string.indemnity_fund_hint,
                        AppUtils.multiplyPrecise(
                            detail?.governmentFee ?: 0.0,
                            100.0
                        ).toString() + "%"
                    )
                fundExplanationDialog.n0()
            }
            R.id.book_price_title -> {
                // Same pattern as the fund explanation, but filled only from fixed string
                // resources.
                val pricingExplanationDialog: BasePopupWindow = BJrPopWindow(this@IPORecordDetailsActivity)
                pricingExplanationDialog.h0(false)
                (pricingExplanationDialog.contentView.findViewById<View>(R.id.title_text) as TextView).text =
                    AppUtils.getString2(this@IPORecordDetailsActivity, R.string.book_price_description)
                (pricingExplanationDialog.contentView.findViewById<View>(R.id.tips_text) as TextView).text =
                    AppUtils.getString2(this@IPORecordDetailsActivity, R.string.book_price_description_hint)
                pricingExplanationDialog.n0()
            }
            // Each click assigns a new layout manager and the shared numAdapter to the popup's
            // list, so the list shows the gears from the latest load.
            R.id.num_selector_view -> {
                changeNumPopWindow.h0(false)
                var recycler :RecyclerView
                val view = changeNumPopWindow.contentView.findViewById<View>(R.id.rv)
                recycler = view as RecyclerView
                recycler.layoutManager = IPOMaxHeightLinearLayoutManager(this)
                recycler.adapter = numAdapter
                // When the application enables AutoSize, density is converted again for this
                // activity before the popup is positioned.
                if (MyApplication.isAutoSizeEnabled()) AutoSize.autoConvertDensity(this,1080f,true)
                // Show the quantity list right below the selector
                changeNumPopWindow.x(numSelectorView)
                    .k0(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                    .a0(android.R.color.transparent)
                    .o0(numSelectorView)
            }
            else -> {
            }
        }
    }



    /**
     * Runs when a gear row is tapped. position indexes numAdapter.data, which holds the filtered
     * list, so the chosen gear is one above the current tradeNum. It stores the gear's num in
     * amendNum, calls l() on the quantity popup and writes the choice into the dialog; a gear of
     * 1000 at 3.5 shows the grouped 1000, the unit, then "  (", the price formatted by
     * formatGroupedTwoDecimals, the market currency and ")".
     */
    @SuppressLint("SetTextI18n")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val priceGear :PriceGearBean= numAdapter.data[position] as PriceGearBean
            val price = priceGear.price
            amendNum = priceGear.num
            changeNumPopWindow.l()
            selectedNumText.text = AppUtils.formatGroupedInteger(amendNum) + AppUtils.getString2(this@IPORecordDetailsActivity, R.string.unit_count) + "  (" + AppUtils.formatGroupedTwoDecimals(
                price
            ) + AppUtils.currencyForMarket(market) + ")"
            priceText.text = AppUtils.formatGroupedTwoDecimals(price)
    }

    /**
     * Ids the dialog passes on to this activity's click handler, matching the dialog_cancel_btn
     * and dialog_confirm_btn branches in onClick.
     */
    private val dialogButtonIds: IntArray by lazy {
        intArrayOf(
            R.id.dialog_cancel_btn, R.id.dialog_confirm_btn
        )
    }

    /**
     * Amend-order dialog, built on first access by any of the lazy dialog views or by
     * changeNumPopWindow; this activity is its click listener, and the user can dismiss it because
     * it is cancelable.
     */
    private val dialog by lazy {
        CommonDialog.builder(this, R.style.popDiaglog)
            .setLayout(R.layout.dialog_ipo_amend_order)
            .setClickIds(dialogButtonIds)
            .setGravity(Gravity.CENTER)
            .setAnimationStyle(R.style.bottom_dialog_anim2)
            .setCancelable(true)
            .setClickListener(this)
            .build()
    }
    /**
     * Sets the layout, then initView reads ipoId and wires listeners, then loadDetail requests the
     * record; swapping the last two would send ipoId 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_iporecorddetails)
        initView()
        loadDetail()
    }


}
