// Stand-in for MPAndroidChart's ChartAnimator (not served): charts show at once, both phases stay at 1; an animation
// ends as it starts, and an end listener set afterwards hears of the last one at once.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    private boolean animated;

    public interface AnimationEnd {
        void onAnimationEnd();
    }

    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }

    public void animateX(int durationMillis) {
        animated = true;
    }

    public void setAnimationEnd(AnimationEnd listener) {
        if (animated) listener.onAnimationEnd();
    }
}
