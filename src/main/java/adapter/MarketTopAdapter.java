/*
 * Shows top sectors, each with the sector's name and gain and its leading stock's name, price and
 * gain. The sector's gain colors only its own text, while the leading stock's gain colors both
 * that stock's gain and its price.
 */
package adapter;

import bean.MarkTopBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;

public class MarketTopAdapter extends BaseQuickAdapter<MarkTopBean.ListBean, BaseViewHolder> {

    public MarketTopAdapter(List<MarkTopBean.ListBean> datas) {
        super(R.layout.item_market_top, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarkTopBean.ListBean item) {
        // tv_mc takes the leading stock's name, not the sector's, so leadUp must be non-null for
        // every item.
        helper.setText(R.id.tv_gg_name, item.name)
                .setText(R.id.tv_mc, item.leadUp.name);
        AppUtils.setHtmlText(helper.getView(R.id.tv_gg_gain), AppUtils.signPrefix(item.gain) + AppUtils.formatTwoDecimals(item.gain * 100) + "%");
        // The leading stock's price uses that stock's own precision, not any sector-level value.
        AppUtils.setHtmlText(helper.getView(R.id.tv_gg_dz_price), AppUtils.formatDecimals(item.leadUp.latestPrice, item.leadUp.precision));
        AppUtils.setHtmlText(helper.getView(R.id.tv_gg_dz_gain), AppUtils.signPrefix(item.leadUp.gain) + AppUtils.formatTwoDecimals(item.leadUp.gain * 100) + "%");

        // Each color block tests the sign of its own gain, so a sector can rise while its leading
        // stock falls and the row then shows both colors.
        if (item.gain > 0) {
            helper.setTextColor(R.id.tv_gg_gain, AppUtils.getSkinColor(getContext(), R.color.rise));
        } else if (item.gain < 0) {
            helper.setTextColor(R.id.tv_gg_gain, AppUtils.getSkinColor(getContext(), R.color.fall));
        } else {
            helper.setTextColor(R.id.tv_gg_gain, AppUtils.getSkinColor(getContext(), R.color.color_white));
        }
        // A zero gain on either side falls to color_white through the skin lookup.
        if (item.leadUp.gain > 0) {
            helper.setTextColor(R.id.tv_gg_dz_gain, AppUtils.getSkinColor(getContext(), R.color.rise));
            helper.setTextColor(R.id.tv_gg_dz_price, AppUtils.getSkinColor(getContext(), R.color.rise));
        } else if (item.leadUp.gain < 0) {
            helper.setTextColor(R.id.tv_gg_dz_gain, AppUtils.getSkinColor(getContext(), R.color.fall));
            helper.setTextColor(R.id.tv_gg_dz_price, AppUtils.getSkinColor(getContext(), R.color.fall));
        } else {
            helper.setTextColor(R.id.tv_gg_dz_gain, AppUtils.getSkinColor(getContext(), R.color.color_white));
            helper.setTextColor(R.id.tv_gg_dz_price, AppUtils.getSkinColor(getContext(), R.color.color_white));
        }
    }
}
