package popWindow

import android.content.Context
import android.view.Gravity
import com.brarero.R
import razerdp.basepopup.BasePopupWindow

/**
 * The subscription details to confirm before submitting, from the bottom of the screen. The
 * screen fills the rows and attaches the close (iv_quit) and submit clicks.
 */
class RgmxPopWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_rgmx)
        setPopupGravity(Gravity.BOTTOM)
    }
}
