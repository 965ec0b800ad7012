package bean

/**
 * One position (holding) of the securities account.
 */
class PositionBean {
    var id = 0
    var market: String = ""
    var symbol: String = ""
    var name: String = ""
    var securityType = 0
    var currency: String = ""
    /** 1 with tradeType 1 = a long holding, 2 with tradeType 2 = a short one */
    var direction = 0
    var tradeType = 0
    var isMargin = 0
    var isFinance = 0
    /** 1 = there are splits or dividends to show */
    var splitsRecord = 0
    var ableNum = 0.0
    var totalNum = 0.0
    var latestPrice = 0.0
    var precision = 0
    var costPrice: String = ""
    var profit = 0.0
    /** a fraction: 0.05 is 5% */
    var profitRate = 0.0
    var tradeFinance = 0.0
    var unsettledInterest = 0.0
    var timeX: String = ""
    var marketValue = 0.0
    /** 1 = an IPO allotment not yet listed */
    var isIPO = 0
    /** set by the screen: anything but true masks profit and market value */
    var showData: Boolean? = null
}
