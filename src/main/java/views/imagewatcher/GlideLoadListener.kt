/*
 * Bridges Glide request callbacks to ImageWatcher.LoadListener: a ready drawable is forwarded as
 * success, and any failure is reported with the fixed ic_load_failed drawable rather than the
 * exception.
 */
package views.imagewatcher

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import com.brarero.R

class GlideLoadListener(
    private val listener: ImageWatcher.LoadListener,
    private val context: Context
) : RequestListener<Drawable> {
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        listener.onLoadFailed(
            context.getDrawable(
                R.mipmap.ic_load_failed
            )
        )
        // Returning false leaves the event unconsumed, so Glide still goes on to notify the target
        // as usual.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        listener.onLoadSuccess(resource)
        return false
    }
}
