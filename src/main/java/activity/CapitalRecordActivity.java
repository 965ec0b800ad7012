/*
 * Shows a two-tab pager of capital records, one tab for deposits and one for withdrawals, under a
 * "capital record" header. The intent's "type" picks the starting tab, and its "status" is passed
 * to StatusPagerAdapter along with the tab titles. The only click handler closes the screen.
 */
package activity;

import adapter.StatusPagerAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import com.flyco.tablayout.SlidingTabLayout;
import com.brarero.R;
import com.brarero.binding.TabPagerBindingBase;

import utils.AppUtils;

public class CapitalRecordActivity extends BaseActivity<TabPagerBindingBase> implements View.OnClickListener {

    private String[] tabTitles;
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private int startTab;

    private void setupViews() {
        // The order of the titles defines the tab indices, so an intent "type" of 0 opens deposits
        // and 1 opens withdrawals.
        this.tabTitles = new String[]{AppUtils.getString(CapitalRecordActivity.this, R.string.deposit),
                AppUtils.getString(CapitalRecordActivity.this, R.string.withdrawal)};
        this.tabLayout = (this.bindingView).tabLayout;
        this.viewPager = (this.bindingView).viewPager;
        final Bundle bundle = this.getIntentExtras();
        this.startTab = bundle.getInt("type");
        final int status = bundle.getInt("status");
        (this.bindingView).baseHead.titleText.setText(AppUtils.getString(CapitalRecordActivity.this, R.string.capital_record));
        (this.bindingView).baseHead.iconImage.setOnClickListener(this);
        final StatusPagerAdapter adapter = new StatusPagerAdapter(this.getSupportFragmentManager(), this.tabTitles, status);
        this.viewPager.setAdapter(adapter);
        this.tabLayout.setViewPager(this.viewPager, this.tabTitles);
        this.viewPager.setCurrentItem(this.startTab);
        // A limit of 2 keeps both tab pages alive when switching.
        this.viewPager.setOffscreenPageLimit(2);
        // The tab indicator is set separately from the pager so that both start on the same tab.
        this.tabLayout.setCurrentTab(this.startTab);
    }

    @Override
    public void onClick(final View v) {
        this.finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.a_capitalrecord);
        this.setupViews();
    }
}
