/*
 * Renders a market quote list with a name and symbol, a market tag, the latest price at the item's
 * precision and a signed percentage gain. The price and the gain are colored together by the sign
 * of the gain.
 */
package adapter;

import android.widget.TextView;

import bean.MarketListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;

public class MarketDownListAdapter extends BaseQuickAdapter<MarketListBean.ListBean, BaseViewHolder> {
    /**
     * These three fields are overwritten on each bind and point only at the current row's views,
     * so they hold no state across rows.
     */
    private TextView priceView;
    private TextView marketView;
    private TextView gainView;

    public MarketDownListAdapter(List<MarketListBean.ListBean> datas) {
        super(R.layout.item_market_down_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketListBean.ListBean item) {

        AppUtils.setHtmlText(helper.getView(R.id.tv_mc), item.name);
        AppUtils.setHtmlText(helper.getView(R.id.tv_dm), item.symbol);

        priceView = helper.getView(R.id.tv_market_price);
        gainView = helper.getView(R.id.tv_gain);
        marketView = helper.getView(R.id.tv_market_tag);

        // Uses the same tag mapping as elsewhere in another order: US to my, HKEX to xg, and any
        // other or null code to sh_cc.
        if ("US".equals(item.market)) {
            marketView.setBackgroundResource(R.drawable.my);
        } else if ("HKEX".equals(item.market)) {
            marketView.setBackgroundResource(R.drawable.xg);
        } else {
            marketView.setBackgroundResource(R.drawable.sh_cc);
        }
        marketView.setText(AppUtils.mapMarketCode(item.market));
        AppUtils.setHtmlText(priceView, AppUtils.formatDecimals(item.latestPrice, item.precision));
        // A gain of 0.034 becomes 3.4 after the multiplication by 100; it is then formatted to two
        // decimals, with signPrefix output in front and "%" after.
        AppUtils.setHtmlText(gainView, AppUtils.signPrefix(item.gain) + AppUtils.formatTwoDecimals(item.gain * 100) + "%");
        // Every branch recolors both views, so a recycled row never keeps the previous stock's
        // color, and a zero gain takes color_white through the skin lookup.
        if (item.gain > 0) {
            priceView.setTextColor(AppUtils.getSkinColor(getContext(), R.color.rise));
            gainView.setTextColor(AppUtils.getSkinColor(getContext(), R.color.rise));
        } else if (item.gain < 0) {
            gainView.setTextColor(AppUtils.getSkinColor(getContext(), R.color.fall));
            priceView.setTextColor(AppUtils.getSkinColor(getContext(), R.color.fall));
        } else {
            gainView.setTextColor(AppUtils.getSkinColor(getContext(), R.color.color_white));
            priceView.setTextColor(AppUtils.getSkinColor(getContext(), R.color.color_white));
        }
    }
}
