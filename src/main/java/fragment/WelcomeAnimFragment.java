package fragment;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.core.h.a0;
import androidx.core.h.v;

import base.BaseFragment;

import com.brarero.binding.ImageTripleBinding;

/**
 * Runs the three items one after another, while both texts animate at the same time as the first
 * item.
 */
public class WelcomeAnimFragment extends BaseFragment<ImageTripleBinding> {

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
     * The listener's b callback starts the second item, which makes the items run in sequence
     * rather than together.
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
     * Its b callback starts the third item, the last one in the chain.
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
        // The text animations start immediately and do not wait for the item chain.
        animateFirstItem();
        fadeInText(bindView.firstText);
        fadeInText(bindView.secondText);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutRes() {
        return 2131558606;
    }
}
