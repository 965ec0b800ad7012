/*
 * Ignores clicks that arrive less than one second after the last accepted click.
 */
package utils;

import android.view.View;

/**
 * 防止重复多次点击
 */

public abstract class SafeClickListener implements View.OnClickListener {

    /**
     * Static, so the one-second window is shared by every instance: a click on one view blocks
     * clicks on all others for that second.
     */
    private static long lastClickTime;

    public abstract void onSafeClick(View v);

    @Override
    public void onClick(View v) {
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime >= 1000L) {
            lastClickTime = currentClickTime;
            onSafeClick(v);
        }
    }
}
