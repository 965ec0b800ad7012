package event

/**
 * Posted to show the trade tab at the given account page (tradeType) and market page (market).
 */
class JiaoYiSuccessEvent(val tradeType: Int, val market: Int)
