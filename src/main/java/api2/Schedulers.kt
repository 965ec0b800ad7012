package api2

import io.reactivex.ObservableTransformer

/**
 * The Java screens' other name for SchedulerTransformer.
 */
object Schedulers {
    @JvmStatic
    fun <T> transformer(): ObservableTransformer<T, T> = SchedulerTransformer.transformer()
}
