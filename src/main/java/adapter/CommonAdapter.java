/*
 * Binds stock rows whose columns sit in a horizontal scroll layout, with load-more support. Every
 * scroll layout bound so far is kept in a list, along with one shared offset. The host can then
 * scroll all rows in step through getScrolledViews, and new rows start at the offset set through
 * setScrollOffset. Text colors follow the sign of the gain, and the market tag's background
 * follows the market code.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.MarketListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;

public class CommonAdapter extends BaseQuickAdapter<MarketListBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The horizontal offset given to each row as it binds; it stays 0 until setScrollOffset is
     * called.
     */
    private int scrollOffset;
    /**
     * Each distinct scroll layout seen so far. Entries are never removed, so the list grows with
     * the number of row views the RecyclerView creates.
     */
    private ArrayList<View> scrolledViews = new ArrayList<>();

    public CommonAdapter(List<MarketListBean.ListBean> data) {
        super(R.layout.item_hot_stock_cvs, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarketListBean.ListBean item) {

        LinearLayout scrollView = holder.getView(R.id.scrollView);
        // A newly bound row starts at the shared offset, and its scroll layout is then added to
        // the list the host scrolls, once only.
        scrollView.scrollTo(scrollOffset, 0);
        // A recycled row binds the same layout again, and this check keeps it from being added
        // twice.
        if (!scrolledViews.contains(scrollView)) {
            scrolledViews.add(scrollView);
        }

        holder.setText(R.id.marketTv, AppUtils.mapMarketCode(item.market));
        AppUtils.setHtmlText((TextView) holder.getView(R.id.latestPriceTv), AppUtils.formatDecimals(item.latestPrice, item.precision));
        // Gain is a fraction scaled to a percentage, for example 0.05 becomes 5.00. Change is in
        // price units at the entry's precision.
        AppUtils.setHtmlText((TextView) holder.getView(R.id.gainTv), AppUtils.signPrefix(item.gain) + AppUtils.formatTwoDecimals(item.gain * 100) + "%");
        AppUtils.setHtmlText((TextView) holder.getView(R.id.chgTv), AppUtils.signPrefix(item.chg) + AppUtils.formatDecimals(item.chg, item.precision));
        AppUtils.setHtmlText((TextView) holder.getView(R.id.name), item.name);
        AppUtils.setHtmlText((TextView) holder.getView(R.id.symbolTv), item.symbol);

        AppUtils.setHtmlText((TextView) holder.getView(R.id.volumeTv), AppUtils.formatAmountShort(getContext(), item.volume));
        AppUtils.setHtmlText((TextView) holder.getView(R.id.amountTv), AppUtils.formatAmountShort(getContext(), item.amount));
        // Turnover is also a fraction scaled by 100, while volume, amount and market value are
        // shortened by formatAmountShort.
        AppUtils.setHtmlText((TextView) holder.getView(R.id.turnoverTv), AppUtils.formatTwoDecimals(item.turnover * 100) + "%");
        AppUtils.setHtmlText((TextView) holder.getView(R.id.marketValueTv), AppUtils.formatAmountShort(getContext(), item.marketValue));

        // Positive gains are green and negative gains red, both skin colors. Zero uses getAppColor
        // for gray rather than a skin color.
        if (item.gain > 0) {
            holder.setTextColor(R.id.latestPriceTv, AppUtils.getSkinColor(getContext(), R.color.green_tv));
            holder.setTextColor(R.id.gainTv, AppUtils.getSkinColor(getContext(), R.color.green_tv));
            holder.setTextColor(R.id.chgTv, AppUtils.getSkinColor(getContext(), R.color.green_tv));
        } else if (item.gain < 0) {
            holder.setTextColor(R.id.latestPriceTv, AppUtils.getSkinColor(getContext(), R.color.red_tv));
            holder.setTextColor(R.id.gainTv, AppUtils.getSkinColor(getContext(), R.color.red_tv));
            holder.setTextColor(R.id.chgTv, AppUtils.getSkinColor(getContext(), R.color.red_tv));
        } else {
            holder.setTextColor(R.id.latestPriceTv, AppUtils.getAppColor(R.color.gary7_tv));
            holder.setTextColor(R.id.gainTv, AppUtils.getAppColor(R.color.gary7_tv));
            holder.setTextColor(R.id.chgTv, AppUtils.getAppColor(R.color.gary7_tv));
        }
        // "HKEX".equals is null-safe, so a null market falls through to the A-share background.
        if ("HKEX".equals(item.market)) {
            holder.setBackgroundResource(R.id.marketTv, R.drawable.hkex);
        } else if ("US".equals(item.market)) {
            holder.setBackgroundResource(R.id.marketTv, R.drawable.us);
        } else {
            holder.setBackgroundResource(R.id.marketTv, R.drawable.astock);
        }
    }

    //    返回所有已绑定的横向滚动布局
    public ArrayList<View> getScrolledViews() {
        // The adapter's own list is returned, not a copy, so the caller sees rows bound later and
        // any change the caller makes affects the adapter.
        return scrolledViews;
    }

    //    设置新绑定的行要滚动到的横向位置
    public void setScrollOffset(int scrollOffset) {
        // The new offset applies only at the next bind; rows already on screen are not moved here.
        this.scrollOffset = scrollOffset;
    }
}
