// Stand-in for FlycoTabLayout (com.flyco.tablayout, not served on Maven Central): the row of tab titles that
// SlidingTabLayout, CommonTabLayout and SegmentTabLayout share, with the selected tab drawn underlined.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Shows one equal-width title per tab, colours the selected one and underlines it two density
 * units high; taps go through onTabClick to setCurrentTab and then the listener.
 */
abstract class TabStrip extends LinearLayout {
    /**
     * The colours are fixed in this stub, where FlycoTabLayout reads them from its layout
     * attributes.
     */
    private static final int SELECTED = 0xFF1F5FD6, UNSELECTED = 0xFF888888;
    private final Paint indicator = new Paint();
    private int currentTab;
    private OnTabSelectListener listener;

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicator.setColor(SELECTED);
    }

    void setTitles(CharSequence[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            final int index = i;
            title.setOnClickListener(v -> onTabClick(index));
            addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(Math.max(0, Math.min(currentTab, titles.length - 1)));
    }

    /** A tap selects the tab (or reports it tapped again) and tells the listener. */
    void onTabClick(int index) {
        if (index == currentTab) {
            if (listener != null) listener.onTabReselect(index);
        } else {
            setCurrentTab(index);
            if (listener != null) listener.onTabSelect(index);
        }
    }

    void select(int index) {
        currentTab = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView title = (TextView) getChildAt(i);
            title.setTextColor(i == index ? SELECTED : UNSELECTED);
        }
        invalidate();
    }

    public void setCurrentTab(int currentTab) {
        select(currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public TextView getTitleView(int tab) {
        return (TextView) getChildAt(tab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentTab < getChildCount()) {
            TextView title = getTitleView(currentTab);
            float height = getResources().getDisplayMetrics().density * 2;
            canvas.drawRect(title.getLeft(), getHeight() - height, title.getRight(), getHeight(), indicator);
        }
    }
}
