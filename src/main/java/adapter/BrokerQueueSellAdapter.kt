/*
 * Binds a two-type list of queue entries in the same way as the buy-side adapter, but inflates
 * item_bid_price for price rows and item_bid_broker for type 1 broker rows. The price colour and
 * the decimal places come from fields that setPriceParams fills, and that call does not refresh
 * rows by itself. A partial refresh with the Int payload 200 redraws a row using the same steps as
 * a full bind.
 */
package adapter

import bean.ItemQueueBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarero.R
import utils.AppUtils

class BrokerQueueSellAdapter(list: MutableList<ItemQueueBean>?) :
    BaseMultiItemQuickAdapter<ItemQueueBean, BaseViewHolder>(list) {
    /**
     * Both fields default to zero. Before setPriceParams is called, every positive price counts as
     * above the reference and is shown with 0 decimal places.
     */
    private var decimals = 0
    private var referencePrice: Double = 0.0

    fun setPriceParams(decimals: Int, referencePrice: Double) {
        this.decimals = decimals
        this.referencePrice = referencePrice
    }

    init {
        // Only type 1 gets broker handling in convert. Any other type is treated as a price row.
        addItemType(0, R.layout.item_bid_price)
        addItemType(1, R.layout.item_bid_broker)
    }

    override fun convert(holder: BaseViewHolder, item: ItemQueueBean) {

        when (holder.itemViewType) {
            1 -> {
                // Whitespace-only and empty broker names both become "-".
                holder.setText(R.id.tv_broker_id, item.brokerId)
                    .setText(
                        R.id.tv_broker_name,
                        if (item.brokerName.isBlank()) "-" else item.brokerName
                    )
            }

            else -> {
                // A price above the reference is red, below it is green, and equal to it is plain.
                if ((item.price > referencePrice)) {
                    holder.setTextColor(
                        R.id.tv_price,
                        AppUtils.getSkinColor(context, R.color.colorRed)
                    )
                } else if ((item.price < referencePrice)) {
                    holder.setTextColor(
                        R.id.tv_price,
                        AppUtils.getSkinColor(context, R.color.colorGreen)
                    )
                } else {
                    holder.setTextColor(
                        R.id.tv_price,
                        AppUtils.getSkinColor(context, R.color.colorBlack)
                    )
                }
                // Example: referencePrice 8.0 with a price of 7.9 colours the text green. The
                // quantity comes from item.num, and tv_broker_count shows item.level unchanged.
                holder.setText(
                    R.id.tv_price,
                    AppUtils.formatDecimals(item.price, decimals)
                )
                    .setText(R.id.tv_num, item.num.toString())
                    .setText(R.id.tv_broker_count, item.level.toString())
            }
        }
    }

    /**
     * Only an Int payload equal to 200 triggers a rebind. Payloads of other types or values are
     * ignored, and a repeated 200 repeats the work.
     */
    override fun convert(holder: BaseViewHolder, item: ItemQueueBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            if (payload is Int) {
                if (payload == 200) {
                    // This mirrors the full convert line for line. The two must be kept in step,
                    // or a partial refresh will draw the row differently from a full bind.
                    when (holder.itemViewType) {
                        1 -> {
                            holder.setText(R.id.tv_broker_id, item.brokerId)
                                .setText(
                                    R.id.tv_broker_name,
                                    if (item.brokerName.isBlank()) "-" else item.brokerName
                                )
                        }

                        else -> {
                            if ((item.price > referencePrice)) {
                                holder.setTextColor(
                                    R.id.tv_price,
                                    AppUtils.getSkinColor(context, R.color.colorRed)
                                )
                            } else if ((item.price < referencePrice)) {
                                holder.setTextColor(
                                    R.id.tv_price,
                                    AppUtils.getSkinColor(context, R.color.colorGreen)
                                )
                            } else {
                                holder.setTextColor(
                                    R.id.tv_price,
                                    AppUtils.getSkinColor(context, R.color.colorBlack)
                                )
                            }
                            holder.setText(
                                R.id.tv_price,
                                AppUtils.formatDecimals(item.price, decimals)
                            )
                                .setText(R.id.tv_num, item.num.toString())
                                .setText(R.id.tv_broker_count, item.level.toString())
                        }
                    }
                }
            }
        }
    }
}
