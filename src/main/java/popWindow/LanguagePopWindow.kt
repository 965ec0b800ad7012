/*
 * Pop-up whose content view gets a cancel handler and a confirm handler. Confirm passes the stored
 * language value to an optional listener.
 */
package popWindow

import android.app.Dialog
import android.view.View
import com.brarero.R

import razerdp.basepopup.BasePopupWindow

class LanguagePopWindow protected constructor() : BasePopupWindow(null as Dialog?) {
    private var language: String? = null
    var listener: LanguageSelectListener? = null

    interface LanguageSelectListener {
        fun onLanguageSelected(language: String?)
    }

    private fun onCancelClick(view: View) {
        l()
    }

    private fun onConfirmClick(view: View) {
        // With no listener set, the confirm tap does nothing.
        listener?.onLanguageSelected(language)

    }

    override fun V(contentView: View) {
        super.V(contentView)
        f0(true)
        contentView.findViewById<View>(R.id.recl).setOnClickListener {
            onCancelClick(it)
        }
        contentView.findViewById<View>(R.id.confirm).setOnClickListener {
            onConfirmClick(it)
        }
    }
}
