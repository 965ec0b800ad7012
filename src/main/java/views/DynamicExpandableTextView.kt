package views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A long text (the IPO company profile) that shows its first lines, ending in "…". A tap opens
 * it to full length and another tap folds it again; the listener hears of each change.
 */
class DynamicExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    interface OnExpandListener {
        fun onExpand(view: DynamicExpandableTextView?)
        fun onShrink(view: DynamicExpandableTextView?)
    }

    private var expandListener: OnExpandListener? = null
    private var expanded = false

    init {
        maxLines = SHRUNK_LINES
        ellipsize = TextUtils.TruncateAt.END
        setOnClickListener {
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else SHRUNK_LINES
            if (expanded) expandListener?.onExpand(this) else expandListener?.onShrink(this)
        }
    }

    fun setExpandListener(listener: OnExpandListener?) {
        expandListener = listener
    }

    private companion object {
        const val SHRUNK_LINES = 4
    }
}
