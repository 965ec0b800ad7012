/*
 * Binds split records to a data-bound row. item.type picks the label for the seventh column, and
 * the deal time and five record fields fill the other columns.
 */
package adapter

import bean.SplitsRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brarero.R
import com.brarero.binding.TextGridBinding3
import utils.AppUtils
import utils.DateUtils

class FhpxListAdapter(list: MutableList<SplitsRecordBean.ListBean>?) :
    BaseQuickAdapter<SplitsRecordBean.ListBean, BaseDataBindingHolder<TextGridBinding3>>(
        R.layout.item_fhpx,
        list
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<TextGridBinding3>,
        item: SplitsRecordBean.ListBean
    ) {
        // dataBinding is forced with !!, so item_fhpx must be a data-binding layout, or binding
        // throws.
        val binding = holder.dataBinding
        // Types 1, 2 and 3 each map to their own string. Any other value, including 0, gets ts186.
        when (item.type) {
            1 -> binding!!.tvSeventh.text = AppUtils.getString(context, R.string.ts107)
            2 -> binding!!.tvSeventh.text = AppUtils.getString(context, R.string.ts44)
            3 -> binding!!.tvSeventh.text = AppUtils.getString(context, R.string.ts147)
            else -> binding!!.tvSeventh.text = AppUtils.getString(context, R.string.ts186)
        }
        // "000" is always appended, so dealTime must be a seconds value made only of digits. For
        // example, "1234567890" is parsed as 1234567890000. An empty dealTime becomes "000" and
        // reads as zero, and any non-digit text makes toLong throw.
        holder.setText(
            R.id.tv_first,
            DateUtils.formatLocal(
                (item.dealTime + "000").toLong(),
                "yyyy-MM-dd HH:mm"
            )
        )
            .setText(R.id.tv_second, item.scheme)
            .setText(R.id.tv_third, item.registerNum)
            .setText(R.id.tv_fourth, item.paymentNum)
            .setText(R.id.tv_fifth, item.registerPrice)
            .setText(R.id.tv_sixth, item.paymentPrice)
    }
}
