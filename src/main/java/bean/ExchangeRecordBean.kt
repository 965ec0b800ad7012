package bean

/**
 * One page of currency exchanges. status: 1 failed, 2 completed, 3 processing. Amounts come as text.
 */
class ExchangeRecordBean {
    @JvmField var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        @JvmField var status: Int = 0
        @JvmField var from: String = ""
        @JvmField var to: String = ""
        @JvmField var fromAmount: String = "0"
        @JvmField var toAmount: String = "0"
        @JvmField var fee: String = "0"
        /** Seconds since the epoch. */
        @JvmField var createTime: Long = 0
    }
}
