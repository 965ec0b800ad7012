package utils;

import android.content.Context;

/**
 * Looks up the app's own resources by name.
 */
public class ResourceUtils {

    /** The id of the drawable or mipmap named name, or 0 when there is none. */
    public static int getResourceId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? id : context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
