package views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * One tab of the bottom bar: its icon (android:drawableTop) over its title. The bar marks the
 * current tab with setSelected, so state-list icons and text colours show which one it is.
 */
class TabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
    }
}
