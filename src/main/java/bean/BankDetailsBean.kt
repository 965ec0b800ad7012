package bean

/**
 * The company's receiving bank for a deposit (getBankDetail): the guide and notice texts and the
 * account details the user transfers to.
 */
class BankDetailsBean {
    @JvmField var guide: String? = null
    @JvmField var depositDesc: String? = null
    @JvmField var detail: DetailBean = DetailBean()

    class DetailBean {
        @JvmField var bankIcon: String? = null
        @JvmField var type: String? = null
        @JvmField var bankName: String? = null
        @JvmField var bankFullName: String? = null
        @JvmField var bankAddress: String? = null
        @JvmField var bankCountry: String? = null
        @JvmField var paymentName: String? = null
        @JvmField var paymentAccount: String? = null
        @JvmField var paymentSwift: String? = null
        @JvmField var paymentAddress: String? = null
        @JvmField var paymentCountry: String? = null
        /** FPS code; empty where the bank takes no FPS transfers. */
        @JvmField var paymentFpsCode: String? = null
        /** Reference the user writes on the transfer, kept as "hkfy" for the deposit notice. */
        @JvmField var attr: String? = null
    }
}
