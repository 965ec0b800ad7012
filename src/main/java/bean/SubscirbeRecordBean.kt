/*
 * Holds subscription records with trade count, amount, status, publish time and id; the list
 * starts empty, and numbers default to zero.
 */
package bean

class SubscirbeRecordBean {
    var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        var market: String = ""
        var symbol: String = ""
        var name: String = ""
        var tradeNum = 0
        var tradeAmount = 0.0
        var status = 0
        /** epoch seconds */
        var publishTime = 0L
        var id = 0
    }
}
