/*
 * Shows a left column of stock rows with name, code and a market tag. The tag background comes
 * from the market string: "HKEX", "US" and all other values each get their own drawable.
 */
package adapter;

import bean.RqBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import utils.AppUtils;

public class RqLeftAdapter extends BaseQuickAdapter<RqBean.ListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, RqBean.ListBean listBean) {
        baseViewHolder.setText(R.id.name_text, listBean.name)
                .setText(R.id.code_text, listBean.symbol)
                .setText(R.id.tag_text, AppUtils.mapMarketCode(listBean.market));
        if ("HKEX".equals(listBean.market)) {
            baseViewHolder.setBackgroundResource(R.id.tag_text, R.drawable.blue_black_background);
        } else if ("US".equals(listBean.market)) {
            baseViewHolder.setBackgroundResource(R.id.tag_text, R.drawable.f_f_blue_5);
        } else {
            baseViewHolder.setBackgroundResource(R.id.tag_text, R.drawable.gray_b6b);
        }

    }

    /**
     * Only the layout is passed, so no list is supplied here. Being protected, the constructor can
     * only be called from this package or a subclass.
     */
    protected RqLeftAdapter() {
        super(R.layout.layout_search_item1);
    }
}
