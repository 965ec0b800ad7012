/*
 * Binds feedback history rows with the feedback content and its creation time formatted to the
 * minute.
 */
package adapter;

import android.widget.TextView;

import bean.HistoryFeedBackBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.DateUtils;

public class FeedbackListAdapter extends BaseQuickAdapter<HistoryFeedBackBean.ListBean, BaseViewHolder> {

    public FeedbackListAdapter(List<HistoryFeedBackBean.ListBean> data) {
        super(R.layout.feedback_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryFeedBackBean.ListBean data) {
        holder.setText(R.id.title, data.content);
        TextView timeView = holder.getView(R.id.time);
        // create_time holds seconds, and the appended "000" converts it to milliseconds before
        // formatting. Non-numeric text throws in Long.parseLong.
        timeView.setText(DateUtils.format(Long.parseLong(data.create_time + "000"), "yyyy-MM-dd HH:mm"));
    }
}
