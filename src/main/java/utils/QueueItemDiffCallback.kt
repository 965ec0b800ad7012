package utils

import androidx.recyclerview.widget.DiffUtil
import bean.ItemQueueBean

/**
 * QueueItemDiffCallback 类继承自 DiffUtil.ItemCallback<ItemQueueBean> 类，
 * 用于比较 ItemQueueBean 类型的 Item 是否相同，并返回比较结果。
 */
class QueueItemDiffCallback : DiffUtil.ItemCallback<ItemQueueBean>() {

    /**
     * 判断两个 ItemQueueBean 类型的 Item 是否为同一项。
     * @param oldItem 旧的 ItemQueueBean 对象。
     * @param newItem 新的 ItemQueueBean 对象。
     * @return 如果两个 Item 表示同一项，则返回 true；否则返回 false。
     */
    override fun areItemsTheSame(oldItem: ItemQueueBean, newItem: ItemQueueBean): Boolean = oldItem.type == newItem.type && oldItem.level == newItem.level && oldItem.brokerId == newItem.brokerId

    /**
     * 判断两个 ItemQueueBean 类型的 Item 是否相同。
     * @param oldItem 旧的 ItemQueueBean 对象。
     * @param newItem 新的 ItemQueueBean 对象。
     * @return 如果两个 Item 的内容完全相同，则返回 true；否则返回 false。
     */
    override fun areContentsTheSame(oldItem: ItemQueueBean, newItem: ItemQueueBean): Boolean = oldItem.type == newItem.type && oldItem.price == newItem.price && oldItem.num == newItem.num && oldItem.brokerId == newItem.brokerId && oldItem.brokerName == newItem.brokerName

    /**
     * 获取两个 ItemQueueBean 类型的 Item 之间的改变内容。
     * @param oldItem 旧的 ItemQueueBean 对象。
     * @param newItem 新的 ItemQueueBean 对象。
     * @return 改变的内容（这里返回一个 Int 类型的 200）。
     */
    override fun getChangePayload(oldItem: ItemQueueBean, newItem: ItemQueueBean): Any? = 200
}
