/*
 * Converts sp and dp to pixels, truncating toward zero. dpToPx adds 0.5 to round first, so 3 dp at
 * density 2.75 gives 8.75, which becomes 8.
 */
package views

import android.content.Context
import android.util.TypedValue

class DimensHelper {
    fun spToPx(context: Context, unit: Float): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            unit,
            context.resources.displayMetrics
        ).toInt()

    fun dpToPx(ctx: Context, n: Float): Int =
        (n * ctx.resources.displayMetrics.density + 0.5f).toInt()
}
