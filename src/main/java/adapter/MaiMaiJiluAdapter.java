/*
 * Lists trade records. Each row shows a direction tag, a price-type label, a label chosen by
 * beforeAfterDish, the trade time, a price-times-quantity line, the holding before and after, and
 * the fee, with no divider under the last record.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import bean.MineCcDetailsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import utils.AppUtils;
import utils.DateUtils;

public class MaiMaiJiluAdapter extends BaseQuickAdapter<MineCcDetailsBean.RecodeBean, BaseViewHolder> {
    /**
     * The field is reassigned on each bind and only ever points at the row currently being
     * converted, so it carries nothing between rows.
     */
    private TextView directionView;
    
    @Override
    protected void convert(BaseViewHolder helper, MineCcDetailsBean.RecodeBean item) {
        View divider = helper.getView(R.id.view);
        int position = helper.getLayoutPosition();
        
        // 最后一项不显示分割线
        if (position == getFooterViewPosition() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
        
        // direction 1 gets the txt172 label on the xg background; any other value gets txt167 on
        // the my background.
        directionView = helper.getView(R.id.tv_type);
        directionView.setText(item.direction == 1 ? AppUtils.getString2(getContext(),R.string.txt172) : AppUtils.getString2(getContext(),R.string.txt167));
        if (item.direction == 1) {
            directionView.setText(AppUtils.getString2(getContext(),R.string.txt172));
            directionView.setBackgroundResource(R.drawable.xg);
        } else {
            directionView.setText(AppUtils.getString2(getContext(),R.string.txt167));
            directionView.setBackgroundResource(R.drawable.my);
        }

        // priceType 1 and 2 each have their own label, and every other value, 0 and unknown codes
        // included, falls to txt803.
        if (item.priceType == 1) {
            helper.setText(R.id.tv_price_type, AppUtils.getString2(getContext(),R.string.txt674));
        } else if (item.priceType == 2) {
            helper.setText(R.id.tv_price_type, AppUtils.getString2(getContext(),R.string.txt400));
        } else {
            helper.setText(R.id.tv_price_type, AppUtils.getString2(getContext(),R.string.txt803));
        }

        // Only 0 selects txt32, and any non-zero beforeAfterDish shows txt633.
        if (item.beforeAfterDish == 0) {
            helper.setText(R.id.tv_time_divide, AppUtils.getString2(getContext(),R.string.txt32));
        } else {
            helper.setText(R.id.tv_time_divide, AppUtils.getString2(getContext(),R.string.txt633));
        }
        // tradeTime is in seconds and becomes milliseconds by appending three zeros. The price
        // line is dealPrice, "*", dealNum, "=" and then the product through formatTwoDecimals; for
        // example, price 2.5 and quantity 4 give a product of 10.
        helper.setText(R.id.tv_time, DateUtils.format(Long.parseLong(item.tradeTime + "000"), "yyyy-MM-dd HH:mm"))
                .setText(R.id.tv_price_num, "" + item.dealPrice + "*" + item.dealNum + "=" + AppUtils.formatTwoDecimals(item.dealPrice * item.dealNum))
                .setText(R.id.tv_chicang_before, "" + item.dealBeforeNum)
                .setText(R.id.tv_fee, "" + AppUtils.formatTwoDecimals(item.tradeFee))
                .setText(R.id.tv_chicang_ater, "" + item.dealAfterNum);
    }

    protected MaiMaiJiluAdapter() {
        super(R.layout.item_maimai_jilu);
    }
}
