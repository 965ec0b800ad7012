/*
 * Renders one card per bean: the remaining days as text, and a name built from a type-specific
 * prefix, "Level-", the level and a shared suffix. "HK", "US" and every other type each get their
 * own prefix string and gradient background for line1.
 */
package adapter;

import bean.SdhqBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;

public class SdhqAdapter extends BaseQuickAdapter<SdhqBean.ListBean, BaseViewHolder> {
    public SdhqAdapter(List<SdhqBean.ListBean> list) {
        super(R.layout.layout_login_dialog_pager, list);

    }

    @Override
    protected void convert(BaseViewHolder holder,  SdhqBean.ListBean listBean) {
        // Appending "" turns restDay into text. The CharSequence setText is then used, not the
        // overload that takes an int string resource id.
        holder.setText(R.id.day_text, listBean.restDay + "");
        if ("HK".equals(listBean.type)) {
            // With level 2 the name reads prefix + "Level-2" + suffix.
            holder.setText(R.id.name_text, AppUtils.getString2(getContext(), R.string.T739) + "Level-" + listBean.level + AppUtils.getString2(getContext(), R.string.T735));
            holder.setBackgroundResource(R.id.line1, R.mipmap.gradient_blue);
        } else if ("US".equals(listBean.type)) {
            holder.setText(R.id.name_text, AppUtils.getString2(getContext(), R.string.T1227) + "Level-" + listBean.level + AppUtils.getString2(getContext(), R.string.T735));
            holder.setBackgroundResource(R.id.line1, R.mipmap.green_gradient);
        } else {
            holder.setText(R.id.name_text, AppUtils.getString2(getContext(), R.string.T716) + "Level-" + listBean.level + AppUtils.getString2(getContext(), R.string.T735));
            holder.setBackgroundResource(R.id.line1, R.mipmap.dialog_gradient_orrange);
        }
    }
}
