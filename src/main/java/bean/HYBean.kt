package bean

/** The stocks of one sector (plate), as getPlateInfo returns them. */
class HYBean {
    @JvmField
    var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        @JvmField var symbol: String = ""
        @JvmField var market: String = ""
        @JvmField var name: String = ""
        @JvmField var securityType = 0
        @JvmField var precision = 0
        @JvmField var latestPrice = 0.0
        @JvmField var gain = 0.0
    }
}
