package bean

class GetRyjdBean {
    class ListBeanX {
        @JvmField var month: String = ""
        @JvmField var list: MutableList<ListBean> = ArrayList()

        class ListBean {
            @JvmField var remoteUrl: String = ""
        }
    }
}
