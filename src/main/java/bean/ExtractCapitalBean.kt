package bean

/**
 * The currencies a withdrawal can be made in.
 */
class ExtractCapitalBean {
    @JvmField var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        /** Currency code: HKD, USD, or another for CNY. */
        @JvmField var type: String = ""
        @JvmField var icon: String? = null
    }

    /** Notice shown under the currency list. */
    @JvmField var remind: String? = null
}
