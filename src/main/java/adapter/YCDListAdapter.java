/*
 * Renders trade records for a load-more list, showing a market badge, an optional reject reason
 * and a direction label in matching colour. It also shows the name, symbol, unformatted trade
 * price, price-type text, two quantities with grouping and two decimals, and a status text chosen
 * by isSys.
 */
package adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import bean.TradeRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;

public class YCDListAdapter extends BaseQuickAdapter<TradeRecordBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public YCDListAdapter(List<TradeRecordBean.ListBean> data) {
        super(R.layout.item_ycdlist, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TradeRecordBean.ListBean item) {
        TextView view_zhx = holder.getView(R.id.item_zhx);
        TextView tvRejectReason = holder.getView(R.id.tv_reject_reason);
        view_zhx.setText(AppUtils.mapMarketCode(item.market));
        // HKEX and US get their own badge backgrounds, and every other market, including null,
        // uses the sz background.
        if ("HKEX".equals(item.market)) {
            view_zhx.setBackgroundResource(R.drawable.chicang_zhx_hk);
        } else if ("US".equals(item.market)) {
            view_zhx.setBackgroundResource(R.drawable.chicang_zhx_us);
        } else {
            view_zhx.setBackgroundResource(R.drawable.chicang_zhx_sz);
        }
        // isEmpty treats null and "" alike, and the view is hidden explicitly so that a recycled
        // holder does not keep showing a previous record's reason.
        if (TextUtils.isEmpty(item.reason)) {
            tvRejectReason.setVisibility(View.GONE);
        } else {
            tvRejectReason.setVisibility(View.VISIBLE);
            // The reason is inserted into the reject_reason_format string resource before it is
            // shown.
            String format = AppUtils.getFormattedString(getContext(),R.string.reject_reason_format, item.reason);
            tvRejectReason.setText(format);
        }

        // Only direction 1 counts as buy; every other value, including 0, shows sell in the
        // evaluate_11 colour.
        if (item.direction == 1) {
            holder.setText(R.id.item_type, AppUtils.getString2(getContext(), R.string.buy_1));
            holder.setTextColor(R.id.item_type, AppUtils.getSkinColor(getContext(),R.color.colorAccent));
        } else {
            holder.setText(R.id.item_type, AppUtils.getString2(getContext(), R.string.sell_1));
            holder.setTextColor(R.id.item_type, AppUtils.getSkinColor(getContext(),R.color.evaluate_11));
        }
        // tradePrice is written as-is with no formatting, and an isSys of 1 selects client_cancel
        // while any other value selects custom_cancel.
        holder.setText(R.id.item_stockName, item.name)
                .setText(R.id.item_stockCode, item.symbol).setText(R.id.tradePrice, item.tradePrice)
                .setText(R.id.item_ycdwtlx, AppUtils.getSideText(getContext(), item.priceType)).setText(R.id.item_zs, AppUtils.formatGroupedTwoDecimals(item.dealNum))
                .setText(R.id.item_wtl, AppUtils.formatGroupedTwoDecimals(item.tradeNum))
                        .setText(R.id.item_status, item.isSys == 1 ?
                                AppUtils.getString2(getContext(), R.string.client_cancel) :
                                AppUtils.getString2(getContext(), R.string.custom_cancel));
    }
}
