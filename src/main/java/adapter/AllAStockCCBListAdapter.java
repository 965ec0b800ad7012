package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.brarero.R;
import com.brarero.binding.InfoGridBinding;

import bean.MarketListBean;

import utils.AppUtils;

import java.util.List;

/**
 * One row per stock (name, symbol, price, gain, the share held through Stock Connect and its
 * value) bound to item_allastockccblist, and LoadMoreModule lets the base adapter attach
 * a load-more footer to this list.
 */
public class AllAStockCCBListAdapter extends BaseQuickAdapter<MarketListBean.ListBean, BaseDataBindingHolder<InfoGridBinding>> implements LoadMoreModule {


    public AllAStockCCBListAdapter(List<MarketListBean.ListBean> dataList) {
        super(R.layout.item_allastockccblist,dataList);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<InfoGridBinding> holder, MarketListBean.ListBean data) {
        InfoGridBinding binding = holder.getDataBinding();
        AppUtils.setHtmlText(binding.titleText, data.name);
        AppUtils.setHtmlText(binding.subtitleText, data.symbol);
        AppUtils.setHtmlText(binding.firstValue, AppUtils.formatDecimals(data.latestPrice, data.precision));
        AppUtils.setHtmlText(binding.secondValue, AppUtils.signPrefix(data.gain) + AppUtils.formatTwoDecimals(data.gain * 100) + "%");
        AppUtils.setHtmlText(binding.thirdValue, AppUtils.formatTwoDecimals(data.holdingRatio * 100) + "%");
        AppUtils.setHtmlText(binding.fourthValue, AppUtils.formatAmountShort(getContext(), data.holdingRatio * data.marketValue));
    }
}
