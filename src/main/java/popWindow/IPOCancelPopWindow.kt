package popWindow

import android.content.Context
import com.brarero.R
import razerdp.basepopup.BasePopupWindow

/**
 * The subscription to confirm before cancelling it. The screen fills the rows and attaches the
 * close (button1) and confirm (button2) clicks.
 */
class IPOCancelPopWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_ipo_cancel)
    }
}
