package bean

/**
 * One page of the cash-flow record. desc may hold "#"-joined parts that the row splits.
 */
class CapitalFlowBean {
    @JvmField var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        @JvmField var type: Int = 0
        @JvmField var title: String = ""
        @JvmField var desc: String = ""
        @JvmField var amount: Double = 0.0
        @JvmField var after: Double = 0.0
        @JvmField var fee: Double = 0.0
        @JvmField var currency: String = ""
        /** Seconds since the epoch. */
        @JvmField var create_time: Long = 0
    }
}
