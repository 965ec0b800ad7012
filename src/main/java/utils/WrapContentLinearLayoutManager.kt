package utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 自定义线性布局管理器，在布局子元素时捕获索引越界异常
 */
class WrapContentLinearLayoutManager : LinearLayoutManager {
    /**
     * 构造函数
     * @param context 上下文对象
     */
    constructor(context: Context) : super(context)

    /**
     * 构造函数
     * @param context 上下文对象
     * @param attrs 属性集合
     * @param defStyleAttr 默认样式属性
     * @param defStyleRes 默认样式资源
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    //解决数组越界
    /**
     * 对布局子元素进行布局操作，捕获索引越界异常并打印堆栈信息
     * @param recycler 布局的回收器
     * @param state 布局的状态
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Only IndexOutOfBoundsException is caught and printed, so the layout pass ends early
        // instead of crashing. Any other exception still propagates.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
