package bean

/**
 * The asset account check for a currency: status 0 means trading is closed; assetBalance is the
 * account's balance in that currency.
 */
class CheckAssetBean {
    @JvmField var status: Int = 0
    @JvmField var assetBalance: Double = 0.0
}
