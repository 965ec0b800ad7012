package bean

/**
 * The asset check before a trade (order.v1/validate/checkAssetAccount): status 0 means the account
 * can't trade yet, and assetBalance is the cash held in the asked currency.
 */
class CheckAssetBean {
    var status = 0
    var assetBalance = 0.0
}
