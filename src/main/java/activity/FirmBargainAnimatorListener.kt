package activity

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener

/**
 * Implements ViewPropertyAnimatorListener with empty start, end and cancel callbacks, so every
 * animation event is ignored.
 */
class FirmBargainAnimatorListener : ViewPropertyAnimatorListener {
    override fun onAnimationStart(view: View) {
        // nop
    }

    override fun onAnimationEnd(view: View) {}

    override fun onAnimationCancel(view: View) {
        // nop
    }
}
