/*
 * Renders trade records for a load-more list, showing a market badge and a buy or sell label taken
 * from direction. Each row also shows the name, symbol, price-type text, quantity and deal price,
 * with dealTime split into a date cell and a time cell.
 */
package adapter;

import android.widget.TextView;

import bean.TradeRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;
import utils.DateUtils;

public class YCJListAdapter extends BaseQuickAdapter<TradeRecordBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public YCJListAdapter(List<TradeRecordBean.ListBean> data) {
        super(R.layout.item_ycjlist, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TradeRecordBean.ListBean item) {

        TextView zhxTv=holder.getView(R.id.item_zhx);
        TextView typeTv=holder.getView(R.id.item_type);
        zhxTv.setText(AppUtils.mapMarketCode(item.market));
        // HKEX and US get their own badge backgrounds, and any other market, including null, uses
        // the sz background.
        if ("HKEX".equals(item.market)) {
            zhxTv.setBackgroundResource(R.drawable.chicang_zhx_hk);
        } else if ("US".equals(item.market)) {
            zhxTv.setBackgroundResource(R.drawable.chicang_zhx_us);
        } else {
            zhxTv.setBackgroundResource(R.drawable.chicang_zhx_sz);
        }
        // direction 1 means buy and any other value means sell; the label text and its colour are
        // set on the same view.
        if (item.direction == 1) {
            typeTv.setText(AppUtils.getString2(getContext(), R.string.buy_1));
            typeTv.setTextColor(AppUtils.getSkinColor(getContext(),R.color.colorAccent));
        } else {
            typeTv.setText(AppUtils.getString2(getContext(), R.string.sell_1));
            typeTv.setTextColor(AppUtils.getSkinColor(getContext(),R.color.evaluate_11));
        }
        // tradeNum is cast to int, so any fraction is dropped (12.9 shows as 12). dealTime is in
        // seconds and gains "000" to become milliseconds, and it is parsed twice to fill the
        // yyyy-MM-dd cell and the HH:mm:ss cell.
        holder.setText(R.id.item_stockName, item.name)
                .setText(R.id.item_stockCode, item.symbol)
                .setText(R.id.item_ycdwtlx, AppUtils.getSideText(getContext(), item.priceType))
                .setText(R.id.item_stockNum, ""+(int)item.tradeNum)
                .setText(R.id.item_num, item.dealPrice)
                .setText(R.id.item_ycjd, DateUtils.formatDate(Long.parseLong(item.dealTime+ "000"), "yyyy-MM-dd"))
                .setText(R.id.item_ycjs, DateUtils.formatDate(Long.parseLong(item.dealTime+ "000"), "HH:mm:ss"));
    }
}
