package popWindow

import android.content.Context
import android.view.View
import android.widget.TextView
import com.brarero.R
import razerdp.basepopup.BasePopupWindow

/**
 * The withdrawal to confirm: the account, balance, amount, fee and the balance after. The screen
 * fills the rows and attaches the confirm click; the cancel button closes it.
 */
class ExtractCapitalDetailsPopWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_extract_details)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<View>(R.id.cancel_btn).setOnClickListener { dismiss() }
    }

    /** Puts text into the TextView id of this popup. */
    fun setViewText(text: String, id: Int) {
        findViewById<TextView>(id).text = text
    }
}
