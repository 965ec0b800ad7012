/*
 * Left column for RzBean rows: name, code and a market tag whose background follows the market
 * string. It matches RqLeftAdapter's binding and adds load-more support.
 */
package adapter;

import bean.RzBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import utils.AppUtils;

public class RzRqLeftAdapter extends BaseQuickAdapter<RzBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, RzBean.ListBean listBean) {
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
     * Only the layout is given, so no list is supplied here. Protected access limits construction
     * to this package or a subclass.
     */
    protected RzRqLeftAdapter() {
        super(R.layout.layout_search_item1);
    }

}
