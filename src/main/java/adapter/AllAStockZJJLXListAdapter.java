/*
 * Fills six texts per row from one market-list entry, each through setHtmlText, and sets no
 * colors. Price uses the entry's precision, and gain is shown as a percentage.
 */
package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.brarero.R;
import com.brarero.binding.InfoLayoutBinding;

import bean.MarketListBean;

import utils.AppUtils;

import java.util.List;

/**
 * One row per stock (name, symbol, price, gain, net capital inflow, turnover) bound to
 * item_allastockzjjlxlist, and LoadMoreModule lets the base adapter attach a
 * load-more footer to this list.
 */
public class AllAStockZJJLXListAdapter extends BaseQuickAdapter<MarketListBean.ListBean, BaseDataBindingHolder<InfoLayoutBinding>> implements LoadMoreModule {


    public AllAStockZJJLXListAdapter(List<MarketListBean.ListBean> dataList) {
        super(R.layout.item_allastockzjjlxlist,dataList);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<InfoLayoutBinding> holder, MarketListBean.ListBean data) {
        InfoLayoutBinding binding = holder.getDataBinding();
        AppUtils.setHtmlText(binding.titleText, data.name);
        AppUtils.setHtmlText(binding.subtitleText, data.symbol);
        AppUtils.setHtmlText(binding.firstValue, AppUtils.formatDecimals(data.latestPrice, data.precision));
        AppUtils.setHtmlText(binding.secondValue, AppUtils.signPrefix(data.gain) + AppUtils.formatTwoDecimals(data.gain * 100) + "%");
        // Net inflow gets a sign prefix and turnover does not. Both go through formatAmountShort
        // with the adapter's context, so the scale words come from that context's resources.
        AppUtils.setHtmlText(binding.thirdValue, AppUtils.signPrefix(data.netInflow) + AppUtils.formatAmountShort(getContext(), data.netInflow));
        AppUtils.setHtmlText(binding.fourthValue, AppUtils.formatAmountShort(getContext(), data.amount));
    }
}
