package views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarero.R
import kotlin.math.abs

/**
 * A quote table: a header of sortable columns over the list of rows. The name column stays put;
 * the other columns are wider than the screen, so a sideways drag anywhere on the table scrolls
 * the header's columns and the [rowScrollId] block of every row together. A tap on a column title
 * puts the other columns' icons back to [sortIcon] and reports the column (from 1) and its icon;
 * the screen then sets the arrow and sorts.
 */
abstract class SortTableView(
    context: Context, attrs: AttributeSet?, private val rowScrollId: Int, private val sortIcon: Int
) : LinearLayout(context, attrs) {
    private val recyclerView = RecyclerView(context)
    private val empty = TextView(context)
    private val columns = LinearLayout(context)
    private val columnWidth = resources.getDimensionPixelSize(R.dimen.sort_table_column_width)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    protected val icons = ArrayList<ImageView>()
    private var listener: OnClickListenerRv? = null
    private var offset = 0
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var dragging = false

    fun interface OnClickListenerRv {
        fun onClick(icon: ImageView, column: Int)
    }

    init {
        orientation = VERTICAL
        val header = LinearLayout(context)
        val name = TextView(context).apply {
            setText(R.string.sort_table_name)
            gravity = Gravity.CENTER_VERTICAL
        }
        header.addView(name, LayoutParams(resources.getDimensionPixelSize(R.dimen.sort_table_name_width), LayoutParams.MATCH_PARENT))
        header.addView(columns, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        addView(header, LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.sort_table_header_height)))
        recyclerView.layoutManager = LinearLayoutManager(context)
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        empty.setText(R.string.sort_table_empty)
        empty.gravity = Gravity.CENTER
        empty.visibility = GONE
        addView(empty, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    protected fun setTitles(titles: Array<String>) {
        columns.removeAllViews()
        icons.clear()
        titles.forEachIndexed { i, title ->
            val icon = ImageView(context).apply { setImageResource(sortIcon) }
            val column = LinearLayout(context).apply {
                gravity = Gravity.CENTER
                addView(TextView(context).apply { text = title })
                addView(icon)
                setOnClickListener {
                    icons.forEach { if (it !== icon) it.setImageResource(sortIcon) }
                    listener?.onClick(icon, i + 1)
                }
            }
            icons.add(icon)
            columns.addView(column, LayoutParams(columnWidth, LayoutParams.MATCH_PARENT))
        }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
        recyclerView.visibility = VISIBLE
        empty.visibility = GONE
    }

    /** No rows to show: the list gives way to a "no data" line until the next [setAdapter]. */
    fun showEmpty() {
        recyclerView.visibility = GONE
        empty.visibility = VISIBLE
    }

    fun setOnClickListenerRv(listener: OnClickListenerRv) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                if (!dragging && dx > touchSlop && dx > abs(ev.y - downY)) {
                    dragging = true
                    lastX = ev.x
                }
            }
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_MOVE) {
            val most = maxOf(0, columns.childCount * columnWidth - columns.width)
            offset = (offset + (lastX - ev.x).toInt()).coerceIn(0, most)
            lastX = ev.x
            columns.scrollTo(offset, 0)
            invalidate()
        }
        return true
    }

    /** Rows bound or rebound since the last frame start at 0; every frame puts them at the offset. */
    override fun dispatchDraw(canvas: Canvas) {
        for (i in 0 until recyclerView.childCount) {
            val block = recyclerView.getChildAt(i).findViewById<View>(rowScrollId) ?: continue
            if (block.scrollX != offset) block.scrollTo(offset, 0)
        }
        super.dispatchDraw(canvas)
    }
}
