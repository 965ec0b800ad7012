/*
 * Builds the page indicator row for ImageWatcher and keeps it in step with paging. createView must
 * run first, because it creates indicatorView and clears initialized. The first onPageSelected
 * after it builds one dot per item, and later calls only move the focus.
 */
package views.imagewatcher

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.brarero.R

class IndicatorViewProvider: ImageWatcher.PageIndicatorProvider {
    private lateinit var indicatorView: IndicatorView
    private var initialized = false

    override fun createView(context: Context): View {
        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(-2, -2)
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        indicatorView = IndicatorView(context)
        indicatorView.setLayoutParams(params)
        // The margin is set after setLayoutParams but on the same params object, so the view still
        // gets it; with density 3, 50 * 3 + 0.5 = 150.5 truncates to 150 px.
        val dm: DisplayMetrics = context.resources.displayMetrics

        // 50dp bottom margin
        params.setMargins(0, 0, 0, ((50 * dm.density) + 0.5).toInt())
        // Reset so that a freshly created view gets its indicators built on the next page
        // selection.
        initialized = false

        return indicatorView
    }

    override fun onPageSelected(imageWatcher: ImageWatcher, position: Int, dataList: List<Any>) {
        if (!initialized) {
            initialized = true
            // The dot count comes from dataList.size, and the current position starts as the
            // focused dot.
            indicatorView.setupIndicators(
                dataList.size,
                position,
                R.drawable.ic_indicator_focus,
                R.drawable.ic_indicator_normal
            )
        } else {
            indicatorView.selectIndicator(
                position,
                R.drawable.ic_indicator_focus,
                R.drawable.ic_indicator_normal
            )
        }
    }
}
