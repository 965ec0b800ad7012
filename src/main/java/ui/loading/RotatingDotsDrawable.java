/*
 * Draws a loading spinner of twelve rounded bars placed around the centre with rising opacity, and
 * runs it as an Animatable. An endless ValueAnimator sets, on each update, a rotation angle
 * snapped to 30-degree steps and then redraws. The bar shape is cached in a Path and rebuilt only
 * when the size of the bounds changes.
 */
package ui.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public class RotatingDotsDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    protected int angle = 0;
    protected int lastWidth = 0;
    protected int lastHeight = 0;
    protected ValueAnimator animator;
    protected Path path = new Path();
    public RotatingDotsDrawable() {
        super();
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();
        // The bar radius scales with width. For w=220, rad=10, giving a capsule from x=160 to
        // x=220 at mid-height; it never drops below 1 pixel.
        float rad = Math.max(1, w / 22.0f);
        if (lastWidth != w || lastHeight != h) {
            path.reset();
            path.addCircle(w - rad, h / 2f, rad, Path.Direction.CW);
            path.addRect(w - rad * 5, h / 2f - rad, w - rad, h / 2f + rad, Path.Direction.CW);
            path.addCircle(w - rad * 5, h / 2f, rad, Path.Direction.CW);

            lastWidth = w;
            lastHeight = h;
        }

        canvas.save();
        canvas.rotate(this.angle, w / 2f, h / 2f);
        for (int i = 0; i < 12; i++) {
            // Alpha starts at 85 for i=0 and climbs by 17 per bar; i=10 and i=11 are capped at
            // 255. Each bar first turns 30 degrees, so the 12 bars fill 360 degrees.
            paint.setAlpha(Math.min(255, (i + 5) * 17));
            canvas.rotate(30, w / 2f, h / 2f);
            canvas.drawPath(path, paint);
        }

        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animation sweeps 3570 degrees over 10 s, so the angle jumps 30 degrees about every
        // 84 ms. For example, a value of 95 gives 90.
        int value = (Integer) animation.getAnimatedValue();
        // Snap the rotation to 30 degree steps
        this.angle = value / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Removing the listeners here lets the next start add this one back without adding it
        // twice.
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
