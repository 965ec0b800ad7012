/*
 * Shows rankings as three swipeable tabs (gainers, losers, turnover), whose pages RankPagerAdapter
 * builds from the titles and the "type" extra.
 */
package activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import com.flyco.tablayout.SlidingTabLayout;
import com.brarero.binding.TabPagerSecondBinding;

import utils.AppUtils;
import com.brarero.R;

public class RankListActivity extends BaseActivity<TabPagerSecondBinding> implements View.OnClickListener {
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private String[] titles;
    private int type;

    private void initViews() {
        titles = new String[]{AppUtils.getString2(this, R.string.rank_gainers),AppUtils.getString2(this, R.string.rank_losers),AppUtils.getString2(this, R.string.rank_turnover)};
        // Read from the launching extras; Bundle.getInt returns 0 when "type" is absent.
        type = getIntentExtras().getInt("type");
        bindingView.includedHead.iconImage.setOnClickListener(this);
        bindingView.includedHead.titleText.setText(AppUtils.getString2(this,R.string.rankings));
        tabLayout = bindingView.tabLayout;
        viewPager = bindingView.viewPager;
        adapter.RankPagerAdapter pagerAdapter = new adapter.RankPagerAdapter(getSupportFragmentManager(), titles, type);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // setViewPager needs the pager's adapter already set, so this follows setAdapter.
        tabLayout.setViewPager(viewPager, titles);
        // A limit of 3 covers both other pages, so all three tab pages stay alive once created.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_ranklist);
        initViews();
    }
}
