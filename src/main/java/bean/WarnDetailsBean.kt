package bean

/** A saved price alert (getWarnDetails); 0 means the condition is unset. Day gain and decline are fractions. */
class WarnDetailsBean {
    var targetHigh = 0.0
    var targetLow = 0.0
    var dayGain = 0.0
    var dayDecline = 0.0
}
