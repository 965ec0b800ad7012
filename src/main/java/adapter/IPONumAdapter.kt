/*
 * Lists price gears. labelOne shows item.num grouped, followed by the ts57 string. labelTwo shows
 * item.price grouped to two decimals, wrapped as "(…HKD)".
 */
package adapter

import bean.PriceGearBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brarero.R
import com.brarero.binding.DualLabelBinding
import utils.AppUtils

class IPONumAdapter(data: MutableList<PriceGearBean>) :
    BaseQuickAdapter<PriceGearBean, BaseDataBindingHolder<DualLabelBinding>>(
        R.layout.item_iponum,
        data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<DualLabelBinding>,
        item: PriceGearBean
    ) {
        // The !! means item_iponum must be a data-binding layout. After that use, binding is
        // smart-cast to non-null, which is why labelTwo needs no second !!.
        val binding = holder.dataBinding
        binding!!.labelOne.text =
            AppUtils.formatGroupedInteger(item.num) + AppUtils.getString(context, R.string.ts57)
        binding.labelTwo.text =
            "(" + AppUtils.formatGroupedTwoDecimals(item.price) + "HKD)"
    }
}
