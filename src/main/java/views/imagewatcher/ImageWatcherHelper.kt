package views.imagewatcher

import android.app.Activity
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Opens an ImageWatcher over a screen's content, set up once with the calls below, and closes it on
 * back.
 */
class ImageWatcherHelper private constructor(
    private val activity: Activity,
    private val loader: ImageWatcher.ImageLoader
) {
    private var defaultIndex = 0
    private var loadingImageRes = 0
    private var onPictureLongPressListener: ImageWatcher.OnPictureLongPressListener? = null
    private var indicatorProvider: ImageWatcher.PageIndicatorProvider? = null
    private var loadingViewProvider: ImageWatcher.LoadingViewProvider? = null
    private var watcher: ImageWatcher? = null

    fun setDefaultIndex(index: Int) = apply { defaultIndex = index }

    fun setLoadingImageRes(res: Int) = apply { loadingImageRes = res }

    fun setOnPictureLongPressListener(listener: ImageWatcher.OnPictureLongPressListener) =
        apply { onPictureLongPressListener = listener }

    fun setPageIndicatorProvider(provider: ImageWatcher.PageIndicatorProvider) = apply { indicatorProvider = provider }

    fun setLoadingViewProvider(provider: ImageWatcher.LoadingViewProvider) = apply { loadingViewProvider = provider }

    /**
     * Shows paths from the picture of the tapped imageView: its key in imageList, or the default
     * index when it isn't there.
     */
    fun show(imageView: ImageView?, imageList: SparseArray<ImageView>?, paths: List<Any>?) {
        if (paths.isNullOrEmpty()) return
        val at = imageList?.indexOfValue(imageView) ?: -1
        val position = if (at >= 0) imageList!!.keyAt(at) else defaultIndex
        watcher?.dismiss()
        val shown = ImageWatcher(activity)
        shown.loader = loader
        shown.loadingImageRes = loadingImageRes
        shown.onPictureLongPressListener = onPictureLongPressListener
        shown.indicatorProvider = indicatorProvider
        shown.loadingViewProvider = loadingViewProvider
        activity.findViewById<ViewGroup>(android.R.id.content).addView(
            shown, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        shown.show(paths, position)
        watcher = shown
    }

    /** Closes the viewer if it is open and says so; false lets the screen handle back. */
    fun handleBackPressed(): Boolean {
        val shown = watcher ?: return false
        watcher = null
        if (shown.parent == null) return false
        shown.dismiss()
        return true
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity, loader: ImageWatcher.ImageLoader) = ImageWatcherHelper(activity, loader)
    }
}
