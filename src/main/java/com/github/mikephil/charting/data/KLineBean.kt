package com.github.mikephil.charting.data

/**
 * quota/kLine answer: the bars of one period, oldest first.
 */
class KLineBean {
    var list: MutableList<ListBean>? = null

    /** One bar: time in seconds, open, high, low, close, volume and amount. */
    class ListBean {
        var time: Long = 0
        var open: Double = 0.0
        var high: Double = 0.0
        var low: Double = 0.0
        var close: Double = 0.0
        var volume: Double = 0.0
        var amount: Double = 0.0
    }
}
