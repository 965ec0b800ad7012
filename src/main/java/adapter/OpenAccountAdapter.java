/*
 * Shows account-opening options, each row holding a title, a description and an icon loaded from
 * the item's URL by AppUtils.loadImageUrl.
 */
package adapter;

import bean.OpenAccountBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import utils.AppUtils;

public class OpenAccountAdapter extends BaseQuickAdapter<OpenAccountBean.ListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, OpenAccountBean.ListBean item) {
        helper.setText(R.id.tv_title, item.title).setText(R.id.tv_content, item.desc);
        AppUtils.loadImageUrl(helper.getView(R.id.iv_icon), item.icon);
    }

    /**
     * This constructor is protected and takes no list, so only this package or a subclass can
     * create it, and it is filled later.
     */
    protected OpenAccountAdapter() {
        super(R.layout.item_open_account);
    }
}
