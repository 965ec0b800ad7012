/*
 * Binds trade detail rows that show time, direction, price and volume. The time text is normalised
 * before parsing: empty text becomes "0", and a 10-character value gets "000" appended so it is
 * read as milliseconds. market is fixed at construction and picks the time formatter.
 * referencePrice and decimals come from setPriceParams and set the price colour and precision.
 * Unlike the broker queue adapters, setPriceParams here takes referencePrice first and decimals
 * second.
 */
package adapter

import android.text.TextUtils
import bean.MXBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarero.R
import utils.AppUtils
import utils.DateUtils

class FenShiMxAdapter(list: MutableList<MXBean.ListBean>?, mMarket: String) :
    BaseQuickAdapter<MXBean.ListBean, BaseViewHolder>(R.layout.item_fenshi_mx, list) {
    /**
     * Defaults to 0.0, so before setPriceParams runs, every positive trade price shows red.
     */
    private var referencePrice: Double = 0.0
    private val market = mMarket
    /**
     * Two decimal places are used until setPriceParams replaces this value.
     */
    private var decimals = 2

    fun setPriceParams(referencePrice: Double, decimals: Int) {
        this.referencePrice = referencePrice
        this.decimals = decimals
    }

    override fun convert(holder: BaseViewHolder, item: MXBean.ListBean) {
        var tradeTime = item.tradeTime
        // Empty text becomes "0", which formats as time zero instead of making toLong fail.
        if (TextUtils.isEmpty(tradeTime)) {
            tradeTime = "0"
        }
        // second timestamps are turned into milliseconds
        if (tradeTime.length == 10) {
            tradeTime += "000"
        }
        val direction = item.direction
        // Direction "S" is green, "B" is red, and anything else is plain. The raw direction text
        // is shown as it is.
        if ("S" == direction) {
            holder.setTextColor(
                R.id.tv_direction,
                AppUtils.getSkinColor(context, R.color.colorGreen)
            )
        } else if ("B" == direction) {
            holder.setTextColor(
                R.id.tv_direction,
                AppUtils.getSkinColor(context, R.color.colorRed)
            )
        } else {
            holder.setTextColor(
                R.id.tv_direction,
                AppUtils.getSkinColor(context, R.color.colorBlack)
            )
        }
        // The trade price is compared against referencePrice: above is red, below is green, and
        // equal is plain.
        if ((item.tradePrice > referencePrice)) {
            holder.setTextColor(
                R.id.tv_current_price,
                AppUtils.getSkinColor(context, R.color.colorRed)
            )
        } else if ((item.tradePrice < referencePrice)) {
            holder.setTextColor(
                R.id.tv_current_price,
                AppUtils.getSkinColor(context, R.color.colorGreen)
            )
        } else {
            holder.setTextColor(
                R.id.tv_current_price,
                AppUtils.getSkinColor(context, R.color.colorBlack)
            )
        }

        // Only the exact string "US" uses formatUs. Every other market, empty included, uses
        // formatLocal with the same HH:mm pattern.
        if ("US" == market) {
            holder.setText(
                R.id.tv_time,
                DateUtils.formatUs(
                    tradeTime.toLong(),
                    "HH:mm"
                )
            )
        } else {
            holder.setText(
                R.id.tv_time,
                DateUtils.formatLocal(
                    tradeTime.toLong(),
                    "HH:mm"
                )
            )
        }

        // Price precision comes from decimals. The volume goes through formatAmountShort with the
        // adapter's context.
        holder.setText(R.id.tv_current_price, AppUtils.formatDecimals(item.tradePrice, decimals))
            .setText(R.id.tv_direction, item.direction)
            .setText(
                R.id.tv_volume,
                AppUtils.formatAmountShort(context, item.tradeVolume)
            )
    }
}
