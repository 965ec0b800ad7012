/*
 * A full-size ViewPager with a row of dot ImageViews layered at its bottom centre, plus a
 * self-reposting runnable that advances the pager. setPages stores the page count, installs an
 * adapter that builds and binds one holder per instantiated page, and rebuilds one dot per page.
 * Both swipes and automatic turns reach showDot through onPageSelected, which repaints every dot
 * from the two stored drawable ids. start posts the turn after TURN_DELAY and it keeps reposting
 * itself until pause removes it. setIndicatorRes may come before or after setPages, since each
 * repaints the dots from whatever ids are stored at that moment.
 */
package views.mzbanner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import views.mzbanner.holder.BannerPageHolder

/**
 * The banner at the top of the home page. Its pages are made by the holders that setPages'
 * creator returns; between start() and pause() they turn by themselves every few seconds, round
 * again after the last. A row of dots under them marks the current page (setIndicatorRes gives
 * the current dot's and the other dots' drawables), and a tap on a page reports its position.
 */
class MZBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val pager = ViewPager(context)
    private val dots = LinearLayout(context)
    /**
     * Copied from pages.size in setPages; the turn runnable wraps around with it.
     */
    private var count = 0
    /**
     * Drawable resource ids stored by setIndicatorRes; showDot gives selectedDot to the dot at the
     * current position and normalDot to every other dot.
     */
    private var selectedDot = 0
    private var normalDot = 0
    private var clickListener: ((View, Int) -> Unit)? = null
    /**
     * Each run moves one page and queues the next run, so a single post keeps the loop going until
     * removeCallbacks(turn).
     */
    private val turn = object : Runnable {
        override fun run() {
            // With 0 or 1 pages the pager stays put, but the runnable still reposts itself. With
            // count 3 and the pager on page 2, (2 + 1) % 3 = 0 returns it to the first page.
            if (count > 1) pager.currentItem = (pager.currentItem + 1) % count
            postDelayed(this, TURN_DELAY)
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(dots, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Fires for swipes as well as for the runnable's moves, so the dots follow either one.
            override fun onPageSelected(position: Int) = showDot(position)
        })
    }

    fun setIndicatorRes(selectedRes: Int, normalRes: Int) {
        selectedDot = selectedRes
        normalDot = normalRes
        // Repaints at once instead of waiting for the next page change.
        showDot(pager.currentItem)
    }

    fun setBannerPageClickListener(listener: (View, Int) -> Unit) {
        clickListener = listener
    }

    fun setPages(pages: List<*>, creator: () -> BannerPageHolder<*>) {
        count = pages.size
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            // instantiateItem returns the page's View as its key object, so identity is the right
            // match.
            override fun isViewFromObject(view: View, obj: Any) = view === obj

            // Each call asks creator for a new holder, so holders are never shared between pages.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                @Suppress("UNCHECKED_CAST")
                val holder = creator() as BannerPageHolder<Any?>
                val view = holder.createView(container.context)
                holder.onBind(container.context, position, pages[position])
                // position is captured per page, but clickListener is read at tap time, so a
                // listener set after setPages still receives taps.
                view.setOnClickListener { clickListener?.invoke(it, position) }
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
                container.removeView(obj as View)
        }
        // Old dots are cleared first, so calling setPages again leaves exactly one dot per new
        // page.
        dots.removeAllViews()
        repeat(count) {
            // setPadding takes pixels, so two neighbouring dots sit 6 + 6 = 12 px apart.
            dots.addView(ImageView(context).apply { setPadding(DOT_GAP, DOT_GAP, DOT_GAP, DOT_GAP) })
        }
        // The dots are painted for page 0 straight away, without waiting for a page-change
        // callback.
        showDot(0)
    }

    fun start() {
        // Removing a pending run first means a second start doesn't set up a second loop that
        // would turn pages twice as often.
        removeCallbacks(turn)
        postDelayed(turn, TURN_DELAY)
    }

    fun pause() {
        removeCallbacks(turn)
    }

    private fun showDot(position: Int) {
        for (i in 0 until dots.childCount) {
            (dots.getChildAt(i) as ImageView).setImageResource(if (i == position) selectedDot else normalDot)
        }
    }

    private companion object {
        /**
         * Milliseconds between automatic turns, also used as the first delay after start.
         */
        const val TURN_DELAY = 3000L
        const val DOT_GAP = 6
    }
}
