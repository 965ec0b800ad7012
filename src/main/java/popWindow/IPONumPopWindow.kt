package popWindow

import android.content.Context
import com.brarero.R
import razerdp.basepopup.BasePopupWindow

/**
 * A drop-down list under a subscription field (the quantity tiers or the financing ratios). The
 * screen sets the list's layout manager and adapter and picks the anchor.
 */
class IPONumPopWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_ipo_num)
    }
}
