package popWindow

import android.content.Context
import android.view.Gravity
import com.brarero.R
import razerdp.basepopup.BasePopupWindow

/**
 * Where a picture comes from, from the bottom of the screen: the camera (photoLayout) or the album
 * (galleryLayout). The screens set the title and attach both clicks.
 */
class DepositImagePopWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_deposit_image)
        setPopupGravity(Gravity.BOTTOM)
    }
}
