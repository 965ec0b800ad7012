/*
 * Renders hot-stock rows with a market tag, name and code; name and code go through setHtmlText.
 * The tag background is picked by exact, case-sensitive match on "HKEX" or "US", and the grey
 * drawable is used for every other value, including null.
 */
package adapter;

import android.widget.TextView;

import bean.MarkHotStockBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;

public class SearchHotStockAdapter extends BaseQuickAdapter<MarkHotStockBean.ListBean, BaseViewHolder> {
    public SearchHotStockAdapter(List<MarkHotStockBean.ListBean> list) {
        super(R.layout.layout_son_balance_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarkHotStockBean.ListBean listBean) {
        // In this layout the tag view is market_text, not the tag_text used by the search and
        // ranking layouts.
        holder.setText(R.id.market_text, AppUtils.mapMarketCode(listBean.market));
        AppUtils.setHtmlText((TextView) holder.getView(R.id.name_text), listBean.name);
        AppUtils.setHtmlText((TextView) holder.getView(R.id.code_text), listBean.symbol);
        if ("HKEX".equals(listBean.market)) {
            holder.setBackgroundResource(R.id.market_text, R.drawable.blue_black_background);
        } else if ("US".equals(listBean.market)) {
            holder.setBackgroundResource(R.id.market_text, R.drawable.f_f_blue_5);
        } else {
            holder.setBackgroundResource(R.id.market_text, R.drawable.gray_b6b);
        }
    }
}
