// Stand-in for the skin-switching library's inflater of AppCompat views (not served). With no skin
// packs here, it creates no view of its own and leaves each tag to the default inflater.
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
