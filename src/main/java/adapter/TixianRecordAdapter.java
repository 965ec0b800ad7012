/*
 * Renders each record of a load-more list into the item_finance_record layout, showing the
 * creation time, the currency, a status label chosen from the numeric status code, and drawMoney
 * formatted with grouping and two decimals.
 */
package adapter;

import android.widget.TextView;

import bean.TiXianRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;
import utils.DateUtils;

public class TixianRecordAdapter extends BaseQuickAdapter<TiXianRecordBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Holds the label for the row being bound; the switch in convert sets it just before it is
     * written to the row.
     */
    private String status;

    public TixianRecordAdapter(List<TiXianRecordBean.ListBean> data) {
        super(R.layout.item_finance_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TiXianRecordBean.ListBean item) {
        TextView time = holder.getView(R.id.item_time);
        // create_time is in seconds, so appending "000" turns it into milliseconds for formatDate;
        // for example, 1234 becomes 1234000.
        time.setText(DateUtils.formatDate(Long.parseLong(item.create_time + "000"), "yyyy-MM-dd HH:mm"));
        // Codes 0 and 1 both show the qxz text, 2 shows cg and 3 shows sb.
        switch (item.status) {
            case 0:
                status = AppUtils.getString2(getContext(), R.string.qxz);
                break;

            case 1:
                status = AppUtils.getString2(getContext(), R.string.qxz);
                break;

            case 2:
                status = AppUtils.getString2(getContext(), R.string.cg);
                break;

            case 3:
                status = AppUtils.getString2(getContext(), R.string.sb);
                break;

        }
        holder.setText(R.id.item_currency, item.currency)
                .setText(R.id.item_status,status)
                .setText(R.id.item_num, AppUtils.formatGroupedTwoDecimals(item.drawMoney));
    }
}
