package bean

/**
 * Currency exchange fee: rate us of the converted amount, limited by max and min ("" or "0" for none).
 */
class FeeBean {
    var us = 0.0
    var max: String? = null
    var min: String? = null
}
