package popWindow

import android.content.Context
import android.view.View
import com.brarero.R
import razerdp.basepopup.BasePopupWindow

/**
 * An explanation popup: a title and a text the screens fill, closed by its own button.
 */
class BJrPopWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_bjr)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<View>(R.id.cancel_btn).setOnClickListener { dismiss() }
    }
}
