/*
 * Draws bar chart bars and their highlights with rounded corners of radius 3 canvas units, reusing
 * the base renderer's buffers, paints and transformers. d handles each selected highlight: it
 * finds the entry, picks a y span, passes x, the span, half the bar width and the transformer to
 * l, calls m, then draws i as a rounded rectangle. k draws one data set: optional square shadow
 * columns come first, then the bar buffer is filled and passed to the transformer, and each
 * visible bar is drawn as a rounded path with an optional border on top.
 */
package views.chart

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.c.d_2
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.g.b_2
import com.github.mikephil.charting.h.j_2
import com.github.mikephil.charting.h.l_2
import com.github.mikephil.charting.h.m_2

class RoundedBarRenderer(
    chart: com.github.mikephil.charting.d.a.a?,
    animator: ChartAnimator?,
    viewPortHandler: m_2?
) : b_2(chart, animator, viewPortHandler) {
    /**
     * Reused for every shadow column in k so no RectF is allocated per entry; only its edges are
     * overwritten on each pass.
     */
    private val mBarRect =
        RectF()

    override fun d(c: Canvas, indices: Array<d_2>) {
        val barData: BarData =
            h.getBarData()
        for (high in indices) {
            val set: com.github.mikephil.charting.d.b.a? =
                barData.getDataSetByIndex(high.d())

            // A highlight that points at a missing data set, or at one with highlighting disabled,
            // draws nothing.
            if (set == null || !set.isHighlightEnabled()) continue

            val e = set.getEntryForXValue(high.h(), high.j())
            if (!i(e, set)) continue

            val trans: j_2 =
                h.a(set.getAxisDependency())

            d.setColor(set.getHighLightColor())
            d.setAlpha(set.getHighLightAlpha())

            // Stacked handling applies only when the highlight carries a stack index (g() >= 0)
            // and the entry itself is stacked; otherwise the bar spans from its y value down to 0.
            var isStack = high.g() >= 0 && e.isStacked()

            var y1: Float
            var y2: Float

            if (isStack) {
                // When h.e() holds, the span covers the whole stack from the positive sum to the
                // negated negative sum; otherwise only the range at the highlighted stack index is
                // used, e.g. stack index 1 reads getRanges()[1].a and .b.
                if (h.e()) {
                    y1 = e.getPositiveSum()
                    y2 = -e.getNegativeSum()
                } else {
                    val range: com.github.mikephil.charting.c.j_2 =
                        e.getRanges()[high.g()]
                    y1 = range.a
                    y2 = range.b
                }
            } else {
                y1 = e.getY()
                y2 = 0f
            }

            l(
                e.getX(),
                y1,
                y2,
                barData.getBarWidth() / 2f,
                trans
            )

            m(high, i)

            // Highlights use corner radius 3 on both axes, matching the radius of the bar paths
            // drawn in k.
            c.drawRoundRect(i, 3F, 3f, d)
        }
    }

    protected override fun k(c: Canvas, dataSet: com.github.mikephil.charting.d.b.a, index: Int) {
        val trans: j_2 =
            h.a(dataSet.getAxisDependency())

        l.setColor(dataSet.getBarBorderColor())
        l.setStrokeWidth(l_2.f(dataSet.getBarBorderWidth()))

        // A zero border width skips the second path draw further below, even though the border
        // paint is still configured.
        val drawBorder: Boolean = dataSet.getBarBorderWidth() > 0f

        val phaseX = b.getPhaseX()
        val phaseY = b.getPhaseY()

        // draw the bar shadow before the values
        if (h.c()) {
            k.setColor(dataSet.getBarShadowColor())

            val barWidth: Float =
                h.getBarData().getBarWidth()

            val barWidthHalf = barWidth / 2f
            var x: Float

            var i = 0
            // Only the share of entries revealed by the x animation phase gets a shadow: 10
            // entries at phaseX 0.35 give ceil(3.5) = 4, and the cap keeps the result at most the
            // entry count.
            val count = Math.ceil((dataSet.getEntryCount() * phaseX).toDouble()).toInt()
                .coerceAtMost(dataSet.getEntryCount())

            while (i < count) {

                val e = dataSet.getEntryForIndex(i)

                x = e.getX()

                mBarRect.left = x - barWidthHalf
                mBarRect.right = x + barWidthHalf

                trans.p(mBarRect)

                // Columns whose transformed right edge fails a_4.A are skipped; the first one
                // whose left edge fails a_4.B ends the loop, so later entries are never visited.
                if (!a_4.A(mBarRect.right)) {
                    i++
                    continue
                }

                if (!a_4.B(mBarRect.left)) break

                // Shadows span the full vertical range given by a_4.j() and a_4.f() and stay
                // square-cornered because drawRect is used.
                mBarRect.top = a_4.j()
                mBarRect.bottom = a_4.f()
                c.drawRect(mBarRect, k)
                i++
            }
        }

        // initialize the buffer
        val buffer: com.github.mikephil.charting.a.b_2 = j_3[index]
        // The buffer gets the animation phases, the data set index, the h.b value for the axis and
        // the bar width before e() fills it from the data set; buffer.b then goes through trans.k
        // before the draw loop reads it.
        buffer.b(phaseX, phaseY)
        buffer.g(index)
        buffer.h(h.b(dataSet.getAxisDependency()))
        buffer.f(h.getBarData().getBarWidth())

        buffer.e(dataSet)

        trans.k(buffer.b)

        // With exactly one colour the paint is set once here; otherwise it is reset for each bar
        // inside the loop.
        val isSingleColor: Boolean = dataSet.getColors().size == 1

        if (isSingleColor) {
            this.c.setColor(dataSet.getColor())
        }

        var j = 0
        // buffer.b holds four floats per bar, read as left, top, right, bottom, so j steps by 4
        // and j / 4 is the bar's index, e.g. j = 8 picks colour 2.
        while (j < buffer.c()) {

            // Same skip-then-stop rule as the shadow loop, tested on the right edge at j + 2 and
            // the left edge at j; the return leaves the remaining bars undrawn.
            if (!a_4.A(buffer.b[j + 2])) {
                j += 4
                continue
            }

            if (!a_4.B(buffer.b[j])) return

            if (!isSingleColor) {
                // Set the color for the currently drawn value.
                this.c.setColor(dataSet.getColor(j / 4))
            }

            val drawRect =
                RectF(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2], buffer.b[j + 3])
            // A new RectF and Path are built for each bar; the eight radii give every one of the
            // four corners an x and a y radius of 3.
            val roundRect = Path()
            roundRect.addRoundRect(
                drawRect,
                floatArrayOf(3f, 3f, 3f, 3f, 3f, 3f, 3f, 3f),
                Path.Direction.CCW
            )
            c.drawPath(roundRect, this.c)

            // The border reuses the same rounded path, so it follows the outline filled with
            // this.c.
            if (drawBorder) {
                c.drawPath(roundRect, l)
            }
            j += 4
        }
    }
}
