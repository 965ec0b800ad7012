/*
 * Labels each position-size option from its type code: 1, 2 and 3 give the fractions 1/4, 1/3 and
 * 1/2, and 4 gives the full-position string resource. Any other type sets no text, so a recycled
 * row keeps its earlier label.
 */
package adapter;

import android.widget.TextView;

import bean.TradeNumBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;

public class CangAdapter extends BaseQuickAdapter<TradeNumBean, BaseViewHolder> {
    public CangAdapter(List<TradeNumBean> cardList) {
        super(R.layout.item_cang, cardList);
    }

    @Override
    protected void convert(BaseViewHolder holder, TradeNumBean bean) {
        //1:1/4 2:1/3 3:1/2 4:全仓
        if (bean.type == 1) {
            holder.setText(R.id.tv_name, "1/4");
        } else if (bean.type == 2) {
            holder.setText(R.id.tv_name, "1/3");
        } else if (bean.type == 3) {
            holder.setText(R.id.tv_name, "1/2");
        } else if (bean.type == 4) {
            holder.setText(R.id.tv_name, AppUtils.getString2(getContext(), R.string.overall_warehouse));
        }

        TextView mTvName = holder.getView(R.id.tv_name);

    }
}
