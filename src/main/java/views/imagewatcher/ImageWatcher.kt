package views.imagewatcher

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * Full-screen picture viewer; the loading view and the page indicator come from providers.
 */
open class ImageWatcher(context: Context) : FrameLayout(context) {

    interface LoadingViewProvider {
        fun createView(context: Context): View
        fun showLoading(loadView: View)
        fun hideLoading(loadView: View)
    }

    interface PageIndicatorProvider {
        fun createView(context: Context): View
        fun onPageSelected(imageWatcher: ImageWatcher, position: Int, dataList: List<Any>)
    }
}
