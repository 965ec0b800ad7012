/*
 * Shows a list of picture models as full-screen pages. A caller adds the viewer to a parent, sets
 * its fields and then calls show. show adds the indicator from its provider, keeps it told of the
 * current page, and hands the list to PicturesAdapter. The adapter builds each page when the pager
 * asks for it. It reads the loader, the placeholder, the loading provider and the long-press
 * listener at that moment, then lets the loader's callback swap the placeholder for the loaded
 * drawable. dismiss takes the viewer out of its parent.
 */
package views.imagewatcher

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Full-screen picture viewer; the loading view and the page indicator come from providers.
 * Pictures page sideways, a tap closes the viewer, a long press goes to the long-press listener.
 */
open class ImageWatcher(context: Context) : FrameLayout(context) {
    /**
     * These fields are read as each page is built, so a change after show reaches only pages built
     * later.
     */
    var loader: ImageLoader? = null
    var loadingImageRes = 0
    var onPictureLongPressListener: OnPictureLongPressListener? = null
    var loadingViewProvider: LoadingViewProvider? = null
    var indicatorProvider: PageIndicatorProvider? = null
    private val pager = ViewPager(context)

    init {
        setBackgroundColor(Color.BLACK)
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows pictures (each a model the loader takes) from the one at position. */
    fun show(pictures: List<Any>, position: Int) {
        // The indicator view is added after the pager, so it draws above it. The provider hears of
        // the starting position directly, and of each later page through the listener.
        indicatorProvider?.let { provider ->
            addView(provider.createView(context))
            pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(page: Int) = provider.onPageSelected(this@ImageWatcher, page, pictures)
            })
            provider.onPageSelected(this, position, pictures)
        }
        // The adapter is set first, so the starting item is set against its page count.
        pager.adapter = PicturesAdapter(pictures)
        pager.currentItem = position
    }

    /** Closes the viewer: it leaves the screen it was added to. */
    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    private inner class PicturesAdapter(private val pictures: List<Any>) : PagerAdapter() {
        override fun getCount() = pictures.size

        /**
         * The page view itself is the key object that instantiateItem returns.
         */
        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = FrameLayout(context)
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            // The placeholder stays until the loader calls back, or for good if there is no
            // loader.
            if (loadingImageRes != 0) image.setImageResource(loadingImageRes)
            image.setOnClickListener { dismiss() }
            image.setOnLongClickListener {
                // The picture and the position are the ones this page was built for.
                onPictureLongPressListener?.onPictureLongPress(image, pictures[position], position)
                true
            }
            page.addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            // The loading view is added after the image, so it covers the image until hideLoading
            // runs.
            val loading = loadingViewProvider?.createView(context)
            if (loading != null) {
                page.addView(loading)
                loadingViewProvider?.showLoading(loading)
            }
            // Success and failure both end in shown: the drawable from the loader replaces the
            // placeholder, and the loading view is hidden either way.
            loader?.loadImage(context, pictures[position], object : LoadListener {
                override fun onLoadSuccess(drawable: Drawable?) = shown(drawable)

                override fun onLoadFailed(drawable: Drawable?) = shown(drawable)

                private fun shown(drawable: Drawable?) {
                    image.setImageDrawable(drawable)
                    if (loading != null) loadingViewProvider?.hideLoading(loading)
                }
            })
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    /** Loads a picture model, telling lc the drawable to show (a failure drawable when it fails). */
    interface ImageLoader {
        fun loadImage(context: Context, uri: Any, lc: LoadListener)
    }

    interface LoadListener {
        fun onLoadSuccess(drawable: Drawable?)
        fun onLoadFailed(drawable: Drawable?)
    }

    interface OnPictureLongPressListener {
        fun onPictureLongPress(view: ImageView?, picture: Any?, pos: Int)
    }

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
