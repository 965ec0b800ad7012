package bean

/**
 * One subscription level of an IPO: a number of shares and its price in HKD.
 */
class PriceGearBean {
    var num: Int = 0
    var price: Double = 0.0
}
