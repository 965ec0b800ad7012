/*
 * Binds one holding row per PositionBean into a NineTextBinding layout for a BaseQuickAdapter list
 * that also supports load-more paging. convert first fills the plain fields, then picks the market
 * badge, then fills and colors the profit and market-value cells by the sign of profit. Last, it
 * lets an IPO row with no latest price override the price and profit cells with "--". The IPO step
 * runs last so that its placeholders win over whatever the profit branches wrote, and each profit
 * branch writes the same cells, so a recycled holder gets all of them reset.
 */
package adapter

import android.annotation.SuppressLint
import bean.PositionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brarero.R
import com.brarero.binding.NineTextBinding
import utils.AppUtils

/**
 * 持仓适配器
 */
class StockCcAdapter(list: MutableList<PositionBean>?) : BaseQuickAdapter<PositionBean, BaseDataBindingHolder<NineTextBinding>>(R.layout.item_stock_cc, list), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<NineTextBinding>, item: PositionBean) {
        val binding = holder.dataBinding
        // dataBinding is nullable; when it is null the row is left unbound rather than throwing.
        if (binding != null) {
            binding.nineTextFour.text=item.name
            binding.nineTextThree.text= AppUtils.mapMarketCode(item.market)
            binding.nineTextSeven.text=item.symbol
            // Available and total quantities go through AppUtils.formatSmart, while the latest
            // price is formatted with the item's own precision.
            binding.nineTextOne.text = AppUtils.formatSmart(item.ableNum)

            binding.nineTextEight.text = AppUtils.formatSmart(item.totalNum)
            binding.nineTextFive.text=AppUtils.formatDecimals(item.latestPrice,item.precision)
            // Cost price is shown exactly as the bean holds it, with no formatting.
            binding.nineTextTwo.text=item.costPrice
                // Only HKEX and US have their own badge; every other market value shows the sh
                // drawable.
                when (item.market) {
                    "HKEX" ->{
                        binding.nineTextThree.setBackgroundResource(R.drawable.hk)
                    }
                    "US" ->{
                        binding.nineTextThree.setBackgroundResource(R.drawable.us)
                    }
                    else -> {
                        binding.nineTextThree.setBackgroundResource(R.drawable.sh)
                    }
                }
                // The sign of profit picks one color for both the latest price and the profit
                // text: y_tx_green above zero, y_red below, and y_num when it is exactly zero, so
                // a profit of 0 shows in y_num.
                if (item.profit>0){
                    binding.nineTextFive.setTextColor(AppUtils.getSkinColor(context,R.color.y_tx_green))
                    // showData must be exactly true; any other value masks profit and market value
                    // with "****" in y_99 while the price stays visible.
                    if (item.showData==true){
                        // Profit text is the sign from AppUtils.signPrefix followed by the grouped
                        // two-decimal value.
                        binding.nineTextSix.setText(AppUtils.signPrefix(item.profit)+AppUtils.formatGroupedTwoDecimals(item.profit))
                        binding.nineTextNine.setText(AppUtils.formatGroupedTwoDecimals(item.marketValue))
                        binding.nineTextSix.setTextColor(AppUtils.getSkinColor(context,R.color.y_tx_green))
                    }else{
                        binding.nineTextSix.setText("****")
                        binding.nineTextNine.setText("****")
                        binding.nineTextSix.setTextColor(AppUtils.getSkinColor(context,R.color.y_99))
                    }

                 }else if(item.profit<0){
                    binding.nineTextFive.setTextColor(AppUtils.getSkinColor(context,R.color.y_red))
                     if (item.showData==true){
                         binding.nineTextSix.setText(AppUtils.signPrefix(item.profit)+AppUtils.formatGroupedTwoDecimals(item.profit))
                         binding.nineTextNine.setText(AppUtils.formatGroupedTwoDecimals(item.marketValue))
                         binding.nineTextSix.setTextColor(AppUtils.getSkinColor(context,R.color.y_red))
                     }else{
                         binding.nineTextSix.setText("****")
                         binding.nineTextNine.setText("****")
                         binding.nineTextSix.setTextColor(AppUtils.getSkinColor(context,R.color.y_99))
                     }
                }else{
                    binding.nineTextFive.setTextColor(AppUtils.getSkinColor(context,R.color.y_num))
                     if (item.showData==true){
                         binding.nineTextSix.setText(AppUtils.signPrefix(item.profit)+AppUtils.formatGroupedTwoDecimals(item.profit))
                         binding.nineTextNine.setText(AppUtils.formatGroupedTwoDecimals(item.marketValue))
                         binding.nineTextSix.setTextColor(AppUtils.getSkinColor(context,R.color.y_num))
                     }else{
                         binding.nineTextSix.setText("****")
                         binding.nineTextNine.setText("****")
                         binding.nineTextSix.setTextColor(AppUtils.getSkinColor(context,R.color.y_99))
                     }
                }
                // For an IPO holding (isIPO 1) with a latest price of exactly 0.0, price and
                // profit become "--" with profit in y_99. This overrides both the figures and the
                // "****" mask, but market value keeps what the branches above set.
                if (item.isIPO==1){
                    if (item.latestPrice==0.0){
                        binding.nineTextFive.setText("--")
                        binding.nineTextSix.setText("--")
                        binding.nineTextSix.setTextColor(AppUtils.getSkinColor(context,R.color.y_99))
                    }
                }


        }
    }

}
