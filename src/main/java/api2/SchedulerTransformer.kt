package api2

import i.a.t.a

object SchedulerTransformer {
    private fun <T> applySchedulers(upstream: i.a.f_2<T>): i.a.g_2<T> =
        upstream
            .t(i.a.l.b.a.a())
            .F(a.b())
            .L(a.b())

    /**
     * Gives every caller the same scheduler setup from one place.
     */
    @JvmStatic
    fun <T> transformer(): i.a.h_2<T, T> = i.a.h_2<T, T> { upstream ->
        applySchedulers(upstream)
    }
}
