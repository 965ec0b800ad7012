package views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.brarero.R

/**
 * Each invoke inflates layout_more_index into view with attach set to true, and returns view itself.
 */
internal class ViewInflater(private val context: Context, private val view: MoreIndexView) :
    Function0<View> {
    override fun invoke(): View =
        LayoutInflater.from(context)
            .inflate(R.layout.layout_more_index, view, true)
}
