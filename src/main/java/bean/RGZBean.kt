package bean

class RGZBean {
    var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        var market: String = ""
        var symbol: String = ""
        var name: String = ""
        var maxFinanceMultiple = 0
        var minPrice: String = ""
        var maxPrice: String = ""
        var minAmount: String = ""
        /** epoch seconds */
        var cashEndTime: String = "0"
        var isSub = 0
    }
}
