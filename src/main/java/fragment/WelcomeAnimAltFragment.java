/*
 * Plays the entry animation of a guide screen: three items slide to their resting position and
 * become opaque one after another. Two texts fade in alongside the first item. The sequence comes
 * only from end callbacks, with the first item starting the second and the second starting the
 * third, so initData starts just the first. The screen has no interaction, and initView is empty.
 */
package fragment;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewCompat;

import base.BaseFragment;

import com.brarero.binding.ImageTripleAltBinding;
import com.brarero.R;

public class WelcomeAnimAltFragment extends BaseFragment<ImageTripleAltBinding> {

    /**
     * Takes the text to full opacity in 600 ms at a linear rate. The listener is empty, so nothing
     * runs afterwards.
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
     * Begins the chain; the end callback hands over to the second item.
     */
    private void animateFirstItem() {
        // Linear 500 ms move to translationY 0 and alpha 1. withLayer keeps a hardware layer only
        // for the animation's duration.
        ViewCompat.animate(bindView.firstItem)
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
     * When its end callback runs, the third item starts.
     */
    private void animateSecondItem() {
        ViewCompat.animate(bindView.secondItem)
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
     * Last step of the chain, so its end callback starts nothing. Three 500 ms steps put the end
     * about 1500 ms after initData, against 600 ms for the fades.
     */
    private void animateThirdItem() {
        ViewCompat.animate(bindView.thirdItem)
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
        // The fades start right after the first item, so they overlap it instead of waiting for
        // the chain.
        animateFirstItem();
        fadeInText(bindView.firstText);
        fadeInText(bindView.secondText);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutRes() {
        // Layout f_guide2 must supply firstItem, secondItem, thirdItem, firstText and secondText
        // for the binding used above.
        return R.layout.f_guide2;
    }
}
