package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.k_2;
import androidx.fragment.app.o_2;

import java.util.Arrays;
import java.util.List;

public class FragmentListPagerAdapter extends o_2 {
    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentListPagerAdapter(k_2 fm, Fragment[] fragments) {
        super(fm, 1);
        // Arrays.asList gives a fixed-size list backed by the array, so the page count is the
        // array's length.
        this.fragments = Arrays.asList(fragments);
    }

    @Override
    public int e() {
        return fragments.size();
    }

    @Override
    public CharSequence g(int position) {
        // With no titles or an empty list, the superclass title is used. Otherwise titles must be
        // at least as long as fragments.
        if (titles == null || titles.size() <= 0) {
            return super.g(position);
        } else {
            return titles.get(position);
        }
    }

    /**
     * Returns the same caller-supplied instance for a position every time it is asked.
     */
    @Override
    public Fragment v(int position) {
        return fragments.get(position);
    }

    public FragmentListPagerAdapter(k_2 fm, Fragment[] fragments, String[] titles) {
        this(fm, fragments);
        this.titles = Arrays.asList(titles);
    }
}
