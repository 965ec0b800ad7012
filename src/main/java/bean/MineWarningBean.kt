package bean

/** One page of the user's price alerts, one entry a stock with its alert settings. */
class MineWarningBean {
    @JvmField var list: List<ListBean>? = null

    class ListBean {
        @JvmField var id = 0
        @JvmField var symbol: String? = null
        @JvmField var name: String? = null
        @JvmField var market: String? = null
        @JvmField var securityType = 0
        @JvmField var isWarn = 0
        @JvmField var isNotice = 0
        @JvmField var isCondition = 0
        @JvmField var targetHigh: String? = null
        @JvmField var targetLow: String? = null
        @JvmField var dayGain: String? = null
        @JvmField var dayDecline: String? = null
    }
}
