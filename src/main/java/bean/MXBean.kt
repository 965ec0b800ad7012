/*
 * List holder whose ListBean rows can be shallow-copied through clone.
 */
package bean

import com.google.gson.annotations.SerializedName

class MXBean {
    var list: MutableList<ListBean> = ArrayList()

    class ListBean : Cloneable {
        var tradePrice: Double = 0.0
        var tradeVolume: Double = 0.0

        // Gson reads the JSON key time into timeX.
        @SerializedName("time")
        var timeX: String = "0"
        var direction: String = "0"
        var tradeTime: String = "0"

        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any {
            return super.clone()
        }
    }
}
