/*
 * Binds subscription list rows (RGZBean.ListBean) into a DetailRowBaseBinding; unlike the other
 * adapters here, it has no load-more module. convert fills name, symbol and market, and shows the
 * finance tag only when a multiple exists. It prints the price range and minimum amount with an
 * HKD suffix, then sets the subscribe button from the cash end time and isSub.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import bean.RGZBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brarero.R
import com.brarero.binding.DetailRowBaseBinding
import utils.AppUtils
import utils.DateUtils

/**
 * 认购列表Adapter
 */
class SubscribeListAdapter(data: MutableList<RGZBean.ListBean>) : BaseQuickAdapter<RGZBean.ListBean, BaseDataBindingHolder<DetailRowBaseBinding>>(R.layout.item_subscribe, data)  {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<DetailRowBaseBinding>, item: RGZBean.ListBean) {
        val binding = holder.dataBinding
            // The !! throws if the holder has no data binding.
            AppUtils.setHtmlText(binding!!.nameText,(item.name))
            AppUtils.setHtmlText(binding.symbolText,(item.symbol))
            binding.marketText.text= AppUtils.mapMarketCode(item.market)
            // A maxFinanceMultiple of 0 hides the finance tag, but its text is still formatted
            // below from string r2126.
            if (item.maxFinanceMultiple==0){
                binding.financeView.visibility= View.GONE
            }else{
                binding.financeView.visibility= View.VISIBLE
            }
            binding.financeView.text= AppUtils.getFormattedString(context,R.string.r2126,item.maxFinanceMultiple)
            binding.priceRangeText.text = item.minPrice+"-"+item.maxPrice+" HKD"
            binding.minAmountText.text = item.minAmount+" HKD"
            // Appending "000" to cashEndTime multiplies it by 1000 before formatting; a value that
            // is not a number throws on toLong.
            binding.cashEndTimeText.text = DateUtils.formatDate((item.cashEndTime+"000").toLong(), "yyyy-MM-dd")
            // cashEndTime as a Double is compared with the current milliseconds integer-divided by
            // 1000. For example, a cashEndTime of 1000 against a current value of 999 keeps the
            // button open.
            if (item.cashEndTime.toDouble()>System.currentTimeMillis()/1000){
                // 复用的条目可能之前被禁用过
                binding.subscribeButton.isEnabled=true
                // While open, isSub 0 shows r1562 on buycall; any other value shows r2038 on
                // buygary, yet the button stays enabled.
                if (item.isSub==0){
                    binding.subscribeButton.text = AppUtils.getString2(context,R.string.r1562)
                    binding.subscribeButton.setBackgroundResource(R.drawable.buycall)
                }else{
                    binding.subscribeButton.text = AppUtils.getString2(context,R.string.r2038)
                    binding.subscribeButton.setBackgroundResource(R.drawable.buygary)
                }
            }else{
                // Once the cash end time has passed, the button shows r1569 on buygary and is
                // disabled.
                binding.subscribeButton.setBackgroundResource(R.drawable.buygary)
                binding.subscribeButton.text = AppUtils.getString2(context,R.string.r1569)
                binding.subscribeButton.isEnabled=false
            }

            // Only HKEX gets the hk badge; any other market gets the us drawable.
            if ("HKEX" == item.market) {
                binding.marketText.setBackgroundResource(R.drawable.hk)
            } else {
                binding.marketText.setBackgroundResource(R.drawable.us)
            }

    }
}
