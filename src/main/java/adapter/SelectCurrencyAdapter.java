/*
 * Binds currency choices. The label comes from type, compared case-insensitively, so "hkd" and
 * "HKD" pick the same string. "USD" has its own label, and every other type shares a third. The
 * icon is loaded from the bean's icon field.
 */
package adapter;

import android.widget.ImageView;

import bean.RjBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;
import views.FakeBoldTextView;

public class SelectCurrencyAdapter extends BaseQuickAdapter<RjBean.ListBean, BaseViewHolder> {
    public SelectCurrencyAdapter(List<RjBean.ListBean> list) {
        super(R.layout.layout_mine_sq_pop_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RjBean.ListBean listBean) {
        ImageView imgIcon = (ImageView) holder.getView(R.id.img_icon);
        FakeBoldTextView currencyText = (FakeBoldTextView) holder.getView(R.id.title_text);
        // type must be non-null, because equalsIgnoreCase is called on it.
        if (listBean.type.equalsIgnoreCase("HKD")) {
            currencyText.setText(AppUtils.getString2(getContext(), R.string.T1210));
        } else if (listBean.type.equalsIgnoreCase("USD")) {
            currencyText.setText(AppUtils.getString2(getContext(), R.string.T1212));
        } else {
            currencyText.setText(AppUtils.getString2(getContext(), R.string.T1213));
        }

        AppUtils.loadImageUrl(imgIcon, listBean.icon);

    }
}
