/*
 * Returns a new, empty ArrayList of f_2 on each invocation.
 */
package fragment

import com.github.mikephil.charting.d.b.f_2

internal object ChartEntryListFactory : Function0<ArrayList<f_2>> {
    override fun invoke(): ArrayList<f_2> = ArrayList()
}
