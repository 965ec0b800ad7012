package picker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.brarero.R

/**
 * The A–Z index down the side of the country list. Touching or sliding over it reports each new
 * letter under the finger to the listener, which moves the list to that letter, and shows the
 * letter large in the hint view until the finger lifts.
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    fun interface OnLetterChangedListener {
        fun onLetterChanged(letter: String)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }
    private var listener: OnLetterChangedListener? = null
    private var hintView: TextView? = null
    private var chosen = -1

    fun setOnLetterChangedListener(listener: OnLetterChangedListener?) {
        this.listener = listener
    }

    fun setHintView(hintView: TextView?) {
        this.hintView = hintView
    }

    override fun onDraw(canvas: Canvas) {
        val rowHeight = height / LETTERS.size.toFloat()
        LETTERS.forEachIndexed { i, letter ->
            paint.color = context.getColor(if (i == chosen) R.color.indicator_selected else R.color.indicator_normal)
            canvas.drawText(letter, width / 2f, rowHeight * (i + 0.75f), paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            chosen = -1
            hintView?.visibility = INVISIBLE
        } else {
            val index = (event.y / height * LETTERS.size).toInt()
            if (index != chosen && index in LETTERS.indices) {
                chosen = index
                listener?.onLetterChanged(LETTERS[index])
                hintView?.text = LETTERS[index]
                hintView?.visibility = VISIBLE
            }
        }
        invalidate()
        return true
    }

    private companion object {
        val LETTERS = ('A'..'Z').map { it.toString() }
    }
}
