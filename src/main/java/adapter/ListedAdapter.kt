/*
 * Fills each listing record into a row of R.layout.item_listed_nums for a load-more list: name,
 * symbol, market badge, prices, first-day gain and listing date, with the two prices colored
 * against maxPrice. Each row's hsv strip is scrolled to one shared offset when it is bound and
 * kept in a list that viwes exposes, so setScrollOffset only reaches rows bound after it is
 * called.
 */
package adapter

import android.view.View
import android.widget.LinearLayout

import bean.ListedBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.brarero.R
import utils.AppUtils
import utils.DateUtils

class ListedAdapter(data: MutableList<ListedBean.ListBean>) : BaseQuickAdapter<ListedBean.ListBean, BaseViewHolder>(
    R.layout.item_listed_nums, data
), LoadMoreModule {
    /**
     * Offset shared by every row; it is set only through setScrollOffset and applied in convert.
     */
    private var scrollOffset = 0
    /**
     * Each convert call appends its hsv, so the list grows with every bind, and a recycled row
     * view can appear in it more than once.
     */
    private val views = ArrayList<View>()
    override fun convert(helper: BaseViewHolder, item: ListedBean.ListBean) {

        val hsv = helper.getView<LinearLayout>(R.id.hsv)
        hsv.scrollTo(scrollOffset, 0)
        views.add(hsv)
        AppUtils.setHtmlText(helper.getView(R.id.tv_name), item.name)
        AppUtils.setHtmlText(helper.getView(R.id.tv_symbol), item.symbol)
        // firstGain is a fraction scaled by 100 before formatting: 0.0523 becomes 5.23, with
        // signPrefix's result in front and % after. listingTime is in seconds, and appending "000"
        // to its text multiplies it by 1000, so 1700000000 becomes 1700000000000 ms for DateUtils.
        helper.setText(R.id.tv_market, AppUtils.mapMarketCode(item.market))
            .setText(R.id.tv_max_value, item.maxPrice)
            .setText(R.id.tv_first_close, item.firstClose)
            .setText(
                R.id.tv_first_gain,
                AppUtils.signPrefix(item.firstGain) + AppUtils.formatPrice(item.firstGain * 100) + "%"
            )
            .setText(R.id.tv_latestPrice, item.latestPrice)
            .setText(R.id.tv_day, item.listingDay)
            .setText(
                R.id.tv_date, DateUtils.format(
                    (item.listingTime.toString() + "000").toLong(), "yyyy-MM-dd"
                )
            )
        // If firstClose fails to parse, luOpen stays 0.0 and is colored as below maxPrice (green)
        // whenever maxPrice is positive. A value above maxPrice is red, and an equal value uses
        // the plain text color.
        var luOpen = 0.0
        try {
            val open = item.firstClose
            luOpen = open.toDouble()
        } catch (e: Exception) {
        }
        if (luOpen > item.maxPrice.toDouble()) {
            helper.setTextColor(
                R.id.tv_first_close,
                AppUtils.getSkinColor(context, R.color.stock_red)
            )
        } else if (luOpen < item.maxPrice.toDouble()) {
            helper.setTextColor(
                R.id.tv_first_close,
                AppUtils.getSkinColor(context, R.color.stock_green)
            )
        } else {
            helper.setTextColor(
                R.id.tv_first_close,
                AppUtils.getContextColor(context, R.color.text_color)
            )
        }
        // latestPrice follows the same rule: it is parsed with a 0.0 fallback and compared with
        // maxPrice, not with firstClose.
        var fiOpen = 0.0
        try {
            val open = item.latestPrice
            fiOpen = open.toDouble()
        } catch (e: Exception) {
        }
        if (fiOpen > item.maxPrice.toDouble()) {
            helper.setTextColor(
                R.id.tv_latestPrice,
                AppUtils.getSkinColor(context, R.color.stock_red)
            )
        } else if (fiOpen < item.maxPrice.toDouble()) {
            helper.setTextColor(
                R.id.tv_latestPrice,
                AppUtils.getSkinColor(context, R.color.stock_green)
            )
        } else {
            helper.setTextColor(
                R.id.tv_latestPrice,
                AppUtils.getContextColor(context, R.color.text_color)
            )
        }
        // The gain color keys on the sign of firstGain itself: exactly 0.0 is plain text, positive
        // is red and negative is green.
        if (item.firstGain == 0.0) {
            helper.setTextColor(
                R.id.tv_first_gain,
                AppUtils.getContextColor(context, R.color.text_color)
            )
        } else if (item.firstGain > 0.0) {
            helper.setTextColor(
                R.id.tv_first_gain,
                AppUtils.getSkinColor(context, R.color.stock_red)
            )
        } else {
            helper.setTextColor(
                R.id.tv_first_gain,
                AppUtils.getSkinColor(context, R.color.stock_green)
            )
        }
        // Only the exact string HKEX gets the hk badge; any other market value, null included,
        // gets the us badge.
        if ("HKEX" == item.market) {
            helper.setBackgroundResource(R.id.tv_market, R.drawable.shape_bg_hk)
        } else {
            helper.setBackgroundResource(R.id.tv_market, R.drawable.shape_bg_us)
        }
    }

    /**
     * Returns the live list, not a copy, so callers also see row views added by later binds.
     */
    val viwes: ArrayList<View>
        get() = views

    fun setScrollOffset(scrollOffset: Int) {
        this.scrollOffset = scrollOffset
    }
}
