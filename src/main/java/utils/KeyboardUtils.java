package utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells a screen when its soft keyboard opens or closes, from the height the window gives up to it.
 */
public final class KeyboardUtils {

    public interface KeyboardListener {
        void onKeyboardShow(int keyboardHeight);

        void onKeyboardHide(int keyboardHeight);
    }

    private KeyboardUtils() {
    }

    /** Calls listener on each change: the keyboard counts as open once it covers over a quarter of the window. */
    public static void setKeyboardListener(Activity activity, KeyboardListener listener) {
        View root = activity.getWindow().getDecorView();
        int[] shownHeight = {0};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int covered = root.getHeight() - visible.bottom;
            boolean shown = covered > root.getHeight() / 4;
            if (shown && shownHeight[0] == 0) {
                shownHeight[0] = covered;
                listener.onKeyboardShow(covered);
            } else if (!shown && shownHeight[0] != 0) {
                listener.onKeyboardHide(shownHeight[0]);
                shownHeight[0] = 0;
            }
        });
    }
}
