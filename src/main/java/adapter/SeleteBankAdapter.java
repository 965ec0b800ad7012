/*
 * Binds each bank card entry to a row of the select_bank_item layout, showing its bank name and
 * payment description as text and loading its icon URL into a circular image through AppUtils.
 */
package adapter;

import android.widget.ImageView;

import bean.RjBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;

public class SeleteBankAdapter extends BaseQuickAdapter<RjBean.ListBean.BankcardBean.Bean, BaseViewHolder> {

    public SeleteBankAdapter(List<RjBean.ListBean.BankcardBean.Bean> data) {
        super(R.layout.select_bank_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RjBean.ListBean.BankcardBean.Bean item) {
        holder.setText(R.id.bankpayment_item, item.bankName).setText(R.id.banktime, item.paymentDesc);
        // The view is cast to ImageView because that is the type the circular image loader takes.
        AppUtils.loadCircleImageUrl((ImageView) holder.getView(R.id.bankimg), item.bankIcon);
    }
}
