/*
 * Supplies the ImageWatcher loading spinner as an AVLoadingIndicatorView and shows or hides it on
 * request; showLoading and hideLoading cast their argument, so they expect views produced by
 * createView.
 */
package views.imagewatcher

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.brarero.R
import com.wang.avi.AVLoadingIndicatorView

import utils.AppUtils

class AVLoadingViewProvider: ImageWatcher.LoadingViewProvider {
    /**
     * One wrap-content params object (-2 is WRAP_CONTENT) is shared by every view that createView
     * returns.
     */
    private val loadingParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(-2, -2)

    override fun createView(context: Context): View {
        val loadingView: AVLoadingIndicatorView = AVLoadingIndicatorView(context)
        loadingView.setIndicator("BallSpinFadeLoaderIndicator")
        loadingView.setIndicatorColor(AppUtils.getContextColor(context, R.color.color_fff))
        loadingParams.gravity = Gravity.CENTER
        loadingView.setLayoutParams(loadingParams)

        return loadingView
    }

    override fun showLoading(loadView: View) {
        (loadView as AVLoadingIndicatorView).show()
    }

    override fun hideLoading(loadView: View) {
        (loadView as AVLoadingIndicatorView).hide()
    }
}
