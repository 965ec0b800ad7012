package views.mzbanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.brarero.R

/**
 * The dots under the trade screen's menu pager: one for each page, the current page's in the
 * accent colour. It follows the pager's page changes once setViewPager has joined them.
 */
class CustomIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 3 * resources.displayMetrics.density
    private var pager: ViewPager? = null
    private var current = 0

    fun setViewPager(pager: ViewPager) {
        this.pager = pager
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = setRealCurrentItem(position)
        })
        invalidate()
    }

    fun setRealCurrentItem(item: Int) {
        current = item
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val count = pager?.adapter?.count ?: return
        val step = radius * 4
        var x = (width - step * (count - 1)) / 2f
        for (i in 0 until count) {
            paint.color = context.getColor(if (i == current) R.color.indicator_selected else R.color.indicator_normal)
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += step
        }
    }
}
