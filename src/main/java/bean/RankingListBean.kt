/*
 * Every field is a @JvmField, so Java reads and writes them directly; the list starts empty and
 * precision defaults to 2 decimals.
 */
package bean

/**
 * One page of a stock ranking.
 */
class RankingListBean {
    @JvmField var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        @JvmField var market: String = ""
        @JvmField var symbol: String = ""
        @JvmField var name: String = ""
        @JvmField var latestPrice: Double = 0.0
        @JvmField var precision: Int = 2
        @JvmField var gain: Double = 0.0
        @JvmField var turnover: Double = 0.0
        @JvmField var securityType: Int = 0
    }
}
