/*
 * Shows a centered, content-sized popup that holds a themed code input and passes a finished entry
 * to the caller's OnOtpCompletionListener. The binding is inflated lazily on first access, which
 * happens in the constructor, and clearInput lets the caller empty the field again.
 */
package popWindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import app.ThemeSettings
import com.brarero.R
import com.brarero.binding.OtpPhoneBinding
import com.mukesh.OnOtpCompletionListener
import razerdp.basepopup.BasePopupWindow
import utils.AppUtils

class TradePassPopWindow(val mContext: Context, callBack: OnOtpCompletionListener) :
    BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    /**
     * The lazy is declared before init, so it already exists when init first reads getBinding.
     * Inflation runs at that moment, with no parent view and without attaching.
     */
    private val bindView = lazy {
        DataBindingUtil.inflate<OtpPhoneBinding>(
            LayoutInflater.from(mContext),
            R.layout.d_pwd,
            null,
            false
        )
    }

    private val getBinding: OtpPhoneBinding
        get() = bindView.value

    init {
        setContentView(getBinding.root)
        g0(true)
        setPopupGravity(Gravity.CENTER)
        // Theme 0 selects the day drawable and colors, and any other theme value gets the night
        // set.
        if (ThemeSettings.getTheme() == 0) {
            getBinding.codeInput.setItemBackground(AppUtils.getAppDrawable(R.drawable.background_page_item))
            getBinding.codeInput.setTextColor(AppUtils.getContextColor(mContext, R.color.deep_color))
            getBinding.codeInput.setCursorColor(AppUtils.getContextColor(mContext, R.color.deep_color))
        } else {
            getBinding.codeInput.setItemBackground(AppUtils.getAppDrawable(R.drawable.night_background_page_item))
            getBinding.codeInput.setTextColor(AppUtils.getContextColor(mContext, R.color.day_text_color))
            getBinding.codeInput.setCursorColor(AppUtils.getContextColor(mContext, R.color.night_border_color))
        }
        // callBack is not kept by this class; the input holds it and calls it when the code is
        // complete.
        getBinding.codeInput.setOtpCompletionListener(callBack)

    }

    /**
     * Uses the same centered 300 ms shrink and grow pair as the other popups.
     */
    override fun onCreateDismissAnimation(): Animation {
        val animation = ScaleAnimation(
            1.0f, 0.0f, 1.0f, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 300
        return animation
    }

    override fun onCreateShowAnimation(): Animation {
        val animation = ScaleAnimation(
            0.0f, 1.0f, 0.0f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 300
        return animation
    }

    /**
     * Empties the code and puts the cursor at index 0, which is the only valid position once the
     * text is empty.
     */
    fun clearInput() {
        getBinding.codeInput.setText("")
        getBinding.codeInput.setSelection(0)
    }
}
