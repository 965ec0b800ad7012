package views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.brarero.R

/**
 * The warrants table (latest, change %, change, volume, amount, strike, breakeven, conversion
 * ratio, call price, maturity), whose rows scroll their R.id.messageScrollView block sideways.
 */
class WarrantsRv @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SortTableView(context, attrs, R.id.messageScrollView, R.mipmap.sub_pick_normal) {
    /** The rows' adapter, for callers that set it as a property; setting it shows the rows. */
    var adapter: RecyclerView.Adapter<*>? = null
        @JvmName("putAdapter") set(value) {
            field = value
            if (value != null) setAdapter(value)
        }

    init {
        setTitles(resources.getStringArray(R.array.warrants_rv_titles))
    }
}
