package views

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical list for the IPO choice popups: as tall as its rows, but no taller than 250dp, so a
 * long list scrolls inside the popup.
 */
class IPOMaxHeightLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    private val maxHeight = (250 * context.resources.displayMetrics.density).toInt()

    override fun setMeasuredDimension(childrenBounds: Rect, wSpec: Int, hSpec: Int) {
        super.setMeasuredDimension(childrenBounds, wSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST))
    }
}
