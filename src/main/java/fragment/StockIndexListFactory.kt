/*
 * Returns a new, empty ArrayList of StockIndexBean.ListBeanX on each invocation.
 */
package fragment

import com.github.mikephil.charting.data.StockIndexBean

internal object StockIndexListFactory : Function0<ArrayList<StockIndexBean.ListBeanX>> {
    override fun invoke(): ArrayList<StockIndexBean.ListBeanX> = ArrayList()
}
