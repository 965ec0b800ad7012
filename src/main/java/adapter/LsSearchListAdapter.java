/*
 * Renders search results with a market label and tag background, plus a name and symbol passed
 * through AppUtils.setHtmlText, and hides the divider under the final result.
 */
package adapter;

import bean.LsSearchListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;

public class LsSearchListAdapter extends BaseQuickAdapter<LsSearchListBean.ListBean, BaseViewHolder> {

    public LsSearchListAdapter(List<LsSearchListBean.ListBean> datas) {
        super(R.layout.item_ls_search, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, LsSearchListBean.ListBean item) {
        helper.setText(R.id.tv_type, AppUtils.mapMarketCode(item.market));
        AppUtils.setHtmlText(helper.getView(R.id.tv_mc), item.name);
        AppUtils.setHtmlText(helper.getView(R.id.tv_dm), item.symbol);
        // Uses the same tag mapping as the other list adapters: HKEX to xg, US to my, and
        // everything else, null included, to sh_cc.
        if ("HKEX".equals(item.market)) {
            helper.setBackgroundResource(R.id.tv_type, R.drawable.xg);
        } else if ("US".equals(item.market)) {
            helper.setBackgroundResource(R.id.tv_type, R.drawable.my);
        } else {
            helper.setBackgroundResource(R.id.tv_type, R.drawable.sh_cc);
        }
        // The row just before the footer slot is taken to be the last data row, and setGone is
        // called in both branches so recycled rows reset.
        if (helper.getLayoutPosition() == getFooterViewPosition() - 1) {
            // 最后一个 item，隐藏分割线
            helper.setGone(R.id.view, true);
        } else {
            // 其他 item，显示分割线
            helper.setGone(R.id.view, false);
        }
    }
}
