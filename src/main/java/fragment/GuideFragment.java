/*
 * Plays the entry animation of a guide screen and leaves it for MainActivity when the enter button
 * is tapped. initData starts three item animations that run one after another, each started from
 * the end callback of the previous one. The two texts and the enter button fade in at the same
 * time as the first item. The enter handler stores true under "isGuide", starts MainActivity, then
 * finishes the hosting activity.
 */
package fragment;

import activity.MainActivity;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewCompat;

import base.BaseFragment;

import com.brarero.binding.ImageTripleEnterBinding;

import app.storage.Hawk;
import com.brarero.R;

public class GuideFragment extends BaseFragment<ImageTripleEnterBinding> {

    /**
     * Brings the view from its current alpha to fully opaque in 600 ms at a constant rate. The
     * listener does nothing, so no further work is chained and each call stands alone.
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
     * The end callback starts the second item, so each item waits for the one before it.
     */
    private void animateFirstItem() {
        // Moves the item to zero translation and full alpha in 500 ms, which removes whatever
        // offset and transparency it starts with. withLayer uses a hardware layer only while the
        // animation runs.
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
     * Its end callback starts the third and final item.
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
     * Ends the chain, so its end callback is empty. At 500 ms per item, the third item settles
     * about 1500 ms after initData, long after the 600 ms fades.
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

    /**
     * Order is store flag, start MainActivity, finish host. The finish is skipped when
     * getActivity() is null or the activity is already finishing.
     */
    private void onEnterClicked(View view) {
        Hawk.put("isGuide", Boolean.TRUE);
        startActivity(MainActivity.class);
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @Override
    protected void initData() {
        // Only the first item is started here, because the other two follow from end callbacks.
        // The three fades below start at once and overlap the first item.
        animateFirstItem();
        fadeInText(bindView.firstText);
        fadeInText(bindView.secondText);
        fadeInText(bindView.enterButton);
    }

    @Override
    protected void initView() {
        // Taps go to onEnterClicked, which carries the whole exit path.
        bindView.enterButton.setOnClickListener(this::onEnterClicked);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.f_guide3;
    }
}
