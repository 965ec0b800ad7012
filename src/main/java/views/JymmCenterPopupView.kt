package views

import android.content.Context
import android.view.View
import com.brarero.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * The trade password popup: a code input in the middle of the screen. The screens style the input
 * and listen for the completed code themselves.
 */
class JymmCenterPopupView(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.d_pwd

    /** The code input. */
    fun getView(): View = findViewById(R.id.otpView)
}
