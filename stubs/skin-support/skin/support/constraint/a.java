// Stand-in for the skin-switching library's inflater of ConstraintLayout views (not served). Its views are the
// ones the layouts name; the manager gives them the skin's colours, so it creates none of its own.
package skin.support.constraint;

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
