package popWindow

import android.content.Context
import android.view.Gravity
import com.brarero.R
import razerdp.basepopup.BasePopupWindow

/**
 * Male or female, from the bottom of the screen. The screen attaches both clicks.
 */
class SexPopWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_sex)
        setPopupGravity(Gravity.BOTTOM)
    }
}
