/*
 * Renders paged message reminders as a pair of time and content; LoadMoreModule lets the base
 * adapter add further pages.
 */
package adapter;

import bean.MessageRemindBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.DateUtils;

public class MessageRemindAdapter extends BaseQuickAdapter<MessageRemindBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public MessageRemindAdapter(List<MessageRemindBean.ListBean> datas) {
        super(R.layout.item_message_remind, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageRemindBean.ListBean item) {
        // create_time is in seconds, and appending "000" gives milliseconds for DateUtils.format,
        // e.g. 5 becomes 5000, shown as yyyy-MM-dd HH:mm.
        helper.setText(R.id.tv_time, DateUtils.format(Long.parseLong(item.create_time + "000"), "yyyy-MM-dd HH:mm"))
                .setText(R.id.tv_content, item.content);
    }
}
