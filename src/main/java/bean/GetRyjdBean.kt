/*
 * A list of groups, each with a month, a name and its own list of items that pair a remoteUrl with
 * a name.
 */
package bean

class GetRyjdBean {
    @JvmField var list: MutableList<ListBeanX> = ArrayList()

    class ListBeanX {
        @JvmField var month: String = ""
        @JvmField var name: String = ""
        @JvmField var list: MutableList<ListBean> = ArrayList()

        class ListBean {
            @JvmField var remoteUrl: String = ""
            @JvmField var name: String = ""
        }
    }
}
