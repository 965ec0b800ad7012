/*
 * Fills order-book depth levels into R.layout.item_stock_details, showing level number, price and
 * volume, with prices colored against a reference value. setQuoteInfo stores the market, decimal
 * precision and that reference in fields read on every bind. It should therefore run before rows
 * are bound or refreshed, and rows already shown keep the old values until rebound. The payload
 * bind handles only the Int payload 200: it refreshes price, volume and color, and sets a change
 * icon that fades in over 200 ms and is then hidden.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener

import app.UpDownSettings

import bean.WDBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.brarero.R
import utils.AppUtils

class PanKouLeftAdapter(list: MutableList<WDBean.ItemBean>?) :
    BaseQuickAdapter<WDBean.ItemBean, BaseViewHolder>(R.layout.item_stock_details, list) {
    companion object

    /**
     * market picks which depth view is shown, precision is the number of decimals for prices, and
     * prevClose is the reference price for coloring. They default to empty, 2 and 0.0.
     */
    private var market = ""
    private var precision = 2
    private var prevClose = 0.0
    /**
     * Fades the view in to full alpha over 200 ms; HideAfterFlashListener sets alpha to 0 at start
     * and at end, so the icon ends hidden once the flash is over.
     */
    private fun flashView(view: View) {
        ViewCompat.animate(view).setDuration(200).setInterpolator(LinearInterpolator()).alpha(1f)
            .setListener(HideAfterFlashListener(view)).withLayer().start()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseViewHolder,
        item: WDBean.ItemBean
    ) {
        val depth = helper.getView<TextView>(R.id.tv_depth)
        val price = helper.getView<TextView>(R.id.tv_price)
        val qty = helper.getView<TextView>(R.id.tv_qty)
        val depthUs = helper.getView<TextView>(R.id.tv_depth_us)

        // Only the exact market string US shows tv_depth_us instead of tv_depth; only tv_depth
        // receives the level number here.
        val us = "US" == market
        if (us) {
            depth.visibility = View.GONE
            depthUs.visibility = View.VISIBLE
        } else {
            depth.visibility = View.VISIBLE
            depthUs.visibility = View.GONE
        }

        depth.text = item.depthNo.toString() + ""
        price.text = AppUtils.formatDecimals(item.price, precision)
        qty.text = AppUtils.formatAmountShort(context,item.vol)
        // A zero price or volume displays "-" instead of a formatted value, overwriting the text
        // set just above.
        if (item.price == 0.0) {
            price.text = "-"
        } else {
            price.text = AppUtils.formatDecimals(item.price, precision)
        }
        if (item.vol == 0.0) {
            qty.text = "-"
        } else {
            qty.text = AppUtils.formatAmountShort(context,item.vol)
        }
        // With the default prevClose of 0.0, any positive price is red. An empty level (price 0.0)
        // is green whenever prevClose is positive, and takes the stable color only when prevClose
        // is also 0.0.
        if (item.price > prevClose) {
            price.setTextColor(AppUtils.getSkinColor(context, R.color.stock_red))
        } else if (item.price < prevClose) {
            price.setTextColor(AppUtils.getSkinColor(context, R.color.stock_green))
        } else {
            price.setTextColor(AppUtils.getAppColor(R.color.stable))
        }

        // Only the row at layout position 0 gets stock_depth_bg_color, and every other row gets
        // normal_bg, so the highlight follows position, not the item.
        if (helper.getLayoutPosition() == 0) {
            helper.itemView.setBackgroundColor(
                AppUtils.getSkinColor(
                    context,
                    R.color.stock_depth_bg_color
                )
            )
        } else {
            helper.itemView.setBackgroundColor(context.getColor(R.color.normal_bg))
        }

    }

    /**
     * Partial bind: the Int payload 200 refreshes the change icon, price, volume and price color
     * with the same rules as the full bind; depth views and row background are left untouched.
     */
    override fun convert(helper: BaseViewHolder, item: WDBean.ItemBean, payloads: List<Any>) {
        val ivChange = helper.getView<View>(R.id.iv_change)
        val priceView = helper.getView<TextView>(R.id.tv_price)
        val qtyView = helper.getView<TextView>(R.id.tv_qty)

        for (payload in payloads) {
            if (payload is Int && payload == 200) {
                // 单项更新逻辑
                if (UpDownSettings.getUpDownMode() == 0) {
                    if (item.is_duo) {
                        ivChange.setBackgroundResource(R.drawable.icon_high)
                    } else if (item.is_di) {
                        ivChange.setBackgroundResource(R.drawable.icon_low)
                    }
                } else {
                    if (item.is_duo) {
                        ivChange.setBackgroundResource(R.drawable.icon_low)
                    } else if (item.is_di) {
                        ivChange.setBackgroundResource(R.drawable.icon_high)
                    }
                }

                // is_bh runs the flash, whose listener zeroes alpha before fading in; otherwise
                // the icon is hidden at once.
                if (item.is_bh) {
                    flashView(ivChange)
                } else {
                    ivChange.alpha = 0f
                }

                priceView.text = if (item.price == 0.0) "-" else AppUtils.formatDecimals(item.price, precision)
                qtyView.text = if (item.vol == 0.0) "-" else AppUtils.formatAmountShort(context,item.vol)

                when {
                    item.price > prevClose -> priceView.setTextColor(AppUtils.getSkinColor(context, R.color.stock_red))
                    item.price < prevClose -> priceView.setTextColor(AppUtils.getSkinColor(context, R.color.stock_green))
                    else -> priceView.setTextColor(AppUtils.getAppColor(R.color.stable))
                }
            }
        }
    }


    /**
     * The first argument becomes precision and the second prevClose, whatever their parameter
     * names. For example, setQuoteInfo(3, 12.5, "HKEX") formats prices to three decimals and
     * colors them against 12.5.
     */
    fun setQuoteInfo(preClose: Int, buyPrice: Double, market: String) {
        precision = preClose
        prevClose = buyPrice
        this.market = market
    }

    /**
     * Pins the target's alpha to 0 when the flash starts and when it ends; cancel leaves alpha as
     * it is.
     */
    internal class HideAfterFlashListener(private val target: View) : ViewPropertyAnimatorListener {
        override fun onAnimationStart(view: View) {
            target.alpha = 0f
        }

        override fun onAnimationEnd(view: View) {
            target.alpha = 0f
        }

        override fun onAnimationCancel(view: View) {}
    }

}
