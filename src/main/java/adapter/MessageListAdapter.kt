/*
 * Fills message entries into R.layout.layout_msg for a load-more list, showing content, the
 * HTML-rendered title, an icon loaded from a URL, an unread badge and an optional timestamp.
 */
package adapter

import bean.MineMessageListBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.brarero.R
import utils.AppUtils
import utils.DateUtils

class MessageListAdapter(list: MutableList<MineMessageListBean.ListBean>?) :
    BaseQuickAdapter<MineMessageListBean.ListBean, BaseViewHolder>(R.layout.layout_msg, list),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: MineMessageListBean.ListBean) {
        helper.setText(R.id.tv_msg_content, item.content)
        AppUtils.setHtmlText(helper.getView(R.id.tv_title), item.title)
        AppUtils.loadImageUrl(helper.getView(R.id.civImage), item.icon)
        // The badge is gone when unreadCount is below 1; otherwise 5 shows "5" and 150 is capped
        // to "99+".
        helper.setGone(R.id.tv_msg_nums, item.unreadCount < 1)
        helper.setText(
            R.id.tv_msg_nums,
            if (item.unreadCount > 99) "99+" else item.unreadCount.toString() + ""
        )
        // create_time is in seconds, and the multiply runs in Long, so the millisecond value does
        // not wrap. A zero or negative time hides the field instead of formatting it.
        if (item.create_time > 0) {
            helper.setGone(R.id.tv_time, false)
            helper.setText(
                R.id.tv_time,
                DateUtils.format(item.create_time.toLong() * 1000, "MM-dd HH:mm")
            )
        } else {
            helper.setGone(R.id.tv_time, true)
        }
    }
}
