/*
 * Binds bonus list entries. The first four characters of notice_date plus the ts118 string form
 * the year label, and bonus_scheme and bonus_date are shown as they are.
 */
package adapter

import bean.GsjkBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarero.R
import utils.AppUtils

class FhpxAdapter protected constructor() :
    BaseQuickAdapter<GsjkBean.BonusBean.ListBean, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: GsjkBean.BonusBean.ListBean) {
        // notice_date must have at least four characters, or substring throws during binding.
        val year = item.notice_date.substring(0, 4)
        holder.setText(R.id.tv_year, year + AppUtils.getString(context, R.string.ts118))
            .setText(R.id.tv_pre_tax, item.bonus_scheme)
            .setText(R.id.tv_date, item.bonus_date)
    }
}
