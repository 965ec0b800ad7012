/*
 * Binds search results: a market tag from mapMarketCode, name and code through setHtmlText, and a
 * tag background picked by market. It uses the same row layout as the left-column adapters.
 */
package adapter;

import android.widget.TextView;

import bean.SearchStockBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;

//搜索结果列表
public class SearchListAdapter extends BaseQuickAdapter<SearchStockBean.ListBean, BaseViewHolder> {
    public SearchListAdapter(List<SearchStockBean.ListBean> list) {
        super(R.layout.layout_search_item1, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchStockBean.ListBean listBean) {

        holder.setText(R.id.tag_text, AppUtils.mapMarketCode(listBean.market));
        AppUtils.setHtmlText((TextView) holder.getView(R.id.name_text), listBean.name);
        AppUtils.setHtmlText((TextView) holder.getView(R.id.code_text), listBean.symbol);

        // equals is called on the literal, so a null market does not throw and gets the grey
        // background.
        if ("HKEX".equals(listBean.market)) {
            holder.setBackgroundResource(R.id.tag_text, R.drawable.blue_black_background);
        } else if ("US".equals(listBean.market)) {
            holder.setBackgroundResource(R.id.tag_text, R.drawable.f_f_blue_5);
        } else {
            holder.setBackgroundResource(R.id.tag_text, R.drawable.gray_b6b);
        }
    }
}
