/*
 * A LinearLayoutManager whose smooth scroll runs faster the further the target is from the first
 * attached child. It also swallows IndexOutOfBoundsException during layout passes.
 */
package utils

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 自定义线性布局管理器类，继承自LinearLayoutManager，用于实现平滑滚动功能
 */
class SmoothScrollLayoutManager(context: Context): LinearLayoutManager(context)
{
    // 基础滚动速度
    private val baseScrollSpeed = 480F

    /**
     * The speed per pixel is 480 / distance / densityDpi, where distance is how many positions lie
     * between the target and the first attached child, with 0 counted as 1. At 480 dpi, a target
     * 10 positions away gives 0.1 ms per pixel, against 1 ms for an adjacent one. With no children
     * it uses 480 / densityDpi.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        // 创建平滑滚动器
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {

            /**
             * 获取滚动到目标位置的方向向量
             */
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? = this@SmoothScrollLayoutManager.computeScrollVectorForPosition(targetPosition)

            /**
             * 获取滚动速度
             */
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = this@SmoothScrollLayoutManager.getChildAt(0)?.let {

                // 计算目标位置与当前位置的差值
                val distance = abs(position - this@SmoothScrollLayoutManager.getPosition(it)).let { dt ->
                    if (dt == 0) 1 else dt
                }

                // 计算滚动速度
                baseScrollSpeed / distance / displayMetrics.densityDpi
            } ?: (baseScrollSpeed / displayMetrics.densityDpi)

        }.apply {
            // 设置滚动目标位置
            targetPosition = position
        }
        // 开始平滑滚动
        startSmoothScroll(smoothScroller)
    }

    /**
     * 重写onLayoutChildren方法，捕获IndexOutOfBoundsException异常并打印堆栈信息
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // An IndexOutOfBoundsException from the base layout pass is only printed, so that pass
        // ends early instead of crashing.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
