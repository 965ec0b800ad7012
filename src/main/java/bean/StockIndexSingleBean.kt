package bean

/**
 * The index ticker of a market: one row an index.
 */
class StockIndexSingleBean {
    var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        var symbol: String = ""
        var market: String = ""
        var name: String = ""
        var securityType: Int = 0
        var latestPrice: Double = 0.0
        var close: Double = 0.0
        var chg: Double = 0.0
        var gain: Double = 0.0
    }
}
