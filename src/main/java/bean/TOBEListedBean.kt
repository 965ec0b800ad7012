/*
 * Holds upcoming listings with price range, booking ratio, success rate, flags and times; prices,
 * ratio and times are text that default to "0" or empty.
 */
package bean

class TOBEListedBean {
    var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        var market: String = ""
        var symbol: String = ""
        var name: String = ""
        var minPrice: String = ""
        var maxPrice: String = ""
        var bookingRatio: String = "0"
        var successRate = 0.0
        // Java sees isGrey() and setGrey() for this, and the same pattern for isSub.
        var isGrey = 0
        var isSub = 0
        var securityType = 0
        /** epoch seconds, like publishTime and listingTime */
        var greyBeginTime: String = "0"
        var publishTime: String = "0"
        var listingTime: String = "0"
    }
}
