/*
 * Binds account entries to item_account_select rows, one row per AccountBean. The market field
 * picks the icon and the label string: "HKEX" and "US" must match exactly, and any other value
 * falls to the third branch. The label is that string followed by the result of getLastFourChars
 * on openNum in parentheses. status sets the text colour.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import bean.AccountBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarero.R
import utils.AppUtils

class AccountSelectAdapter(list: MutableList<AccountBean>?) :
    BaseQuickAdapter<AccountBean, BaseViewHolder>(R.layout.item_account_select, list) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AccountBean) {
        val iv = holder.getView<ImageView>(R.id.iv_icon)
        val tv = holder.getView<TextView>(R.id.tv_open_num)
        // The three branches differ only in the drawable and the label string. Each one sets the
        // icon, the text and the colour, so a recycled row keeps nothing from the account it
        // showed before.
        if (item.market == "HKEX") {
            iv.setImageResource(R.drawable.ic_hkex)
            tv.text = (AppUtils.getString(context, R.string.ts36) + "("
                    + AppUtils.getLastFourChars(item.openNum) + ")")

            // Only status 0 gives colorBlack. Every other status, negative ones included, gives
            // colorWhite_a.
            if (item.status == 0) {
                tv.setTextColor(AppUtils.getSkinColor(context, R.color.colorBlack))
            } else {
                tv.setTextColor(AppUtils.getSkinColor(context, R.color.colorWhite_a))
            }
        } else if (item.market == "US") {
            iv.setImageResource(R.drawable.ic_us)
            tv.text = (AppUtils.getString(context, R.string.ts47) + "("
                    + AppUtils.getLastFourChars(item.openNum) + ")")

            if (item.status == 0) {
                tv.setTextColor(AppUtils.getSkinColor(context, R.color.colorBlack))
            } else {
                tv.setTextColor(AppUtils.getSkinColor(context, R.color.colorWhite_a))
            }
        } else {
            iv.setImageResource(R.drawable.ic_chn)
            tv.text = (AppUtils.getString(context, R.string.ts30) + "("
                    + AppUtils.getLastFourChars(item.openNum) + ")")

            if (item.status == 0) {
                tv.setTextColor(AppUtils.getSkinColor(context, R.color.colorBlack))
            } else {
                tv.setTextColor(AppUtils.getSkinColor(context, R.color.colorWhite_a))
            }
        }
    }
}
