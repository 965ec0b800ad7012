package views

import android.content.Context
import android.util.AttributeSet
import com.brarero.R

/**
 * The margin-financing list table (price, change %, long margin rate, maintenance and overnight
 * margin rates), whose rows scroll their R.id.item_linear block sideways.
 */
class RzRv @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SortTableView(context, attrs, R.id.item_linear, R.mipmap.ic_ux_sort_default) {
    init {
        setTitles(resources.getStringArray(R.array.rz_rv_titles))
    }
}
