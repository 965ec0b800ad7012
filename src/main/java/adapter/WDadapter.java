/*
 * Renders a price-level list in the item_wd layout, labelling each row from its position rather
 * than its data. The upper half counts down with the wd_mr text and the lower half counts up with
 * wd_wp, using 5, 10 or 40 levels per side for lists of up to 10 rows, up to 20 rows, or more.
 * Full binds and payload binds run the same code, so a partial update redraws the whole row. On
 * the main thread, onBindViewHolder reapplies AutoSize density for the given activity before the
 * base binding runs. Prices are coloured against preClose, and volume is divided by 100 for SZSE
 * and SSE.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.MyApplication;

import bean.WDNewBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import me.jessyan.autosize.AutoSize;
import utils.AppUtils;

public class WDadapter extends BaseQuickAdapter<WDNewBean, BaseViewHolder> {
    /**
     * market drives both the wd_tag text and whether volumes are divided by 100, while precision
     * sets the number of price decimals.
     */
    private String market;
    private int precision;
    /**
     * Used only as the AutoSize target in onBindViewHolder; the adapter holds this reference for
     * as long as it lives.
     */
    private Activity activity;

    @Override
    protected void convert(BaseViewHolder holder, WDNewBean item) {
        // preClose is read per row, so each level is coloured against its own entry's reference
        // price.
        double preClose = item.preClose;

        TextView wdtag = holder.getView(R.id.wd_tag);

        if ("HKEX".equals(market)) {
            wdtag.setText(AppUtils.getString2(getContext(), R.string.wd_hk));
        } else if ("US".equals(market)) {
            wdtag.setText(AppUtils.getString2(getContext(), R.string.wd_us));
        } else {
            // Non-HKEX, non-US markets show the sz text only while AppUtils reports SZSE enabled,
            // and the hk text otherwise.
            if (AppUtils.isMarketEnabled("SZSE")){
                wdtag.setText(AppUtils.getString2(getContext(), R.string.wd_sz));
            }else{
                wdtag.setText(AppUtils.getString2(getContext(), R.string.wd_hk));
            }
        }

        View view_line = holder.getView(R.id.wdicon_view);
        List<WDNewBean> wdvalues=getData();
        // With ten rows or fewer there are five levels per side, and the label and number are
        // joined without a space: position 1 shows wd_mr followed by 4, and position 6 shows wd_wp
        // followed by 2.
        if (wdvalues.size()<=10){
            view_line.setVisibility(View.VISIBLE);
            if (holder.getLayoutPosition()<=4){
                holder.setText(R.id.wdicon_text,AppUtils.getString2(getContext(),R.string.wd_mr)+(5-holder.getLayoutPosition()));
            }else{
                holder.setText(R.id.wdicon_text,AppUtils.getString2(getContext(),R.string.wd_wp)+(holder.getLayoutPosition()-4));
            }

            //头部显示MAI View
            if (holder.getLayoutPosition() == 4) {
                // The tag appears only on the last row of the upper half, which is position 4
                // here.
                wdtag.setVisibility(View.VISIBLE);
            } else {
                wdtag.setVisibility(View.GONE);
            }
            // The divider hides on the first lower row and is set visible everywhere else, because
            // a recycled holder keeps its last visibility.
            if (holder.getLayoutPosition() == 5) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
        }else if (wdvalues.size()<=20){
            view_line.setVisibility(View.VISIBLE);
            // Eleven to twenty rows give ten levels per side, split between positions 9 and 10.
            if (holder.getLayoutPosition()<=9){
                holder.setText(R.id.wdicon_text,AppUtils.getString2(getContext(),R.string.wd_mr)+(10-holder.getLayoutPosition()));
            }else{
                holder.setText(R.id.wdicon_text,AppUtils.getString2(getContext(),R.string.wd_wp)+(holder.getLayoutPosition()-9));
            }

            //头部显示MAI View
            if (holder.getLayoutPosition() == 9) {
                wdtag.setVisibility(View.VISIBLE);
            } else {
                wdtag.setVisibility(View.GONE);
            }
            if (holder.getLayoutPosition() == 10) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
        }else {
            // Beyond twenty rows the split is fixed between positions 39 and 40, which means forty
            // levels per side.
            if (holder.getLayoutPosition()<=39){
                holder.setText(R.id.wdicon_text,AppUtils.getString2(getContext(),R.string.wd_mr)+(40-holder.getLayoutPosition()));
            }else{
                holder.setText(R.id.wdicon_text,AppUtils.getString2(getContext(),R.string.wd_wp)+(holder.getLayoutPosition()-39));
            }

            //头部显示MAI View
            if (holder.getLayoutPosition() == 39) {
                wdtag.setVisibility(View.VISIBLE);
            } else {
                wdtag.setVisibility(View.GONE);
            }
            if (holder.getLayoutPosition() == 40) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
        }


        TextView marketPrice = holder.getView(R.id.marketItem_price);
        // Up, down and unchanged against preClose map to colorAccent, evaluate_11 and boktowbok1,
        // and the last comes from getAppColor rather than the skin.
        if (item.price > preClose) {
            marketPrice.setTextColor(AppUtils.getSkinColor(getContext(),R.color.colorAccent));
        } else if (item.price < preClose) {
            marketPrice.setTextColor(AppUtils.getSkinColor(getContext(),R.color.evaluate_11));
        } else {
            marketPrice.setTextColor(AppUtils.getAppColor(R.color.boktowbok1));
        }
        holder.setText(R.id.marketItem_price, AppUtils.formatDecimals(item.price,precision));
        // contains is a substring test on the literal "SZSE,SSE", so a market of "SZSE" or "SSE"
        // has its volume divided by 100; for example, 12345 becomes 123.45 before
        // formatAmountShort.
        if ("SZSE,SSE".contains(market)){
            holder.setText(R.id.marketItem_num, AppUtils.formatAmountShort(getContext(),item.vol/ 100.0));
        }else{
            holder.setText(R.id.marketItem_num, AppUtils.formatAmountShort(getContext(),item.vol));
        }

    }

    @Override
    protected void convert(BaseViewHolder holder, WDNewBean item, List<?> payloads) {
        double preClose = item.preClose;

        TextView wdtag = holder.getView(R.id.wd_tag);

        if ("HKEX".equals(market)) {
            wdtag.setText(AppUtils.getString2(getContext(), R.string.wd_hk));
        } else if ("US".equals(market)) {
            wdtag.setText(AppUtils.getString2(getContext(), R.string.wd_us));
        } else {
            if (AppUtils.isMarketEnabled("SZSE")){
                wdtag.setText(AppUtils.getString2(getContext(), R.string.wd_sz));
            }else{
                wdtag.setText(AppUtils.getString2(getContext(), R.string.wd_hk));
            }
        }

        View view_line = holder.getView(R.id.wdicon_view);
        List<WDNewBean> wdvalues=getData();
        if (wdvalues.size()<=10){
            view_line.setVisibility(View.VISIBLE);
            if (holder.getLayoutPosition()<=4){
                holder.setText(R.id.wdicon_text,AppUtils.getString2(getContext(),R.string.wd_mr)+(5-holder.getLayoutPosition()));
            }else{
                holder.setText(R.id.wdicon_text,AppUtils.getString2(getContext(),R.string.wd_wp)+(holder.getLayoutPosition()-4));
            }

            //头部显示MAI View
            if (holder.getLayoutPosition() == 4) {
                wdtag.setVisibility(View.VISIBLE);
            } else {
                wdtag.setVisibility(View.GONE);
            }
            if (holder.getLayoutPosition() == 5) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
        }else if (wdvalues.size()<=20){
            view_line.setVisibility(View.VISIBLE);
            if (holder.getLayoutPosition()<=9){
                holder.setText(R.id.wdicon_text,AppUtils.getString2(getContext(),R.string.wd_mr)+(10-holder.getLayoutPosition()));
            }else{
                holder.setText(R.id.wdicon_text,AppUtils.getString2(getContext(),R.string.wd_wp)+(holder.getLayoutPosition()-9));
            }

            //头部显示MAI View
            if (holder.getLayoutPosition() == 9) {
                wdtag.setVisibility(View.VISIBLE);
            } else {
                wdtag.setVisibility(View.GONE);
            }
            if (holder.getLayoutPosition() == 10) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
        }else {
            if (holder.getLayoutPosition()<=39){
                holder.setText(R.id.wdicon_text,AppUtils.getString2(getContext(),R.string.wd_mr)+(40-holder.getLayoutPosition()));
            }else{
                holder.setText(R.id.wdicon_text,AppUtils.getString2(getContext(),R.string.wd_wp)+(holder.getLayoutPosition()-39));
            }

            //头部显示MAI View
            if (holder.getLayoutPosition() == 39) {
                wdtag.setVisibility(View.VISIBLE);
            } else {
                wdtag.setVisibility(View.GONE);
            }
            if (holder.getLayoutPosition() == 40) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
        }


        TextView marketPrice = holder.getView(R.id.marketItem_price);
        if (item.price > preClose) {
            marketPrice.setTextColor(AppUtils.getSkinColor(getContext(),R.color.colorAccent));
        } else if (item.price < preClose) {
            marketPrice.setTextColor(AppUtils.getSkinColor(getContext(),R.color.evaluate_11));
        } else {
            marketPrice.setTextColor(AppUtils.getAppColor(R.color.boktowbok1));
        }
        holder.setText(R.id.marketItem_price, AppUtils.formatDecimals(item.price,precision));
        if ("SZSE,SSE".contains(market)){
            holder.setText(R.id.marketItem_num, AppUtils.formatAmountShort(getContext(),item.vol/ 100.0));
        }else{
            holder.setText(R.id.marketItem_num, AppUtils.formatAmountShort(getContext(),item.vol));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int itemViewType) {
        // Off the main thread the density step is skipped, but binding still proceeds.
        if (MyApplication.isOnMainThread()) {
            AutoSize.autoConvertDensity(activity, 1080, true);
        }
        super.onBindViewHolder(helper, itemViewType);
    }

    /**
     * Creates the adapter with no initial data; market and precision stay fixed, and activity
     * becomes the density target.
     */
    public WDadapter(Activity activity, String market, int precision) {
        super(R.layout.item_wd);
        this.activity = activity;
        this.market = market;
        this.precision = precision;
    }
}
