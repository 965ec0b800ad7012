package popWindow

import android.content.Context
import com.brarero.R
import razerdp.basepopup.BasePopupWindow

/**
 * A drop-down under the subscription type: cash (ll_cash) or financed (ll_finance). The screen
 * attaches both clicks.
 */
class IPOStatusPopWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_ipo_status)
    }
}
