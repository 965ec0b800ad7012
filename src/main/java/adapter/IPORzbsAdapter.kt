/*
 * Lists finance configs, one data-bound row each. The row's only text is financeMultiple followed
 * by the ts22 string.
 */
package adapter

import bean.IPOCreateGetBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brarero.R
import com.brarero.binding.SingleTextBinding
import utils.AppUtils

class IPORzbsAdapter(data: MutableList<IPOCreateGetBean.DetailBean.FinanceConfigBean>) :
    BaseQuickAdapter<IPOCreateGetBean.DetailBean.FinanceConfigBean, BaseDataBindingHolder<SingleTextBinding>>(
        R.layout.item_iporzbs,
        data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<SingleTextBinding>,
        item: IPOCreateGetBean.DetailBean.FinanceConfigBean
    ) {
        val binding = holder.dataBinding
        // The empty-string prefix turns financeMultiple into text whatever its type, so it can be
        // joined to the label. dataBinding is forced non-null.
        binding!!.labelText.text =
            "" + item.financeMultiple + AppUtils.getString(context, R.string.ts22)
    }
}
