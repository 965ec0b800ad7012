/*
 * Tells DiffUtil how to compare WDBean.ItemBean rows: the same row when depthNo matches, the same
 * content when price, vol and depthNo all match, and a fixed payload of 200 for partial rebinds.
 */
package utils;

import androidx.recyclerview.widget.DiffUtil;

import bean.WDBean;

public class WDItemDiffCallback extends DiffUtil.ItemCallback<WDBean.ItemBean> {
    @Override
    public boolean areItemsTheSame(WDBean.ItemBean oldItem, WDBean.ItemBean newItem) {
        return oldItem.depthNo==newItem.depthNo;
    }

    @Override
    public boolean areContentsTheSame(WDBean.ItemBean oldItem, WDBean.ItemBean newItem) {
        return oldItem.price == newItem.price && oldItem.vol==newItem.vol && oldItem.depthNo ==newItem.depthNo;
    }

    @Override
    public Object getChangePayload(WDBean.ItemBean oldItem, WDBean.ItemBean newItem) {
        return 200;
    }
}
