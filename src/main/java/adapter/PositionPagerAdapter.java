/*
 * Creates one AllAStockFragment per title, so the page count follows the titles array. Each page's
 * arguments carry both the constructor's type and the page's own position.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.AllAStockFragment;

public class PositionPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private int type;

    public PositionPagerAdapter(FragmentManager fm, String[] titles, int type) {
        super(fm, 1);
        this.titles = titles;
        this.type = type;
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
        // Every page gets the same type, so position is the only argument that differs between
        // pages: page 2 with type 1 receives type=1 and position=2.
        bundle.putInt("type", type);
        bundle.putInt("position", position);
        AllAStockFragment fragment = FragmentFactory.newClassInstance(AllAStockFragment.class);
        fragment.setArguments(bundle);
        return fragment;

    }

}
