package views

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * The background video of the login and account-opening screens. It fills the whole box the
 * layout gives it instead of keeping the clip's proportions, so no bars show around the video.
 */
class CustomVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VideoView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec))
    }
}
