/*
 * Binds withdrawal currency choices, showing a localized currency name and an icon loaded from the
 * item's URL.
 */
package adapter;

import android.widget.ImageView;

import bean.ExtractCapitalBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;
import views.FakeBoldTextView;

public class ExtractSelectCurrencyAdapter extends BaseQuickAdapter<ExtractCapitalBean.ListBean, BaseViewHolder> {

    public ExtractSelectCurrencyAdapter(List<ExtractCapitalBean.ListBean> data) {
        super(R.layout.activity_extract_select_currency_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExtractCapitalBean.ListBean data) {
        ImageView iconImage = holder.getView(R.id.tip_icon_image);
        FakeBoldTextView label = holder.getView(R.id.title);
        // The match ignores case and type must be non-null. Anything other than HKD or USD,
        // including an unknown code, is labelled with the rmb string.
        if (data.type.equalsIgnoreCase("HKD")) {
            label.setText(AppUtils.getString2(getContext(), R.string.hkd));
        } else if (data.type.equalsIgnoreCase("USD")) {
            label.setText(AppUtils.getString2(getContext(), R.string.usd));
        } else {
            label.setText(AppUtils.getString2(getContext(), R.string.rmb));
        }
        // The icon is fetched from the remote URL held in data.icon.
        AppUtils.loadImageUrl(iconImage, data.icon);
    }
}
