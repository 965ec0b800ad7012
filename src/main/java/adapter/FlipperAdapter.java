/*
 * Binds index quote rows with a name, latest price, point change and percent change, all coloured
 * by the sign of the gain. Tapping a row opens StockDetailsActivity for that index. The Context
 * passed to the constructor is used both for the colour lookups and to start that activity.
 */
package adapter;

import activity.StockDetailsActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.StockIndexSingleBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;

public class FlipperAdapter extends BaseQuickAdapter<StockIndexSingleBean.ListBean, BaseViewHolder> {

    /**
     * Held for colour lookups and for startActivity in openDetails, so it must be able to start
     * activities.
     */
    private final Context context;

    public FlipperAdapter(List<StockIndexSingleBean.ListBean> data, Context context) {
        super(R.layout.flipper_item, data);
        this.context = context;
    }

    /**
     * StockDetailsActivity receives the quote through the Bundle keys symbol, market and
     * securityType.
     */
    private void openDetails(StockIndexSingleBean.ListBean data, View view) {
        Intent intent = new Intent(context, StockDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("symbol", data.getSymbol());
        bundle.putString("market", data.getMarket());
        bundle.putInt("securityType",data.getSecurityType());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void convert(BaseViewHolder holder, StockIndexSingleBean.ListBean data) {
        TextView textView2 = holder.getView(R.id.point_change_text_next);//涨跌
        TextView textView3 = holder.getView(R.id.price_change_text_next);//涨跌幅
        TextView textView4 = holder.getView(R.id.price_text_next);//现价
        RelativeLayout relativeLayout = holder.getView(R.id.layout_item);//跳转
        AppUtils.setHtmlText((TextView) holder.getView(R.id.tv_name), data.getName());
        AppUtils.setHtmlText((TextView) holder.getView(R.id.price_text_next), AppUtils.formatTwoDecimals(data.getLatestPrice()));
        AppUtils.setHtmlText(textView2, AppUtils.signPrefix(data.getChg()) + AppUtils.formatTwoDecimals(data.getChg()));
        // gain is a fraction, so it is scaled by 100 before formatting. For example, 0.0123 is
        // formatted as 1.23 with a percent sign, preceded by whatever sign signPrefix returns.
        AppUtils.setHtmlText(textView3, AppUtils.signPrefix(data.getGain()) + AppUtils.formatTwoDecimals(data.getGain() * 100) + "%");
        // Colour follows gain, not chg, and all three views get the same colour: red above zero,
        // green below zero, grey at exactly zero.
        if (data.getGain() > 0) {
            textView2.setTextColor(AppUtils.getSkinColor(context,R.color.red_c3384c));
            textView3.setTextColor(AppUtils.getSkinColor(context,R.color.red_c3384c));
            textView4.setTextColor(AppUtils.getSkinColor(context,R.color.red_c3384c));
        } else if (data.getGain() < 0) {
            textView2.setTextColor(AppUtils.getSkinColor(context,R.color.green_50de7e));
            textView3.setTextColor(AppUtils.getSkinColor(context,R.color.green_50de7e));
            textView4.setTextColor(AppUtils.getSkinColor(context,R.color.green_50de7e));
        } else {
            textView2.setTextColor(AppUtils.getSkinColor(context,R.color.text_888888));
            textView3.setTextColor(AppUtils.getSkinColor(context,R.color.text_888888));
            textView4.setTextColor(AppUtils.getSkinColor(context,R.color.text_888888));
        }
        // The listener is set again on every bind so that a recycled holder opens the item it
        // currently shows.
        relativeLayout.setOnClickListener(v -> openDetails(data, v));
    }


}
