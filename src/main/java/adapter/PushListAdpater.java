/*
 * Binds each push-setting row in three steps. It hides the divider on the row just above the
 * footer position, picks the title from the row's position, and shows the switch on with a green
 * background when status is 1.
 */
package adapter;

import android.view.View;

import bean.PushListIndexBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kyleduo.switchbutton.SwitchButton;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;

public class PushListAdpater extends BaseQuickAdapter<PushListIndexBean.PushTypeBean.PushListBean,BaseViewHolder> {
    public PushListAdpater(List<PushListIndexBean.PushTypeBean.PushListBean> list) {
        super(R.layout.layout_push_list, list);

    }

    @Override
    protected void convert(BaseViewHolder holder, PushListIndexBean.PushTypeBean.PushListBean listBean) {
        SwitchButton sb = holder.getView(R.id.item_switch_button);
        View xian = holder.getView(R.id.item_xian);
        // getFooterViewPosition() minus one is the last data row, and only that row drops its
        // divider. Every other row sets VISIBLE again, because RecyclerView may hand back a view
        // that was hidden earlier.
        if(holder.getLayoutPosition()==getFooterViewPosition()-1){
            xian.setVisibility(View.GONE);
        }else{
            xian.setVisibility(View.VISIBLE);
        }
        // The title depends on position, not on the bean: row 0 and row 1 have their own strings,
        // and every later row shares a third.
        if (holder.getLayoutPosition() == 0) {
            holder.setText(R.id.title_text, AppUtils.getString2(getContext(), R.string.T4490));
        }else if(holder.getLayoutPosition() == 1){
            holder.setText(R.id.title_text, AppUtils.getString2(getContext(), R.string.T425));
        } else {
            holder.setText(R.id.title_text, AppUtils.getString2(getContext(), R.string.T4492));
        }
        // Any status other than 1, including 0, renders as off with the default background colour.
        if (listBean.status == 1) {
            sb.setChecked(true);
            sb.setBackColorRes(R.color.switch_green);

        } else {

            sb.setChecked(false);
            sb.setBackColorRes(R.color.default_third_color);
        }
    }
}
