package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.k_2;
import androidx.fragment.app.o_2;

import base.FragmentFactory;

import fragment.CapitalRecordFragment;
import fragment.WithdrawRecordFragment;

public class StatusPagerAdapter extends o_2 {
    private String[] titles;
    private int status;

    public StatusPagerAdapter(k_2 fm, String[] titles, int status) {
        super(fm, 1);
        this.titles = titles;
        this.status = status;
    }

    /**
     * The page count follows titles, but only position 0 differs. Every later page is a
     * WithdrawRecordFragment.
     */
    @Override
    public int e() {
        return titles.length;
    }

    @Override
    public CharSequence g(int position) {
        return titles[position];
    }

    @Override
    public Fragment v(int position) {
        Bundle bundle = new Bundle();
        // The page position doubles as "type": 0 for capital records, 1 and up for withdrawals.
        // status is the same for all pages.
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
