/*
 * Starts a Glide preload for an ImageWatcher image and reports the outcome through
 * GlideLoadListener instead of drawing into a view.
 */
package views.imagewatcher

import android.content.Context

import bean.LocalMedia

import com.brarero.R
import com.bumptech.glide.Glide as GlideApp

class GlideImageLoader : ImageWatcher.ImageLoader {
    override fun loadImage(
        context: Context,
        uri: Any,
        lc: ImageWatcher.LoadListener
    ) {
        val placeholder = R.drawable.ic_no_conversation_item
        // LocalMedia items are unwrapped to their Uri; any other model is passed to Glide
        // unchanged.
        GlideApp.with(context)
            .load(if (uri is LocalMedia) uri.getUri() else uri)
            .placeholder(placeholder)
            .listener(GlideLoadListener(lc, context))
            .preload()
    }


}
