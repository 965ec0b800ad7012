package views

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import androidx.viewpager.widget.ViewPager
import kotlin.math.max

/**
 * The pager under the quote chart. It sits in a scrolling page, where a plain ViewPager with
 * wrap_content gets no height; this one takes the height of its tallest page unless the layout
 * fixes one.
 */
class MyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            height = max(height, child.measuredHeight)
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
