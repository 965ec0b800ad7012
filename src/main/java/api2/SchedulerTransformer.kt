package api2

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers as a

object SchedulerTransformer {
    private fun <T> applySchedulers(upstream: Observable<T>): ObservableSource<T> =
        upstream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(a.io())
            .unsubscribeOn(a.io())

    /**
     * Gives every caller the same scheduler setup from one place.
     */
    @JvmStatic
    fun <T> transformer(): ObservableTransformer<T, T> = ObservableTransformer<T, T> { upstream ->
        applySchedulers(upstream)
    }
}
