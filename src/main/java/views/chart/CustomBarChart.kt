/*
 * Bar chart whose renderer r is replaced by a RoundedBarRenderer, so its bars and highlights get
 * rounded corners; the three constructors only forward to BarChart.
 */
package views.chart

import android.content.Context
import android.util.AttributeSet

import com.github.mikephil.charting.charts.BarChart

class CustomBarChart : BarChart {
    constructor(context: Context) : super(context) {

    }
    
    /**
     * The assignment comes after super.t(), so the rounded renderer is what r holds once t()
     * returns.
     */
    override fun t() {
        super.t()
        r = RoundedBarRenderer(this, u, t)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )
}
