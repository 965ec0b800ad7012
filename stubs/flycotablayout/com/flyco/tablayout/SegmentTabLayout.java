// Stand-in for FlycoTabLayout's SegmentTabLayout (com.flyco.tablayout, not served on Maven Central): a segmented
// row of tabs, one a title given to setTabData.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SegmentTabLayout extends TabStrip {

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles) {
        setTitles(titles);
    }
}
