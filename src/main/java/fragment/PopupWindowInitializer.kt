/*
 * Returns a new wrap-content PopupWindow on each call, so it can be used as a no-argument factory
 * function.
 */
package fragment

import android.view.ViewGroup
import android.widget.PopupWindow

object PopupWindowInitializer : () -> PopupWindow {
    override fun invoke(): PopupWindow {
        return PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
