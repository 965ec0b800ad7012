package views

import android.content.Context
import android.util.AttributeSet
import com.brarero.R

/**
 * The short-selling list table (price, change %, long, maintenance and overnight margin rates,
 * short fee rate, shares left to short), whose rows scroll their R.id.item_linear block sideways.
 */
class RqRv @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SortTableView(context, attrs, R.id.item_linear, R.mipmap.icon_gray_updown) {
    init {
        setTitles(resources.getStringArray(R.array.rq_rv_titles))
    }
}
