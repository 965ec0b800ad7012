/*
 * Holds instrument rows with price, gain, margin rates and the short-side fee, surplus and margin
 * rates; every value starts empty or zero.
 */
package bean

class RqBean {
    @JvmField
    var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        @JvmField var market: String = ""
        @JvmField var name: String = ""
        @JvmField var symbol: String = ""
        @JvmField var latestPrice = 0.0
        // Defaults to 0, unlike RankingListBean, which starts at 2.
        @JvmField var precision = 0
        @JvmField var gain = 0.0
        @JvmField var maintenanceMarginRate = 0.0
        @JvmField var overnightMarginRate = 0.0
        @JvmField var shortMarginFeeRate = 0.0
        @JvmField var shortSurplus = 0.0
        @JvmField var shortMarginRate = 0.0
        @JvmField var securityType = 0
    }
}
