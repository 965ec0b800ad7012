// Stand-in for the skin-switching library's inflater of the platform's views (not served): it creates
// the platform view that a tag without a package names (TextView, ImageView, View …), so that the skin
// manager can give it the skin's colours.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public class c_2 implements SkinLayoutInflater {
    private static final String[] PACKAGES = {"android.widget.", "android.webkit.", "android.app.", "android.view."};

    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        if (name.indexOf('.') >= 0) {
            return null;
        }
        for (String prefix : PACKAGES) {
            try {
                return LayoutInflater.from(context).createView(context, name, prefix, attrs);
            } catch (ClassNotFoundException e) {
                // not in this package: the next one
            }
        }
        return null;
    }
}
