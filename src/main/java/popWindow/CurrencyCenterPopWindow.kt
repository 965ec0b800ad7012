package popWindow

import android.content.Context
import android.widget.TextView
import com.brarero.R
import razerdp.basepopup.BasePopupWindow

/**
 * The currency exchange to confirm: both currencies, amounts, balances and the fee, with a submit
 * button the screen attaches.
 */
class CurrencyCenterPopWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_currency_center)
    }

    /** Puts text into the TextView id of this popup. */
    fun setText(text: String, id: Int) {
        findViewById<TextView>(id).text = text
    }
}
