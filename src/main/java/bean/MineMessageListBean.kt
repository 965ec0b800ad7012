/*
 * Message list holder whose list defaults to an empty mutable list.
 */
package bean

class MineMessageListBean(var list: MutableList<ListBean> = ArrayList()) {

    class ListBean {
        var icon: String =""
        var title: String =""
        var type: Int = 0
        /**
         * Stored as Int, unlike the Long create_time in NoticesBean.
         */
        var create_time:Int= 0
        var content: String =""
        var unreadCount=0
    }
}
