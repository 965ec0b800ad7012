/*
 * Provides record pages, one per title. Position 0 is a CapitalRecordFragment and every later
 * position a WithdrawRecordFragment. Both get the same argument bundle, holding the page position
 * as "type" and the constructor's status as "status".
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.CapitalRecordFragment;
import fragment.WithdrawRecordFragment;

public class StatusPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private int status;

    public StatusPagerAdapter(FragmentManager fm, String[] titles, int status) {
        super(fm, 1);
        this.titles = titles;
        this.status = status;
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
        // The key "type" holds the page position, not a value from the caller: page 1 gets type=1
        // along with the status given at construction.
        bundle.putInt("type", position);
        bundle.putInt("status", status);
        if (position == 0) {
            CapitalRecordFragment fragment = FragmentFactory.newClassInstance(CapitalRecordFragment.class);
            fragment.setArguments(bundle);
            return fragment;
        } else {
            WithdrawRecordFragment fragment = FragmentFactory.newClassInstance(WithdrawRecordFragment.class);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

}
