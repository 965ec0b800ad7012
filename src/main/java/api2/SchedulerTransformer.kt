/*
 * Provides a reusable transformer for compose() that subscribes and disposes on the io scheduler
 * and delivers items on the Android main thread.
 */
package api2

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SchedulerTransformer {
    /**
     * subscribeOn affects the upstream wherever it is placed, while observeOn affects only what
     * follows it.
     */
    private fun <T> applySchedulers(upstream: Observable<T>): ObservableSource<T> =
        upstream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())

    @JvmStatic
    fun <T> transformer(): ObservableTransformer<T, T> = ObservableTransformer<T, T> { upstream ->
        applySchedulers(upstream)
    }
}
