/*
 * Shows a title and two non-swipeable tabs, HK and US, over MarketPagerAdapter pages. The intent's
 * "type" extra chooses both the title and the market code passed to the adapter.
 */
package activity;

import adapter.MarketPagerAdapter;

import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

import com.flyco.tablayout.SlidingTabLayout;
import com.brarero.R;
import com.brarero.binding.FinancingBinding;

import utils.AppUtils;

import views.NoScrollViewPager;

public class RzRqActivity extends BaseActivity<FinancingBinding> {

    private NoScrollViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private String[] titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_rzrq);
        initView();
    }

    private void initView() {
        titles = new String[]{AppUtils.getString2(this, R.string.hk), AppUtils.getString2(this, R.string.us)};

        // Type 0 sets the rzrq title and the "HK" market. Type 1 sets the xzrz title, and every
        // other type leaves the title unset. Any type other than 0 selects "US".
        int type = getIntentExtras().getInt("type");
        if (type == 0) {
            bindingView.baseHeadBinding.titleText.setText(AppUtils.getString2(this, R.string.rzrq));
        } else if (type == 1) {
            bindingView.baseHeadBinding.titleText.setText(AppUtils.getString2(this, R.string.xzrz));
        }

        bindingView.baseHeadBinding.iconImage.setOnClickListener(this::onBackClick);

        tabLayout = bindingView.tabLayout;
        viewPager = bindingView.viewPager;
        // Swiping is turned off, so pages change only through the tab layout.
        viewPager.setCanScrollable(false);

        MarketPagerAdapter pagerAdapter = new MarketPagerAdapter(getSupportFragmentManager(), titles, type == 0 ? "HK" : "US");
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);

        tabLayout.setViewPager(viewPager, titles);
    }

    private void onBackClick(View view) {
        finish();
    }

}
