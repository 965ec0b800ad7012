/*
 * Binds one trade row: time, account name, profit rate as a percentage, name and profit amount,
 * and a buy or sell label with the share count. Text colours and the background are chosen by the
 * sign of profit.
 */
package adapter;

import android.widget.TextView;

import bean.Jybean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import utils.AppUtils;
import utils.DialogUtils;

/**
 * 交易
 */
public class YonghuJiaoyiAdapter extends BaseQuickAdapter<Jybean.ListBean, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, final Jybean.ListBean item) {
        // profitRate is multiplied by 100 before formatting and "%" is appended, so a rate of
        // 0.0523 is passed as 5.23.
        helper.setText(R.id.tv_time, DialogUtils.formatTimestamp(item.create_time))
                .setText(R.id.tv_zzh,""+item.accountName)
                .setText(R.id.tv_ykbfb,AppUtils.formatTwoDecimals (item.profitRate * 100)+"%")
                .setText(R.id.tv_name_code, item.name)
                .setText(R.id.tv_ykje,AppUtils.formatGroupedTwoDecimals(item.profit));

        //Button  买入、卖出
        TextView typeTv = helper.getView(R.id.type_button);
        //买
        if (item.direction == 1) {
            // direction 1 builds the buy text from the buy label, the grouped share count and the
            // share unit. Every other direction value, 0 included, uses the sell label instead.
            typeTv.setText(AppUtils.getString2(getContext(), R.string.buy) + AppUtils.formatGroupedInteger(item.dealNum) + AppUtils.getString2(getContext(), R.string.gufen));

        } else {
            //卖
            typeTv.setText(AppUtils.getString2(getContext(), R.string.sell) + AppUtils.formatGroupedInteger(item.dealNum) + AppUtils.getString2(getContext(), R.string.gufen));
        }
        TextView ykbzTv = helper.getView(R.id.tv_ykbfb);
        TextView ykjeTv = helper.getView(R.id.tv_ykje);
        // Negative profit uses mine_text_down with bg_up_label, zero uses plain white with
        // bg_flat_label, and positive uses market_text_color with ic_new_bg_down_label. The
        // percentage and the amount always share one colour.
        if (item.profit < 0) {
            ykbzTv.setTextColor(AppUtils.getSkinColor(getContext(), R.color.mine_text_down));
            ykjeTv.setTextColor(AppUtils.getSkinColor(getContext(), R.color.mine_text_down));
            helper.setBackgroundResource(R.id.container_bg, R.drawable.bg_up_label);

        } else if( item.profit == 0){
            ykbzTv.setTextColor(getContext().getResources().getColor(R.color.white));
            ykjeTv.setTextColor(getContext().getResources().getColor(R.color.white));
            helper.setBackgroundResource(R.id.container_bg, R.drawable.bg_flat_label);
        }else {
            ykbzTv.setTextColor(AppUtils.getSkinColor(getContext(), R.color.market_text_color));
            ykjeTv.setTextColor(AppUtils.getSkinColor(getContext(), R.color.market_text_color));
            helper.setBackgroundResource(R.id.container_bg, R.drawable.ic_new_bg_down_label);
        }

        helper.setText(R.id.tv_time_zt,AppUtils.getString2(getContext(),R.string.yijiaoyi));
    }


    protected YonghuJiaoyiAdapter() {
        super(R.layout.item_yonghu_jiaoyi);
    }
}
