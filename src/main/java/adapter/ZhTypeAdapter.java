/*
 * Binds one account-type card from a list given at construction: name, status text and
 * description, a background picked by type, and a next button. The button's visibility, label and
 * enabled state follow the status code.
 */
package adapter;

import android.widget.RelativeLayout;

import bean.ZhTypeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;

public class ZhTypeAdapter extends BaseQuickAdapter<ZhTypeBean.ListBean, BaseViewHolder> {

    public ZhTypeAdapter(List<ZhTypeBean.ListBean> mList) {
        super(R.layout.item_type_stock, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZhTypeBean.ListBean item) {
        helper.setText(R.id.tv_type, item.name)
                .setText(R.id.tv_status, item.statusStr)
                .setText(R.id.tv_desc, item.desc);

        RelativeLayout layout = helper.getView(R.id.container_bg);
        if (item.type == 2) {
            layout.setBackgroundResource(R.mipmap.new_bg_icon);
        } else {
            layout.setBackgroundResource(R.mipmap.ic_bg_zh_type);
        }

        // Statuses 1 and 2 hide the button. Status 0 shows it enabled with the xiugai string, and
        // any other status shows it disabled with the chuli string.
        if (item.status ==1 || item.status ==2) {
            helper.setGone(R.id.tv_next, true);
        }else {
            helper.setGone(R.id.tv_next, false);
            if (item.status ==0) {
                helper.setEnabled(R.id.tv_next, true);
                helper.setText(R.id.tv_next, AppUtils.getString2(getContext(), R.string.xiugai));
            } else {
                helper.setEnabled(R.id.tv_next, false);
                helper.setText(R.id.tv_next, AppUtils.getString2(getContext(), R.string.chuli));
            }

        }

    }
}
