/*
 * Fills hot-stock tiles. A null entry becomes a plain tile with only the more_hotitem background.
 * A real entry shows its name, its price at the entry's own precision and its signed percentage
 * change. The sign of gain selects one of three matching sets of tile background and text colour
 * (positive, negative or zero). The market code supplies the badge text and picks its background.
 */
package adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.MarkHotStockBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;
import views.FakeBoldTextView;

public class TodayHotAdapter extends BaseQuickAdapter<MarkHotStockBean.ListBean, BaseViewHolder> {

    public TodayHotAdapter(List<MarkHotStockBean.ListBean> data) {
        super(R.layout.item_todayhot, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarkHotStockBean.ListBean item) {
        RelativeLayout hotbg = holder.getView(R.id.item_bg_rela);
        // Null entries are allowed in the data list; they only get the more_hotitem background and
        // skip every text update below.
        if (item == null) {
            hotbg.setBackgroundResource(R.drawable.more_hotitem);
        } else {
            FakeBoldTextView view_name = holder.getView(R.id.item_stockName);
            FakeBoldTextView view_scale = holder.getView(R.id.today_scale);
            FakeBoldTextView view_Price = holder.getView(R.id.item_num);
            view_name.setText(item.name);
            view_Price.setText(AppUtils.formatDecimals(item.latestPrice,item.precision));
            // gain is a fraction, so it is scaled by 100 before formatting; for example, 0.0123
            // becomes 1.23 and is shown after the prefix from signPrefix, followed by "%".
            view_scale.setText((AppUtils.signPrefix(item.gain))
                    + AppUtils.formatTwoDecimals(item.gain * 100) + "%");
            // The background, percentage colour and price colour change together so the tile shows
            // one state, and a gain of exactly zero falls to the neutral branch.
            if (item.gain > 0) {
                hotbg.setBackgroundResource(R.drawable.more_hotitem_red);
                view_scale.setTextColor(AppUtils.getSkinColor(getContext(),R.color.colorAccent));
                view_Price.setTextColor(AppUtils.getSkinColor(getContext(),R.color.colorAccent));
            } else if (item.gain < 0) {
                hotbg.setBackgroundResource(R.drawable.more_hotitem_green);
                view_scale.setTextColor(AppUtils.getSkinColor(getContext(),R.color.evaluate_11));
                view_Price.setTextColor(AppUtils.getSkinColor(getContext(),R.color.evaluate_11));
            } else {
                hotbg.setBackgroundResource(R.drawable.more_hotitem_hui);
                view_scale.setTextColor(AppUtils.getSkinColor(getContext(),R.color.boktowbok));
                view_Price.setTextColor(AppUtils.getSkinColor(getContext(),R.color.boktowbok));
            }

            TextView zhx = holder.getView(R.id.zhx_text);
            zhx.setText(AppUtils.mapMarketCode(item.market));
            // HKEX and US get their own badge backgrounds, and any other market, including null,
            // uses the sz background.
            if ("HKEX".equals(item.market)) {
                zhx.setBackgroundResource(R.drawable.wyz_zhx_hk_bg);
            } else if ("US".equals(item.market)) {
                zhx.setBackgroundResource(R.drawable.wyz_zhx_us_bg);
            } else {
                zhx.setBackgroundResource(R.drawable.wyz_zhx_sz_bg);
            }
        }
    }
}
