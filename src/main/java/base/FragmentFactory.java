package base;

import androidx.fragment.app.Fragment;

/**
 * Makes the pages that the pager adapters hold: a new instance of the fragment class, through its
 * no-argument constructor, as the fragment manager itself recreates fragments.
 */
public final class FragmentFactory {
    private FragmentFactory() {
    }

    public static <T extends Fragment> T newClassInstance(Class<T> fragmentClass) {
        try {
            return fragmentClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + fragmentClass.getName(), e);
        }
    }
}
