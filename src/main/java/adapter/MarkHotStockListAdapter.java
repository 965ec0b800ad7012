/*
 * Renders a paged list of hot stocks. Each row has a headline and description, the name, the
 * latest price at the stock's own precision, a market tag and a percentage gain. The sign of the
 * gain picks one color that both the price and the gain take. LoadMoreModule lets the base adapter
 * drive the loading of further pages.
 */
package adapter;

import android.widget.TextView;

import bean.MarkHotStockBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;

public class MarkHotStockListAdapter extends BaseQuickAdapter<MarkHotStockBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The field is reassigned on each bind and refers only to the row being converted.
     */
    private TextView marketView;

    public MarkHotStockListAdapter(List<MarkHotStockBean.ListBean> datas) {
        super(R.layout.item_mark_hot_stock_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarkHotStockBean.ListBean item) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_content, item.desc);
        AppUtils.setHtmlText(helper.getView(R.id.tv_mc), item.name);
        // latestPrice goes through AppUtils.formatDecimals with the item's own precision, so each
        // stock can show a different number of decimals.
        AppUtils.setHtmlText(helper.getView(R.id.tv_price), AppUtils.formatDecimals(item.latestPrice, item.precision));
        marketView = helper.getView(R.id.tv_type);
        marketView.setText(AppUtils.mapMarketCode(item.market));
        // equals is called on the field here, so market must not be null, unlike the adapters that
        // call equals on the literal.
        if (item.market.equals("HKEX")) {
            marketView.setBackgroundResource(R.drawable.xg);
        } else if (item.market.equals("US")) {
            marketView.setBackgroundResource(R.drawable.my);
        } else {
            marketView.setBackgroundResource(R.drawable.sh_cc);
        }
        TextView gainView = helper.getView(R.id.tv_gain_rate);
        // Only the positive branch adds signPrefix, and the other two print the formatted value
        // alone; e.g. gain -0.05 is multiplied to -5 before formatting.
        if (item.gain > 0) {
            helper.setTextColor(R.id.tv_price, AppUtils.getSkinColor(getContext(), R.color.rise));
            gainView.setTextColor(AppUtils.getSkinColor(getContext(), R.color.rise));
            gainView.setText(AppUtils.signPrefix(item.gain) + AppUtils.formatTwoDecimals(item.gain * 100) + "%");
        } else if (item.gain < 0) {
            helper.setTextColor(R.id.tv_price, AppUtils.getSkinColor(getContext(), R.color.fall));
            gainView.setTextColor(AppUtils.getSkinColor(getContext(), R.color.fall));
            gainView.setText(AppUtils.formatTwoDecimals(item.gain * 100) + "%");
        } else {
            helper.setTextColor(R.id.tv_price, AppUtils.getSkinColor(getContext(), R.color.color_white));
            gainView.setTextColor(AppUtils.getSkinColor(getContext(), R.color.color_white));
            gainView.setText(AppUtils.formatTwoDecimals(item.gain * 100) + "%");
        }
    }
}
