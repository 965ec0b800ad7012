// Stand-in for SmartLoadingView's ScreenUtils (com.lihang.smartloadview, not served on Maven Central): the screen
// size in pixels.
package com.lihang.smartloadview;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
