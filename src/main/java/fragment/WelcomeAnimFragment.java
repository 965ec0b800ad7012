/*
 * Animates the entry of a guide screen built from three items and two texts. Each item moves to
 * zero translation and full alpha in turn, because every item's end callback launches the next.
 * The texts fade in over the same period as the first item. Everything starts from initData;
 * initView sets nothing up.
 */
package fragment;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewCompat;

import base.BaseFragment;

import com.brarero.binding.ImageTripleBinding;
import com.brarero.R;

public class WelcomeAnimFragment extends BaseFragment<ImageTripleBinding> {

    /**
     * Linear 600 ms fade to alpha 1. The empty listener means a finished fade triggers no further
     * step.
     */
    private void fadeInText(TextView textView) {
        ViewCompat.animate(textView)
                .setDuration(600)
                .setInterpolator(new LinearInterpolator())
                .alpha(1f)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View v) {
                    }

                    @Override
                    public void onAnimationEnd(View v) {
                    }

                    @Override
                    public void onAnimationCancel(View v) {
                    }
                })
                .withLayer()
                .start();
    }

    /**
     * The listener's end callback starts the second item, which makes the items run in sequence
     * rather than together.
     */
    private void animateFirstItem() {
        // The item reaches translationY 0 and alpha 1 over 500 ms. withLayer renders through a
        // hardware layer while the animation runs.
        ViewCompat.animate(bindView.ivFirst)
                .setDuration(500)
                .setInterpolator(new LinearInterpolator())
                .translationY(0f)
                .alpha(1f)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View v) {
                    }

                    @Override
                    public void onAnimationEnd(View v) {
                        animateSecondItem();
                    }

                    @Override
                    public void onAnimationCancel(View v) {
                    }
                })
                .withLayer()
                .start();
    }

    /**
     * Its end callback starts the third item, the last one in the chain.
     */
    private void animateSecondItem() {
        ViewCompat.animate(bindView.ivSecond)
                .setDuration(500)
                .setInterpolator(new LinearInterpolator())
                .translationY(0f)
                .alpha(1f)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View v) {
                    }

                    @Override
                    public void onAnimationEnd(View v) {
                        animateThirdItem();
                    }

                    @Override
                    public void onAnimationCancel(View v) {
                    }
                })
                .withLayer()
                .start();
    }

    /**
     * Final link: nothing follows its end callback. The chain totals about 1500 ms (3 × 500 ms)
     * after initData.
     */
    private void animateThirdItem() {
        ViewCompat.animate(bindView.ivThird)
                .setDuration(500)
                .setInterpolator(new LinearInterpolator())
                .translationY(0f)
                .alpha(1f)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View v) {
                    }

                    @Override
                    public void onAnimationEnd(View v) {
                    }

                    @Override
                    public void onAnimationCancel(View v) {
                    }
                })
                .withLayer()
                .start();
    }

    @Override
    protected void initData() {
        // Only the first item is started directly. The two fades begin in the same frame and run
        // beside it, not after the chain.
        animateFirstItem();
        fadeInText(bindView.tvFirst);
        fadeInText(bindView.tvSecond);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutRes() {
        // The binding fields used here (ivFirst to ivThird, tvFirst and tvSecond) come from layout
        // f_guide1.
        return R.layout.f_guide1;
    }
}
