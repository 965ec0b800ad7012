// Stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout.listener, not served on Maven Central).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    /** The selected tab was tapped again. */
    void onTabReselect(int position);
}
