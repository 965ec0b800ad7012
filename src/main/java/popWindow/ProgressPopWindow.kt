package popWindow

import android.content.Context
import com.brarero.R
import razerdp.basepopup.BasePopupWindow

/**
 * Loading popup of the base screens: a progress indicator in the middle of a mask that only the
 * screen itself closes, so a click outside does not dismiss it.
 */
class ProgressPopWindow(context: Context?) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.progress_pop)
        h0(false)
    }
}
