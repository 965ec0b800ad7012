/*
 * Binds the inner rows of a global market card with name, percent change, latest price, an icon
 * and a colour taken from the sign of the gain. GlobalListAdapter creates one of these adapters
 * for each card's item list. A payload of 110 redraws only the change text, the price and their
 * colours, so live price updates avoid a full rebind.
 */
package adapter;

import bean.GlobalListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.brarero.R;
import com.brarero.binding.GlobalContentItemBinding;

import java.util.List;

import utils.AppUtils;
import utils.ResourceUtils;

public class GlobalContentAdapter extends BaseQuickAdapter<GlobalListBean.ListBeanX.ListBean, BaseDataBindingHolder<GlobalContentItemBinding>> {

    public GlobalContentAdapter(List<GlobalListBean.ListBeanX.ListBean> data) {
        super(R.layout.item_globalcontent, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<GlobalContentItemBinding> holder, GlobalListBean.ListBeanX.ListBean item) {
        GlobalContentItemBinding binding = holder.getDataBinding();
        binding.name.setText(item.name);
        binding.changeText.setText(AppUtils.signPrefix(item.gain) + AppUtils.formatTwoDecimals(item.gain * 100) + "%");
        binding.price.setText(AppUtils.formatTwoDecimals(item.latestPrice));
        //获取Resource资源ID
        int resourceId = ResourceUtils.getResourceId(getContext(), "icon_cn");

        binding.avatarImage.setImageResource(resourceId);
        // Red for a gain above zero, green below zero and grey at zero. The payload branch applies
        // the same rule and must be kept in step with this one.
        double gain = item.gain;
        if (gain > 0) {
            binding.changeText.setTextColor(AppUtils.getSkinColor(getContext(),R.color.red_c3384c));
            binding.price.setTextColor(AppUtils.getSkinColor(getContext(),R.color.red_c3384c));
        } else if (gain < 0) {
            binding.changeText.setTextColor(AppUtils.getSkinColor(getContext(),R.color.green_50de7e));
            binding.price.setTextColor(AppUtils.getSkinColor(getContext(),R.color.green_50de7e));
        } else {
            binding.changeText.setTextColor(AppUtils.getSkinColor(getContext(),R.color.text_888888));
            binding.price.setTextColor(AppUtils.getSkinColor(getContext(),R.color.text_888888));
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<GlobalContentItemBinding> holder, GlobalListBean.ListBeanX.ListBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        // Only an Integer payload equal to 110 acts, and other payloads are ignored. Callers must
        // update gain and latestPrice on the item before notifying with 110. Name and icon are
        // left untouched.
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                int action = (int) payload;
                if (action == 110) {
                    GlobalContentItemBinding binding = holder.getDataBinding();
                    // Same formatting as the full bind, for example a gain of -0.005 shows 0.50
                    // with signPrefix's sign and a percent sign.
                    binding.changeText.setText(AppUtils.signPrefix(item.gain) + AppUtils.formatTwoDecimals(item.gain * 100) + "%");
                    binding.price.setText(AppUtils.formatTwoDecimals(item.latestPrice));
                    double gain = item.gain;
                    if (gain > 0) {
                        binding.changeText.setTextColor(AppUtils.getSkinColor(getContext(),R.color.red_c3384c));
                        binding.price.setTextColor(AppUtils.getSkinColor(getContext(),R.color.red_c3384c));
                    } else if (gain < 0) {
                        binding.changeText.setTextColor(AppUtils.getSkinColor(getContext(),R.color.green_50de7e));
                        binding.price.setTextColor(AppUtils.getSkinColor(getContext(),R.color.green_50de7e));
                    } else {
                        binding.changeText.setTextColor(AppUtils.getSkinColor(getContext(),R.color.text_888888));
                        binding.price.setTextColor(AppUtils.getSkinColor(getContext(),R.color.text_888888));
                    }
                }
            }
        }
    }
}
