package popWindow

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.brarero.R
import razerdp.basepopup.BasePopupWindow

/**
 * The detail sheet of one open order, from the bottom of the screen: its figures, a five-day chart
 * (stockFiveChart) and the quote / details / modify / cancel actions. The screen fills the texts and
 * attaches the clicks.
 */
class OrderButtomTopPopWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_order_detail)
        setPopupGravity(Gravity.BOTTOM)
    }

    /** Puts text into the TextView id of this sheet; returns the sheet for chaining. */
    fun setViewText(text: String?, id: Int): OrderButtomTopPopWindow {
        findViewById<TextView>(id).text = text
        return this
    }

    /** Gives the TextView id of this sheet the colour color; returns the sheet for chaining. */
    fun setViewTextColor(color: Int, id: Int): OrderButtomTopPopWindow {
        findViewById<TextView>(id).setTextColor(color)
        return this
    }
}
