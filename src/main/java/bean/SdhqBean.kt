/*
 * Holds per-market level and rest-day rows; unlike its sibling beans, the list may be null.
 */
package bean

class SdhqBean {
    @JvmField
    var list: MutableList<ListBean>? = ArrayList()

    class ListBean {
        /** HK, US or CN */
        @JvmField var type: String = ""
        @JvmField var level = 0
        @JvmField var restDay = 0
    }
}
