package popWindow

import android.content.Context
import android.widget.TextView
import com.brarero.R
import razerdp.basepopup.BasePopupWindow

/**
 * The default confirmation popup: a message with a confirm (toIpo) and a close button. The
 * screens set the message and attach both clicks.
 */
class DefPopWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_def)
    }

    /** Puts text into the TextView id of this popup. */
    fun setContent(text: String, id: Int) {
        findViewById<TextView>(id).text = text
    }
}
