/*
 * Binds each market-list entry into a five-text row: a market tag, the name, the symbol, a signed
 * percentage gain and the latest price at the entry's own precision. The market code picks the
 * tag's text and background, and the sign of the gain picks one color for both the gain and the
 * price. LoadMoreModule lets the base adapter attach a load-more footer to this list.
 */
package adapter;

import androidx.annotation.NonNull;

import bean.MarketListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.brarero.R;
import com.brarero.binding.FiveTextBinding;

import java.util.List;

import utils.AppUtils;

public class AllAStockGainListAdapter extends BaseQuickAdapter<MarketListBean.ListBean, BaseDataBindingHolder<FiveTextBinding>> implements LoadMoreModule {


    public AllAStockGainListAdapter( List<MarketListBean.ListBean> dataList) {
        super(R.layout.item_allastockgainlist,dataList);

    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<FiveTextBinding> holder, MarketListBean.ListBean data) {
        FiveTextBinding binding= holder.getDataBinding();
        binding.labelTwo.setText(AppUtils.mapMarketCode(data.market));
        AppUtils.setHtmlText(binding.valueTwo, data.name);


        AppUtils.setHtmlText(binding.valueOne, data.symbol);
        // The gain is a fraction, so it is scaled by 100 before formatting and gets a trailing
        // "%". For example, 0.0123 becomes 1.23, with the prefix signPrefix picks for its sign.
        AppUtils.setHtmlText(binding.labelThree, AppUtils.signPrefix(data.gain) + AppUtils.formatTwoDecimals(data.gain * 100) + "%");
        AppUtils.setHtmlText(binding.labelFour, AppUtils.formatDecimals(data.latestPrice, data.precision));

        // equals is called on market itself, so market must not be null here. Any code other than
        // "US" or "HKEX" gets the A-share background.
        if(data.market.equals("US")){
            binding.labelTwo.setBackgroundResource(R.drawable.us);
        }else if(data.market.equals("HKEX")){
            binding.labelTwo.setBackgroundResource(R.drawable.hkex);
        }else {
            binding.labelTwo.setBackgroundResource(R.drawable.astock);
        }

        // Positive gains are green, negative gains red and zero gray. Price and gain always share
        // one color.
        if(data.gain> 0){
            binding.labelFour.setTextColor(AppUtils.getSkinColor(getContext(),R.color.green_tv));
            binding.labelThree.setTextColor(AppUtils.getSkinColor(getContext(),R.color.green_tv));
        }else if(data.gain < 0){
            binding.labelFour.setTextColor(AppUtils.getSkinColor(getContext(),R.color.red_tv));
            binding.labelThree.setTextColor(AppUtils.getSkinColor(getContext(),R.color.red_tv));
        }else{
            binding.labelFour.setTextColor(AppUtils.getSkinColor(getContext(),R.color.gary7_tv));
            binding.labelThree.setTextColor(AppUtils.getSkinColor(getContext(),R.color.gary7_tv));
        }
    }
}
