/*
 * Lists hot sectors. Each row shows the sector's name and gain next to the name and market of its
 * leading stock, and the gain is colored by its sign.
 */
package adapter;

import bean.MarkTopBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;

public class MarkHotHYAdapter extends BaseQuickAdapter<MarkTopBean.ListBean, BaseViewHolder> {

    public MarkHotHYAdapter(List<MarkTopBean.ListBean> datas) {
        super(R.layout.item_mark_hot_hy, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarkTopBean.ListBean item) {
        // leadUp must be non-null, since its market and name are read without a check.
        helper.setText(R.id.tv_market, AppUtils.mapMarketCode(item.leadUp.market));
        AppUtils.setHtmlText(helper.getView(R.id.tv_mc), item.name);
        AppUtils.setHtmlText(helper.getView(R.id.tv_mc2), item.leadUp.name);
        // gain is a fraction: 0.0123 times 100 gives 1.23 before formatting, then the output of
        // signPrefix goes in front and "%" after.
        AppUtils.setHtmlText(helper.getView(R.id.tv_gain), AppUtils.signPrefix(item.gain) + AppUtils.formatTwoDecimals(item.gain * 100) + "%");
        if ("HKEX".equals(item.leadUp.market)) {
            helper.setBackgroundResource(R.id.tv_market, R.drawable.xg);
        } else if ("US".equals(item.leadUp.market)) {
            helper.setBackgroundResource(R.id.tv_market, R.drawable.my);
        } else {
            helper.setBackgroundResource(R.id.tv_market, R.drawable.sh_cc);
        }
        // A rise or a fall takes a skin color, while a zero gain takes the app color color_white
        // through getAppColor instead.
        if (item.gain > 0) {
            helper.setTextColor(R.id.tv_gain, AppUtils.getSkinColor(getContext(), R.color.rise));
        } else if (item.gain < 0) {
            helper.setTextColor(R.id.tv_gain, AppUtils.getSkinColor(getContext(), R.color.fall));
        } else {
            helper.setTextColor(R.id.tv_gain, AppUtils.getAppColor(R.color.color_white));
        }
    }
}
