package utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.List;

/**
 * The screen's notch (display cutout), for screens that keep their content clear of it.
 */
public final class NotchUtils {

    private NotchUtils() {
    }

    public static boolean hasNotch(Activity activity) {
        return cutout(activity) != null;
    }

    /** The notch as {length along the edge, depth into the screen}; {0, 0} without one. */
    public static int[] getNotchSize(Activity activity) {
        DisplayCutout cutout = cutout(activity);
        if (cutout == null) {
            return new int[]{0, 0};
        }
        List<Rect> rects = cutout.getBoundingRects();
        Rect rect = rects.isEmpty() ? new Rect() : rects.get(0);
        int depth = Math.max(Math.max(cutout.getSafeInsetTop(), cutout.getSafeInsetBottom()),
                Math.max(cutout.getSafeInsetLeft(), cutout.getSafeInsetRight()));
        return new int[]{Math.max(rect.width(), rect.height()), depth};
    }

    private static DisplayCutout cutout(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
