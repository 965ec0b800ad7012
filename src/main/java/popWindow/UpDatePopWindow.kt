/*
 * Shows an update popup from a fixed layout, with centered scale animations and a cancel button
 * that only dismisses it. Callers fill its text views through setTextById.
 */
package popWindow

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import com.brarero.R
import razerdp.basepopup.BasePopupWindow

class UpDatePopWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.up_date_pop)
        g0(true)
    }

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

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The cancel button is looked up in the content view passed to onViewCreated, once that
        // view has been created.
        contentView.findViewById<View>(R.id.cancel_btn).setOnClickListener { onCloseClick(it) }
    }

    /**
     * Returns this so that calls can be chained. It throws if id is missing from the layout or
     * does not name a TextView.
     */
    fun setTextById(s: String, id: Int): UpDatePopWindow {
        (findViewById<View>(id) as TextView).text = s
        return this
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
