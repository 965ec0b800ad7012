package bean

/**
 * Exchange rate of one pair: units of the source currency for one unit of the target.
 */
class RateBean {
    var rate = 0.0
}
