// Stand-in for the skin-switching library's resource reader (not served). The app's own resources
// are the only skin here, so a skinned colour or drawable is the app's own.
package skin.support.c.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class d_2 {
    public static int b(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable d(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
