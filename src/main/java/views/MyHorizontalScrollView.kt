package views

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * The sideways-scrolling header and body of the scrolling tab table (scrollViewSecondary and
 * scrollViewMain); a plain HorizontalScrollView, named for the layout.
 */
class MyHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs)
