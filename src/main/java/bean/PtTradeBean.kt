package bean

/**
 * The order ticket's prefill (order.v1/order/createOrder): the instrument, its board lot, the
 * account's buying power and the shares of the position a sell can use.
 */
class PtTradeBean {
    var name: String = ""
    var symbol: String = ""
    var market: String = ""
    var currency: String = ""
    var latestPrice = 0.0
    var prevClose = 0.0
    var lotSize = 1
    var buyingPower = 0.0
    var ableNum = 0.0
}
