/*
 * Runs the guide pager. GuidePagerAdapter supplies the pages, and a page-change listener keeps
 * three indicator dots in step with the current page. On the first two pages one dot is
 * highlighted; on any later page all the dots are hidden.
 */
package activity;

import adapter.GuidePagerAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import com.brarero.binding.ActivityGuideBinding;
import com.brarero.R;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity<ActivityGuideBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_guide);
        initViewPager();
    }

    private void initViewPager() {
        GuidePagerAdapter adapter = new GuidePagerAdapter(getSupportFragmentManager());
        bindingView.viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive, so swiping back and forth
        // does not rebuild them.
        bindingView.viewPager.setOffscreenPageLimit(2);
        bindingView.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 highlights the first dot and dims the other two; position 1
                // highlights the second. Both branches set the dots visible again, so they
                // reappear when the user swipes back from a later page where they were hidden.
                if (position == 0) {
                    bindingView.ivIndicatorFirst.setVisibility(View.VISIBLE);
                    bindingView.ivIndicatorSecond.setVisibility(View.VISIBLE);
                    bindingView.ivIndicatorThird.setVisibility(View.VISIBLE);
                    bindingView.ivIndicatorFirst.setImageResource(R.drawable.guide_dot_selected);
                    bindingView.ivIndicatorSecond.setImageResource(R.drawable.guide_dot_normal);
                    bindingView.ivIndicatorThird.setImageResource(R.drawable.guide_dot_normal);
                } else if (position == 1) {
                    bindingView.ivIndicatorFirst.setVisibility(View.VISIBLE);
                    bindingView.ivIndicatorSecond.setVisibility(View.VISIBLE);
                    bindingView.ivIndicatorThird.setVisibility(View.VISIBLE);
                    bindingView.ivIndicatorFirst.setImageResource(R.drawable.guide_dot_normal);
                    bindingView.ivIndicatorSecond.setImageResource(R.drawable.guide_dot_selected);
                    bindingView.ivIndicatorThird.setImageResource(R.drawable.guide_dot_normal);
                } else {
                    bindingView.ivIndicatorFirst.setVisibility(View.GONE);
                    bindingView.ivIndicatorSecond.setVisibility(View.GONE);
                    bindingView.ivIndicatorThird.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }
}
