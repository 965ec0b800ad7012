package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fragment.GuideFragment;
import fragment.WelcomeAnimAltFragment;
import fragment.WelcomeAnimFragment;

/**
 * The three intro pages of GuideActivity: two animated welcome pages, then the page with the enter
 * button. Only the current page is resumed, so each page's animation starts when it is shown.
 */
public class GuidePagerAdapter extends FragmentPagerAdapter {
    public GuidePagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new WelcomeAnimFragment();
            case 1:
                return new WelcomeAnimAltFragment();
            default:
                return new GuideFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
