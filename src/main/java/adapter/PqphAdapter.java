/*
 * Renders a two-choice list: type 1 is labeled txt633 and any other type txt32, and each row has a
 * checkmark image that follows the item's isSelete flag. The adapter only draws that flag and
 * never changes it.
 */
package adapter;

import android.widget.ImageView;

import bean.PriceTypeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import utils.AppUtils;

public class PqphAdapter extends BaseQuickAdapter<PriceTypeBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, PriceTypeBean item) {
        if (item.type == 1) {
            helper.setText(R.id.tv_mc, AppUtils.getString2(getContext(),R.string.txt633));
        } else {
            helper.setText(R.id.tv_mc, AppUtils.getString2(getContext(),R.string.txt32));
        }
        ImageView isSelector = helper.getView(R.id.iv_select);
        if (item.isSelete) {
            isSelector.setImageResource(R.mipmap.select_gou);
        } else {
            isSelector.setImageResource(R.mipmap.select_no_gou);
        }
    }

    public PqphAdapter() {
        super(R.layout.item_pqph);
    }
}
