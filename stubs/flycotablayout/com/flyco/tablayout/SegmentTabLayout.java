// Stand-in for FlycoTabLayout's SegmentTabLayout (com.flyco.tablayout, not served on Maven Central): a segmented
// row of tabs; the code only holds it in a binding.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SegmentTabLayout extends TabStrip {

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
