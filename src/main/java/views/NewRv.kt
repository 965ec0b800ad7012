package views

import android.content.Context
import android.util.AttributeSet
import com.brarero.R

/**
 * The market list table (latest, change %, change, volume, amount, turnover, market value), whose
 * rows scroll their R.id.scrollView block sideways.
 */
class NewRv @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SortTableView(context, attrs, R.id.scrollView, R.drawable.icon_quote_sort_no) {
    init {
        setTitles(resources.getStringArray(R.array.new_rv_titles))
    }
}
