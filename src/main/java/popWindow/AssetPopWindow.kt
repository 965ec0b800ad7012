package popWindow

import android.content.Context
import android.widget.TextView
import com.brarero.R
import razerdp.basepopup.BasePopupWindow

/**
 * Shown when the account holds none of the currency a trade needs: a message, a button to the
 * currency exchange (recharge) and one to trade anyway (buy). The screens attach both clicks.
 */
class AssetPopWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_asset)
    }

    /** Puts text into the TextView id of this popup. */
    fun setContent(text: String, id: Int) {
        findViewById<TextView>(id).text = text
    }
}
