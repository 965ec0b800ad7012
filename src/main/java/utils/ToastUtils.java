/*
 * Shows messages in one shared custom Toast centred on screen, inflated from toast_big_icon with
 * an optional icon. The view, its text and icon views and the Toast are cached in static fields
 * and reused; dismiss cancels the toast and clears every cache, so the next show rebuilds them.
 */
package utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brarero.R;

public class ToastUtils {
    private static Toast toast;
    private static View tipView;
    private static TextView tipText;
    private static ImageView tipIcon;

    /**
     * After this, the next show or showWithIcon inflates a new view and creates a new Toast.
     */
    public static void dismiss() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }

        if (tipView != null) {
            tipView = null;
        }

        if (tipText != null) {
            tipText = null;
        }

        if (tipIcon != null) {
            tipIcon = null;
        }
    }

    public static void initView(Context context) {
        // Inflating with the application context keeps the cached static view from holding an
        // activity.
        LayoutInflater layoutInflater = LayoutInflater.from(context.getApplicationContext());
        tipView = layoutInflater.inflate(R.layout.toast_big_icon, null);
        tipIcon = tipView.findViewById(R.id.ivIcon);
        tipText = tipView.findViewById(R.id.tvMsg);
    }


    /**
     * Reuses the cached Toast and view, so a new message replaces the text in place.
     */
    public static void show(Context context, String str) {
        if (tipView == null) {
            initView(context);
        }
        // Concatenating with "" turns a null message into the text "null" instead of failing.
        tipText.setText("" + str);
        // Hides the icon explicitly because the shared view may still show it from an earlier
        // showWithIcon call.
        ToastUtils.tipIcon.setVisibility(View.GONE);
        if (toast == null) {
            toast = new Toast(context.getApplicationContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(tipView);
        }
        toast.show();
    }

    public static void showWithIcon(Context context, String str, boolean showIcon) {
        if (tipView == null) {
            initView(context);
        }
        ToastUtils.tipIcon.setVisibility(showIcon ? View.VISIBLE : View.GONE);

        ToastUtils.tipText.setText("" + str);
        if (toast == null) {
            toast = new Toast(context.getApplicationContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(tipView);
        }
        toast.show();
    }
}
