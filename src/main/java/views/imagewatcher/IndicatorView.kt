package views.imagewatcher

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A row of page dots: the dot at the selected position shows the focus drawable, the others the normal one.
 */
class IndicatorView(context: Context) : LinearLayout(context) {

    fun setupIndicators(count: Int, position: Int, focusRes: Int, normalRes: Int) {
        removeAllViews()
        val gap = (4 * resources.displayMetrics.density).toInt()
        for (i in 0 until count) {
            val dot = ImageView(context)
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.setMargins(gap, 0, gap, 0)
            addView(dot, params)
        }
        selectIndicator(position, focusRes, normalRes)
    }

    fun selectIndicator(position: Int, focusRes: Int, normalRes: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(if (i == position) focusRes else normalRes)
        }
    }
}
