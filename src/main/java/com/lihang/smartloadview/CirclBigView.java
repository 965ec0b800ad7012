/*
 * A filled circle view that grows from a starting radius to a size that covers the whole screen.
 * setRadius sets the start radius and also an offset added to the centre's y. expand works out the
 * final radius from the four screen corners and builds a 200 ms animator. startActivityOnEnd or
 * runOnAnimationEnd then start that animator and act when it ends, so expand must run before
 * either of them, because the animator exists only after expand. onDraw draws the circle at the
 * stored centre, shifted down by the base radius.
 */
package com.lihang.smartloadview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

public class CirclBigView extends View {


    //圆的半径
    private int circleRadius;
    //圆的最终半径
    private int maxRadius;
    //圆的颜色
    private Paint paint;
    //圆心的横向坐标
    private int centerX;
    //圆心的竖向坐标
    private int centerY;
    //初始半径，绘制时圆心纵坐标也要加上它
    private int baseRadius;

    public CirclBigView(Context context) {
        this(context, null);
    }

    public CirclBigView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Created by expand and replaced on each call. It stays null until expand first runs.
     */
    private ValueAnimator animator;

    public CirclBigView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Anti-aliased fill paint. Its colour starts as guide_anim from resources, and setColorBg
        // replaces it later.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.guide_anim));
    }

    public void expand(int centerX, int centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
        // The drawn centre sits baseRadius below centerY, so each corner distance is measured from
        // that shifted point.
        int rightBottomYL = centerY + baseRadius;
        //左上方的圆
        int leftTop = (int) Math.sqrt(centerX * centerX + rightBottomYL * rightBottomYL);
        //左下方的圆
        int leftBottom = (int) Math.sqrt(centerX * centerX + (ScreenUtils.getScreenHeight(getContext()) - rightBottomYL) * (ScreenUtils.getScreenHeight(getContext()) - rightBottomYL));

        //右上方的圆
        int rightTop = (int) Math.sqrt((ScreenUtils.getScreenWidth(getContext()) - centerX) * (ScreenUtils.getScreenWidth(getContext()) - centerX) + rightBottomYL * rightBottomYL);
        //右下方的圆
        int rightBottom = (int) Math.sqrt((ScreenUtils.getScreenWidth(getContext()) - centerX) * (ScreenUtils.getScreenWidth(getContext()) - centerX) + (ScreenUtils.getScreenHeight(getContext()) - rightBottomYL) * (ScreenUtils.getScreenHeight(getContext()) - rightBottomYL));

        // The largest of the four corner distances is the smallest radius that covers the screen.
        // Example: on a 1080 by 1920 screen with the shifted centre at (540, 960), every corner is
        // about sqrt(540² + 960²) ≈ 1101 away.
        int leftSize = leftTop > leftBottom ? leftTop : leftBottom;
        int rightSize = rightBottom > rightTop ? rightBottom : rightTop;

        maxRadius = (leftSize > rightSize ? leftSize : rightSize);

        // A sixth of the screen width is added so the circle ends past the corners. Continuing the
        // example: 1101 + 1080 / 6 = 1101 + 180 = 1281.
        int callMaxRadius = maxRadius + ScreenUtils.getScreenWidth(getContext()) / 6;
        maxRadius = callMaxRadius;

        // The animation starts from the current circleRadius, so setRadius called beforehand sets
        // the starting size.
        animator = ValueAnimator.ofInt(circleRadius, callMaxRadius);

        animator.setDuration(200);

        // Each frame stores the new radius and asks for a redraw. postInvalidate can be called
        // from any thread.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                circleRadius = (int) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        invalidate();//刷新UI
    }

    /**
     * Same as the three-argument form, with no extras.
     */
    public void startActivityOnEnd(final Activity activity, final Class aClass){
        startActivityOnEnd(activity, aClass, null);
    }

    /** As above, handing extras (when not null) to the started activity. */
    public void startActivityOnEnd(final Activity activity, final Class aClass, final Bundle extras){
        // Runs only when the animator is idle. If it is already running, no listener is added and
        // no activity is started. The listener is attached just after start, in time for the end
        // callback, which is the only callback that does anything.
        if(!animator.isRunning()){
            animator.start();
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // On end, the target activity is launched with any extras, the current
                    // activity is finished, and the scale_test_home and scale_test2 animations are
                    // applied as the transition.
                    Intent intent = new Intent(activity,aClass);
                    if (extras != null) intent.putExtras(extras);
                    activity.startActivity(intent);
                    activity.finish();
                    activity.overridePendingTransition(R.anim.scale_test_home,R.anim.scale_test2);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }


    public void runOnAnimationEnd(final SmartLoadingView.FullScreenListener callBack, final SmartLoadingView smartLoadingView){
        // With a null callback, nothing happens at all, not even the animation.
        if(callBack != null){
            // Unlike startActivityOnEnd, the listener is added even when the animator is already
            // running. Each call while it runs therefore adds another end callback.
            if(!animator.isRunning()){
                animator.start();
            }
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The caller's callback runs before the loading view's afterFullScreen.
                    callBack.onFullScreen();
                    smartLoadingView.afterFullScreen();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // y is offset by baseRadius, matching the shifted centre used in expand.
        canvas.drawCircle(centerX, (centerY + baseRadius), circleRadius, paint);
    }

    //屏幕重绘刷新用的
    public void setCircleR(int r) {
        // Changes only the drawn radius; baseRadius and the y offset stay as they are.
        this.circleRadius = r;
        postInvalidate();
    }

    public void setColorBg(int color) {
        // No redraw is requested here, so the new colour shows on the next draw.
        paint.setColor(color);
    }

    public void setRadius(int baseRadius) {
        // Sets both the current radius and the y offset. Call it before expand, so the animation
        // starts from this size and the corner maths uses the same offset.
        this.circleRadius = baseRadius;
        this.baseRadius = baseRadius;
    }


}
