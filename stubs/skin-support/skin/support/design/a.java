// Stand-in for the skin-switching library's inflater of Material views (not served). With no skin
// packs here, it creates no view of its own and leaves each tag to the default inflater.
package skin.support.design;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;

public class a implements SkinLayoutInflater {
    public static a a() {
        return new a();
    }

    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
