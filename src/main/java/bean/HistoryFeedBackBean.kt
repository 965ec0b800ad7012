package bean

/**
 * One page of the user's past feedback.
 */
class HistoryFeedBackBean {
    @JvmField var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        @JvmField var content: String? = null
        /** Seconds since the epoch. */
        @JvmField var create_time: Long = 0
    }
}
