package views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that the user can't swipe: its pages change from code (the tabs, setCurrentItem)
 * until setCanScrollable(true) gives the swipe back.
 */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    private var canScrollable = false

    fun setCanScrollable(canScrollable: Boolean) {
        this.canScrollable = canScrollable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        canScrollable && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = canScrollable && super.onTouchEvent(ev)
}
