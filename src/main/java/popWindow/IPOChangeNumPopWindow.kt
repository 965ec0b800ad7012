package popWindow

import android.app.Dialog
import com.brarero.R
import razerdp.basepopup.BasePopupWindow

/**
 * The quantity tiers to pick from, shown under the selector of the amend-order dialog it is made
 * from. The screen sets the list's layout manager and adapter.
 */
class IPOChangeNumPopWindow(dialog: Dialog) : BasePopupWindow(dialog) {

    init {
        setContentView(R.layout.pop_ipo_num)
    }
}
