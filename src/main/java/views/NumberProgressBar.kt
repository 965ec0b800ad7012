/*
 * Draws a horizontal progress bar with a percentage label directly on the canvas. There is a
 * reached segment and an unreached segment, and a two-layer round thumb sits where they meet. The
 * percentage text is centred above the thumb. Paints are configured once in init. All geometry is
 * recomputed in onDraw from the measured size and pixel sizes that the shared DimensHelper
 * converts from dp and sp. Setting progress triggers a redraw.
 */
package views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.brarero.R

class NumberProgressBar(
    private val context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    companion object {
        val dimens = DimensHelper()
    }

    private val reachedPaint = Paint()
    private val unreachedPaint = Paint()
    private val thumbPaint = Paint()
    private val thumbInnerPaint = Paint()
    private val textPaint = Paint()
    /**
     * The radii and padding are whole pixels. barRadius is half of 8 dp, so it becomes the bar's
     * half-height and its corner radius.
     */
    private val innerRadius = dimens.dpToPx(context, 3F)
    private val outerRadius = dimens.dpToPx(context, 6F)
    private val barRadius = dimens.dpToPx(context, 8F) / 2F
    private val barPadding = dimens.dpToPx(context, 4F)
    /**
     * The value is read as a percentage. The setter stores any Int unchanged, and invalidate()
     * schedules onDraw.
     */
    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    init {
        initPaints()
    }

    private fun initPaints() {
        // 初始化背景
        unreachedPaint.apply {
            color = -1710619
            strokeWidth = dimens.dpToPx(context, 1F).toFloat()
            isDither = true
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        // 初始化进度
        reachedPaint.apply {
            color = context.getColor(R.color.theme_orange)
            strokeWidth = dimens.dpToPx(context, 1F).toFloat()
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
        }
        // 初始化圆内芯
        thumbInnerPaint.apply {
            color = -1
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        // 初始化圆
        thumbPaint.apply {
            color = context.getColor(R.color.theme_orange)
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        val textSize = dimens.spToPx(context, 10F)
        textPaint.apply {
            color = context.getColor(R.color.theme_orange)
            setTextSize(textSize.toFloat())
            isAntiAlias = true
            typeface = Typeface.DEFAULT
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The thumb sits one outer radius above the bottom edge, so the circle touches the bottom
        // of the view and the text goes above it.
        val progressFloat = progress / 100F
        // 计算中心坐标
        val ctrHeight = measuredHeight
        val ctrWidth = measuredWidth
        val ctrY = (ctrHeight - outerRadius).toFloat()
        // 进度条可用的宽度
        val canUsableWidth = ctrWidth - barPadding * 4 - 20F
        // At density 2 the padding is 8 px. A 400 px wide view gives 400 − 32 − 20 = 348 usable
        // px. At progress 50 the thumb centre is at 0.5 × 348 + 16 = 190, and the track ends at
        // 364.
        val radiusWidth = progressFloat * canUsableWidth + 2 * barPadding
        // 百分比进度
        val text = progress.toString() + "%"
        val rect = Rect()
        textPaint.getTextBounds(text, 0, text.length, rect)
        val numberWidth = rect.width()
        val numberHeight = rect.height().toFloat()
        // Subtracting half the measured text width centres the label on the thumb's x position.
        canvas.drawText(
            text,
            radiusWidth - (numberWidth / 2F),
            ctrY - innerRadius / 2F - outerRadius / 2F - barPadding * 2F + numberHeight / 2,
            textPaint
        )
        // The reached segment runs from the left padding to the thumb centre, and the unreached
        // segment runs on to the track end. At progress 0 the reached rectangle has zero width.
        val leftRect = RectF(
            barPadding * 2F, ctrY - barRadius, radiusWidth, ctrY + barRadius
        )
        canvas.drawRoundRect(leftRect, barRadius, barRadius, reachedPaint)
        val rightRect = RectF(
            radiusWidth, ctrY - barRadius, barPadding * 2 + canUsableWidth, ctrY + barRadius
        )
        canvas.drawRoundRect(rightRect, barRadius, barRadius, unreachedPaint)
        val outerOval = RectF(
            radiusWidth - outerRadius,
            ctrY - outerRadius,
            radiusWidth + outerRadius,
            ctrY + outerRadius
        )
        val innerOval = RectF(
            radiusWidth - innerRadius,
            ctrY - innerRadius,
            radiusWidth + innerRadius,
            ctrY + innerRadius
        )
        // The outer circle is drawn first so the smaller inner circle lands on top of it.
        canvas.drawArc(outerOval, 0F, 360F, true, thumbPaint)
        canvas.drawArc(innerOval, 0F, 360F, true, thumbInnerPaint)
    }
}
