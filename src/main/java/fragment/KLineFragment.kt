/*
 * Shows one security's candlestick chart and a floating tip with the values of the bar under the
 * finger. initView reads the arguments that newInstance stored and wires the tab, price-adjustment
 * and chart callbacks. initData turns the type code into a period string and requests bars with
 * the current right value. It then fills the shared stockChartSeries and hands it to the chart
 * view. The move callback reads bars from that same series by index, and both tab clicks and the
 * chart's b gesture go through selectTab.
 */
package fragment

import activity.StockDetailLandActivity
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import base.BaseFragment
import com.github.mikephil.charting.c.d_2
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.KLineBean
import com.github.mikephil.charting.f.c_2
import com.github.mikephil.charting.stockChart.model.StockBar
import com.github.mikephil.charting.stockChart.view.KLineView
import com.brarero.R
import com.brarero.binding.FragmentKlineBinding
import me.jessyan.autosize.utils.ScreenUtils
import net.http.params.RequestParams
import utils.AppUtils

/**
 * Every view lookup goes through bindView, so every method here needs the binding to exist first.
 * Tab labels and adjustment labels share one onClick handler, which tells them apart by view id.
 */
class KLineFragment : BaseFragment<FragmentKlineBinding>(), View.OnClickListener {
    override fun getLayoutRes(): Int {
        return R.layout.f_kline
    }

    /**
     * Type code taken from the arguments or from setTypeAndOrientation. initData maps it to a
     * period string and the a gesture maps it to a tab number. A missing argument reads as 0,
     * which matches no branch in either place.
     */
    private var type: Int = 0
    private var landscape: Boolean = false
    /**
     * Sent as the "right" request parameter. tvBefore sets 0, tvAfter sets 1 and tvNone sets 2;
     * initView resets it to 0.
     */
    private var right: Int = 0
    private var securityType: Int = 0
    private var screenWidth = 0
    /**
     * Stays 0 until the tip is first shown, then holds dpToPx(98). The 0 check in the move
     * callback uses this to trigger the first-show setup.
     */
    private var halfTipViewWidth = 0
    /**
     * Created with mContext on first access. initData fills it, the move callback reads bars from
     * it by xIndex, and selectTab calls methods on it, so all three share one instance.
     */
    private val stockChartSeries: com.github.mikephil.charting.stockChart.j.a by lazy {
        com.github.mikephil.charting.stockChart.j.a(mContext)
    }
    /**
     * Always 1 to 5 and kept in step with the highlighted tab label. The b gesture cycles it and
     * wraps 5 back to 1.
     */
    private var tabStatus = 1
    private var symbol: String = ""
    private var market: String = ""

    override fun initView() {
        // A missing symbol or market becomes an empty string, and missing ints read as 0 by
        // Bundle's default.
        argumentBundle.apply {
            type = getInt("type")
            landscape = getBoolean("landscape")
            symbol = getString("symbol") ?: ""
            market = getString("market") ?: ""
            securityType = getInt("securityType")
            right = 0

            // The fullscreen strip is shown only when the fragment was created in landscape mode.
            if (landscape) {
                bindView.llFullscreen.visibility = View.VISIBLE
            } else {
                bindView.llFullscreen.visibility = View.GONE
            }

            bindView.tvBefore.setOnClickListener(this@KLineFragment)
            bindView.tvAfter.setOnClickListener(this@KLineFragment)
            bindView.tvNone.setOnClickListener(this@KLineFragment)
            bindView.tvMinute.setOnClickListener(this@KLineFragment)
            bindView.tvDaily.setOnClickListener(this@KLineFragment)
            bindView.tvWeekly.setOnClickListener(this@KLineFragment)
            bindView.tvMonthly.setOnClickListener(this@KLineFragment)
            bindView.tvYearly.setOnClickListener(this@KLineFragment)
            // Daily is highlighted at start, which matches the initial tabStatus of 1.
            resetTabColors()
            bindView.tvDaily.setTextColor(AppUtils.getAppColor(R.color.yellow))

            bindView.kchartView.r(landscape)
            // Only the first value of the screen size is kept; the tip placement below measures
            // against it.
            screenWidth = ScreenUtils.getScreenSize(mContext)[0]

            bindView.kchartView.setOnMoveCallBack(object : KLineView.k_2 {
                @SuppressLint("SetTextI18n")
                override fun a(value: Entry, event: d_2) {
                    // First-show setup runs when the tip is hidden or its half width is still 0.
                    // It places the tip 16dp from the top, makes it visible and fixes the half
                    // width.
                    if (bindView.llTips.visibility == View.GONE || halfTipViewWidth == 0) {
                        val params = bindView.llTips.layoutParams as FrameLayout.LayoutParams
                        params.topMargin = AppUtils.dpToPx(16f)
                        bindView.llTips.layoutParams = params
                        bindView.llTips.visibility = View.VISIBLE
                        halfTipViewWidth = AppUtils.dpToPx(98f)
                    }
                    val xPos = event.i().toInt()
                    val endMargin: Int
                    // Picks the tip's end margin from the touch x. Example with dpToPx giving 294
                    // for 98dp and 21 for 7dp, on a 1080px screen. For xPos 100, 100 < 294, so the
                    // margin is 1080 - 21 - 100 - 294 = 665. For xPos 900, 900 is not below 294
                    // and 294 + 900 + 294 = 1488 is not below 1080, so the margin is 1080 - 900 =
                    // 180.
                    if (xPos < halfTipViewWidth || halfTipViewWidth + xPos + halfTipViewWidth < screenWidth) {
                        endMargin = screenWidth - AppUtils.dpToPx(7f) - xPos - halfTipViewWidth
                    } else {
                        endMargin = screenWidth - xPos
                    }
                    val params = bindView.llTips.layoutParams as FrameLayout.LayoutParams
                    params.marginEnd = endMargin
                    bindView.llTips.layoutParams = params

                    // The entry's xIndex is used as the position in the series, so the chart
                    // entries and the series bars must stay in the same order.
                    val currentKLine = (stockChartSeries.j().get(value.xIndex) as StockBar)
                    // Every colour and change value compares against the previous bar's close. The
                    // first bar has no previous bar, so it takes the else branch with neutral
                    // colours and zero changes.
                    if (value.xIndex > 0) {
                        val previousKLine = (stockChartSeries.j().get(value.xIndex - 1) as StockBar)
                        // setChangeColor colours each value red, green or neutral depending on
                        // whether it is above, below or equal to the previous close.
                        setChangeColor(currentKLine.open, previousKLine.close, bindView.tvOpenValue)
                        setChangeColor(currentKLine.high, previousKLine.close, bindView.tvHighValue)
                        setChangeColor(currentKLine.low, previousKLine.close, bindView.tvLowValue)
                        setChangeColor(currentKLine.close, previousKLine.close, bindView.tvCloseValue)
                        setChangeColor(currentKLine.close, previousKLine.close, bindView.tvChangePercent)
                        setChangeColor(currentKLine.close, previousKLine.close, bindView.tvChangeValue)

                        bindView.tvChangeValue.text =
                            AppUtils.formatThreeDecimals(currentKLine.close - previousKLine.close)
                        // Example: close 10.5 against a previous close of 10.0 gives a difference
                        // of 0.5. The percent passed to formatTwoDecimals is 0.5 / 10.0 * 100 =
                        // 5.0, with signPrefix(0.5) in front and "%" after.
                        bindView.tvChangePercent.text = AppUtils.signPrefix(currentKLine.close - previousKLine.close) + AppUtils.formatTwoDecimals((currentKLine.close - previousKLine.close) / previousKLine.close * 100) + "%"
                    } else {
                        bindView.tvOpenValue.setTextColor(
                            AppUtils.getSkinColor(
                                mContext,
                                R.color.color_text_cd4
                            )
                        )
                        bindView.tvHighValue.setTextColor(
                            AppUtils.getSkinColor(
                                mContext,
                                R.color.color_text_cd4
                            )
                        )
                        bindView.tvLowValue.setTextColor(
                            AppUtils.getSkinColor(
                                mContext,
                                R.color.color_text_cd4
                            )
                        )
                        bindView.tvCloseValue.setTextColor(
                            AppUtils.getSkinColor(
                                mContext,
                                R.color.color_text_cd4
                            )
                        )
                        bindView.tvChangeValue.setTextColor(
                            AppUtils.getSkinColor(
                                mContext,
                                R.color.color_text_cd4
                            )
                        )
                        bindView.tvChangePercent.setTextColor(
                            AppUtils.getSkinColor(
                                mContext,
                                R.color.color_text_cd4
                            )
                        )
                        bindView.tvChangeValue.text = AppUtils.formatThreeDecimals(0.0)
                        bindView.tvChangePercent.text =
                            AppUtils.formatTwoDecimals(0.0) + "%"
                    }

                    // These fields are set for every bar, including the first, so only colours and
                    // change values differ between the two branches above.
                    bindView.tvOpenValue.text =
                        AppUtils.formatThreeDecimals(
                            currentKLine.open
                        )
                    bindView.tvHighValue.text =
                        AppUtils.formatThreeDecimals(
                            currentKLine.high
                        )
                    bindView.tvLowValue.text =
                        AppUtils.formatThreeDecimals(
                            currentKLine.low
                        )
                    bindView.tvCloseValue.text =
                        AppUtils.formatThreeDecimals(
                            currentKLine.close
                        )
                    bindView.tvVolume.text = AppUtils.formatAmountShort(
                        mContext,
                        currentKLine.volume
                    )
                    bindView.tvAmount.text = AppUtils.formatAmountShort(
                        mContext,
                        currentKLine.amount
                    )
                }

                // Hides the tip when the touch ends. halfTipViewWidth is kept, so the next show
                // skips only the width setup and still redoes the top margin because the tip is
                // hidden.
                override fun cancel() {
                    if (bindView.llTips.visibility == View.VISIBLE) {
                        bindView.llTips.visibility = View.GONE
                    }
                }

            })
            bindView.kchartView.setOnChartCustomGestureListener(object : c_2 {
                // In landscape this closes the hosting activity. Otherwise it opens
                // StockDetailLandActivity with the same symbol, market and security type.
                override fun a() {
                    if (landscape) {
                        activity?.finish()
                    } else {
                        val bundle = Bundle()
                        bundle.putString("symbol", symbol)
                        bundle.putString("market", market)
                        bundle.putInt("securityType", securityType)
                        // Type maps to tab as 1→2, 7→3, 30→4, 365→5 and 10 through 14→6 through
                        // 10. An unmatched type puts no "tab" key in the bundle.
                        when (type) {
                            1 -> {
                                bundle.putInt("tab", 2)
                            }

                            7 -> {
                                bundle.putInt("tab", 3)
                            }

                            30 -> {
                                bundle.putInt("tab", 4)
                            }

                            365 -> {
                                bundle.putInt("tab", 5)
                            }

                            10 -> {
                                bundle.putInt("tab", 6)
                            }

                            11 -> {
                                bundle.putInt("tab", 7)
                            }

                            12 -> {
                                bundle.putInt("tab", 8)
                            }

                            13 -> {
                                bundle.putInt("tab", 9)
                            }

                            14 -> {
                                bundle.putInt("tab", 10)
                            }
                        }
                        startActivity(StockDetailLandActivity::class.java, bundle)

                    }
                }

                // Cycles tabStatus 1→2→3→4→5→1 and applies it through selectTab, so the
                // highlighted label follows.
                override fun b() {
                    if (this@KLineFragment.tabStatus < 5) {
                        this@KLineFragment.tabStatus += 1
                    } else {
                        this@KLineFragment.tabStatus = 1
                    }
                    this@KLineFragment.selectTab(tabStatus)
                }

            })
        }

    }

    /**
     * Stores the new type and orientation. It reloads data only while isShow is true; otherwise
     * the new type takes effect on the next initData call. The fullscreen strip set in initView is
     * not updated here.
     */
    fun setTypeAndOrientation(type: Int, landscape: Boolean) {
        // 设置新的类型和方向
        this.type = type
        this.landscape = landscape
        // 重新加载数据
        if (isShow) {
            initData()
        }
    }

    /**
     * Greys every period tab label; callers then highlight one label. tvBefore, tvAfter and tvNone
     * have their own colouring in onClick.
     */
    fun resetTabColors() {
        bindView.tvMinute.setTextColor(AppUtils.getAppColor(R.color.text_3_color))
        bindView.tvWeekly.setTextColor(AppUtils.getAppColor(R.color.text_3_color))
        bindView.tvDaily.setTextColor(AppUtils.getAppColor(R.color.text_3_color))
        bindView.tvYearly.setTextColor(AppUtils.getAppColor(R.color.text_3_color))
        bindView.tvMonthly.setTextColor(AppUtils.getAppColor(R.color.text_3_color))
    }

    /**
     * Builds the request from the current symbol, market, securityType, right and type. It is
     * called again whenever right or type changes, so every reload uses the latest values.
     */
    public override fun initData() {
        val params = RequestParams()
        var frequency = ""
        // A type outside these codes leaves the period as an empty string.
        when (type) {
            1 -> {
                frequency = "day"
            }

            7 -> {
                frequency = "week"
            }

            30 -> {
                frequency = "month"
            }

            10 -> {
                frequency = "1min"
            }

            11 -> {
                frequency = "5min"
            }

            12 -> {
                frequency = "15min"
            }

            13 -> {
                frequency = "30min"
            }

            14 -> {
                frequency = "60min"
            }

            365 -> {
                frequency = "year"
            }
        }

        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        params.put("right", right)
        params.put("period", frequency)
        // The period is copied into a local so the success callback uses the period this request
        // was made with.
        val period = frequency
        ApiConfig.initApiService(mContext).getKLine(params)
            .compose(SchedulerTransformer.transformer())
            .compose(this.bindToLifecycle())
            .subscribe(object : ResultSubscriber<KLineBean>(mContext) {
                override fun onSuccess(data: KLineBean) {
                    // When the list is null, nothing is drawn and the chart keeps whatever it
                    // showed before.
                    if (data.list != null) {
                        // The series label joins the symbol, ".IDX." and the market code returned
                        // by mapMarketCode.
                        stockChartSeries.G(data, "$symbol.IDX.${AppUtils.mapMarketCode(market)}", period)

                        bindView.kchartView.setDataToChart(stockChartSeries)
                    }
                }

                // Failures are ignored, so the chart keeps its previous data.
                override fun onFailure(t: Throwable) {
                }

            })

    }

    /**
     * Sets tabStatus and calls q on the chart with it. Tabs 2 to 5 first call one of E, D, C or F
     * on the series; tab 1 calls none of them. A value outside 1 to 5 still updates tabStatus but
     * changes nothing else.
     */
    private fun selectTab(tab: Int) {
        tabStatus = tab
        when (tabStatus) {
            1 -> {
                bindView.kchartView.q(tabStatus)
                resetTabColors()
                bindView.tvDaily.setTextColor(AppUtils.getAppColor(R.color.yellow))
            }

            2 -> {
                stockChartSeries.E()
                bindView.kchartView.q(tabStatus)
                resetTabColors()
                bindView.tvMinute.setTextColor(AppUtils.getAppColor(R.color.yellow))
            }

            3 -> {
                stockChartSeries.D()
                bindView.kchartView.q(tabStatus)
                resetTabColors()
                bindView.tvYearly.setTextColor(AppUtils.getAppColor(R.color.yellow))
            }

            4 -> {
                stockChartSeries.C()
                bindView.kchartView.q(tabStatus)
                resetTabColors()
                bindView.tvWeekly.setTextColor(AppUtils.getAppColor(R.color.yellow))
            }

            5 -> {
                stockChartSeries.F()
                bindView.kchartView.q(tabStatus)
                resetTabColors()
                bindView.tvMonthly.setTextColor(AppUtils.getAppColor(R.color.yellow))
            }
        }
    }

    /**
     * Period clicks go through selectTab, which sets the tab state and the label colour.
     * Adjustment clicks set right, recolour the three adjustment labels and reload data.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvDaily -> {
                selectTab(1)
                resetTabColors()
                bindView.tvDaily.setTextColor(AppUtils.getAppColor(R.color.yellow))
            }

            R.id.tvMinute -> {
                selectTab(2)
                resetTabColors()
                bindView.tvMinute.setTextColor(AppUtils.getAppColor(R.color.yellow))
            }

            R.id.tvYearly -> {
                selectTab(3)
                resetTabColors()
                bindView.tvYearly.setTextColor(AppUtils.getAppColor(R.color.yellow))
            }

            R.id.tvWeekly -> {
                selectTab(4)
                resetTabColors()
                bindView.tvWeekly.setTextColor(AppUtils.getAppColor(R.color.yellow))
            }

            R.id.tvMonthly -> {
                selectTab(5)
                resetTabColors()
                bindView.tvMonthly.setTextColor(AppUtils.getAppColor(R.color.yellow))
            }

            // Sets right to 1 and reloads; only tvAfter is highlighted.
            R.id.tvAfter -> {
                right = 1
                bindView.tvBefore.setTextColor(AppUtils.getAppColor(R.color.text_3_color))
                bindView.tvAfter.setTextColor(AppUtils.getAppColor(R.color.yellow))
                bindView.tvNone.setTextColor(AppUtils.getAppColor(R.color.text_3_color))
                initData()
            }

            // Sets right back to 0, the value initView starts with, and reloads.
            R.id.tvBefore -> {
                right = 0
                bindView.tvBefore.setTextColor(AppUtils.getAppColor(R.color.yellow))
                bindView.tvAfter.setTextColor(AppUtils.getAppColor(R.color.text_3_color))
                bindView.tvNone.setTextColor(AppUtils.getAppColor(R.color.text_3_color))
                initData()
            }

            // Sets right to 2 and reloads; only tvNone is highlighted.
            R.id.tvNone -> {
                right = 2
                bindView.tvBefore.setTextColor(AppUtils.getAppColor(R.color.text_3_color))
                bindView.tvAfter.setTextColor(AppUtils.getAppColor(R.color.text_3_color))
                bindView.tvNone.setTextColor(AppUtils.getAppColor(R.color.yellow))
                initData()
            }
        }
    }

    override fun onDestroy() {
        // Calls p on the chart while the binding is still available, before the base class runs
        // its own destroy logic.
        bindView.kchartView.p()
        super.onDestroy()
    }


    /**
     * Colour rule: value1 above value2 gives up_red, below gives down_green, and equal gives
     * up_color. Example: an open of 9.8 against a previous close of 10.0 is coloured down_green.
     */
    private fun setChangeColor(value1: Double, value2: Double, textView: TextView) {
        if (value1 > value2) {
            textView.setTextColor(AppUtils.getSkinColor(mContext, R.color.up_red))
        } else if (value1 < value2) {
            textView.setTextColor(AppUtils.getSkinColor(mContext, R.color.down_green))
        } else {
            textView.setTextColor(AppUtils.getSkinColor(mContext, R.color.up_color))
        }
    }

    companion object {
        /**
         * Stores every argument that initView reads, except right, which initView always starts at
         * 0. A null symbol or market is stored as is and becomes an empty string when initView
         * reads it.
         */
        fun newInstance(
            type: Int,
            landscape: Boolean,
            symbol: String?,
            market: String?,
            securityType: Int
        ): KLineFragment {
            val fragment = KLineFragment()
            val args = Bundle()
            args.putInt("type", type)
            args.putBoolean("landscape", landscape)
            args.putString("symbol", symbol)
            args.putString("market", market)
            args.putInt("securityType", securityType)
            fragment.arguments = args
            return fragment
        }
    }
}
