package bean

/**
 * The order book: ask and bid levels, each side null when the answer leaves it out.
 */
class WDBean {
    var market: String = ""
    var ask: List<ItemBean>? = null
    var bid: List<ItemBean>? = null

    /**
     * One level. is_bh marks a level changed by the last push, is_duo a rise and is_di a fall.
     */
    class ItemBean {
        @JvmField var depthNo: Int = 0
        @JvmField var price: Double = 0.0
        @JvmField var vol: Double = 0.0
        @JvmField var num: Int = 0
        @JvmField var is_bh: Boolean = false
        @JvmField var is_duo: Boolean = false
        @JvmField var is_di: Boolean = false
    }
}
