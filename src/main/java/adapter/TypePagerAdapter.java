/*
 * Shows two trade-record pages. Position 0 is a TradeRecordFragment and any other position a
 * TradeRecordListFragment, each given the constructor's type under the key "type". The count is
 * fixed at two, so titles must hold at least two entries for getPageTitle.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.TradeRecordFragment;
import fragment.TradeRecordListFragment;

public class TypePagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;
    private final int type;

    public TypePagerAdapter(FragmentManager fm, String[] titles, int type) {
        super(fm, 1);
        this.titles = titles;
        this.type = type;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {

        // A new Bundle is built in each branch, so each fragment owns its own arguments. Both
        // carry only the same type value.
        if (position == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            TradeRecordFragment fragment = FragmentFactory.newClassInstance(TradeRecordFragment.class);
            fragment.setArguments(bundle);
            return fragment;
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            TradeRecordListFragment fragment = FragmentFactory.newClassInstance(TradeRecordListFragment.class);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

}
