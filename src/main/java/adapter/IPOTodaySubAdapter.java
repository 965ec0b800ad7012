/*
 * Binds each IPO subscription entry to a data-bound row. The row shows the name, a market label,
 * the minimum amount in HKD, the symbol and the cash deadline as a yyyy-MM-dd date, and it draws a
 * divider only under the final row.
 */
package adapter;

import android.view.View;

import bean.RGZBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.brarero.R;
import com.brarero.binding.ItemIpoTodaySubBinding;

import java.util.List;

import utils.AppUtils;
import utils.DateUtils;

public class IPOTodaySubAdapter extends BaseQuickAdapter<RGZBean.ListBean, BaseDataBindingHolder<ItemIpoTodaySubBinding>> {
    public IPOTodaySubAdapter(List<RGZBean.ListBean> data) {
        super(R.layout.item_ipotodaysub, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemIpoTodaySubBinding> holder, RGZBean.ListBean item) {
        ItemIpoTodaySubBinding binding = holder.getDataBinding();

        // The test compares the layout position with the data size alone, so it marks the last
        // entry. Both branches set the divider's visibility because a recycled row keeps its old
        // state.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            // 最后一个项目显示分割线
            binding.viewLine.setVisibility(View.VISIBLE);
        } else {
            // 其他项目隐藏分割线
            binding.viewLine.setVisibility(View.GONE);
        }

        // 绑定股票名称
        AppUtils.setHtmlText(binding.tvName, item.name);
        binding.tvMarket.setText(AppUtils.mapMarketCode(item.market));
        binding.tvMinAmount.setText(AppUtils.getString2(getContext(), R.string.oth14) + "：" + AppUtils.formatGroupedTwoDecimals(item.minAmount) + "HKD");
        binding.tvSymbol.setText(item.symbol);
        // cashEndTime is in seconds, and appending "000" turns it into milliseconds, e.g. 1
        // becomes "1000"; a value that isn't all digits makes parseLong throw
        // NumberFormatException.
        binding.tvEndTime.setText(AppUtils.getString2(getContext(), R.string.txt344) + "：" + DateUtils.format(Long.parseLong(item.cashEndTime + "000"), "yyyy-MM-dd"));
    }
}
