package popWindow

import android.content.Context
import com.brarero.R
import razerdp.basepopup.BasePopupWindow

/**
 * Shown once a deposit is submitted: on to the deposit records (listText) or back home
 * (backHomeBtn). The screen attaches both clicks.
 */
class DepositNoticePopWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_deposit_notice)
    }
}
