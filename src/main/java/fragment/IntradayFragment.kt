/*
 * Shows a five-day intraday chart for one security. The factory puts landscape, symbol, market and
 * security type into the arguments. initView copies them into fields and sets up the chart view.
 * initData then uses those fields, so it depends on initView having run first. It requests the
 * timeline with period "5day", loads the response into the lazily created chart object and hands
 * that to the view. A chart gesture either finishes the activity in landscape or opens the
 * landscape detail activity.
 */
package fragment

import activity.StockDetailLandActivity
import android.os.Bundle
import api2.ResultSubscriber
import api2.RxSchedulers
import api2.initApiService
import base.BaseFragment
import com.github.mikephil.charting.data.FenShiBean
import com.github.mikephil.charting.stockChart.j.c_2
import com.brarero.R
import com.brarero.binding.FiveDayChartBindingBase
import net.http.params.RequestParams
import utils.AppUtils

class IntradayFragment : BaseFragment<FiveDayChartBindingBase>() {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_five_day
    }

    /**
     * Created on first use, so a fragment whose request never succeeds never builds it.
     */
    private val chart: c_2 by lazy { (c_2()) }

    private var symbol: String = ""
    private var market: String = ""
    private var securityType: Int = 0

    companion object Factory {
        fun newInstance(landscape: Boolean, symbol: String?, market: String?, securityType: Int): IntradayFragment {
            val intradayFragment = IntradayFragment()
            val bundle = Bundle()
            bundle.putBoolean("landscape", landscape)
            bundle.putString("symbol", symbol)
            bundle.putString("market", market)
            bundle.putInt("securityType", securityType)
            intradayFragment.arguments = bundle
            return intradayFragment
        }
    }

    /**
     * Empty-string and zero defaults are sent if initView has not filled the fields yet.
     */
    public override fun initData() {
        val params = RequestParams()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        params.put("period", "5day")

        initApiService(mContext)
            .getTimeLine(params)
            .compose(RxSchedulers.transformer())
            .subscribe(object : ResultSubscriber<FenShiBean>(mContext) {
                override fun onSuccess(t: FenShiBean) {
                    // A response without a list leaves the chart unchanged.
                    t.list?.let {
                        // The identifier joins symbol, ".IDX." and the mapped market code, so
                        // symbol "X" gives "X.IDX." plus that code. A missing close is passed as
                        // 0.0.
                        chart.o(t, symbol + ".IDX." + AppUtils.mapMarketCode(market), t.detail?.close ?: 0.0)
                        bindView.fiveDayChart.setDataToChart(chart)
                    }
                }

                // Request failures are ignored, so the chart just stays empty.
                override fun onFailure(e: Throwable) {
                }
            })
    }

    override fun initView() {
        val landscape = argumentBundle.getBoolean("landscape")
        // Missing arguments fall back to empty strings here and to 0 for the security type.
        symbol = argumentBundle.getString("symbol") ?: ""
        market = argumentBundle.getString("market") ?: ""
        securityType = argumentBundle.getInt("securityType")
        bindView.fiveDayChart.initCharts(landscape)

        bindView.fiveDayChart.setOnChartCustomGestureListener(object : com.github.mikephil.charting.f.c_2 {
            override fun b() {

            }

            // In landscape the screen is already the detail view, so this gesture closes it.
            // Otherwise it reopens the same security in StockDetailLandActivity.
            override fun a() {
                if (landscape) {
                    activity?.finish()
                } else {
                    val params = Bundle()
                    params.putString("symbol", symbol)
                    params.putString("market", market)
                    params.putInt("securityType", securityType)
                    params.putInt("tab", 1)
                    startActivity(StockDetailLandActivity::class.java, params)
                }
            }

        })
    }

    override fun onDestroy() {
        // Animations are cleared before super.onDestroy, while bindView is still in use here.
        bindView.fiveDayChart.clearAnimations()
        super.onDestroy()
    }

}
