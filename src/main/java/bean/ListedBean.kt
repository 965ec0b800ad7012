package bean

/**
 * One page of newly listed stocks. Prices come as text; firstGain is a fraction (0.12 = 12%).
 */
class ListedBean {
    var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        var name: String? = null
        var symbol: String? = null
        var market: String? = null
        var maxPrice: String = "0"
        var firstClose: String = "0"
        var firstGain: Double = 0.0
        var latestPrice: String = "0"
        var listingDay: String? = null
        /** Seconds since the epoch. */
        var listingTime: Long = 0
        var securityType = 0
    }
}
