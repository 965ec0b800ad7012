/*
 * Holds search hits, each giving security type, market, symbol and name; the list starts empty.
 */
package bean

class SearchStockBean {
    @JvmField
    var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        @JvmField var securityType = 0
        @JvmField var market: String = ""
        @JvmField var symbol: String = ""
        @JvmField var name: String = ""
    }
}
