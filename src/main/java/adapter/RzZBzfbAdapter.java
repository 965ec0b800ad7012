/*
 * Binds the scrollable right part of an RzBean table. Each row's item_linear is moved to the
 * shared scrollX on bind and recorded once in scrollViews, so a caller can scroll every row
 * together after changing the offset. Text fields show the tag, name, code, price at row
 * precision, signed gain and three margin rates as percentages. The sign of gain colours price and
 * gain together.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.RzBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;

public class RzZBzfbAdapter extends BaseQuickAdapter<RzBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * One entry per distinct row view; reused views are rebound but not added again.
     */
    private ArrayList<View> scrollViews = new ArrayList<>();
    /**
     * Current horizontal offset. It is set through setScrollX and applied only when a row is
     * bound.
     */
    private int scrollX;

    public RzZBzfbAdapter(List<RzBean.ListBean> list) {
        super(R.layout.layout_rz_item_zbzfb, list);
    }


    @Override
    protected void convert( BaseViewHolder baseViewHolder,  RzBean.ListBean listBean) {
        LinearLayout itemLinear = (LinearLayout) baseViewHolder.getView(R.id.item_linear);
        // Applied on every bind because a reused view may still carry the offset it had before.
        itemLinear.scrollTo(scrollX, 0);
        if (!scrollViews.contains(itemLinear)) {
            scrollViews.add(itemLinear);
        }

        baseViewHolder.setText(R.id.tag_text, AppUtils.mapMarketCode(listBean.market));
        AppUtils.setHtmlText((TextView) baseViewHolder.getView(R.id.name_text), listBean.name);
        AppUtils.setHtmlText((TextView) baseViewHolder.getView(R.id.code_text), listBean.symbol);

        AppUtils.setHtmlText((TextView) baseViewHolder.getView(R.id.price_text2), AppUtils.formatDecimals(listBean.latestPrice, listBean.precision));

        // signPrefix(gain) goes in front of the value, and a gain of -0.015 is scaled to -1.5
        // before formatting.
        AppUtils.setHtmlText((TextView) baseViewHolder.getView(R.id.zhangfu_text2), AppUtils.signPrefix(listBean.gain) + AppUtils.formatTwoDecimals(listBean.gain * 100) + "%");
        AppUtils.setHtmlText((TextView) baseViewHolder.getView(R.id.bzj_rate), AppUtils.formatTwoDecimals(listBean.maintenanceMarginRate * 100) + "%");
        AppUtils.setHtmlText((TextView) baseViewHolder.getView(R.id.yz_rate), AppUtils.formatTwoDecimals(listBean.overnightMarginRate * 100) + "%");
        // This column uses longMarginRate, where RqZBzfbAdapter uses shortMarginRate.
        AppUtils.setHtmlText((TextView) baseViewHolder.getView(R.id.detail_text), AppUtils.formatTwoDecimals(listBean.longMarginRate * 100) + "%");
        if (listBean.gain > 0) {
            baseViewHolder.setTextColor(R.id.price_text2, AppUtils.getSkinColor(getContext(), R.color.red_pink));
            baseViewHolder.setTextColor(R.id.zhangfu_text2, AppUtils.getSkinColor(getContext(), R.color.red_pink));
        } else if (listBean.gain < 0) {
            baseViewHolder.setTextColor(R.id.price_text2, AppUtils.getSkinColor(getContext(), R.color.color_red));
            baseViewHolder.setTextColor(R.id.zhangfu_text2, AppUtils.getSkinColor(getContext(), R.color.color_red));
        } else {
            // A zero gain falls back to getAppColor rather than getSkinColor.
            baseViewHolder.setTextColor(R.id.price_text2, AppUtils.getAppColor(R.color.default_text_color));
            baseViewHolder.setTextColor(R.id.zhangfu_text2, AppUtils.getAppColor(R.color.default_text_color));
        }
        if ("HKEX".equals(listBean.market)) {
            baseViewHolder.setBackgroundResource(R.id.tag_text, R.drawable.blue_black_background);
        } else if ("US".equals(listBean.market)) {
            baseViewHolder.setBackgroundResource(R.id.tag_text, R.drawable.f_f_blue_5);
        } else {
            baseViewHolder.setBackgroundResource(R.id.tag_text, R.drawable.gray_b6b);
        }
    }

    /**
     * Returns the live list, not a copy. Each row view is added to it once, when first bound.
     */
    public ArrayList<View> getScrollViews() {
        return scrollViews;
    }

    /**
     * Rows already on screen are not moved by this call; scroll them through getScrollViews.
     */
    public void setScrollX(int scrollX) {
        this.scrollX = scrollX;
    }
}
