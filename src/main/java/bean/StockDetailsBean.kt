/*
 * Both parts start null and stay null when the answer leaves them out, so callers must check
 * detail and market before reading them. DetailBean mixes Int codes, Long times and Double
 * figures. quotaUnderlying is its only nested optional part, and maturityDate and lastTradeDate
 * are kept as text.
 */
package bean

/**
 * The quote details of one instrument (getStockDetail): its figures, and its market's trading
 * status.
 */
class StockDetailsBean {
    /**
     * Nullable; Kotlin callers need ?. or a null check before reading any figure.
     */
    var detail: DetailBean? = null
    var market: MarketBean? = null

    /**
     * Prices are shown with precision decimals; ratios are fractions (0.0123 = 1.23 %); a figure
     * that is 0.0 is shown as "--" where the screen has no value for it.
     */
    class DetailBean {
        var symbol = ""
        var market = ""
        var name = ""
        /**
         * Java sees these as isSupportFinance() and setSupportFinance(), and likewise for
         * isSupportShort, because the names start with "is".
         */
        var isSupportFinance = false
        var isSupportShort = false
        var tag = 0
        var latestPrice = 0.0
        /**
         * Held as a Long, like biddingTime, so a large epoch value fits without overflow.
         */
        var latestTime: Long = 0
        var open = 0.0
        var chg = 0.0
        var gain = 0.0
        var optionId = 0
        var warnId = 0
        var securityStatus = 0
        var suspensionType = 0
        var biddingPrice = 0.0
        var biddingChg = 0.0
        var biddingGain = 0.0
        var biddingHigh = 0.0
        var biddingLow = 0.0
        var biddingVolume = 0.0
        var biddingAmount = 0.0
        var biddingTime: Long = 0
        /**
         * Null for instruments whose answer names no underlying; it is the only nested object
         * inside DetailBean.
         */
        var quotaUnderlying: QuotaUnderlyingBean? = null
        var securityType = 0
        var precision = 0
        var lotSize = 0
        var close = 0.0
        var high = 0.0
        var low = 0.0
        var amount = 0.0
        var volume = 0.0
        var marketValue = 0.0
        var turnover = 0.0
        var totalShares = 0.0
        var floatShare = 0.0
        var peTtm = 0.0
        var peStatic = 0.0
        var peLyr = 0.0
        var pb = 0.0
        var high52w = 0.0
        var low52w = 0.0
        var dividend = 0.0
        var dividendRate = 0.0
        var amplitude = 0.0
        /**
         * The upper-case name gives Java the accessors getVWAP() and setVWAP().
         */
        var VWAP = 0.0
        var priceUpLimited = 0.0
        var priceDownLimited = 0.0
        var effectiveLeverage = 0.0
        var leverageRatio = 0.0
        var makePeace = 0.0
        var streetRatio = 0.0
        var streetVolume = 0.0
        var premium = 0.0
        var extendedWave = 0.0
        var exchangePrice = 0.0
        var exchangeRatio = 0.0
        var exercisePrice = 0.0
        var callPrice = 0.0
        var backRecoveryPrice = 0.0
        var delta = 0.0
        var strikePrice1 = 0.0
        var strikePrice2 = 0.0
        var inlineFlag = 0
        /**
         * Kept as text, unlike the Long times above, so no numeric parsing is done here.
         */
        var maturityDate = ""
        var lastTradeDate = ""
    }

    class QuotaUnderlyingBean {
        var symbol = ""
        var securityType = 0
    }

    class MarketBean {
        var status = 0
        var statusStr = ""
    }
}
