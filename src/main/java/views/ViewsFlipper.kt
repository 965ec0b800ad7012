package views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A one-row window over an adapter's rows that flips to the next row every [FLIP_INTERVAL] ms and
 * wraps round to the first. The rows stay real RecyclerView rows, so their adapters' click
 * handlers and layout positions work as in any list.
 */
class ViewsFlipper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private var position = 0
    private var flipping = false
    private val flip = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (count > 1) {
                position = (position + 1) % count
                if (position == 0) scrollToPosition(0) else smoothScrollToPosition(position)
            }
            postDelayed(this, FLIP_INTERVAL)
        }
    }

    init {
        layoutManager = LinearLayoutManager(context)
    }

    /** 0 flips sideways, 1 up and down. */
    fun setOrientation(orientation: Int) {
        layoutManager = LinearLayoutManager(context, orientation, false)
    }

    fun startFlipping() {
        removeCallbacks(flip)
        flipping = true
        postDelayed(flip, FLIP_INTERVAL)
    }

    /** The rows are flipped, never dragged. */
    override fun onInterceptTouchEvent(e: android.view.MotionEvent) = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (flipping) startFlipping()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(flip)
        super.onDetachedFromWindow()
    }

    companion object {
        const val FLIP_INTERVAL = 3000L
    }
}
