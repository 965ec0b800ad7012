/*
 * Binds to-be-listed rows (TOBEListedBean.ListBean) into an InfoTableBindingBase for a load-more
 * capable list. convert fills market, name, symbol and price range, then replaces a zero booking
 * ratio or success rate with placeholders. It shows the grey and subscription tags by their flags,
 * and formats the publish and listing dates from timestamps multiplied by 1000.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import bean.TOBEListedBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brarero.R
import com.brarero.binding.InfoTableBindingBase
import utils.AppUtils
import utils.DateUtils

/**
 * 待上市列表适配器
 */
class TobeListedAdapter(data: MutableList<TOBEListedBean.ListBean>) : BaseQuickAdapter<TOBEListedBean.ListBean, BaseDataBindingHolder<InfoTableBindingBase>>(R.layout.item_tobelisted, data), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<InfoTableBindingBase>,
        item: TOBEListedBean.ListBean
    ) {
        // The !! throws at once if the holder has no data binding.
        val sInforTable = holder.dataBinding!!
            sInforTable.marketText.text= AppUtils.mapMarketCode(item.market)
            sInforTable.bookingRatioText.text = item.bookingRatio
            AppUtils.setHtmlText(sInforTable.nameText,(item.name))
            AppUtils.setHtmlText(sInforTable.symbolText,(item.symbol))
            sInforTable.priceRangeText.text = item.minPrice+"-"+item.maxPrice
            if (item.bookingRatio.toDouble()==0.0){
                sInforTable.bookingRatioText.setText("-")
            }else{
                sInforTable.bookingRatioText.setText(item.bookingRatio)
            }
            // successRate is a fraction. 0.0 shows string r820; otherwise it is scaled by 100, so
            // 0.25 goes to formatPrice as 25.0 and gains a "%".
            if (item.successRate==0.0){
                sInforTable.successRateText.setText(AppUtils.getString2(context,R.string.r820))
            }else{
                sInforTable.successRateText.setText(AppUtils.formatPrice(item.successRate*100)+"%")
            }


            if (item.isGrey==0){
                sInforTable.greyView.visibility= View.GONE
            }else{
                sInforTable.greyView.visibility= View.VISIBLE
                // Both arguments are millisecond strings. When DateUtils.isBefore reports the grey
                // start against now, string r1226 is shown; otherwise the start date is shown as
                // MM-dd followed by r791.
                if (DateUtils.isBefore(item.greyBeginTime + "000", System.currentTimeMillis().toString()+"")){
                    sInforTable.greyView.setText(AppUtils.getString2(context,R.string.r1226))
                }else{
                    sInforTable.greyView.setText(DateUtils.formatDate((item.greyBeginTime+"000").toLong(), "MM-dd")+""+AppUtils.getString2(context,R.string.r791))
                }

            }
            // isSub 0 hides the subscription tag; any other value shows it.
            if (item.isSub==0){
                sInforTable.subView.visibility= View.GONE
            }else{
                sInforTable.subView.visibility= View.VISIBLE
            }


            // publishTime and listingTime get "000" appended, multiplying them by 1000 before
            // formatting; a value that is not a number throws on toLong.
            sInforTable.publishTimeText.text = DateUtils.formatDate((item.publishTime+"000").toLong(), "yyyy-MM-dd")
            sInforTable.listingTimeText.text = DateUtils.formatDate((item.listingTime+"000").toLong(), "yyyy-MM-dd")

            // Only HKEX gets the hk badge; every other market gets the us drawable.
            if ("HKEX" == item.market) {
                sInforTable.marketText.setBackgroundResource(R.drawable.hk)
            } else {
                sInforTable.marketText.setBackgroundResource(R.drawable.us)
            }
    }

}
