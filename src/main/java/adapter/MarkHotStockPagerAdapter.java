/*
 * Supplies the hot-stock pages to a pager. getCount and getPageTitle follow the titles passed in,
 * while getItem pairs each position with a fixed market code and builds a new list fragment with
 * that code as its argument.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.HotStockListFragment;

/**
 * The hot-stock pages: one HotStockListFragment a title, the HK list first and the US list second.
 */
public class MarkHotStockPagerAdapter extends FragmentPagerAdapter {
    /**
     * Indexed by page position, so at most two titles may be passed; a third would overrun this
     * array.
     */
    private static final String[] MARKETS = {"HKEX", "US"};
    private final String[] titles;

    public MarkHotStockPagerAdapter(FragmentManager fm, String[] titles) {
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
        // Example: position 1 gives market "US".
        bundle.putString("market", MARKETS[position]);
        HotStockListFragment fragment = FragmentFactory.newClassInstance(HotStockListFragment.class);
        fragment.setArguments(bundle);
        return fragment;
    }
}
