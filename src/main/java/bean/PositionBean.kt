package bean

/**
 * One position (holding) of the securities account.
 */
class PositionBean {
    var market: String = ""
    var symbol: String = ""
    var name: String = ""
    var ableNum = 0.0
    var totalNum = 0.0
    var latestPrice = 0.0
    var precision = 0
    var costPrice: String = ""
    var profit = 0.0
    var marketValue = 0.0
    /** 1 = an IPO allotment not yet listed */
    var isIPO = 0
    /** set by the screen: anything but true masks profit and market value */
    var showData: Boolean? = null
}
