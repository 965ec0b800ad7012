// Stand-in for the skin-switching library's resource reader (not served). While a skin is loaded, a
// colour or drawable is read from the app's resource `<name>_<skin>` where the app has one, and
// otherwise from the resource itself.
package skin.support.c.a;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class d_2 {
    public static int b(Context context, int resId) {
        return ContextCompat.getColor(context, a(context, resId));
    }

    public static Drawable d(Context context, int resId) {
        return ContextCompat.getDrawable(context, a(context, resId));
    }

    /** The loaded skin's resource for resId: `<name>_<skin>` of the same type, or resId itself. */
    public static int a(Context context, int resId) {
        String name = skin.support.a.m() == null ? "" : skin.support.a.m().skin();
        if (name.isEmpty() || resId == 0) {
            return resId;
        }
        Resources resources = context.getResources();
        int skinned = resources.getIdentifier(resources.getResourceEntryName(resId) + "_" + name,
                resources.getResourceTypeName(resId), context.getPackageName());
        return skinned != 0 ? skinned : resId;
    }
}
