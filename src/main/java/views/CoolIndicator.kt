package views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The thin progress line over a web page or PDF. s() is called when a page starts loading: the
 * line shows and creeps towards 90 %. k() is called when it has finished or failed: the line fills
 * up and hides.
 */
class CoolIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    private var animator: ObjectAnimator? = null

    fun s() {
        // Cancelling first lets a running k() hide the line before it shows again.
        animator?.cancel()
        progress = 0
        visibility = VISIBLE
        animator = ObjectAnimator.ofInt(this, "progress", 90).setDuration(3000).apply { start() }
    }

    fun k() {
        animator?.cancel()
        animator = ObjectAnimator.ofInt(this, "progress", 100).setDuration(200).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = GONE
                }
            })
            start()
        }
    }
}
