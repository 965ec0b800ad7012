/*
 * Feeds a fixed set of prebuilt fragments to a ViewPager. Page count and order come from the array
 * given at construction, and titles are optional.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentListPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm, 1);
        this.fragments = Arrays.asList(fragments);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles stay null when the two-argument constructor is used. In that case, or for an
        // empty title array, the superclass title is returned.
        if (titles == null || titles.size() <= 0) {
            return super.getPageTitle(position);
        } else {
            return titles.get(position);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public FragmentListPagerAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
        this(fm, fragments);
        this.titles = Arrays.asList(titles);
    }
}
