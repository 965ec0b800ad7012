/*
 * Renders a price-level list in the item_wd_hp layout. The row position, not the data, decides
 * each row's label: the upper half counts down with the wd_mr text and the lower half counts up
 * with the wd_wp text. The list length sets the level count per side: 5 for up to 10 rows, 10 for
 * up to 20 rows and 40 beyond that. The market tag shows only on the last upper row, and the
 * divider hides on the first lower row. Each price is coloured against its row's preClose and
 * formatted with the precision given at construction.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import bean.WDNewBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;

public class WDHpadapter extends BaseQuickAdapter<WDNewBean, BaseViewHolder> {
    /**
     * Set once in the constructor; it selects the wd_tag text in every bind.
     */
    private String market;
    private int precision;

    @Override
    protected void convert(BaseViewHolder holder, WDNewBean item) {
        double preClose = item.preClose;

        TextView wdtag = holder.getView(R.id.wd_tag);
        View view_line = holder.getView(R.id.wdicon_view);

        // Markets other than HKEX and US get the sz text while AppUtils reports SZSE enabled, and
        // the hk text otherwise.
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
        List<WDNewBean> wdvalues=getData();
        // Ten rows or fewer are treated as five levels per side: position 0 shows wd_mr 5 and
        // position 4 shows wd_mr 1, then position 5 shows wd_wp 1 and position 9 shows wd_wp 5.
        if (wdvalues.size()<=10){
            if (holder.getLayoutPosition()<=4){
                holder.setText(R.id.hp_level_text,AppUtils.getString2(getContext(),R.string.wd_mr)+" "+(5-holder.getLayoutPosition()));
            }else{
                holder.setText(R.id.hp_level_text,AppUtils.getString2(getContext(),R.string.wd_wp)+" "+(holder.getLayoutPosition()-4));
            }

            //头部显示MAI View
            if (holder.getLayoutPosition() == 4) {
                wdtag.setVisibility(View.VISIBLE);
            } else {
                wdtag.setVisibility(View.GONE);
            }
            // The line is hidden at the first lower row and shown everywhere else on each bind,
            // because a recycled holder keeps the visibility from its last position.
            if (holder.getLayoutPosition() == 5) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
        }else if (wdvalues.size()<=20){
            if (holder.getLayoutPosition()<=9){
                holder.setText(R.id.hp_level_text,AppUtils.getString2(getContext(),R.string.wd_mr)+" "+(10-holder.getLayoutPosition()));
            }else{
                holder.setText(R.id.hp_level_text,AppUtils.getString2(getContext(),R.string.wd_wp)+" "+(holder.getLayoutPosition()-9));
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
            // More than twenty rows is treated as forty levels per side, split between positions
            // 39 and 40.
            if (holder.getLayoutPosition()<=39){
                holder.setText(R.id.hp_level_text,AppUtils.getString2(getContext(),R.string.wd_mr)+" "+(40-holder.getLayoutPosition()));
            }else{
                holder.setText(R.id.hp_level_text,AppUtils.getString2(getContext(),R.string.wd_wp)+" "+(holder.getLayoutPosition()-39));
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


        TextView marketPrice = holder.getView(R.id.hp_price);
        // A price above preClose uses colorAccent and one below uses evaluate_11; an equal price
        // uses boktowbok1 from getAppColor rather than a skin colour.
        if (item.price > preClose) {
            marketPrice.setTextColor(AppUtils.getSkinColor(getContext(),R.color.colorAccent));
        } else if (item.price < preClose) {
            marketPrice.setTextColor(AppUtils.getSkinColor(getContext(),R.color.evaluate_11));
        } else {
            marketPrice.setTextColor(AppUtils.getAppColor(R.color.boktowbok1));
        }
        holder.setText(R.id.hp_price, AppUtils.formatDecimals(item.price,precision));
        // Volume is shown as given here, without the division by 100 that WDadapter applies for
        // SZSE and SSE.
        holder.setText(R.id.hp_vol, AppUtils.formatAmountShort(getContext(),item.vol));

    }

    /**
     * Creates the adapter with no data list, so rows arrive through later data updates; market and
     * precision stay fixed for the adapter's lifetime.
     */
    public WDHpadapter(String market, int precision) {
        super(R.layout.item_wd_hp);
        this.market = market;
        this.precision = precision;
    }
}
