/*
 * Fills news entries into R.layout.item_news for a load-more list, where a null entry renders as a
 * blank placeholder row with a blurred empty_news image. A non-null entry shows title, author,
 * time and a rounded cover image. It also shows a stock tag, but only when securityType parses to
 * a positive number. The tag is colored and given a background by the sign of gain, and tapping it
 * opens StockDetailsActivity with symbol, market and securityType extras.
 */
package adapter

import activity.StockDetailsActivity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import bean.NewsBean
import com.brarero.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import utils.AppUtils
import utils.DateUtils

class NewsAdapter(data: MutableList<NewsBean.ListBean?>) : BaseQuickAdapter<NewsBean.ListBean?,
        BaseViewHolder>(R.layout.item_news, data), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: NewsBean.ListBean?) {
        val imageView = helper.getView<ImageView>(R.id.iv_pic)
        if (item != null) {
            // create_time is in seconds, and appending "000" to its text turns it into
            // milliseconds. gain is a fraction: 0.034 is multiplied to 3.4 and formatted to two
            // decimals, after the name and signPrefix's result.
            helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_name, item.author + "・")
                .setText(
                    R.id.tv_time, DateUtils.format(
                        (item.create_time.toString() + "000").toLong(), "yyyy-MM-dd HH:mm"
                    )
                )
                .setText(
                    R.id.tv_stock,
                    item.name + "  " + AppUtils.signPrefix(item.gain) + AppUtils.formatTwoDecimals(
                        java.lang.Double.valueOf(item.gain * 100)
                    ) + "%"
                )
            // Overwrites the plain title set just above with the HTML-rendered one.
            AppUtils.setHtmlText(helper.getView(R.id.tv_title), item.title)
            AppUtils.loadRoundedUrl(imageView, item.pic, 12)
            helper.setBackgroundResource(R.id.tv_title, R.color.normal_bg)
                .setBackgroundResource(R.id.tv_content, R.color.normal_bg)
            val tvName = helper.getView<TextView>(R.id.tv_stock)
            // An empty or null securityType leaves 0, which hides the tag; a non-empty value must
            // parse as an Int to reach the tag branch.
            var securityType = 0
            val isStock = !TextUtils.isEmpty(item.securityType)
            if (isStock) {
                securityType = item.securityType.toInt()
            }
            // Positive gain gives red text on article_bg_up_left, negative gives green on
            // article_bg_down_left, and exactly 0 gives the stable color on article_bg_left.
            if (securityType > 0) {
                tvName.visibility = View.VISIBLE
                if (item.gain > 0) {
                    helper.setTextColor(
                        R.id.tv_stock,
                        AppUtils.getSkinColor(context, R.color.stock_red)
                    )
                    helper.setBackgroundResource(R.id.tv_stock, R.drawable.article_bg_up_left)
                } else if (item.gain < 0) {
                    helper.setBackgroundResource(R.id.tv_stock, R.drawable.article_bg_down_left)
                    helper.setTextColor(
                        R.id.tv_stock,
                        AppUtils.getSkinColor(context, R.color.stock_green)
                    )
                } else {
                    helper.setBackgroundResource(R.id.tv_stock, R.drawable.article_bg_left)
                    helper.setTextColor(
                        R.id.tv_stock,
                        AppUtils.getSkinColor(context, R.color.stable)
                    )
                }
                // Set on every bind with this item's values, replacing any listener left on the
                // recycled view by an earlier bind.
                tvName.setOnClickListener {
                    val intent = Intent(context, StockDetailsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("symbol", item.symbol)
                    bundle.putString("market", item.market)
                    bundle.putInt("securityType", securityType)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            } else {
                tvName.visibility = View.GONE
            }
        } else {
            // Placeholder state: all four texts are cleared, the tag listener is removed and
            // backgrounds turn white, undoing what an earlier non-null bind of this recycled view
            // set.
            helper.setText(R.id.tv_title, "")
                .setText(R.id.tv_name, "")
                .setText(R.id.tv_time, "")
                .setText(R.id.tv_stock, "")
            helper.getView<TextView>(R.id.tv_stock).setOnClickListener(null)
            helper.setBackgroundResource(R.id.tv_title, R.color.white)
                .setBackgroundResource(R.id.tv_content, R.color.white)
                .setBackgroundResource(R.id.tv_stock, R.color.white)
            AppUtils.loadBlurImage(context, imageView, R.drawable.empty_news, 12)
        }
    }
}
