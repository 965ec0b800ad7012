/*
 * Binds currency-exchange history rows through data binding. Each row shows a status label whose
 * text and colour depend on a numeric status code, the from and to amounts, the fee, a from-to
 * currency line and the creation time. LoadMoreModule lets the list page in more records.
 */
package adapter;

import bean.ExchangeRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.brarero.R;
import com.brarero.binding.ExchangeRecordItemBinding;

import java.util.List;

import utils.AppUtils;
import utils.DateUtils;

public class ExchangeRecordAdapter extends BaseQuickAdapter<ExchangeRecordBean.ListBean, BaseDataBindingHolder<ExchangeRecordItemBinding>>
        implements LoadMoreModule {

    public ExchangeRecordAdapter(List<ExchangeRecordBean.ListBean> data) {
        super(R.layout.item_exchangerecord, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ExchangeRecordItemBinding> holder, ExchangeRecordBean.ListBean item) {
        ExchangeRecordItemBinding binding = holder.getDataBinding();
        // Only codes 1 (failed), 2 (completed) and 3 (processing) are handled. Any other value
        // leaves status, toAmount and fee as they were, so a recycled row keeps the text from its
        // previous item.
        switch (item.status) {
            case 1:
                binding.status.setText(AppUtils.getString2(getContext(), R.string.exchange_failed));
                binding.status.setTextColor(AppUtils.getSkinColor(getContext(),R.color.viewDark));
                binding.toAmount.setText("--");
                binding.fee.setText("--");
                break;
            case 2:
                binding.status.setText(AppUtils.getString2(getContext(), R.string.exchange_completed));
                binding.status.setTextColor(AppUtils.getSkinColor(getContext(),R.color.text_50de7e));
                // toAmount and fee are strings parsed with Double.valueOf, so a non-numeric value
                // throws NumberFormatException. The `to` code is appended with no space after the
                // number.
                binding.toAmount.setText(AppUtils.formatGroupedTwoDecimals(Double.valueOf(item.toAmount)) + item.to);
                binding.fee.setText(AppUtils.formatGroupedTwoDecimals(Double.valueOf(item.fee)) + item.to);
                break;
            case 3:
                binding.status.setText(AppUtils.getString2(getContext(), R.string.exchange_processing));
                binding.status.setTextColor(AppUtils.getSkinColor(getContext(),R.color.text));
                binding.toAmount.setText("--");
                binding.fee.setText("--");
                break;
        }


        // Builds the currency pair line from the display name of `from`, the localized verb_to
        // string and the display name of `to`.
        binding.typeWallet.setText(AppUtils.getCurrencyName(getContext(), item.from) + AppUtils.getString2(getContext(), R.string.verb_to) + AppUtils.getCurrencyName(getContext(), item.to));
        binding.fromAmount.setText( AppUtils.formatGroupedTwoDecimals(Double.valueOf(item.fromAmount)) + item.from);
        // createTime is in seconds, and appending "000" to its text turns it into milliseconds,
        // for example 1234567890 becomes 1234567890000. An empty or non-numeric value makes
        // Long.parseLong throw.
        binding.time.setText(DateUtils.format(Long.parseLong(item.createTime + "000"), "yyyy-MM-dd HH:mm:ss"));
    }
}
