/*
 * Shows each bank card as its bank name, the masked code held in bankCodeHide, and a round icon
 * loaded from the card's icon URL.
 */
package adapter;

import androidx.annotation.NonNull;

import bean.BankCardBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.brarero.R;
import com.brarero.binding.BankCardItemBinding;

import java.util.List;

import utils.AppUtils;

public class BankCardListAdapter extends BaseQuickAdapter<BankCardBean.ListBean, BaseDataBindingHolder<BankCardItemBinding>> {
    public BankCardListAdapter(List<BankCardBean.ListBean> dataList) {
        super(R.layout.item_bankcardlist, dataList);
    }


    @Override
    protected void convert(@NonNull BaseDataBindingHolder<BankCardItemBinding> helper, BankCardBean.ListBean item) {
        BankCardItemBinding binding= helper.getDataBinding();
        // When the holder has no data binding, the row is left as it is, so a recycled row keeps
        // its previous card.
        if (binding!=null){
            binding.nameText.setText(item.bankName);
            binding.codeText.setText(item.bankCodeHide);
            AppUtils.loadCircleImageUrl(binding.iconView,item.bankIcon);
        }

    }
}
