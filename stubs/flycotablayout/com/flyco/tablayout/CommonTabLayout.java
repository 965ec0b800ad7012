// Stand-in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout, not served on Maven Central): tabs from
// entities, no pager; the listener hears which tab is chosen.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayout extends TabStrip {

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<? extends CustomTabEntity> tabEntities) {
        CharSequence[] titles = new CharSequence[tabEntities.size()];
        for (int i = 0; i < titles.length; i++) titles[i] = tabEntities.get(i).getTabTitle();
        setTitles(titles);
    }
}
