/*
 * Lists asset balances, one row per entry, showing the currency text as it is and the balance
 * passed through formatGroupedTwoDecimals.
 */
package adapter

import bean.AssetListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarero.R
import utils.AppUtils

class AssetAdapter(data: MutableList<AssetListBean.ListBean>) :
    BaseQuickAdapter<AssetListBean.ListBean, BaseViewHolder>(R.layout.item_asset, data) {
    override fun convert(holder: BaseViewHolder, item: AssetListBean.ListBean) {
        holder.setText(R.id.tv_coin, item.currency)
            .setText(R.id.tv_balance, AppUtils.formatGroupedTwoDecimals(item.balance))

    }
}
