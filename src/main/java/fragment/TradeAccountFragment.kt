/*
 * Shows one securities account, chosen by the "index" argument: its asset totals, a list of held
 * positions, a list of entrusted orders and a paged menu of account actions. Each onResume or
 * pull-to-refresh calls loadData. Its reply refills the shared positions and entrusts lists in
 * place, sets asset and the header, and then hands off to updateAssetInfo. That method masks or
 * shows amounts, rebuilds the two tab titles and redraws both adapters. Tapping a row records
 * lastClickTime, fills a reused detail popup, starts a five-day chart request and wires the
 * popup's buttons to trade, detail or cancel flows.
 */
package fragment

import activity.CapitalFlowActivity
import activity.CurrencyExchangeActivity
import activity.DepositCapitalActivity
import activity.DqwtDetailsActivity
import activity.ExtractCapitalActivity
import activity.FhpxActivity
import activity.FirmBargainActivity
import activity.IPOActivity
import activity.LoginActivity
import activity.RYJDActivity
import activity.SearchActivity
import activity.StockDetailsActivity
import activity.TradeRecordActivity
import activity.UpAccountActivity
import activity.WebViewActivity

import adapter.MenuPagerAdapter
import adapter.StockCcAdapter
import adapter.StockWtAdapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.LanguageSettings
import app.ThemeSettings
import app.UserStore

import base.BaseFragment

import bean.CheckAssetBean
import bean.EntrustBean
import bean.MenuBean
import bean.PositionBean
import bean.SecuritiesAccountBean
import bean.TabEntity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.mikephil.charting.data.FenShiBean
import com.github.mikephil.charting.stockChart.j.c_2
import com.github.mikephil.charting.stockChart.view.OrderFiveDayView
import com.brarero.R
import com.brarero.binding.MainBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout

import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer

import net.http.params.RequestParams

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import popWindow.AssetPopWindow
import popWindow.DefPopWindow
import popWindow.OrderButtomTopPopWindow
import popWindow.PositionButtomTopPopWindow

import skin.support.widget.SkinCompatImageView

import utils.AppUtils
import utils.DateUtils
import utils.LogUtils

/**
 * Also serves as the click listener for textView1 and view2; onClick tells the two apart by view
 * id.
 */
class TradeAccountFragment : BaseFragment<MainBinding>(), View.OnClickListener {
    /**
     * Handed once to the adapters. loadData clears and refills these same instances, so the
     * adapters are notified of changes rather than replaced.
     */
    val positions: MutableList<PositionBean> = ArrayList()
    val entrusts: MutableList<EntrustBean> = ArrayList()
    /**
     * Created on first use and bound to recyclerView1 in initView. It holds the positions list
     * itself, not a copy made here.
     */
    private val positionAdapter by lazy {
        StockCcAdapter(positions)
    }
    private val entrustAdapter by lazy {
        StockWtAdapter(entrusts)
    }

    /**
     * Read from the "type" argument in initView. Only the IPO menu entry uses it: 0 maps to HKEX,
     * 1 to US and any other value to CN.
     */
    var tabType = 0
        private set
    /**
     * Latest account summary from loadData. It is null until a reply arrives, or when a reply
     * carries none. updateAssetInfo and onEntrustDetailsClick both check it before use.
     */
    var asset: SecuritiesAccountBean.AssetBean? = null
    /**
     * Read from "index". Values 0, 1 and 2 pick the HK, US and A-share header texts and menus. It
     * also sets the request type in loadData and menu_three (0 gives 2, 1 gives 3, anything else
     * 1) and the tabIndex + 1 type sent to the exchange and capital-flow screens.
     */
    var tabIndex = 0
        private set

    /**
     * Wall-clock milliseconds of the latest row tap. The chart coroutine in loadFiveDayChart
     * measures its 400 ms wait from this value.
     */
    private var lastClickTime: Long = 0

    /**
     * Each popup is built once, lazily, and reused for every tap. Every show must therefore reset
     * any view state that an earlier item may have changed.
     */
    private val mPositionDetailPopWindow by lazy {
        PositionButtomTopPopWindow(mContext)
    }
    private val mEntrustDetailPopWindow by lazy {
        OrderButtomTopPopWindow(mContext)
    }
    private val assetPopWindow by lazy {
        AssetPopWindow(mContext)
    }
    private val defPopWindow by lazy {
        DefPopWindow(mContext)
    }
    /**
     * Chart views taken from the popups' content on their first show. They stay null until then,
     * so the h() calls in the tap handlers are skipped before the first popup opens.
     */
    private var positionChart: OrderFiveDayView? = null
    private var entrustChart: OrderFiveDayView? = null

    /**
     * Requests the account for the current tab and rebuilds local state from the reply. The "type"
     * sent is 2 for tabIndex 0, 3 for tabIndex 1 and 1 for any other value.
     */
    fun loadData() {
        val params = RequestParams()
        params.put("type", if (tabIndex == 0) 2 else if (tabIndex == 1) 3 else 1)
        ApiConfig.initApiService(mContext).getSecuritiesAccount(params).compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle()).subscribe(
                object : ResultSubscriber<SecuritiesAccountBean>(mContext) {
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(resultPack: SecuritiesAccountBean) {
                        // Called on both success and failure, so the refresh indicator stops
                        // whichever way the request ends.
                        bindView.refreshLayout.finishRefresh()
                        asset = resultPack.asset
                        // Both lists are cleared before refilling. A reply without a positions or
                        // entrust block therefore leaves that list empty rather than holding the
                        // previous account's rows.
                        positions.clear()
                        entrusts.clear()
                        // The block and its inner list are each null-checked; either being null
                        // adds nothing.
                        if (resultPack.positions != null && resultPack.positions.list != null) {
                            positions.addAll(resultPack.positions.list)
                        }
                        if (resultPack.entrust != null && resultPack.entrust.list != null) {
                            entrusts.addAll(resultPack.entrust.list)
                        }
                        if (asset != null) {
                            val type: String
                            // assetType 1 picks the s_bzzh label and shows view2. Any other value
                            // picks s_rzzh and hides view2.
                            if (asset!!.assetType == 1) {
                                type = AppUtils.getString2(mContext, R.string.s_bzzh)
                                bindView.view2.setVisibility(View.VISIBLE)
                            } else {
                                type = AppUtils.getString2(mContext, R.string.s_rzzh)
                                bindView.view2.setVisibility(View.GONE)
                            }
                            // The header background, account title and total-value caption follow
                            // the tab. For example, tabIndex 1 gives the US background and a
                            // caption ending in "USD". Any other index leaves these views as they
                            // were.
                            when (tabIndex) {
                                0 -> {
                                    bindView.linearLayout.setBackgroundResource(R.mipmap.shape_bg_capital_hk)
                                    bindView.textView2.setText(AppUtils.getString2(mContext, R.string.hkAccount) + type)
                                    bindView.textView3.setText(AppUtils.getString2(mContext, R.string.totalAssertValue) + "HKD")
                                }

                                1 -> {
                                    bindView.linearLayout.setBackgroundResource(R.mipmap.shape_bg_capital_us)
                                    bindView.textView2.setText(AppUtils.getString2(mContext, R.string.usAccount) + type)
                                    bindView.textView3.setText(AppUtils.getString2(mContext, R.string.integralTotalAssert) + "USD")
                                }

                                2 -> {
                                    bindView.linearLayout.setBackgroundResource(R.mipmap.shape_bg_capital_cn)
                                    bindView.textView2.setText(AppUtils.getString2(mContext, R.string.ashareAccount) + type)
                                    bindView.textView3.setText(AppUtils.getString2(mContext, R.string.RMBTotalAssert) + "CNY")
                                }

                                else -> {}
                            }
                            // openNum is shown in parentheses, so 3 becomes "(3)".
                            bindView.textView11.setText("(" + asset!!.openNum + ")")
                        }
                        // Runs even when asset is null, so the refilled lists still reach the
                        // adapters.
                        updateAssetInfo()
                    }

                    override fun onFailure(e: Throwable) {
                        bindView.refreshLayout.finishRefresh()
                    }
                })
    }

    /**
     * Renders the amount fields from asset, or "****" when showAmount is off. It then refreshes
     * the tab titles, list rows and visible panel. It is also called on every show-amount toggle,
     * so it works only from stored state and sends no request.
     */
    @SuppressLint("SetTextI18n")
    fun updateAssetInfo() {
        // With no asset the adapters are notified of the refilled lists, and this returns before
        // the tab titles and the item flags below are updated.
        if (asset == null) {
            LogUtils.logError("asset model is NullPoint")
            positionAdapter.notifyDataSetChanged()
            entrustAdapter.notifyDataSetChanged()
            return
        }
        // Profit and rate are prefixed with signPrefix's output. The rate is held as a fraction
        // and multiplied by 100, so 0.0523 prints as "5.23" followed by "%".
        if (showAmount) {
            bindView.boldText1.setText(AppUtils.formatTwoDecimals(asset!!.totalAsset))
            bindView.textView4.setText(
                AppUtils.signPrefix(asset!!.totalProfit) + AppUtils.formatGroupedTwoDecimals(
                    asset!!.totalProfit
                )
            )
            bindView.textView5.setText(
                AppUtils.signPrefix(asset!!.totalProfitRate) + AppUtils.formatTwoDecimals(
                    asset!!.totalProfitRate * 100
                ) + "%"
            )
            bindView.textView6.setText(AppUtils.formatGroupedTwoDecimals(asset!!.totalMarketValue))
            bindView.textView7.setText(AppUtils.formatGroupedTwoDecimals(asset!!.balance))
            bindView.textView8.setText(AppUtils.formatGroupedTwoDecimals(asset!!.freezeBalance))
            bindView.boldText2.setText(AppUtils.formatGroupedTwoDecimals(asset!!.maxFinanceBalance))
            // maxFinanceMultiple is printed as is, followed by the localized times suffix.
            bindView.textView9.setText(asset!!.maxFinanceMultiple.toString() + AppUtils.getString2(mContext, R.string.times))
            bindView.textView10.setText(AppUtils.formatGroupedTwoDecimals(asset!!.unsettledInterest))
        } else {
            // Masking covers the same nine fields that the shown branch fills, so toggling never
            // leaves a real figure visible.
            bindView.boldText1.setText("****")
            bindView.textView4.setText("****")
            bindView.textView5.setText("****")
            bindView.textView6.setText("****")
            bindView.textView7.setText("****")
            bindView.textView8.setText("****")
            bindView.boldText2.setText("****")
            bindView.textView9.setText("****")
            bindView.textView10.setText("****")
        }
        // Copies the mask setting onto each position before the adapter is notified below, so the
        // flag goes with each item.
        for (item in positions) {
            item.showData = showAmount
        }
        // Tab titles carry the live counts. For example, 3 positions and no orders give the
        // holdStock text plus "(3)" and the entrustInstructions text plus "(0)".
        val mTabEntities = ArrayList<TabEntity>()
        mTabEntities.add(
            TabEntity(
                AppUtils.getString2(mContext, R.string.holdStock) + "(" + positions.size + ")",
                0,
                0
            )
        )
        mTabEntities.add(
            TabEntity(
                AppUtils.getString2(
                    mContext,
                    R.string.entrustInstructions
                ) + "(" + entrusts.size + ")",
                0,
                0
            )
        )
        // The tab data is replaced, and then onTabSelected is called for the current tab. That
        // reapplies panel visibility and the empty view using the new counts.
        bindView.tabLayout.setTabData(mTabEntities)
        positionAdapter.notifyDataSetChanged()
        entrustAdapter.notifyDataSetChanged()
        onTabSelected(bindView.tabLayout.getCurrentTab())
    }

    /**
     * Fetches a five-day time line for one of the two beans and draws it into the matching cached
     * chart, writing the date range into chartTime. If both beans were passed, the entrust values
     * would overwrite the position ones in params; each caller passes one bean and null.
     */
    private fun loadFiveDayChart(chartTime: TextView, positionBean: PositionBean?, entrustBean: EntrustBean?) {
        val params = RequestParams()
        if (positionBean != null) {
            params.put("symbol", positionBean.symbol)
            params.put("market", positionBean.market)
            params.put("securityType", positionBean.securityType)
        }
        if (entrustBean != null) {
            params.put("symbol", entrustBean.symbol)
            params.put("market", entrustBean.market)
            params.put("securityType", entrustBean.securityType)
        }
        params.put("period", "5day")
        ApiConfig.initApiService(mContext).getTimeLine(params).compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<FenShiBean>(mContext) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(resultPack: FenShiBean) {
                    // An empty list returns early and leaves chartTime and the chart as the reused
                    // popup last had them. The return also keeps the chartList lookups below
                    // within range.
                    if (resultPack.list!!.size == 0) {
                        return
                    }
                    // keep every tenth point for the five-day chart
                    val chartList: MutableList<FenShiBean.ListBean> = ArrayList()
                    // Index 0 is always kept, so a non-empty reply yields at least one point. For
                    // example, 242 points keep indices 0, 10 … 240, which is 25 points.
                    for (i in resultPack.list!!.indices) {
                        if (i % 10 == 0) {
                            chartList.add(resultPack.list!![i])
                        }
                    }
                    val chartData = c_2()
                    // Runs in the fragment's lifecycleScope, so a pending delay and drawing are
                    // cancelled with the fragment's lifecycle.
                    this@TradeAccountFragment.lifecycleScope.launch {
                        // wait until at least 400 ms have passed since the item was clicked
                        val elapsed = System.currentTimeMillis() - lastClickTime
                        // A reply arriving 150 ms after the tap waits a further 250 ms. One
                        // arriving 400 ms or more after the tap draws at once.
                        if (elapsed < 400) {
                            delay(400 - elapsed)
                        }
                        // time is in seconds; appending "000" turns it into milliseconds, so 5
                        // becomes 5000. The label reads first kept day, "-", last kept day, each
                        // in MM/dd.
                        val text1 = DateUtils.formatDate((chartList[0].time.toString() + "000").toLong(), "MM/dd")
                        val text2 =
                            DateUtils.formatDate((chartList[chartList.size - 1].time.toString() + "000").toLong(), "MM/dd")
                        chartTime.setText("$text1-$text2")
                        // The same chartData object is passed to o() with the full response (not
                        // the sampled chartList), a key of symbol + ".IDX." + mapped market code,
                        // and detail.close. It is then given to the chart that matches the bean.
                        if (positionBean != null) {
                            chartData.o(
                                resultPack,
                                positionBean.symbol + ".IDX." + AppUtils.mapMarketCode(positionBean.market),
                                resultPack.detail!!.close
                            )
                            positionChart?.let{
                                it.setDataToChart(chartData)
                            }
                        }
                        if (entrustBean != null) {
                            chartData.o(resultPack, entrustBean.symbol + ".IDX." + AppUtils.mapMarketCode(entrustBean.market), resultPack.detail!!.close)
                            entrustChart?.let{
                                it.setDataToChart(chartData)
                            }
                        }
                    }
                }

                // Failures are ignored; the popup stays open with whatever chart and range it
                // already showed.
                override fun onFailure(e: Throwable) {
                }
            })
    }

    /**
     * Reads the arguments, builds the action menu pager, binds both lists and their tap handlers,
     * and hooks up the show-amount box, the tab bar and pull-to-refresh. No data is requested
     * here; loadData runs from onResume.
     */
    override fun initView() {
        tabType = argumentBundle.getInt("type", 0)
        tabIndex = argumentBundle.getInt("index", 0)

        val datas = ArrayList<MenuBean>()
        // Only tabIndex 0 gets the IPO entry, in the third slot. Indices 1 and 2 list the same
        // seven entries without it. Any other index leaves the menu empty, and the statements
        // entry below is then skipped too.
        when (tabIndex) {
            0 -> {
                datas.add(
                    MenuBean(
                        R.id.menu_one,
                        AppUtils.getString2(mContext, R.string.s_kjjy),
                        R.mipmap.ic_warrant
                    )
                )
                datas.add(
                    MenuBean(
                        R.id.menu_two,
                        AppUtils.getString2(mContext, R.string.s_crzj),
                        R.mipmap.ic_charge
                    )
                )
                datas.add(
                    MenuBean(
                        R.id.menu_ipo,
                        AppUtils.getString2(mContext, R.string.s_xgrg),
                        R.mipmap.ic_ipo
                    )
                )
                datas.add(
                    MenuBean(
                        R.id.menu_three,
                        AppUtils.getString2(mContext, R.string.s_jyjl),
                        R.mipmap.ic_funds
                    )
                )
                datas.add(
                    MenuBean(
                        R.id.menu_four,
                        AppUtils.getString2(mContext, R.string.s_hbdh),
                        R.mipmap.ic_change
                    )
                )
                datas.add(
                    MenuBean(
                        R.id.menu_five,
                        AppUtils.getString2(mContext, R.string.s_zjls),
                        R.mipmap.ic_details
                    )
                )
                datas.add(
                    MenuBean(
                        R.id.menu_six,
                        AppUtils.getString2(mContext, R.string.s_zczj),
                        R.mipmap.ic_takeout
                    )
                )
                datas.add(
                    MenuBean(
                        R.id.menu_seven,
                        AppUtils.getString2(mContext, R.string.s_sffa),
                        R.mipmap.ic_bill
                    )
                )
            }

            1 -> {
                datas.add(
                    MenuBean(
                        R.id.menu_one,
                        AppUtils.getString2(mContext, R.string.s_kjjy),
                        R.mipmap.ic_warrant
                    )
                )
                datas.add(
                    MenuBean(
                        R.id.menu_two,
                        AppUtils.getString2(mContext, R.string.s_crzj),
                        R.mipmap.ic_charge
                    )
                )
                datas.add(
                    MenuBean(
                        R.id.menu_three,
                        AppUtils.getString2(mContext, R.string.s_jyjl),
                        R.mipmap.ic_funds
                    )
                )
                datas.add(
                    MenuBean(
                        R.id.menu_four,
                        AppUtils.getString2(mContext, R.string.s_hbdh),
                        R.mipmap.ic_change
                    )
                )
                datas.add(
                    MenuBean(
                        R.id.menu_five,
                        AppUtils.getString2(mContext, R.string.s_zjls),
                        R.mipmap.ic_details
                    )
                )
                datas.add(
                    MenuBean(
                        R.id.menu_six,
                        AppUtils.getString2(mContext, R.string.s_zczj),
                        R.mipmap.ic_takeout
                    )
                )
                datas.add(
                    MenuBean(
                        R.id.menu_seven,
                        AppUtils.getString2(mContext, R.string.s_sffa),
                        R.mipmap.ic_bill
                    )
                )
            }

            2 -> {
                datas.add(
                    MenuBean(
                        R.id.menu_one,
                        AppUtils.getString2(mContext, R.string.s_kjjy),
                        R.mipmap.ic_warrant
                    )
                )
                datas.add(
                    MenuBean(
                        R.id.menu_two,
                        AppUtils.getString2(mContext, R.string.s_crzj),
                        R.mipmap.ic_charge
                    )
                )
                datas.add(
                    MenuBean(
                        R.id.menu_three,
                        AppUtils.getString2(mContext, R.string.s_jyjl),
                        R.mipmap.ic_funds
                    )
                )
                datas.add(
                    MenuBean(
                        R.id.menu_four,
                        AppUtils.getString2(mContext, R.string.s_hbdh),
                        R.mipmap.ic_change
                    )
                )
                datas.add(
                    MenuBean(
                        R.id.menu_five,
                        AppUtils.getString2(mContext, R.string.s_zjls),
                        R.mipmap.ic_details
                    )
                )
                datas.add(
                    MenuBean(
                        R.id.menu_six,
                        AppUtils.getString2(mContext, R.string.s_zczj),
                        R.mipmap.ic_takeout
                    )
                )
                datas.add(
                    MenuBean(
                        R.id.menu_seven,
                        AppUtils.getString2(mContext, R.string.s_sffa),
                        R.mipmap.ic_bill
                    )
                )
            }
        }
        // The daily and monthly statements of every account, the last entry of each tab.
        if (datas.isNotEmpty()) datas.add(MenuBean(R.id.menu_statements, AppUtils.getString2(mContext, R.string.statements), R.mipmap.ic_bill))

        val menuPagerAdapter = MenuPagerAdapter(this.mContext, datas)
        menuPagerAdapter.setOnMenuItemChildClickListener(
            object : MenuPagerAdapter.OnMenuItemChildClickListener {
                override fun onItemChildClick(menuId: Int) {
                    // Routes by menu id; an id not listed here does nothing.
                    when (menuId) {
                        // The IPO screen gets its market from tabType, not tabIndex.
                        R.id.menu_ipo -> {
                            val ipoBundle = Bundle()
                            ipoBundle.putString(
                                "market",
                                if (tabType == 0) "HKEX" else if (tabType == 1) "US" else "CN"
                            )
                            startActivity(
                                IPOActivity::class.java,
                                ipoBundle
                            )
                        }

                        R.id.menu_one -> {
                            val ssBundle = Bundle()
                            // The search screen is opened with type 3.
                            ssBundle.putInt("type", 3)
                            startActivity(
                                SearchActivity::class.java,
                                ssBundle
                            )
                        }

                        // Deposit and withdrawal screens (menu_two, menu_six) open with no
                        // arguments, whatever the tab.
                        R.id.menu_two -> startActivity(DepositCapitalActivity::class.java)
                        R.id.menu_three -> {
                            val detailsBundle = Bundle()
                            // Same tab-to-type mapping as the account request in loadData.
                            detailsBundle.putInt(
                                "type",
                                if (tabIndex == 0) 2 else if (tabIndex == 1) 3 else 1
                            )
                            startActivity(
                                TradeRecordActivity::class.java,
                                detailsBundle
                            )
                        }

                        R.id.menu_four -> {
                            val bundle41 = Bundle()
                            // tabIndex + 1, so the HK tab passes 1, US passes 2 and A-share passes
                            // 3.
                            bundle41.putInt("type", tabIndex + 1)
                            startActivity(
                                CurrencyExchangeActivity::class.java,
                                bundle41
                            )
                        }

                        R.id.menu_five -> {
                            val bundle4 = Bundle()
                            bundle4.putInt("type", tabIndex + 1)
                            startActivity(
                                CapitalFlowActivity::class.java,
                                bundle4
                            )
                        }

                        R.id.menu_six -> startActivity(ExtractCapitalActivity::class.java)
                        R.id.menu_seven -> {
                            val bundle5 = Bundle()
                            bundle5.putString(
                                "url",
                                (ApiConfig.baseUrl + "static/app_page/feePlan.html" + "?lang=" + LanguageSettings.getLanguageTag() + "&platform=android&bg="
                                        + ThemeSettings.getTheme())
                            )
                            startActivity(
                                WebViewActivity::class.java,
                                bundle5
                            )
                        }

                        // The statements entry opens RYJDActivity with no arguments.
                        R.id.menu_statements -> startActivity(RYJDActivity::class.java)
                        R.id.menu_more -> AppUtils.showShortToast("Waiting")
                    }
                }
            })

        // The indicator is bound after the adapter and the current item are set, and is then given
        // the pager's current item explicitly.
        bindView.pager.setAdapter(menuPagerAdapter)
        bindView.pager.setCurrentItem(0)
        bindView.indicator.setViewPager(bindView.pager)
        bindView.indicator.setRealCurrentItem(bindView.pager.getCurrentItem())

        // 持仓
        var layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(mContext)
        // Position rows: each tap goes through onPositionItemClick to the position detail popup.
        bindView.recyclerView1.setLayoutManager(layoutManager)
        bindView.recyclerView1.setAdapter(positionAdapter)
        positionAdapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            this.onPositionItemClick(
                baseQuickAdapter,
                view,
                i
            )
        }

        // 委托
        layoutManager = LinearLayoutManager(mContext)
        // Order rows: each tap goes through onEntrustItemClick to the order detail popup.
        bindView.recyclerView2.setLayoutManager(layoutManager)
        bindView.recyclerView2.setAdapter(entrustAdapter)
        entrustAdapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            this.onEntrustItemClick(
                baseQuickAdapter,
                view,
                i
            )
        }

        bindView.textView1.setOnClickListener(this)

        // The box is set from the stored preference before its listener is attached. This first
        // setChecked therefore neither runs onShowAmountChanged nor writes the preference back.
        showAmount = UserStore.isShowAmount()
        bindView.checkBox.setChecked(showAmount)
        bindView.checkBox.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
            this.onShowAmountChanged(
                compoundButton,
                isChecked
            )
        })

        bindView.view2.setOnClickListener(this)

        // Only a new selection switches panels; reselecting the current tab does nothing.
        bindView.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                onTabSelected(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })

        // Pull-to-refresh simply reruns loadData, which stops the indicator itself when the reply
        // or failure arrives.
        bindView.refreshLayout.setOnRefreshListener { refresh: RefreshLayout -> this.onRefresh(refresh) }
    }

    /**
     * The refresh layout argument is unused here.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        this.loadData()
    }

    /**
     * Index 0 shows the positions frame, its list and the entrustInstructionCall hint. Any other
     * index shows the orders frame, its list and the warrantEntrustCall hint. view1 is visible
     * only when the list for the shown tab is empty.
     */
    fun onTabSelected(index: Int) {
        if (index == 0) {
            bindView.frameLayout1.setVisibility(View.VISIBLE)
            bindView.frameLayout2.setVisibility(View.GONE)

            bindView.recyclerView1.setVisibility(View.VISIBLE)
            bindView.recyclerView2.setVisibility(View.GONE)

            bindView.textView12.setText(AppUtils.getString2(mContext, R.string.entrustInstructionCall))
            bindView.view1.setVisibility(if (positions.size > 0) View.GONE else View.VISIBLE)
        } else {
            bindView.frameLayout1.setVisibility(View.GONE)
            bindView.frameLayout2.setVisibility(View.VISIBLE)

            bindView.recyclerView1.setVisibility(View.GONE)
            bindView.recyclerView2.setVisibility(View.VISIBLE)

            bindView.textView12.setText(AppUtils.getString2(mContext, R.string.warrantEntrustCall))
            bindView.view1.setVisibility(if (entrusts.size > 0) View.GONE else View.VISIBLE)
        }
    }

    /**
     * Whether amounts are shown. It is true until initView reads the stored preference.
     */
    private var showAmount = true
    /**
     * Stores the choice before re-rendering, so the setting is saved even when rendering returns
     * early for a null asset.
     */
    private fun onShowAmountChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        this.showAmount = isChecked
        UserStore.setShowAmount(isChecked)

        updateAssetInfo()
    }

    /**
     * Calls h() on the cached chart, then records the tap time, so the chart coroutine's 400 ms
     * wait counts from this tap.
     */
    private fun onPositionItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val positionBean = positionAdapter.getItem(position)
        positionChart?.h()
        lastClickTime = System.currentTimeMillis()
        // The item from getItem is asserted non-null before the popup is filled.
        showPositionDetail(positionBean!!)
    }

    /**
     * 持仓详情
     */
    private fun showPositionDetail(bean: PositionBean) {
        // 五日图
        if (positionChart == null) {
            // First show only: cache the chart from the popup, run h() on it and turn off outside
            // dismissal. Later shows reuse all three.
            positionChart = mPositionDetailPopWindow.getContentView().findViewById(R.id.stockFiveChart)
            positionChart?.h()
            mPositionDetailPopWindow.setOutSideDismiss(false)
        }
        // Views are looked up from the popup on each show. Because the popup is reused, every
        // state set below is set on each path.
        val chartTime = mPositionDetailPopWindow.getContentView().findViewById<TextView>(R.id.tv_fiveTime)
        val tvMarket = mPositionDetailPopWindow.getContentView().findViewById<TextView>(R.id.type)
        val tvIpo = mPositionDetailPopWindow.getContentView().findViewById<TextView>(R.id.ipo)
        val rzLayout = mPositionDetailPopWindow.getContentView().findViewById<RelativeLayout>(R.id.rz_layout)
        val hqIcon = mPositionDetailPopWindow.getContentView().findViewById<ImageView>(R.id.hq_icon)
        val mrIcon = mPositionDetailPopWindow.getContentView().findViewById<ImageView>(R.id.mr_icon)
        val mcIcon = mPositionDetailPopWindow.getContentView().findViewById<ImageView>(R.id.mc_icon)
        val pcIcon = mPositionDetailPopWindow.getContentView().findViewById<ImageView>(R.id.pc_icon)
        // isMargin 1 shows the margin block with the totalMarginPay label and totalNum. isFinance
        // 1 then overwrites the same three fields with tradeFinance, so an item with both flags at
        // 1 shows the finance texts. The block is hidden only when neither flag is 1.
        if (bean.isMargin == 1) {
            rzLayout.setVisibility(View.VISIBLE)
            mPositionDetailPopWindow.setViewText(
                AppUtils.getString2(mContext, R.string.totalMarginPay),
                R.id.tv_tradeNumName
            )
                .setViewText(AppUtils.formatGroupedTwoDecimals(bean.totalNum), R.id.rz_value)
                .setViewText(AppUtils.formatGroupedTwoDecimals(bean.unsettledInterest), R.id.tv_falsePay)
        }
        if (bean.isFinance == 1) {
            rzLayout.setVisibility(View.VISIBLE)
            mPositionDetailPopWindow.setViewText(AppUtils.getString2(mContext, R.string.tradeFinance), R.id.tv_tradeNumName)
                .setViewText(AppUtils.formatGroupedTwoDecimals(bean.tradeFinance), R.id.rz_value)
                .setViewText(AppUtils.formatGroupedTwoDecimals(bean.unsettledInterest), R.id.tv_falsePay)
        } else if (bean.isMargin != 1) {
            rzLayout.setVisibility(View.GONE)
        }

        // The profit sign picks the colour: positive uses the up colour, negative the down colour,
        // and exactly 0 the theme text colour. It tints both the profit amount and the rate.
        val color: Int
        color = if (bean.profit > 0) {
            R.color.upColor
        } else if (bean.profit < 0) {
            R.color.downColor
        } else {
            R.color.themeTextColor
        }
        // Market badge: US and HKEX each get their own background; every other market gets the CN
        // one.
        if ("US" == bean.market) {
            tvMarket.setBackgroundResource(R.drawable.stock_market_us)
        } else if ("HKEX" == bean.market) {
            tvMarket.setBackgroundResource(R.drawable.stock_market_hk)
        } else {
            tvMarket.setBackgroundResource(R.drawable.stock_market_cn)
        }
        // Base texts for every position. The IPO branch below may overwrite price, profit and rate
        // with dashes.
        mPositionDetailPopWindow.setViewText(AppUtils.mapMarketCode(bean.market), R.id.type)
            .setViewText(bean.name, R.id.tv_stockname)
            .setViewText("(" + bean.symbol + ")", R.id.tv_stockcode)
            .setViewText(AppUtils.formatSmart(bean.ableNum), R.id.tv_enableTradeNum)
            .setViewText(bean.costPrice, R.id.tv_costPrice)
            .setViewText((bean.latestPrice).toString(), R.id.tv_newPrice)
            .setViewText(AppUtils.formatSmart(bean.totalNum), R.id.tv_tradeNum)
            .setViewText(
                AppUtils.signPrefix(bean.profit) + AppUtils.formatGroupedTwoDecimals(bean.profit),
                R.id.tv_stockfuckName
            )
            .setViewText(AppUtils.formatGroupedTwoDecimals(bean.marketValue), R.id.tv_enableAmount)
            .setViewText(bean.timeX, R.id.tv_tradeProfitTime)
            .setViewTextColor(AppUtils.getSkinColor(mContext, color), R.id.tv_stockfuckName)
            .setViewTextColor(AppUtils.getSkinColor(mContext, color), R.id.tv_stockfuck)
            .setViewText(
                AppUtils.signPrefix(bean.profitRate) + AppUtils.formatTwoDecimals(bean.profitRate * 100) + "%",
                R.id.tv_stockfuck
            )
        // isIPO 0, and IPOs with a non-zero price, enable the four action rows at full opacity
        // with theme-coloured labels. An IPO whose latestPrice is exactly 0.0 shows dashes and
        // disables the rows at 0.3 alpha with the auxiliary colour. Each branch sets all four rows
        // because the popup keeps the previous item's state.
        if (bean.isIPO == 0) {
            tvIpo.setVisibility(View.GONE)
            // Rewrites the price and profit texts with the same values as the chain above.
            mPositionDetailPopWindow.setViewText(bean.latestPrice.toString(), R.id.tv_newPrice)
            mPositionDetailPopWindow.setViewText(
                AppUtils.signPrefix(bean.profit) + AppUtils.formatGroupedTwoDecimals(bean.profit),
                R.id.tv_stockfuckName
            )

            hqIcon.setAlpha(1f)
            mrIcon.setAlpha(1f)
            mcIcon.setAlpha(1f)
            pcIcon.setAlpha(1f)
            mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.ly_hqLayout)
                .setEnabled(true)
            mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.ly_cxLayout)
                .setEnabled(true)
            mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.ly_mcLayout)
                .setEnabled(true)
            mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.ly_pcLayout)
                .setEnabled(true)


            mPositionDetailPopWindow.setViewTextColor(AppUtils.getSkinColor(mContext, R.color.themeTextColor), R.id.tv_hqName)
            mPositionDetailPopWindow.setViewTextColor(AppUtils.getSkinColor(mContext, R.color.themeTextColor), R.id.tv_cxName)
            mPositionDetailPopWindow.setViewTextColor(AppUtils.getSkinColor(mContext, R.color.themeTextColor), R.id.tv_mcName)
            mPositionDetailPopWindow.setViewTextColor(AppUtils.getSkinColor(mContext, R.color.themeTextColor), R.id.tv_pcName)
        } else {
            tvIpo.setVisibility(View.VISIBLE)
            if (bean.latestPrice == 0.0) {
                mPositionDetailPopWindow
                    .setViewText("--", R.id.tv_newPrice)
                    .setViewText("--", R.id.tv_stockfuckName)
                    .setViewText("--", R.id.tv_stockfuck)
                    .setViewTextColor(AppUtils.getSkinColor(mContext, R.color.themeTextColor), R.id.tv_stockfuckName)
                    .setViewTextColor(AppUtils.getSkinColor(mContext, R.color.themeTextColor), R.id.tv_stockfuck)

                hqIcon.setAlpha(0.3f)
                mrIcon.setAlpha(0.3f)
                mcIcon.setAlpha(0.3f)
                pcIcon.setAlpha(0.3f)
                mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.ly_hqLayout)
                    .setEnabled(false)
                mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.ly_cxLayout)
                    .setEnabled(false)
                mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.ly_mcLayout)
                    .setEnabled(false)
                mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.ly_pcLayout)
                    .setEnabled(false)

                mPositionDetailPopWindow.setViewTextColor(AppUtils.getSkinColor(mContext, R.color.auxiliaryTextColor), R.id.tv_hqName)
                mPositionDetailPopWindow.setViewTextColor(AppUtils.getSkinColor(mContext, R.color.auxiliaryTextColor), R.id.tv_cxName)
                mPositionDetailPopWindow.setViewTextColor(AppUtils.getSkinColor(mContext, R.color.auxiliaryTextColor), R.id.tv_mcName)
                mPositionDetailPopWindow.setViewTextColor(AppUtils.getSkinColor(mContext, R.color.auxiliaryTextColor), R.id.tv_pcName)
            } else {
                hqIcon.setAlpha(1f)
                mrIcon.setAlpha(1f)
                mcIcon.setAlpha(1f)
                pcIcon.setAlpha(1f)

                mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.ly_hqLayout)
                    .setEnabled(true)
                mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.ly_cxLayout)
                    .setEnabled(true)
                mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.ly_mcLayout)
                    .setEnabled(true)
                mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.ly_pcLayout)
                    .setEnabled(true)

                mPositionDetailPopWindow.setViewTextColor(AppUtils.getSkinColor(mContext, R.color.themeTextColor), R.id.tv_hqName)
                mPositionDetailPopWindow.setViewTextColor(AppUtils.getSkinColor(mContext, R.color.themeTextColor), R.id.tv_cxName)
                mPositionDetailPopWindow.setViewTextColor(AppUtils.getSkinColor(mContext, R.color.themeTextColor), R.id.tv_mcName)
                mPositionDetailPopWindow.setViewTextColor(AppUtils.getSkinColor(mContext, R.color.themeTextColor), R.id.tv_pcName)
            }
        }
        // Listeners are replaced on each show so they act on this bean, not an earlier one. Rows
        // disabled above do not take taps.
        mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.ly_hqLayout)
            .setOnClickListener { view: View? -> this.onPositionStockDetailsClick(bean, view) }
        mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.ly_cxLayout)
            .setOnClickListener { view: View? -> this.onPositionTradeClick(bean, view) }
        mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.ly_mcLayout)
            .setOnClickListener { view: View? -> this.onPositionRepayClick(bean, view) }
        mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.ly_pcLayout)
            .setOnClickListener { view: View? -> this.onPositionChangeNumClick(bean, view) }

        // The splits icon is shown, with a handler bound to this bean, only when splitsRecord is
        // 1; otherwise it is hidden.
        val ivSplitsRecord = mPositionDetailPopWindow.getContentView().findViewById<SkinCompatImageView>(R.id.iv_splitsRecord)

        if (bean.splitsRecord == 1) {
            ivSplitsRecord.setVisibility(View.VISIBLE)
            ivSplitsRecord.setOnClickListener { view: View? -> onSplitsRecordClick(bean, view) }
        } else {
            ivSplitsRecord.setVisibility(View.GONE)
        }

        // The popup is shown before the chart request starts, so the chart fills in afterwards, no
        // sooner than 400 ms after the tap.
        mPositionDetailPopWindow.showPopupWindow()
        loadFiveDayChart(chartTime, bean, null)
    }

    /**
     * Same order of steps as onPositionItemClick: h() on the cached chart, tap time, then the
     * popup, with a non-null assertion on the item.
     */
    private fun onEntrustItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val entrustBean = entrustAdapter.getItem(position)
        entrustChart?.h()
        lastClickTime = System.currentTimeMillis()
        showEntrustDetail(entrustBean!!)
    }

    /**
     * 委托详情
     */
    private fun showEntrustDetail(bean: EntrustBean) {
        // 五日图
        if (entrustChart == null) {
            // First show only: cache the chart, run h() on it and turn off outside dismissal.
            entrustChart = mEntrustDetailPopWindow.getContentView().findViewById(R.id.stockFiveChart)
            entrustChart?.h()
            mEntrustDetailPopWindow.setOutSideDismiss(false)
        }
        val cdImg = mEntrustDetailPopWindow.getContentView().findViewById<ImageView>(R.id.cd_icon)
        val gdImg = mEntrustDetailPopWindow.getContentView().findViewById<ImageView>(R.id.gd_icon)
        val cdLayout = mEntrustDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.cd_layout)
        val gdLayout = mEntrustDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.gd_layout)
        val chartTime = mEntrustDetailPopWindow.getContentView().findViewById<TextView>(R.id.tv_fiveTime)
        val tvMarket = mEntrustDetailPopWindow.getContentView().findViewById<TextView>(R.id.type)

        val color: Int
        val typeName: String
        // direction 1 is labelled s_mr in the up colour. Any other direction is labelled s_mc1 in
        // the down colour.
        if (bean.direction == 1) {
            color = R.color.upColor
            typeName = AppUtils.getString2(mContext, R.string.s_mr)
        } else {
            color = R.color.downColor
            typeName = AppUtils.getString2(mContext, R.string.s_mc1)
        }
        if ("US" == bean.market) {
            tvMarket.setBackgroundResource(R.drawable.stock_market_us)
        } else if ("HKEX" == bean.market) {
            tvMarket.setBackgroundResource(R.drawable.stock_market_hk)
        } else {
            tvMarket.setBackgroundResource(R.drawable.stock_market_cn)
        }
        // The cancel and modify rows are both enabled only for status 1 or 5. Otherwise they are
        // dimmed to 0.3 with the auxiliary colour and disabled.
        if (bean.status == 1 || bean.status == 5) {
            cdImg.setAlpha(1f)
            mEntrustDetailPopWindow.setViewTextColor(
                AppUtils.getSkinColor(mContext, R.color.themeTextColor),
                R.id.tv_cdName
            )
            cdLayout.setEnabled(true)
        } else {
            cdImg.setAlpha(0.3f)
            mEntrustDetailPopWindow.setViewTextColor(
                AppUtils.getSkinColor(mContext, R.color.auxiliaryTextColor),
                R.id.tv_cdName
            )
            cdLayout.setEnabled(false)
        }

        if (bean.status == 1 || bean.status == 5) {
            gdImg.setAlpha(1f)
            mEntrustDetailPopWindow.setViewTextColor(AppUtils.getSkinColor(mContext, R.color.themeTextColor), R.id.tv_gdName)
            gdLayout.setEnabled(true)
        } else {
            gdImg.setAlpha(0.3f)
            mEntrustDetailPopWindow.setViewTextColor(AppUtils.getSkinColor(mContext, R.color.auxiliaryTextColor), R.id.tv_gdName)
            gdLayout.setEnabled(false)
        }

        // tradeTime is in seconds, so "000" is appended before formatting it as full date and
        // time.
        mEntrustDetailPopWindow.setViewText(AppUtils.mapMarketCode(bean.market), R.id.type).setViewText(bean.name, R.id.tv_stockname)
            .setViewText("(" + bean.symbol + ")", R.id.tv_stockcode)
            .setViewText(bean.tradePrice, R.id.tv_enablePrice)
            .setViewText((bean.latestPrice).toString(), R.id.tv_newPrice)
            .setViewText(AppUtils.formatSmart(bean.dealNum), R.id.tv_matchNum)
            .setViewText(AppUtils.formatSmart(bean.tradeNum), R.id.tv_tradeNum)
            .setViewText(typeName, R.id.tv_direction)
            .setViewTextColor(AppUtils.getSkinColor(mContext, color), R.id.tv_direction)
            .setViewText(AppUtils.getStatusText(mContext, bean.status), R.id.tv_currentStatus)
            .setViewText(
                DateUtils.formatDate((bean.tradeTime.toString() + "000").toLong(), "yyyy-MM-dd HH:mm:ss"),
                R.id.tv_tradeTime
            ) // 委托时间
        // The popup is shown before its listeners are attached. They are rebound on each show so
        // they act on this bean.
        mEntrustDetailPopWindow.showPopupWindow()
        mEntrustDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.ly_hqLayout)
            .setOnClickListener(
                View.OnClickListener { view: View? -> this.onEntrustStockDetailsClick(bean, view) })
        mEntrustDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.ly_details)
            .setOnClickListener(
                View.OnClickListener { view: View? -> this.onEntrustDetailsClick(bean, view) }
            )
        gdLayout.setOnClickListener(View.OnClickListener { view: View? -> this.onEntrustModifyClick(bean, view) })
        cdLayout.setOnClickListener(View.OnClickListener { view: View? -> this.onEntrustCancelClick(bean, view) })
        // The entrust is passed as the second bean so loadFiveDayChart draws into entrustChart.
        loadFiveDayChart(chartTime, null, bean)
    }

    /**
     * Reached from checkAssetAndTrade when the balance for the position's currency is exactly
     * zero. It fills the tip from selectCurrencyTips with that currency's name and offers the
     * exchange and trade buttons.
     */
    private fun showAssetPopup(bean: PositionBean) {
        assetPopWindow.setOutSideDismiss(false)
        val tipTxt: String

        // A market found within the text "SZSE,SSE" gives CNY, HKEX gives HKD, and the rest give
        // USD.
        val currencyCode =
            if ("SZSE,SSE".contains(bean.market)) "CNY" else if ("HKEX" == bean.market) "HKD" else "USD"

        val text = AppUtils.getFormattedString(
            mContext,
            R.string.selectCurrencyTips,
            AppUtils.getCurrencyName(mContext, currencyCode)
        )
        tipTxt = text
        assetPopWindow.setContent(tipTxt, R.id.tvContent)
        // recharge goes to currency exchange and buy goes to the trade screen; both handlers close
        // this popup first.
        assetPopWindow.getContentView().findViewById<TextView>(R.id.recharge)
            .setOnClickListener { view: View? -> this.onExchangeClick(bean, view) }
        assetPopWindow.getContentView().findViewById<TextView>(R.id.buy)
            .setOnClickListener { view: View? -> this.onFirmBargainClick(bean, view) }
        assetPopWindow.showPopupWindow()
    }

    /**
     * Asks the server about the account for the position's currency before opening a trade. type 1
     * or 2 is the trade type the caller wants. Failures are ignored with no message.
     */
    private fun checkAssetAndTrade(type: Int, bean: PositionBean) {
        val params = RequestParams()
        params.put("currency", bean.currency)
        ApiConfig.initApiService(
            mContext
        ).checkAssetAccount(params).compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<CheckAssetBean>(mContext) {
                override fun onSuccess(checkAssetModel: CheckAssetBean) {
                    val status = checkAssetModel.status
                    val assetBalance = checkAssetModel.assetBalance
                    // status 0 stops with a toast and no navigation.
                    if (status == 0) {
                        AppUtils.showShortToast(
                            AppUtils.getString2(
                                mContext,
                                R.string.pleaseChargeAsset
                            )
                        )
                        return
                    }
                    // A balance of exactly 0.0 opens the asset popup instead of the trade screen.
                    if (assetBalance == 0.0) {
                        showAssetPopup(bean)
                    } else {
                        val bundle = Bundle()
                        // type 1 opens the trade screen with type 1 only for direction 1 and
                        // tradeType 1. type 2 opens it with type 2 only for direction 2 and
                        // tradeType 2. Both callers already check the same pairs.
                        if (type == 1) {
                            if (bean.direction == 1 && bean.tradeType == 1) {
                                bundle.putInt("securityType", bean.securityType)
                                bundle.putInt("type", 1)
                                bundle.putString("symbol", bean.symbol)
                                bundle.putString("market", bean.market)
                                startActivity(
                                    FirmBargainActivity::class.java,
                                    bundle
                                )
                            }
                        } else if (type == 2) {
                            if (bean.direction == 2 && bean.tradeType == 2) {
                                bundle.putInt("securityType", bean.securityType)
                                bundle.putInt("type", 2)
                                bundle.putString("symbol", bean.symbol)
                                bundle.putString("market", bean.market)
                                startActivity(
                                    FirmBargainActivity::class.java,
                                    bundle
                                )
                            }
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    /**
     * Exchange type from the market: HKEX gives 2, US gives 1 and anything else gives 4.
     */
    private fun onExchangeClick(item: PositionBean, view: View?) {
        assetPopWindow.dismiss()
        val bundle = Bundle()
        bundle.putInt("type", if ("HKEX" == item.market) 2 else if ("US" == item.market) 1 else 4)
        startActivity(CurrencyExchangeActivity::class.java, bundle)
    }

    /**
     * Same mapping as checkAssetAndTrade but without the balance check: 1/1 opens type 1, 2/2
     * opens type 2, and any other pair only closes the popup.
     */
    private fun onFirmBargainClick(item: PositionBean, view: View?) {
        assetPopWindow.dismiss()
        if (item.direction == 1 && item.tradeType == 1) {
            val bundle = Bundle()
            bundle.putInt("securityType", item.securityType)
            bundle.putInt("type", 1)
            bundle.putString("symbol", item.symbol)
            bundle.putString("market", item.market)
            startActivity(
                FirmBargainActivity::class.java,
                bundle
            )
        } else if (item.direction == 2 && item.tradeType == 2) {
            val bundle = Bundle()
            bundle.putInt("securityType", item.securityType)
            bundle.putInt("type", 2)
            bundle.putString("symbol", item.symbol)
            bundle.putString("market", item.market)
            startActivity(
                FirmBargainActivity::class.java,
                bundle
            )
        }
    }

    /**
     * 删除委托提醒 默认弹框
     */
    private fun showDefPopup(entrustId: String) {
        // Confirmation popup for cancelling an order; outside taps do not close it.
        defPopWindow.setOutSideDismiss(false)
        val tipTxt: String
        tipTxt = AppUtils.getString2(mContext, R.string.cancelEntrust2)
        defPopWindow.setContent(
            tipTxt,
            R.id.titleText_5d7
        )
        // The toIpo view confirms. Its handler is replaced on each show, so it cancels the order
        // id passed this time.
        defPopWindow.getContentView().findViewById<View>(R.id.toIpo)
            .setOnClickListener(View.OnClickListener { v: View -> this.onCancelOrderClick(entrustId, v) })
        defPopWindow.showPopupWindow()
    }

    /**
     * Closes the confirmation before the request so the progress dialog from cancelOrder is the
     * only thing shown.
     */
    private fun onCancelOrderClick(entrustId: String, view: View) {
        defPopWindow.dismiss()
        cancelOrder(entrustId)
    }


    /**
     * Opens stock details with securityType, symbol and market.
     */
    private fun onPositionStockDetailsClick(item: PositionBean, view: View?) {
        mPositionDetailPopWindow.dismiss()
        val bundle = Bundle()
        bundle.putInt("securityType", item.securityType)
        bundle.putString("symbol", item.symbol)
        bundle.putString("market", item.market)
        startActivity(
            StockDetailsActivity::class.java,
            bundle
        )
    }

    /**
     * Direction 1 with tradeType 1 goes through the asset check for a type 1 trade. Direction 2
     * with tradeType 2 opens the trade screen directly with type 1 and isColse 1. Any other pair
     * only closes the popup.
     */
    private fun onPositionTradeClick(item: PositionBean, view: View?) {
        mPositionDetailPopWindow.dismiss()
        if (item.direction == 1 && item.tradeType == 1) {
            checkAssetAndTrade(1, item)
        } else if (item.direction == 2 && item.tradeType == 2) {
            val bundle = Bundle()
            bundle.putInt("securityType", item.securityType)
            bundle.putInt("type", 1)
            bundle.putString("symbol", item.symbol)
            bundle.putString("market", item.market)
            bundle.putInt("isColse", 1)
            startActivity(
                FirmBargainActivity::class.java,
                bundle
            )
        }
    }

    /**
     * The reverse of onPositionTradeClick: 1/1 opens type 2 with isColse directly, while 2/2 goes
     * through the asset check with type 2.
     */
    private fun onPositionRepayClick(item: PositionBean, view: View?) {
        mPositionDetailPopWindow.dismiss()
        if (item.direction == 1 && item.tradeType == 1) {
            val bundle = Bundle()
            bundle.putInt("securityType", item.securityType)
            bundle.putInt("type", 2)
            bundle.putString("symbol", item.symbol)
            bundle.putString("market", item.market)
            bundle.putInt("isColse", 1)
            startActivity(
                FirmBargainActivity::class.java,
                bundle
            )
        } else if (item.direction == 2 && item.tradeType == 2) {
            checkAssetAndTrade(2, item)
        }
    }

    /**
     * Opens the trade screen with isChangeNum and isColse set to 1. 1/1 gets type 2, 2/2 gets type
     * 1, and other pairs get nothing after the popup closes.
     */
    private fun onPositionChangeNumClick(item: PositionBean, view: View?) {
        mPositionDetailPopWindow.dismiss()
        val bundle = Bundle()
        if (item.direction == 1 && item.tradeType == 1) {
            bundle.putInt("securityType", item.securityType)
            bundle.putInt("type", 2)
            bundle.putInt("isChangeNum", 1)
            bundle.putString("symbol", item.symbol)
            bundle.putString("market", item.market)
            bundle.putInt("isColse", 1)
            startActivity(
                FirmBargainActivity::class.java,
                bundle
            )
        } else if (item.direction == 2 && item.tradeType == 2) {
            bundle.putInt("securityType", item.securityType)
            bundle.putInt("type", 1)
            bundle.putInt("isChangeNum", 1)
            bundle.putString("symbol", item.symbol)
            bundle.putString("market", item.market)
            bundle.putInt("isColse", 1)
            startActivity(
                FirmBargainActivity::class.java,
                bundle
            )
        }
    }

    /**
     * 拆分
     */
    private fun onSplitsRecordClick(item: PositionBean, view: View?) {
        // Passes only the position id to FhpxActivity.
        mPositionDetailPopWindow.dismiss()
        val bundle = Bundle()
        bundle.putInt("id", item.id)
        startActivity(FhpxActivity::class.java, bundle)
    }

    /**
     * Same stock-details launch as for a position, from the order popup.
     */
    private fun onEntrustStockDetailsClick(item: EntrustBean, view: View?) {
        mEntrustDetailPopWindow.dismiss()
        val bundle = Bundle()
        bundle.putInt("securityType", item.securityType)
        bundle.putString("symbol", item.symbol)
        bundle.putString("market", item.market)
        startActivity(
            StockDetailsActivity::class.java,
            bundle
        )
    }

    /**
     * Without a loaded asset the popup just closes. Otherwise the whole bean is passed serialized,
     * together with assetType.
     */
    private fun onEntrustDetailsClick(item: EntrustBean, view: View?) {
        mEntrustDetailPopWindow.dismiss()
        if (asset != null) {
            val bundle = Bundle()
            bundle.putSerializable("bean", item)
            bundle.putInt("assetType", asset!!.assetType)
            startActivity(
                DqwtDetailsActivity::class.java,
                bundle
            )
        }
    }

    /**
     * Opens the trade screen in modify mode (isGd 1) with the order's fields and its id under
     * "id". Status 5 sends dealNum as tradeNum; any other status sends tradeNum.
     */
    private fun onEntrustModifyClick(item: EntrustBean, view: View?) {
        mEntrustDetailPopWindow.dismiss()
        val bundle = Bundle()
        bundle.putInt("securityType", item.securityType)
        bundle.putInt("type", item.direction)
        bundle.putInt("isGd", 1)
        bundle.putString("symbol", item.symbol)
        bundle.putString("market", item.market)
        if (item.status == 5) {
            bundle.putString("tradeNum", "" + item.dealNum)
            bundle.putString("dealNum", "" + item.dealNum)
        } else {
            bundle.putString("tradeNum", "" + item.tradeNum)
        }
        bundle.putInt("expireType", item.expireType)
        bundle.putString("expireDate", item.expireDate)
        bundle.putString("tradePrice", item.tradePrice)
        bundle.putInt("priceType", item.priceType)
        bundle.putInt("isFinance", item.isFinance)
        bundle.putDouble("tradeFreeze", item.tradeFreeze)
        bundle.putString("dealNum", "" + item.dealNum)
        bundle.putString("id", item.orderId)
        bundle.putInt("isColse", 1)
        startActivity(
            FirmBargainActivity::class.java,
            bundle
        )
    }

    /**
     * Cancelling only asks for confirmation here; the request is sent from the confirm popup.
     */
    private fun onEntrustCancelClick(item: EntrustBean, view: View?) {
        mEntrustDetailPopWindow.dismiss()
        showDefPopup(item.orderId)
    }

    /**
     * 撤单
     */
    private fun cancelOrder(entrustId: String) {
        // Shows progress and sends orderId. On success it reloads the account so the order list
        // reflects the cancellation, closes the dialog and assetPopWindow, and shows a toast. On
        // failure only the dialog closes.
        showProgressDialog()
        val params = RequestParams()
        params.put("orderId", entrustId)
        ApiConfig.initApiService(mContext).cancelOrder(params).compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle()).subscribe(object : ResultSubscriber<Any>(mContext) {
                override fun onSuccess(noBody: Any) {
                    loadData()
                    dismissProgressDialog()
                    assetPopWindow.dismiss()
                    AppUtils.showShortToast(AppUtils.getString2(mContext, R.string.success))
                }

                override fun onFailure(e: Throwable) {
                    dismissProgressDialog()
                }
            })
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_account
    }

    /**
     * Empty; all loading is driven from onResume.
     */
    override fun initData() {
    }

    /**
     * tv_detail opens UpAccountActivity when logged in, otherwise LoginActivity. tv_withdraw opens
     * the explain page with the language, platform and theme in its URL. Any other id does
     * nothing.
     */
    override fun onClick(v: View) {
        val id = v.getId()
        if (id == R.id.tv_detail) {
            if (isLogin()) {
                startActivity(UpAccountActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }
        } else if (id == R.id.tv_withdraw) {
            val bundle = Bundle()
            bundle.putString(
                "url",
                ApiConfig.baseUrl + "static/app_page/explain.html?pageId=11" + "&lang=" + LanguageSettings.getLanguageTag() + "&platform=android&bg="
                        + ThemeSettings.getTheme()
            )
            startActivity(
                WebViewActivity::class.java,
                bundle
            )
        }
    }

    /**
     * Reapplies the refresh header colour and reloads the account on every resume, so returning
     * from a trade, exchange or deposit screen shows fresh data.
     */
    override fun onResume() {
        super.onResume()
        val refreshHeader = bindView.header
        setHeaderColor(mContext, refreshHeader)
        loadData()
    }
}
