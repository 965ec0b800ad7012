// Stand-in for the skin-switching library's inflater of AppCompat views (not served). Its views are the
// ones the layouts name; the manager gives them the skin's colours, so it creates none of its own.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class b_2 implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
