package bean

/**
 * The withdrawal terms of one currency (confirmWithdrawal): the fee wording, when the money
 * arrives, and the fee rate with its limits ("0" or empty for no limit).
 */
class WithdrawalBean {
    @JvmField var feeDetail: String? = null
    @JvmField var drawTime: String? = null
    @JvmField var fee: FeeBean = FeeBean()

    class FeeBean {
        /** Rate applied to the amount. */
        @JvmField var us: Double = 0.0
        @JvmField var max: String? = null
        @JvmField var min: String? = null
    }
}
