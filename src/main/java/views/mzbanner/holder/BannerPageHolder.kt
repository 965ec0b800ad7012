package views.mzbanner.holder

import android.content.Context
import android.view.View

/** Makes one page of an MZBannerView and fills it with that page's data (null for a placeholder). */
interface BannerPageHolder<T> {
    fun createView(context: Context): View

    fun onBind(context: Context, position: Int, data: T?)
}
