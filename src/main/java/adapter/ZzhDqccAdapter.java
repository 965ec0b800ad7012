/*
 * Binds one holding row: symbol, price at the item's precision, cost, available and total
 * quantity, market label and HTML name. The price colour follows the sign of profit. When isShow
 * is false, floating profit and market value are masked as "****" in a muted colour.
 */
package adapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import bean.ZzhAccountBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import utils.AppUtils;

public class ZzhDqccAdapter extends BaseQuickAdapter<ZzhAccountBean.ListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, final ZzhAccountBean.ListBean item) {

        helper.setText(R.id.type_name, item.symbol)
        .setText(R.id.tv_price, AppUtils.formatDecimals(item.latestPrice, item.precision))
        .setText(R.id.tv_cbj, item.costPrice)
        .setText(R.id.tv_kmsl, AppUtils.formatSmart(item.ableNum))
        .setText(R.id.tv_status, AppUtils.mapMarketCode(item.market));
        TextView nameTv = helper.getView(R.id.tv_author);
        AppUtils.setHtmlText(nameTv, item.name);
        if ("HKEX".equals(item.market)) {
            helper.setBackgroundResource(R.id.tv_status, R.drawable.bg_label_hkex);
        }else if("US".equals(item.market)){
            helper.setBackgroundResource(R.id.tv_status, R.drawable.ic_label_us);
        }else {
            helper.setBackgroundResource(R.id.tv_status, R.drawable.ic_label_a);
        }
        helper.setText(R.id.tv_ccsl, AppUtils.formatSmart(item.totalNum));
        TextView pl_moneyTv = helper.getView(R.id.tv_fdyk);
        TextView szTv = helper.getView(R.id.tv_sz);
        // The market-value view's first text colours are saved in its tag, once per view. The
        // shown branch restores them after a masked bind on the same recycled view has recoloured
        // it.
        if (szTv.getTag() == null) {
            szTv.setTag(szTv.getTextColors());
        }
        TextView currentPriceTv = helper.getView(R.id.tv_price);
        // The price colour is chosen by profit, not by price change: positive uses
        // market_text_color, negative mine_text_down and zero white.
        if (item.profit > 0) {
            currentPriceTv.setTextColor(AppUtils.getSkinColor(getContext(), R.color.market_text_color));
        } else if (item.profit < 0) {
            currentPriceTv.setTextColor(AppUtils.getSkinColor(getContext(), R.color.mine_text_down));
        } else {
            currentPriceTv.setTextColor(AppUtils.getSkinColor(getContext(), R.color.white));
        }

        if (item.isShow) {
            // The sign prefix from AppUtils is placed before the grouped two-decimal profit
            // amount.
            pl_moneyTv.setText(AppUtils.signPrefix(item.profit) + AppUtils.formatGroupedTwoDecimals(item.profit));
            helper.setText(R.id.tv_sz, AppUtils.formatGroupedTwoDecimals(item.marketValue));
            szTv.setTextColor((ColorStateList) szTv.getTag());
            if (item.profit > 0) {
                pl_moneyTv.setTextColor(AppUtils.getSkinColor(getContext(), R.color.market_text_color));
            } else if (item.profit < 0) {
                pl_moneyTv.setTextColor(AppUtils.getSkinColor(getContext(), R.color.mine_text_down));
            } else {
                pl_moneyTv.setTextColor(AppUtils.getSkinColor(getContext(), R.color.white));
            }
        } else {
            // Masked values use new_text_desc. The colour set here on tv_sz is what the saved tag
            // later undoes.
            helper.setText(R.id.tv_fdyk, "****");
            helper.setText(R.id.tv_sz, "****");
            helper.setTextColor(R.id.tv_fdyk, AppUtils.getSkinColor(getContext(), R.color.new_text_desc));
            helper.setTextColor(R.id.tv_sz, AppUtils.getSkinColor(getContext(), R.color.new_text_desc));
        }


    }

    protected ZzhDqccAdapter() {
        super(R.layout.item_zzh_dqcc);
    }
}
