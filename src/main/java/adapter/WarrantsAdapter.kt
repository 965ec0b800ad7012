/*
 * Binds warrant rows (WarrantsDataBean.ListBean) into bill_layout through a plain BaseViewHolder,
 * looking views up by id, for a load-more capable list. Each row holds a horizontal scroll
 * container. convert scrolls it to the shared scrollOffset and records it in openedViews, so a
 * caller can reach every container through getOpenedViews and change the offset for later binds
 * through setScrollOffset. convert then fills price, change, names, volume, amount and the price
 * fields, using "--" for empty values. It colors price and change by the sign of gain and picks a
 * three-way market badge.
 */
package adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import bean.WarrantsDataBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarero.R
import utils.AppUtils

/**
 * 轮证Adapter
 */
class WarrantsAdapter(list: MutableList<WarrantsDataBean.ListBean>?) : BaseQuickAdapter<WarrantsDataBean.ListBean, BaseViewHolder>(R.layout.bill_layout, list),
    LoadMoreModule {
    /**
     * Every bound scroll container is appended once and never removed here, so a view bound more
     * than once still appears only once.
     */
    private val openedViews = ArrayList<View>()
    /**
     * Shared horizontal offset applied to each container on bind; it stays 0 until setScrollOffset
     * is called.
     */
    private var scrollOffset = 0
    override fun convert(holder: BaseViewHolder, item: WarrantsDataBean.ListBean) {
        // 获取滚动容器并设置滚动位置
        val scrollContainer = holder.getView<LinearLayout>(R.id.messageScrollView)


        // Scrolling on every bind lines a recycled row up with the shared offset instead of
        // leaving the offset it had for its previous item.
        scrollContainer.scrollTo(scrollOffset, 0)



        // contains is a linear scan, so this check grows with the number of containers recorded.
        if (!openedViews.contains(scrollContainer)) openedViews.add(scrollContainer)

        holder.setText(R.id.nine_text_three_time,AppUtils.mapMarketCode(item.market))


                AppUtils.setHtmlText(holder.getView<TextView>(R.id.text_num),item.latestPrice)
                // gain is a fraction scaled to percent, for example 0.0123 becomes 1.23 before
                // formatTwoDecimals. The result is prefixed by the sign from signPrefix and
                // followed by "%".
                AppUtils.setHtmlText(holder.getView<TextView>(R.id.text_relh),  AppUtils.signPrefix(item.gain) +AppUtils.formatTwoDecimals(item.gain*100)+"%")
                // The change string is parsed only to pick the sign, and a non-numeric value
                // is treated as zero.
                AppUtils.setHtmlText(holder.getView<TextView>(R.id.text_relt),  AppUtils.signPrefix(item.chg.toDoubleOrNull() ?: 0.0) +item.chg)


                AppUtils.setHtmlText(holder.getView<TextView>(R.id.text_bl),item.name)
                AppUtils.setHtmlText(holder.getView<TextView>(R.id.text_price),item.symbol)
                AppUtils.setHtmlText(holder.getView<TextView>(R.id.text_lgonels),if (TextUtils.isEmpty(item.volume)) "--" else AppUtils.formatAmountShort(context,item.volume.toDouble()))
                AppUtils.setHtmlText(holder.getView<TextView>(R.id.text_logos),if(TextUtils.isEmpty(item.amount)) "--" else AppUtils.formatAmountShort(context,item.amount.toDouble()))

                // Each of these price fields shows its text as it is, or "--" when it is null or
                // empty.
                AppUtils.setHtmlText(holder.getView<TextView>(R.id.text_ss),if (TextUtils.isEmpty(item.exercisePrice)) "--" else item.exercisePrice)
                AppUtils.setHtmlText(holder.getView<TextView>(R.id.text_bj),if (TextUtils.isEmpty(item.strikePrice2)) "--" else item.strikePrice2)
                AppUtils.setHtmlText(holder.getView<TextView>(R.id.text_sf),if (TextUtils.isEmpty(item.strikePrice1)) "--" else item.strikePrice1)
                AppUtils.setHtmlText(holder.getView<TextView>(R.id.text_zj),if (TextUtils.isEmpty(item.callPrice)) "--" else item.callPrice)

                AppUtils.setHtmlText(holder.getView<TextView>(R.id.text_htr),if (!TextUtils.isEmpty(item.maturityDate)) item.maturityDate else "--")

        // 涨跌颜色
        if (item.gain>0){
            // Price, percent change and change share one color from the sign of gain: y_tx_green
            // above zero, y_red below.
            holder.setTextColor(R.id.text_num,AppUtils.getSkinColor(context,R.color.y_tx_green))
            holder.setTextColor(R.id.text_relh,AppUtils.getSkinColor(context,R.color.y_tx_green))
            holder.setTextColor(R.id.text_relt,AppUtils.getSkinColor(context,R.color.y_tx_green))
        }else if (item.gain<0){
            holder.setTextColor(R.id.text_num,AppUtils.getSkinColor(context,R.color.y_red))
            holder.setTextColor(R.id.text_relh,AppUtils.getSkinColor(context,R.color.y_red))
            holder.setTextColor(R.id.text_relt,AppUtils.getSkinColor(context,R.color.y_red))
        }else{
            // A gain of exactly zero uses y_num through AppUtils.getAppColor, which takes no
            // context.
            holder.setTextColor(R.id.text_num,AppUtils.getAppColor(R.color.y_num))
            holder.setTextColor(R.id.text_relh,AppUtils.getAppColor(R.color.y_num))
            holder.setTextColor(R.id.text_relt,AppUtils.getAppColor(R.color.y_num))
        }
        // HKEX and US have their own badges; any other market gets the sh drawable.
        if ("HKEX" == item.market) {
            holder.setBackgroundResource(R.id.nine_text_three_time, R.drawable.hk)
        } else if ("US" == item.market) {
            holder.setBackgroundResource(R.id.nine_text_three_time, R.drawable.us)
        } else {
            holder.setBackgroundResource(R.id.nine_text_three_time, R.drawable.sh)
        }
    }

    /**
     * Returns the adapter's own list object, so changes the caller makes show up here, and the
     * reverse.
     */
    fun getOpenedViews(): ArrayList<View> {
        return openedViews
    }

    /**
     * Only stores the offset; containers already bound move only when a caller scrolls them or
     * they are bound again.
     */
    fun setScrollOffset(offset: Int) {
        scrollOffset = offset
    }
}
