package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.k_2;
import androidx.fragment.app.o_2;

import base.FragmentFactory;

import fragment.AllAStockFragment;

public class PositionPagerAdapter extends o_2 {
    private String[] titles;
    private int type;

    public PositionPagerAdapter(k_2 fm, String[] titles, int type) {
        super(fm, 1);
        this.titles = titles;
        this.type = type;
    }

    /**
     * The page count follows titles, so each title gets exactly one page.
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
        bundle.putInt("type", type);
        // Every page shares type and gets its own zero-based position, which is the only argument
        // that tells the pages apart.
        bundle.putInt("position", position);
        AllAStockFragment fragment = FragmentFactory.newClassInstance(AllAStockFragment.class);
        fragment.setArguments(bundle);
        return fragment;

    }

}
