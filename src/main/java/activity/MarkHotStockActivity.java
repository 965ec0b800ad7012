/*
 * Shows hot stocks in a two-tab pager titled with the HK and US market names, opening on the tab
 * chosen by the intent's type extra; the head icon closes the screen.
 */
package activity;

import adapter.MarkHotStockPagerAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import com.flyco.tablayout.SlidingTabLayout;
import com.brarero.binding.TabPagerBaseBinding;

import utils.AppUtils;
import com.brarero.R;

public class MarkHotStockActivity extends BaseActivity<TabPagerBaseBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_markhotstock);
        initView();
    }

    private void initView() {
        String[] titles = new String[]{AppUtils.getString2(this,R.string.market_hk), AppUtils.getString2(this,R.string.market_us)};
        Bundle bundle = getIntentExtras();
        // ah is used directly as a tab index, so 0 opens the first tab and 1 the second; a missing
        // extra gives 0.
        int ah = bundle.getInt("type");
        bindingView.baseHead.iconImage.setOnClickListener(this);
        bindingView.baseHead.titleText.setText(AppUtils.getString2(this,R.string.hot_stocks));
        SlidingTabLayout tabLayout = bindingView.tabLayout;
        ViewPager viewPager = bindingView.viewPager;
        viewPager.setAdapter(new MarkHotStockPagerAdapter(getSupportFragmentManager(), titles));
        tabLayout.setViewPager(viewPager, titles);
        // Both the pager and the tab strip are set to the same index so they start in step.
        viewPager.setCurrentItem(ah);
        tabLayout.setCurrentTab(ah);
        // With only two pages, a limit of 2 keeps both pages' fragments loaded when switching
        // tabs.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onClick(View v) {
        // Only the head icon registers this listener, so there is no id check.
        finish();
    }
}
