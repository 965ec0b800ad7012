package views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.brarero.R

/**
 * The listed-IPO table (issue price, first-day close, first-day change %, latest, days listed,
 * listing date), whose rows scroll their R.id.hsv block sideways. The screen names the columns
 * and resets their icons through the fields below.
 */
class ListedRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SortTableView(context, attrs, R.id.hsv, R.mipmap.exchange_up_down) {
    interface OnSortClickListener {
        fun onSortClick(index: Int)
    }

    val fxjIcon: ImageView get() = icons[0]
    val srspjIcon: ImageView get() = icons[1]
    val srzdfIcon: ImageView get() = icons[2]
    val zxjIcon: ImageView get() = icons[3]
    val sstsIcon: ImageView get() = icons[4]
    val ssrqIcon: ImageView get() = icons[5]

    /** The six column titles, in the order of the icons above. */
    @Suppress("UNUSED_PARAMETER")
    fun initTitles(activity: Activity?, titles: Array<String>) {
        setTitles(titles)
    }

    fun setOnClickListenerRv(listener: OnSortClickListener) {
        setOnClickListenerRv(OnClickListenerRv { _, column -> listener.onSortClick(column) })
    }
}
