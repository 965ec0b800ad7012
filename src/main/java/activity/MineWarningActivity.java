/*
 * Shows the user's warnings in a three-tab pager titled with the HK, US and CN market names,
 * starting on the first tab; the head icon closes the screen.
 */
package activity;

import adapter.MineWarningPagerAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import com.flyco.tablayout.SlidingTabLayout;
import com.brarero.binding.TabPagerBinding4;

import utils.AppUtils;
import com.brarero.R;

public class MineWarningActivity extends BaseActivity<TabPagerBinding4> implements View.OnClickListener {

    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private String[] titles;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_minewarning);
        initView();
    }

    private void initView() {
        // The same titles array goes to both the pager adapter and the tab strip, so tab labels
        // and pages line up by index.
        titles = new String[]{AppUtils.getString2(this,R.string.market_hk), AppUtils.getString2(this,R.string.market_us), AppUtils.getString2(this,R.string.market_cn)};
        bindingView.includedHead.iconImage.setOnClickListener(this);
        bindingView.includedHead.titleText.setText(AppUtils.getString2(this,R.string.my_warnings));
        tabLayout = bindingView.tabLayout;
        viewPager = bindingView.viewPager;
        MineWarningPagerAdapter adapter = new MineWarningPagerAdapter(getSupportFragmentManager(), titles);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // With three pages, a limit of 3 keeps every page's fragment loaded once created,
        // whichever tab is shown.
        viewPager.setOffscreenPageLimit(3);
        // Bound after setCurrentItem(0), so the tab strip also starts on the first tab.
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    public void onClick(View v) {
        // Acts only when the clicked view's id is back.
        if (v.getId()==R.id.back){
            finish();
        }
    }
}
