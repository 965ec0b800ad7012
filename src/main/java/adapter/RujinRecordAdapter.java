/*
 * Renders record rows with the creation time, a status label mapped from codes 0, 1 and 2, the
 * charge currency and the amount. The amount uses grouped two-decimal formatting, and the adapter
 * supports load-more paging.
 */
package adapter;

import android.widget.TextView;

import bean.RujinRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;
import utils.DateUtils;

public class RujinRecordAdapter extends BaseQuickAdapter<RujinRecordBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Holds the label picked by the switch in convert until it is put on the row.
     */
    private String statusText;

    public RujinRecordAdapter(List<RujinRecordBean.ListBean> list) {
        super(R.layout.layout_mine_rj_record_item, list);
    }

    @Override
    protected void convert( BaseViewHolder holder,  RujinRecordBean.ListBean o) {
        TextView timeText = holder.getView(R.id.time_text);
        // createTime is treated as seconds: appending "000" to its text multiplies it by 1000 for
        // millisecond formatting, so 1234 becomes 1234000. Long.parseLong throws
        // NumberFormatException if the joined text is not a valid long.
        timeText.setText(DateUtils.formatDate(Long.parseLong(o.createTime + "000"), "yyyy-MM-dd HH:mm"));
        switch (o.status) {
            case 0:
                statusText = AppUtils.getString2(getContext(), R.string.T1102);
                break;
            case 1:
                statusText = AppUtils.getString2(getContext(), R.string.T1100);
                break;
            case 2:
                statusText = AppUtils.getString2(getContext(), R.string.T190);
                break;
        }
        // The amount is converted with Double.valueOf before grouped two-decimal formatting.
        holder.setText(R.id.tiqu_coin_text, o.chargeCurrency)
                .setText(R.id.statue_text, statusText)
                .setText(R.id.amount_text, AppUtils.formatGroupedTwoDecimals(Double.valueOf(o.chargeAmount)));
    }
}
