// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout, not served on Maven Central): tab titles
// bound to a ViewPager; a tap turns the pager, a page change selects the tab.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends TabStrip {
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        setTitles(titles);
        select(viewPager.getCurrentItem());
    }

    @Override
    public void setCurrentTab(int currentTab) {
        setCurrentTab(currentTab, true);
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        select(currentTab);
        if (viewPager != null) viewPager.setCurrentItem(currentTab, smoothScroll);
    }
}
