package bean

/**
 * Dividends and splits of a stock. type: 1 cash dividend, 2 bonus shares, 3 split, else other.
 */
class SplitsRecordBean {
    var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        var type: Int = 0
        /** Seconds since the epoch, as digits. */
        var dealTime: String = "0"
        var scheme: String? = null
        var registerNum: String? = null
        var paymentNum: String? = null
        var registerPrice: String? = null
        var paymentPrice: String? = null
    }
}
