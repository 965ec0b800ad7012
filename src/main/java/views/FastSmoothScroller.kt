/*
 * Smooth scroller that moves at a fixed time per pixel, whatever the screen density, and stops
 * with the target aligned to the start edge on both axes.
 */
package views

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class FastSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * At 0.01 ms per pixel, a 2000-pixel jump takes about 20 ms, because displayMetrics is
     * ignored.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        //返回滑动一个pixel需要多少毫秒
        return 0.01f
    }

    override fun getVerticalSnapPreference(): Int {
        //将滑动目标放置在上下左右的哪个相对位置
        return SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        //将滑动目标放置在上下左右的哪个相对位置
        return SNAP_TO_START
    }
}
