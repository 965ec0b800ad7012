// Stand-in for com.wx.goodview.a (GoodView, the "+1" like animation, not served): g(text, color, size) or
// d(drawable) sets what shows, i(view) shows it over the view, floating up and fading out, then hides it.
package com.wx.goodview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class a extends PopupWindow {
    private final TextView content;

    public a(Context context) {
        super(context);
        content = new TextView(context);
        content.setGravity(Gravity.CENTER);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        setFocusable(false);
        setTouchable(false);
    }

    public void g(String text, int textColor, int textSize) {
        content.setBackground(null);
        content.setText(text);
        content.setTextColor(textColor);
        content.setTextSize(textSize);
    }

    public void d(Drawable drawable) {
        content.setText("");
        content.setBackground(drawable);
    }

    public void i(View anchor) {
        if (isShowing()) dismiss();
        content.setAlpha(1f);
        content.setTranslationY(0f);
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        showAtLocation(anchor, Gravity.NO_GRAVITY, at[0], at[1] - anchor.getHeight());
        content.animate().translationY(-anchor.getHeight()).alpha(0f).setDuration(800)
                .withEndAction(this::dismiss).start();
    }
}
