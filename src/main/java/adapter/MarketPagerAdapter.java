/*
 * Builds the two pages of a market screen. Position 0 gets a MarginListFragment and any other
 * position a MarginTradingFragment, each with the constructor's market string under the key
 * "market" in its arguments. Titles are read from the array by position, so it needs at least two
 * entries.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.MarginListFragment;
import fragment.MarginTradingFragment;

public class MarketPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private String market;

    public MarketPagerAdapter(FragmentManager fm, String[] titles, String market) {
        super(fm, 1);
        this.titles = titles;
        this.market = market;
    }

    @Override
    public int getCount() {
        // Fixed at two, whatever the length of titles. getItem treats every position past 0 as the
        // trading page.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            MarginListFragment fragment = FragmentFactory.newClassInstance(MarginListFragment.class);
            Bundle bundle = new Bundle();
            bundle.putString("market", this.market);
            fragment.setArguments(bundle);
            return fragment;
        } else {
            MarginTradingFragment fragment = FragmentFactory.newClassInstance(MarginTradingFragment.class);
            Bundle bundle = new Bundle();
            bundle.putString("market", this.market);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

}
