package adapter

import android.annotation.SuppressLint
import bean.EntrustBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brarero.R
import com.brarero.binding.StatsLayoutBinding
import utils.AppUtils

class StockWtAdapter(list: MutableList<EntrustBean>?) : BaseQuickAdapter<EntrustBean, BaseDataBindingHolder<StatsLayoutBinding>>(R.layout.stats_layout, list),
    LoadMoreModule {
    /**
     * Binds one EntrustBean row. Trade price is shown as the raw string, while deal and trade
     * quantities go through formatSmart.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<StatsLayoutBinding>, item: EntrustBean) {
        val sStatsLayoutBinding = holder.dataBinding
        if (sStatsLayoutBinding != null) {
            sStatsLayoutBinding.firstValue.setText(item.getName())
            sStatsLayoutBinding.labelText.text=AppUtils.mapMarketCode(item.getMarket())
            sStatsLayoutBinding.thirdValue.text=item.getSymbol()
            sStatsLayoutBinding.fifthValue.text=item.getTradePrice()
            sStatsLayoutBinding.titleText.text= AppUtils.formatSmart(item.getDealNum())
            sStatsLayoutBinding.fourthValue.text = AppUtils.formatSmart(item.getTradeNum())
            sStatsLayoutBinding.secondValue.text=AppUtils.getStatusText(context,item.getStatus())

                // Badge mapping matches the holdings list: HKEX, US, and sh for anything else.
                when (item.getMarket()) {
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

            // Only direction 1 gets r1552 in green. Every other value, including unexpected codes,
            // shows r1507 in red.
            if (item.getDirection()==1){
                sStatsLayoutBinding.subtitleText.text=AppUtils.getString2(context,R.string.r1552)
                sStatsLayoutBinding.subtitleText.setTextColor(AppUtils.getContextColor(context,R.color.y_tx_green))
            }else{
                sStatsLayoutBinding.subtitleText.text=AppUtils.getString2(context,R.string.r1507)
                sStatsLayoutBinding.subtitleText.setTextColor(AppUtils.getContextColor(context,R.color.y_red))
            }

        }
    }

}
