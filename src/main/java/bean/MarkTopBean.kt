/*
 * Each ListBean is a sector row with its key, name and gain. Its leadUp holds the leading stock's
 * name, market, type, latest price, precision and gain. The fields start empty or zero.
 */
package bean

/** Sectors (plates) as getPlateList returns them, each with its leading stock. */
class MarkTopBean {
    @JvmField
    var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        @JvmField var key: String = ""
        @JvmField var name: String = ""
        @JvmField var gain = 0.0
        @JvmField var leadUp: LeadUpBean = LeadUpBean()
    }

    class LeadUpBean {
        @JvmField var name: String = ""
        @JvmField var market: String = ""
        @JvmField var securityType = 0
        @JvmField var latestPrice = 0.0
        @JvmField var precision = 0
        @JvmField var gain = 0.0
    }
}
