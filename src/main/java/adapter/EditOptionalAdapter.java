/*
 * Binds watchlist rows into a grid cell showing the market label, name, symbol, a warning icon, a
 * market-coloured badge and a selection icon. It implements DraggableModule so the library's
 * drag-to-reorder support can be switched on for this adapter. The full bind sets every view,
 * while the payload overload redraws only the warning icon.
 */
package adapter;

import android.widget.ImageView;
import android.widget.TextView;

import bean.OptionalListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;

public class EditOptionalAdapter extends BaseQuickAdapter<OptionalListBean.ListBean, BaseViewHolder>
        implements DraggableModule {

    public EditOptionalAdapter(List<OptionalListBean.ListBean> data) {
        super(R.layout.edit_optional_grid_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OptionalListBean.ListBean data) {
        // The raw market code is shown through AppUtils.mapMarketCode rather than as stored.
        holder.setText(R.id.tv_market, AppUtils.mapMarketCode(data.market));
        AppUtils.setHtmlText((TextView) holder.getView(R.id.tv_name), data.name);
        AppUtils.setHtmlText((TextView) holder.getView(R.id.tv_symbol), data.symbol);
        ImageView imageView = holder.getView(R.id.optional_select_image);
        // The payload overload repeats this same choice, so a partial refresh and a full bind show
        // the same icon for the same isWarning value.
        if (!data.isWarning) {
            holder.setImageResource(R.id.optional_warming_image, R.mipmap.shezhi_normal);
        } else {
            holder.setImageResource(R.id.optional_warming_image, R.mipmap.bon_yell_two);
        }
        // market must be non-null here because equals is called on it. Any code other than HKEX or
        // US gets the default red badge.
        if (data.market.equals("HKEX")) {
            holder.setBackgroundResource(R.id.tv_market, R.drawable.shape_12361f_r5);
        } else if (data.market.equals("US")) {
            holder.setBackgroundResource(R.id.tv_market, R.drawable.social_apex_gradient_left_top_right_bottom_shape);
        } else {
            holder.setBackgroundResource(R.id.tv_market, R.drawable.shape_red_still_r5);
        }
        // is_select picks the selected or unselected image for the same view.
        if (data.is_select) {
            imageView.setImageResource(R.mipmap.hot_true);
        } else {
            imageView.setImageResource(R.mipmap.hot_false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionalListBean.ListBean item, List<?> payloads) {
        // Runs after the base payload handling. It touches only the warning icon, so a caller that
        // notifies with a payload after changing isWarning avoids rebinding the whole cell.
        super.convert(helper, item, payloads);
        if (!item.isWarning) {
            helper.setImageResource(R.id.optional_warming_image, R.mipmap.shezhi_normal);
        } else {
            helper.setImageResource(R.id.optional_warming_image, R.mipmap.bon_yell_two);
        }
    }
}
