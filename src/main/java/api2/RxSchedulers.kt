package api2

import io.reactivex.ObservableTransformer

/**
 * The screens' other name for SchedulerTransformer: work on io, results on the main thread.
 */
object RxSchedulers {
    @JvmStatic
    fun <T> ioMain(): ObservableTransformer<T, T> = SchedulerTransformer.transformer()

    @JvmStatic
    fun <T> transformer(): ObservableTransformer<T, T> = SchedulerTransformer.transformer()
}
