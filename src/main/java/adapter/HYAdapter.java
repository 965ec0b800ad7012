/*
 * Binds quote rows with a mapped market label, name, symbol, latest price at the item's own
 * precision and percent change. It colours the market badge by market and the price and change by
 * the sign of the gain. LoadMoreModule supports paging.
 */
package adapter;

import android.widget.TextView;

import bean.HYBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;

public class HYAdapter extends BaseQuickAdapter<HYBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public HYAdapter(List<HYBean.ListBean> data) {
        super(R.layout.option_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HYBean.ListBean data) {
        holder.setText(R.id.market_label, AppUtils.mapMarketCode(data.market));
        AppUtils.setHtmlText((TextView) holder.getView(R.id.tv_name), data.name);
        AppUtils.setHtmlText((TextView) holder.getView(R.id.tv_symbol), data.symbol);
        // Decimal places come from data.precision per item, unlike the change column, which always
        // uses two.
        AppUtils.setHtmlText((TextView) holder.getView(R.id.option_price), AppUtils.formatDecimals(data.latestPrice, data.precision));
        // gain is a fraction, so 0.025 is shown as 2.50 plus a percent sign after signPrefix's
        // sign.
        AppUtils.setHtmlText((TextView) holder.getView(R.id.option_change), AppUtils.signPrefix(data.gain) + AppUtils.formatTwoDecimals(data.gain * 100) + "%");

        // Constant-first equals tolerates a null market, which falls through to the default red
        // badge.
        if ("HKEX".equals(data.market)) {
            holder.setBackgroundResource(R.id.market_label, R.drawable.shape_12361f_r5);
        } else if ("US".equals(data.market)) {
            holder.setBackgroundResource(R.id.market_label, R.drawable.social_apex_gradient_left_top_right_bottom_shape);
        } else {
            holder.setBackgroundResource(R.id.market_label, R.drawable.shape_red_still_r5);
        }

        TextView tv1 = holder.getView(R.id.option_change);
        TextView tv2 = holder.getView(R.id.option_price);
        holder.getView(R.id.open_text);
        double gain = data.gain;
        // Red above zero and green below zero through the skin lookup. Zero reads grey through
        // AppUtils.getAppColor instead.
        if (gain > 0) {
            tv1.setTextColor(AppUtils.getSkinColor(getContext(), R.color.red_c3384c));
            tv2.setTextColor(AppUtils.getSkinColor(getContext(), R.color.red_c3384c));

        } else if (gain < 0) {
            tv1.setTextColor(AppUtils.getSkinColor(getContext(), R.color.green_50de7e));
            tv2.setTextColor(AppUtils.getSkinColor(getContext(), R.color.green_50de7e));
        } else {
            tv1.setTextColor(AppUtils.getAppColor(R.color.text_888888));
            tv2.setTextColor(AppUtils.getAppColor(R.color.text_888888));
        }
    }
}
