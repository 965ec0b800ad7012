/*
 * Supplies three ranking pages, each a RankingListFragment. Its arguments carry a one-based rank
 * index as a String and the constructor's rankType as an int under the key "type". Titles are read
 * by position, which needs at least three entries.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.RankingListFragment;

public class RankPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;

    private int rankType;
    
    public RankPagerAdapter(FragmentManager fm, String[] titles, int rankType) {
        super(fm, 1);
        this.titles = titles;
        this.rankType = rankType;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }


    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // Position is shifted to start at 1 and stored as a String: position 0 becomes "1" and
        // position 2 becomes "3".
        bundle.putString("rankType", "" + (position + 1));
        bundle.putInt("type", rankType);
        RankingListFragment fragment = FragmentFactory.newClassInstance(RankingListFragment.class);
        fragment.setArguments(bundle);
        return fragment;
    }

}
