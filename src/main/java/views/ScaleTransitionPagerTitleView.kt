package views

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A tab title that shows the selected tab by size: its text is full size and bold when selected,
 * and scaled down to MIN_SCALE otherwise.
 */
class ScaleTransitionPagerTitleView(context: Context) : FrameLayout(context), IPagerTitleView {
    val tv = TextView(context)

    init {
        val padding = (10 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        tv.gravity = Gravity.CENTER
        tv.textSize = 18f
        addView(tv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        onDeselected(0, 0)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        tv.scaleX = 1f
        tv.scaleY = 1f
        tv.typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        tv.scaleX = MIN_SCALE
        tv.scaleY = MIN_SCALE
        tv.typeface = Typeface.DEFAULT
    }

    companion object {
        const val MIN_SCALE = 0.8f
    }
}
