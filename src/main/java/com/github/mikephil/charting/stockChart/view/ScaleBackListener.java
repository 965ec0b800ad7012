package com.github.mikephil.charting.stockChart.view;

import android.view.animation.Animation;

/**
 * Starts the scale-up again once the restore has run to its end, so the pulse repeats until
 * cancelled; a cancelled restore (hasEnded still false) starts nothing.
 */
class ScaleBackListener implements Animation.AnimationListener {
    final ScaleEndListener endListener;

    ScaleBackListener(ScaleEndListener endListener) {
        this.endListener = endListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation.hasEnded()) {
            endListener.baseView.startScaleAnimation(endListener.target);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
