package bean

/**
 * One IPO subscription record with the offer it belongs to and, once allotted, its result.
 * Times are epoch seconds.
 */
class IPOSubscribeDetailsBean {
    var record: RecordBean? = null
    var detail: DetailBean? = null
    var success: SuccessBean? = null

    class RecordBean {
        var status = 0
        var isFinance = 0
        var tradeNum = 0
        var tradeHands = 0
        var tradeAmountTotal = 0.0
        var tradeAmount = 0.0
        var subFee = 0.0
        var tradeFinance = 0.0
        var tradeFreeze = 0.0
        var tradeCash = 0.0
        var tradeTime = 0L
        var dealTime = 0L
    }

    class DetailBean {
        var market: String = ""
        var name: String? = null
        var symbol: String? = null
        var governmentFee = 0.0
        var priceGear: MutableList<PriceGearBean> = ArrayList()
    }

    class SuccessBean {
        var dealNum = 0
        var dealHands = 0
        var tradeInterest = 0.0
        var refundAmount = 0.0
        var reason: String? = null
    }
}
