/*
 * Nested buy and sell queues, where each QueueBean is one price level with its count and the
 * ListBean entries at that level.
 */
package bean

class JJDLBean {
    var detail: DetailBean? = null

    class DetailBean {
        /**
         * Stays null when never assigned, so check it before iterating.
         */
        var buy: List<QueueBean>? = null
        var market: String = ""
        var securityType: String = ""
        var sell: List<QueueBean>? = null
        var symbol: String = ""

        class QueueBean {
            var level: Int = 0
            var list: List<ListBean>? = null
            var num: Int = 0
            var price: Double = 0.0
            var type: Int = 0
        }

        class ListBean {
            var id: Int = 0
            var brokerId: String = ""
            var brokerName: String = ""
        }
    }
}
