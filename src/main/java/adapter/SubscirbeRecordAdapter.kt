/*
 * Binds subscription record rows (SubscirbeRecordBean.ListBean) into a SubscribeRecordItemBinding
 * for a load-more capable list. convert writes the name, market code, symbol, grouped quantity and
 * amount, status label and publish date, most of them through AppUtils.setHtmlText. It then colors
 * the status by its code and picks a two-way market badge.
 */
package adapter

import bean.SubscirbeRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brarero.R
import com.brarero.binding.SubscribeRecordItemBinding
import utils.AppUtils
import utils.DateUtils

class SubscirbeRecordAdapter(data: MutableList<SubscirbeRecordBean.ListBean>) : BaseQuickAdapter<SubscirbeRecordBean.ListBean, BaseDataBindingHolder<SubscribeRecordItemBinding>>(R.layout.item_subscriberecord, data),LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<SubscribeRecordItemBinding>,
        item: SubscirbeRecordBean.ListBean
    ) {
        val binding = holder.dataBinding
            // The !! throws a NullPointerException if the holder has no data binding, so the row
            // layout must be a data-binding layout.
            binding!!.nameText.text=item.name
            binding.marketView.text= AppUtils.mapMarketCode(item.market)
            binding.symbolText.text=item.symbol
            AppUtils.setHtmlText(binding.nameText,item.name)
            AppUtils.setHtmlText(binding.tradeNumText,AppUtils.formatGroupedInteger(item.tradeNum))
            AppUtils.setHtmlText(binding.tradeAmountText,AppUtils.formatGroupedTwoDecimals(item.tradeAmount))
            AppUtils.setHtmlText(binding.statusText,AppUtils.getMarketLabel(context,item.status))
            // Appending "000" to the publishTime text multiplies it by 1000 before
            // DateUtils.formatDate, for example 1700000000 becomes 1700000000000. A value that is
            // not a number makes toLong throw.
            AppUtils.setHtmlText(binding.publishTimeText,DateUtils.formatDate("${item.publishTime}000".toLong(), "yyyy-MM-dd"))
            // Status codes 0 to 4 each set a color; any other code sets none, so the view keeps
            // the color it last had.
            when (item.status) {
                0 ->{
                    binding.statusText.setTextColor(AppUtils.getSkinColor(context,R.color.y_99))
                }

                1 ->{
                    binding.statusText.setTextColor(AppUtils.getContextColor(context,R.color.y_main))

                }
                2 ->{
                    binding.statusText.setTextColor(AppUtils.getContextColor(context,R.color.color_yellow))
                }
                3 ->{
                    binding.statusText.setTextColor(AppUtils.getContextColor(context,R.color.y_main))
                }
                4 ->{
                    binding.statusText.setTextColor(AppUtils.getSkinColor(context,R.color.y_num))
                }
            }
                // Only HKEX gets the hk badge; every other market, not just US, gets the us
                // drawable.
                if ("HKEX" == item.market) {
                    binding.marketView.setBackgroundResource(R.drawable.hk)
                } else {
                    binding.marketView.setBackgroundResource(R.drawable.us)
                }




    }
}
