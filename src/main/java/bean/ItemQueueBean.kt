/*
 * Flat row for a multi-type list adapter; itemType selects the row layout.
 */
package bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class ItemQueueBean(
    var type: Int = 0,
) : MultiItemEntity {
    var id: Int = 0
    var level: Int = 0
    var num: Int = 0
    var price: Double = 0.0
    var brokerId: String = ""
    var brokerName: String = ""
    /**
     * Copied from type once at construction, so later changes to type leave itemType unchanged.
     */
    override var itemType: Int = type
}
