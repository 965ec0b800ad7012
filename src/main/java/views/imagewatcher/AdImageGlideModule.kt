/*
 * Glide module that enlarges the memory cache and the bitmap pool Glide uses across the app.
 */
package views.imagewatcher

import android.content.Context

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class AdImageGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 200 * 1024 * 1024 = 209,715,200 bytes, given separately to the resource cache and to the
        // bitmap pool, so together they may hold twice that.
        val memorySizeCalculator = 200 * 1024 * 1024L // 200MB

        builder.setMemoryCache(LruResourceCache(memorySizeCalculator))
        builder.setBitmapPool(LruBitmapPool(memorySizeCalculator))
    }
}
