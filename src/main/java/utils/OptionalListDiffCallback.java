/*
 * Tells DiffUtil how to compare OptionalListBean.ListBean rows: the same row when name matches,
 * the same content when symbol, name, market and the four price fields all match, with a fixed
 * change payload.
 */
package utils;

import androidx.recyclerview.widget.DiffUtil;

import bean.OptionalListBean;

public class OptionalListDiffCallback extends DiffUtil.ItemCallback<OptionalListBean.ListBean> {
    @Override
    public boolean areItemsTheSame(OptionalListBean.ListBean oldItem, OptionalListBean.ListBean newItem) {
        // name must be non-null on the old item, or equals throws.
        return oldItem.name.equals(newItem.name);
    }

    @Override
    public boolean areContentsTheSame(OptionalListBean.ListBean oldItem, OptionalListBean.ListBean newItem) {
        return oldItem.symbol.equals(newItem.symbol) && oldItem.name.equals(newItem.name) && oldItem.market.equals(newItem.market)
                && oldItem.latestPrice == newItem.latestPrice && oldItem.gain == newItem.gain && oldItem.biddingPrice == newItem.biddingPrice && oldItem.biddingGain == newItem.biddingGain;
    }

    @Override
    public Object getChangePayload(OptionalListBean.ListBean oldItem, OptionalListBean.ListBean newItem) {
        // A non-null payload makes RecyclerView rebind changed rows through the payload overload
        // of onBindViewHolder, allowing a partial update; the adapter receives 200 as that
        // payload.
        return 200;
    }
}
