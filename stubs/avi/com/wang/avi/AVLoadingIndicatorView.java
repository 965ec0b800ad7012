// Stand-in for AVLoadingIndicatorView of com.wang.avi:library (not served): a platform spinner
// in the indicator colour; the named indicator style is kept but every style spins the same.
package com.wang.avi;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {
    private String indicator;

    public AVLoadingIndicatorView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public void setIndicator(String indicatorName) {
        indicator = indicatorName;
    }

    public void setIndicatorColor(int color) {
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
