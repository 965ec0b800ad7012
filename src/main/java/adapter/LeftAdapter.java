/*
 * Fills a market list row with a name, a symbol and a market tag; the tag's label comes from
 * AppUtils.mapMarketCode and its background from the market code.
 */
package adapter;

import bean.MarketListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import utils.AppUtils;

public class LeftAdapter extends BaseQuickAdapter<MarketListBean.ListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, MarketListBean.ListBean item) {
        helper.setText(R.id.tv_mc, item.name);
        helper.setText(R.id.tv_dm, item.symbol);
        helper.setText(R.id.tv_market, AppUtils.mapMarketCode(item.market));
        // HKEX takes xg, US takes my, and any other code, null included, takes sh_cc; equals is
        // called on the literal, so a null market does not throw.
        if ("HKEX".equals(item.market)) {
            helper.setBackgroundResource(R.id.tv_market, R.drawable.xg);
        } else if ("US".equals(item.market)) {
            helper.setBackgroundResource(R.id.tv_market, R.drawable.my);
        } else {
            helper.setBackgroundResource(R.id.tv_market, R.drawable.sh_cc);
        }
    }

    /**
     * This constructor is protected and takes no list, so only this package or a subclass can
     * build it, and rows come from data given to the base adapter later.
     */
    protected LeftAdapter() {
        super(R.layout.item_market_left);
    }
}
