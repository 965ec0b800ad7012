package fragment;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.core.h.a0;
import androidx.core.h.v;

import base.BaseFragment;

import com.brarero.binding.ImageTripleAltBinding;

/**
 * Plays the three items in sequence and both texts at once, using its own layout and binding.
 */
public class WelcomeAnimAltFragment extends BaseFragment<ImageTripleAltBinding> {

    private void fadeInText(TextView textView) {
        v.c(textView)
                .e(600)
                .f(new LinearInterpolator())
                .a(1f)
                .g(new a0() {
                    @Override
                    public void a(View v) {
                    }

                    @Override
                    public void b(View v) {
                    }

                    @Override
                    public void c(View v) {
                    }
                })
                .n()
                .k();
    }

    /**
     * Begins the chain; the b callback hands over to the second item.
     */
    private void animateFirstItem() {
        v.c(bindView.firstItem)
                .e(500)
                .f(new LinearInterpolator())
                .m(0f)
                .a(1f)
                .g(new a0() {
                    @Override
                    public void a(View v) {
                    }

                    @Override
                    public void b(View v) {
                        animateSecondItem();
                    }

                    @Override
                    public void c(View v) {
                    }
                })
                .n()
                .k();
    }

    /**
     * When its b callback runs, the third item starts.
     */
    private void animateSecondItem() {
        v.c(bindView.secondItem)
                .e(500)
                .f(new LinearInterpolator())
                .m(0f)
                .a(1f)
                .g(new a0() {
                    @Override
                    public void a(View v) {
                    }

                    @Override
                    public void b(View v) {
                        animateThirdItem();
                    }

                    @Override
                    public void c(View v) {
                    }
                })
                .n()
                .k();
    }

    private void animateThirdItem() {
        v.c(bindView.thirdItem)
                .e(500)
                .f(new LinearInterpolator())
                .m(0f)
                .a(1f)
                .g(new a0() {
                    @Override
                    public void a(View v) {
                    }

                    @Override
                    public void b(View v) {
                    }

                    @Override
                    public void c(View v) {
                    }
                })
                .n()
                .k();
    }

    @Override
    protected void initData() {
        // The texts start alongside the first item rather than after the chain.
        animateFirstItem();
        fadeInText(bindView.firstText);
        fadeInText(bindView.secondText);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutRes() {
        return 2131558607;
    }
}
