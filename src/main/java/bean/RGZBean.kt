/*
 * Holds a list of instruments, each with price range, minimum amount, financing multiple, cash-end
 * time and an optional prospectus; prices and amounts are text.
 */
package bean

class RGZBean {
    var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        @JvmField var market: String = ""
        @JvmField var symbol: String = ""
        @JvmField var name: String = ""
        var maxFinanceMultiple = 0
        var minPrice: String = ""
        var maxPrice: String = ""
        @JvmField var minAmount: String = ""
        /** epoch seconds */
        @JvmField var cashEndTime: String = "0"
        // Without @JvmField, Java reads this through isSub() and writes it through setSub().
        var isSub = 0
        @JvmField var securityType = 0
        @JvmField var prospectus: String? = null
    }
}
