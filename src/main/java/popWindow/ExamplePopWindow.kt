package popWindow

import android.content.Context
import android.view.View
import com.brarero.R
import razerdp.basepopup.BasePopupWindow

/**
 * An example of the transfer receipt to upload, closed by its own button.
 */
class ExamplePopWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_example)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<View>(R.id.cancel_btn).setOnClickListener { dismiss() }
    }
}
