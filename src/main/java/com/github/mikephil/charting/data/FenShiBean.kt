package com.github.mikephil.charting.data

/**
 * quota/timeLine answer: the minute ticks of one or five days and the previous close.
 */
class FenShiBean {
    var list: MutableList<ListBean>? = null
    var detail: Detail? = null

    class Detail {
        var close: Double = 0.0
    }

    /**
     * One minute: time in epoch seconds (60 apart), last price, average price, volume and
     * amount; percentage is the change against the previous close.
     */
    class ListBean {
        var time: Long = 0
        var price: Double = 0.0
        var avgPrice: Double = 0.0
        var volume: Double = 0.0
        var amount: Double = 0.0
        var percentage: Double = 0.0
    }
}
