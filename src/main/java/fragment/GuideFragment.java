package fragment;

import activity.MainActivity;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.core.h.a0;
import androidx.core.h.v;

import base.BaseFragment;

import com.brarero.binding.GuideBinding;

import app.storage.g_2;

/**
 * Intro screen that runs three items in sequence, fades in two texts and the enter button, and
 * then leads to MainActivity.
 */
public class GuideFragment extends BaseFragment<GuideBinding> {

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
     * The b callback starts the second item, so each item waits for the one before it.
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
     * Its b callback starts the third and final item.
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

    /**
     * Sets the "isGuide" flag to true before MainActivity starts. finish is called only when the
     * fragment is still attached, since getActivity is then non-null, and the activity is not
     * already finishing.
     */
    private void onEnterClicked(View view) {
        g_2.f("isGuide", Boolean.TRUE);
        startActivity(MainActivity.class);
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @Override
    protected void initData() {
        animateFirstItem();
        fadeInText(bindView.firstText);
        fadeInText(bindView.secondText);
        // The enter button fades in together with the texts, not after the item chain.
        fadeInText(bindView.enterButton);
    }

    @Override
    protected void initView() {
        bindView.enterButton.setOnClickListener(this::onEnterClicked);
    }

    @Override
    protected int getLayoutRes() {
        return 2131558608;
    }
}
