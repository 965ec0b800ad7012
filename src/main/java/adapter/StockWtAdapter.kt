/*
 * Binds one entrust row per EntrustBean into a StatsLayoutBinding for a load-more capable
 * BaseQuickAdapter list. convert fills name, market code, symbol, price, both quantities and a
 * status label, then chooses the market badge and finally the direction label and its color.
 */
package adapter

import android.annotation.SuppressLint
import bean.EntrustBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brarero.R
import com.brarero.binding.StatsLayoutBinding
import utils.AppUtils

class StockWtAdapter(list: MutableList<EntrustBean>?) : BaseQuickAdapter<EntrustBean, BaseDataBindingHolder<StatsLayoutBinding>>(R.layout.item_stock_wt, list),
    LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<StatsLayoutBinding>, item: EntrustBean) {
        val sStatsLayoutBinding = holder.dataBinding
        // A null dataBinding leaves the row untouched.
        if (sStatsLayoutBinding != null) {
            sStatsLayoutBinding.firstValue.setText(item.name)
            sStatsLayoutBinding.labelText.text=AppUtils.mapMarketCode(item.market)
            sStatsLayoutBinding.thirdValue.text=item.symbol
            // Trade price is shown raw, while deal and trade quantities go through
            // AppUtils.formatSmart.
            sStatsLayoutBinding.fifthValue.text=item.tradePrice
            sStatsLayoutBinding.titleText.text= AppUtils.formatSmart(item.dealNum)
            sStatsLayoutBinding.fourthValue.text = AppUtils.formatSmart(item.tradeNum)
            // The status label text comes from AppUtils.getStatusText, using the adapter's
            // context.
            sStatsLayoutBinding.secondValue.text=AppUtils.getStatusText(context,item.status)

                // HKEX and US have their own badges; every other market shows the sh drawable.
                when (item.market) {
                    "HKEX" ->{
                        sStatsLayoutBinding.labelText.setBackgroundResource(R.drawable.hk)
                    }
                    "US" ->{
                        sStatsLayoutBinding.labelText.setBackgroundResource(R.drawable.us)
                    }
                    else -> {
                        sStatsLayoutBinding.labelText.setBackgroundResource(R.drawable.sh)
                    }
                }

            // Only direction 1 gets string r1552 in y_tx_green; any other value, 0 included, gets
            // r1507 in y_red. These colors come from getContextColor, not the getSkinColor used
            // for the holdings rows.
            if (item.direction==1){
                sStatsLayoutBinding.subtitleText.text=AppUtils.getString2(context,R.string.r1552)
                sStatsLayoutBinding.subtitleText.setTextColor(AppUtils.getContextColor(context,R.color.y_tx_green))
            }else{
                sStatsLayoutBinding.subtitleText.text=AppUtils.getString2(context,R.string.r1507)
                sStatsLayoutBinding.subtitleText.setTextColor(AppUtils.getContextColor(context,R.color.y_red))
            }

        }
    }

}
