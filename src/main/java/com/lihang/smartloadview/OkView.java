/*
 * A circle with a check mark that is drawn in by an animated dash effect. setRadius sizes the
 * circle, appends a check path scaled to the diameter and builds a PathMeasure over it.
 * startDrawAnimation slides a dash whose length equals the path length, moving it from fully
 * hidden to fully shown. setRadius must run before the animation, because each update step reads
 * the PathMeasure that setRadius creates.
 */
package com.lihang.smartloadview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

public class OkView extends View {


    private PathEffect pathEffect;
    //要画的对号路径
    private  Path okPath = new Path();
    /**
     * Stays false until the first animation frame, so only the circle is drawn before that.
     */
    private boolean okDrawn;

    private Paint circlePaint = new Paint();
    private Paint okPaint;

    private int radius;

    private ValueAnimator animator;
    //路径计算器
    private PathMeasure pathMeasure;

    public OkView(Context context) {
        this(context, null);
    }

    public OkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);

        okPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The stroke width of 5 is in pixels and does not scale with the radius.
        okPaint.setStrokeWidth(5);
        okPaint.setStyle(Paint.Style.STROKE);
        //设置画笔的圆角
        okPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    //开始画线
    public void startDrawAnimation(int costTime) {
        // The value falls from 1 to 0 and scales the dash phase. At 1 the phase equals the path
        // length, so the path falls in the gap and nothing shows; at 0 the whole check is visible.
        animator = ValueAnimator.ofFloat(1, 0);
        animator.setDuration(costTime);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Set on every frame, so the path is drawn from the first update onward.
                okDrawn = true;
                float value = (float) animation.getAnimatedValue();
                //设置对号的样式
                pathEffect = new DashPathEffect(new float[]{pathMeasure.getLength(), pathMeasure.getLength()}, value * pathMeasure.getLength());
                okPaint.setPathEffect(pathEffect);
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle is centred in the view, while the check path uses coordinates from 0 to the
        // diameter. The two line up only when the view is as wide and as tall as the diameter.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, circlePaint);
        if (okDrawn) {
            canvas.drawPath(okPath, okPaint);
        }
    }

    public void setCircleColor(int color) {
        // No redraw is requested here, so the colour applies on the next draw.
        circlePaint.setColor(color);
    }

    public void setOkColor(int color) {
        okPaint.setColor(color);
    }

    public void setRadius(int radius) {

        this.radius = radius;

        int circleSize = radius * 2;

        // Integer division happens before the multiply. With radius 40, circleSize is 80, so point
        // a is (80/8*3, 80/2) = (30, 40), b is (40, 80/5*3) = (40, 48) and c is (80/3*2, 80/5*2) =
        // (52, 32).
        int aX = circleSize / 8 * 3;
        int aY = circleSize / 2;

        okPath.moveTo(aX, aY);

        int bX = circleSize / 2;
        int bY = circleSize / 5 * 3;

        okPath.lineTo(bX, bY);

        int cX = circleSize / 3 * 2;
        int cY = circleSize / 5 * 2;

        // The measure below is built with forceClosed false, so its length covers only the two
        // strokes of the check.
        okPath.lineTo(cX, cY);

        //构建路径的计算器
        pathMeasure = new PathMeasure(okPath, false);

        // Redraws the circle at its new size. The check itself appears only once the animation
        // sets okDrawn.
        invalidate();
    }

}
