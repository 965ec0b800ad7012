/*
 * Binds bank-card choices through data binding. Each row shows the bank name, a bracketed subtitle
 * with a label and the last four characters of bankCode, and a circular icon loaded from bankIcon.
 */
package adapter;

import bean.BankCardBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.brarero.R;
import com.brarero.binding.SimpleItemBinding;

import java.util.List;

import utils.AppUtils;

public class SelectBankPopAdapter extends BaseQuickAdapter<BankCardBean.ListBean, BaseDataBindingHolder<SimpleItemBinding>> {

    public SelectBankPopAdapter(List<BankCardBean.ListBean> data) {
        super(R.layout.item_selectbankpop,data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<SimpleItemBinding> holder, BankCardBean.ListBean item) {
        SimpleItemBinding itemBinding = holder.getDataBinding();
        itemBinding.titleText.setText(item.bankName);

        String suijicode;
        // Codes shorter than four characters are shown whole: "123" stays "123", while
        // "62220012345678" yields "5678".
        if (item.bankCode.length() < 4) {
            suijicode = item.bankCode;
        } else {
            suijicode = item.bankCode.substring(item.bankCode.length() - 4);
        }

        // The subtitle reads "(" + label + "5678" + ")" for the example above.
        itemBinding.subtitleText.setText("(" + AppUtils.getString2(getContext(), R.string.T1409) + suijicode + ")");
        AppUtils.loadCircleImageUrl(itemBinding.iconImage,item.bankIcon);
    }
}
