/*
 * Renders a paged list of notices, each row showing its title and date exactly as the bean's
 * getters return them, with no reformatting; LoadMoreModule enables the base adapter's load-more
 * paging.
 */
package adapter;

import bean.NoticesBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

public class NoticesAdapter extends BaseQuickAdapter<NoticesBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public NoticesAdapter(List<NoticesBean.ListBean> datas) {
        super(R.layout.item_notices, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticesBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getNotice_title())
                .setText(R.id.tv_time, item.getNotice_date());
    }
}
