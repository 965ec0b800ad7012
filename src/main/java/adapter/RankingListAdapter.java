/*
 * Renders ranking rows with a market tag, name, code and latest price, then fills the change
 * column according to displayMode. Mode "3" puts turnover in that column and colours only the
 * price by the sign of gain. Every other mode puts the signed gain there and colours both gain and
 * price by its sign. displayMode is fixed at construction, and the adapter supports load-more
 * paging.
 */
package adapter;

import android.widget.TextView;

import bean.RankingListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;

public class RankingListAdapter extends BaseQuickAdapter<RankingListBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Compared against "3" in convert. It must be non-null, because equals is called on it.
     */
    private String displayMode;

    public RankingListAdapter(List<RankingListBean.ListBean> list, String displayMode) {
        super(R.layout.layout_ranking_item1, list);
        this.displayMode = displayMode;
    }

    @Override
    protected void convert(BaseViewHolder holder, RankingListBean.ListBean listBean) {
        holder.setText(R.id.tag_text, AppUtils.mapMarketCode(listBean.market));
        TextView zhangfuText1 = holder.getView(R.id.zhangfu_text1);
        TextView zhangfuText2 = holder.getView(R.id.amount_text);
        holder.getView(R.id.item_xian);
        AppUtils.setHtmlText((TextView) holder.getView(R.id.name_text), listBean.name);
        AppUtils.setHtmlText((TextView) holder.getView(R.id.code_text), listBean.symbol);
        // The number of decimals comes from each bean's precision field, so it can differ from row
        // to row.
        AppUtils.setHtmlText((TextView) holder.getView(R.id.amount_text), AppUtils.formatDecimals(listBean.latestPrice, listBean.precision));

        // Matching is exact and case-sensitive: "HKEX" and "US" get their own drawables, and
        // anything else, including null, gets the grey one.
        if ("HKEX".equals(listBean.market)) {
            holder.setBackgroundResource(R.id.tag_text, R.drawable.blue_black_background);
        } else if ("US".equals(listBean.market)) {
            holder.setBackgroundResource(R.id.tag_text, R.drawable.f_f_blue_5);
        } else {
            holder.setBackgroundResource(R.id.tag_text, R.drawable.gray_b6b);
        }
        if (displayMode.equals("3")) {
            // Turnover is treated as a fraction: 0.0345 times 100 gives 3.45 before formatting,
            // and "%" is appended.
            zhangfuText1.setText(AppUtils.formatTwoDecimals(Double.valueOf(listBean.turnover * 100)) + "%");
            // In this mode zhangfuText1 is not recoloured. zhangfuText2 (the amount_text view
            // filled above) still follows the sign of gain.
            if (listBean.gain > 0) {
                zhangfuText2.setTextColor(AppUtils.getSkinColor(getContext(), R.color.red_pink));
            } else if (listBean.gain < 0) {
                zhangfuText2.setTextColor(AppUtils.getSkinColor(getContext(), R.color.color_red));
            } else {
                zhangfuText2.setTextColor(AppUtils.getSkinColor(getContext(), R.color.default_text_color));
            }
        } else {
            // Gain is also a fraction: 0.0123 becomes 1.23, with signPrefix(gain) put in front and
            // "%" after.
            AppUtils.setHtmlText(zhangfuText1, AppUtils.signPrefix(listBean.gain) + AppUtils.formatTwoDecimals(listBean.gain * 100) + "%");
            // A gain of exactly 0 gets the default text colour on both views.
            if (listBean.gain > 0) {
                zhangfuText1.setTextColor(AppUtils.getSkinColor(getContext(), R.color.red_pink));
                zhangfuText2.setTextColor(AppUtils.getSkinColor(getContext(), R.color.red_pink));
            } else if (listBean.gain < 0) {
                zhangfuText1.setTextColor(AppUtils.getSkinColor(getContext(), R.color.color_red));
                zhangfuText2.setTextColor(AppUtils.getSkinColor(getContext(), R.color.color_red));
            } else {
                zhangfuText1.setTextColor(AppUtils.getSkinColor(getContext(), R.color.default_text_color));
                zhangfuText2.setTextColor(AppUtils.getSkinColor(getContext(), R.color.default_text_color));
            }
        }
    }
}
