package bean

import java.io.Serializable

/**
 * One open order (entrust) of the securities account; DqwtDetailsActivity shows it from the "bean"
 * extra. tradeTime and amendTime are in seconds, amendTime 0 when never amended.
 */
class EntrustBean : Serializable {
    var orderId: String = ""
    var securityType = 0
    var latestPrice = 0.0
    var tradeFreeze = 0.0
    var symbol: String? = null
    var market: String? = null
    var name: String? = null
    var currency: String? = null
    var direction = 0
    var tradeType = 0
    var isFinance = 0
    var status = 0
    var priceType = 0
    var tradePrice: String? = null
    var dealPrice: String? = null
    var tradeNum = 0.0
    var dealNum = 0.0
    var restNum = 0.0
    var totalNum = 0.0
    var tradeFinance = 0.0
    var tradeFee = 0.0
    var expireType = 0
    var expireDate: String? = null
    var tradeTime = 0L
    var amendTime = 0L
}
