/*
 * Supplies the price-alert pages to a pager. getCount and getPageTitle follow the titles passed
 * in, and getItem builds a new list fragment whose only argument is a type taken from the page
 * position.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.MineWarningListFragment;

/**
 * The price-alert pages: one MineWarningListFragment a title, its "type" 1 (HK), 2 (US) and 3 (CN)
 * in the order of the titles.
 */
public class MineWarningPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public MineWarningPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // Example: position 0 gives type 1, and position 2 gives type 3.
        bundle.putInt("type", position + 1);
        MineWarningListFragment fragment = FragmentFactory.newClassInstance(MineWarningListFragment.class);
        fragment.setArguments(bundle);
        return fragment;
    }
}
