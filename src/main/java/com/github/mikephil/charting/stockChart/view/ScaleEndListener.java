/*
 * Waits for the end of BaseView's grow animation, then shrinks the same view from double size back
 * to normal over one second. The shrink set is stored in the BaseView, so cancelAnimations there
 * can stop it.
 */
package com.github.mikephil.charting.stockChart.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

class ScaleEndListener implements Animation.AnimationListener {
    final BaseView baseView;
    final View target;

    ScaleEndListener(BaseView baseView, View target) {
        this.baseView = baseView;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        int pivotType = Animation.RELATIVE_TO_SELF;
        // The set is built on the first end only; later ends cancel and restart the stored set.
        if (baseView.restoreSet == null) {
            baseView.restoreSet = new AnimationSet(true);
            baseView.restoreSet.addAnimation(new ScaleAnimation(2f, 1f, 2f, 1f, pivotType, 0.5f, pivotType, 0.5f));
            baseView.restoreSet.setDuration(1000);
            baseView.restoreSet.setInterpolator(new DecelerateInterpolator());
            // fillAfter false lets the view return to its own size once the shrink ends.
            baseView.restoreSet.setFillAfter(false);
            target.startAnimation(baseView.restoreSet);
            // The listener is attached after the first start and is given this listener.
            baseView.restoreSet.setAnimationListener(new ScaleBackListener(this));
        } else {

            baseView.restoreSet.cancel();
            target.startAnimation(baseView.restoreSet);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
