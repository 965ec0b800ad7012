/*
 * Security quote holder whose detail stays null until it is assigned.
 */
package bean

class BasicDetailBean {
    var detail: Detail? = null

    /**
     * Price, volume and trading fields are required; currency, market, name and symbol default to
     * empty strings, and low defaults to 0.0.
     */
    class Detail(
        val amount: Double,
        val chg: Double,
        val close: Double,
        val currency: String="",
        val gain: Double,
        val high: Double,
        val latestPrice: Double,
        val latestTime: Long,
        val lotSize: Int,
        val low: Double = 0.0,
        val market: String="",
        val name: String="",
        val open: Double,
        val precision: Int,
        val securityStatus: Int,
        val securityType: Int,
        val symbol: String="",
        val volume: Long
    )
}
