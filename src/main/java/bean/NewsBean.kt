package bean

/** Answer of getHotInformation: the home banner pages and one page of articles. */
class NewsBean(var banner: MutableList<BannerBean> = ArrayList(), var list: MutableList<ListBean> = ArrayList()) {

    class BannerBean {
        var image: String = ""
        var linkUrl: String = ""
    }

    class ListBean {
        var url: String = ""
        var title: String = ""
        var author: String = ""
        var pic: String = ""
        /** Seconds since the epoch. */
        var create_time: Long = 0
        /** The linked stock: a positive securityType shows its tag with name and gain (a fraction). */
        var securityType: String = ""
        var symbol: String = ""
        var market: String = ""
        var name: String = ""
        var gain: Double = 0.0
    }
}
