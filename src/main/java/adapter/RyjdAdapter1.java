/*
 * Renders the child rows of RyjdAdapter's nested lists, putting only each item's name into the
 * title view; the parent attaches the click handling.
 */
package adapter;

import bean.GetRyjdBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

public class RyjdAdapter1 extends BaseQuickAdapter<GetRyjdBean.ListBeanX.ListBean, BaseViewHolder> {

    public RyjdAdapter1(List<GetRyjdBean.ListBeanX.ListBean> list) {
        super(R.layout.layout_ryjd_item2, list);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetRyjdBean.ListBeanX.ListBean item) {
        baseViewHolder.setText(R.id.title, item.name);
    }
}
