/*
 * Renders account ledger rows, with load-more support, showing time, title and a signed, grouped
 * amount. The rest of the row depends on whether desc holds '#'-separated parts and on the entry
 * type. Those two inputs decide which of the description, fee, extra, currency and balance texts
 * appear and where their text comes from. A zero amount is gray, and any other amount uses the
 * primary color.
 */
package adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import bean.CapitalFlowBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.brarero.R;
import com.brarero.binding.CapitalFlowItemBinding;

import java.util.List;

import utils.AppUtils;
import utils.DateUtils;

public class CapitalFlowAdapter extends BaseQuickAdapter<CapitalFlowBean.ListBean, BaseDataBindingHolder<CapitalFlowItemBinding>> implements LoadMoreModule {

    public CapitalFlowAdapter(List<CapitalFlowBean.ListBean> dataList) {
        super(R.layout.item_capitalflow, dataList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseDataBindingHolder<CapitalFlowItemBinding> holder, CapitalFlowBean.ListBean listBean) {
        CapitalFlowItemBinding binding = holder.getDataBinding();
        // create_time is in seconds. Appending "000" as text turns it into milliseconds, so 12
        // becomes 12000. The field must hold digits only, or parseLong throws
        // NumberFormatException.
        binding.timeText.setText(DateUtils.formatDate(Long.parseLong(listBean.create_time + "000"), "yyyy-MM-dd HH:mm:ss"));
        binding.titleText.setText(listBean.title);
        binding.amountText.setText(AppUtils.signPrefix(listBean.amount) + AppUtils.formatGroupedTwoDecimals(listBean.amount));

        // '#' has no special meaning in the split regex. String.split drops trailing empty parts,
        // so "a#b#" yields two parts. Type 1 reads three parts and other types read two; with
        // fewer parts the index throws.
        if (listBean.desc.contains("#")) {
            String[] split = listBean.desc.split("#");
            switch (listBean.type) {
                // Type 1 shows parts two and three as the fee and extra lines and hides currency
                // and balance. Every branch sets the visibility of each view it uses, because rows
                // are recycled.
                case 1:
                    binding.extraText.setVisibility(View.VISIBLE);
                    binding.feeText.setVisibility(View.VISIBLE);
                    binding.descText.setText(split[0]);
                    binding.feeText.setText(split[1]);
                    binding.extraText.setText(split[2]);
                    binding.currencyText.setVisibility(View.GONE);
                    binding.balanceText.setVisibility(View.GONE);
                    break;
                // Type 5 and the default branch do the same work. The fee line shows the second
                // desc part, but only a non-zero fee keeps it visible.
                case 5:
                    binding.extraText.setVisibility(View.GONE);
                    binding.currencyText.setVisibility(View.VISIBLE);
                    binding.balanceText.setVisibility(View.VISIBLE);
                    binding.descText.setText(split[0]);
                    binding.balanceText.setText(AppUtils.getString2(getContext(), R.string.balance_text) + "：" + AppUtils.formatGroupedTwoDecimals(listBean.after));
                    binding.feeText.setText(split[1]);
                    if (listBean.fee == 0) {
                        binding.feeText.setVisibility(View.GONE);
                    } else {
                        binding.feeText.setVisibility(View.VISIBLE);
                    }
                    binding.currencyText.setText(AppUtils.getString2(getContext(), R.string.currency_text) + "：" + listBean.currency);
                    break;
                default:
                    binding.currencyText.setVisibility(View.VISIBLE);
                    binding.balanceText.setVisibility(View.VISIBLE);
                    binding.extraText.setVisibility(View.GONE);
                    binding.descText.setText(split[0]);
                    binding.balanceText.setText(AppUtils.getString2(getContext(), R.string.balance_text) + "：" + AppUtils.formatGroupedTwoDecimals(listBean.after));
                    binding.feeText.setText(split[1]);
                    if (listBean.fee == 0) {
                        binding.feeText.setVisibility(View.GONE);
                    } else {
                        binding.feeText.setVisibility(View.VISIBLE);
                    }
                    binding.currencyText.setText(AppUtils.getString2(getContext(), R.string.currency_text) + "：" + listBean.currency);
                    break;
            }
        } else {
            // Without '#', the whole desc is the description, and the fee is formatted from the
            // numeric fee field behind its label.
            binding.currencyText.setVisibility(View.VISIBLE);
            binding.balanceText.setVisibility(View.VISIBLE);
            binding.extraText.setVisibility(View.GONE);
            binding.descText.setText(listBean.desc);
            binding.balanceText.setText(AppUtils.getString2(getContext(), R.string.balance_text) + "：" + AppUtils.formatGroupedTwoDecimals(listBean.after));
            binding.feeText.setText(AppUtils.getString2(getContext(), R.string.fee_text) + "：" + AppUtils.formatGroupedTwoDecimals(listBean.fee));
            if (listBean.fee == 0) {
                binding.feeText.setVisibility(View.GONE);
            } else {
                binding.feeText.setVisibility(View.VISIBLE);
            }
            binding.currencyText.setText(AppUtils.getString2(getContext(), R.string.currency_text) + "：" + listBean.currency);
            // These four types hide the fee even when it is non-zero. The check runs only on this
            // no-'#' path.
            if (listBean.type == 4 || listBean.type == 5 || listBean.type == 19 || listBean.type == 20) {
                binding.feeText.setVisibility(View.GONE);
            }

        }
        if (listBean.amount == 0) {
            binding.amountText.setTextColor(AppUtils.getSkinColor(getContext(), R.color.gray_tv));
        } else {
            binding.amountText.setTextColor(AppUtils.getSkinColor(getContext(), R.color.colorPrimary));
        }
    }
}
