/*
 * Holder for notice entries whose text fields default to empty strings and whose create_time
 * defaults to zero.
 */
package bean

class NoticesBean {
    var list: MutableList<ListBean> = ArrayList()

    class ListBean {

        var create_time: Long = 0L
        var _id: String =""
        var notice_title: String =""
        var notice_type: String =""
        var notice_symbol: String =""
        var notice_date: String =""
        var source_file: String =""
    }
}
