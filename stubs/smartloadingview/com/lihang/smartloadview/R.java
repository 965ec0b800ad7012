// Stand-in for the R of SmartLoadingView (com.lihang.smartloadview, not served on Maven Central): its resources
// that CirclBigView uses, which the app holds.
package com.lihang.smartloadview;

public final class R {
    public static final class anim {
        public static final int scale_test2 = com.brarero.R.anim.scale_test2;
        public static final int scale_test_home = com.brarero.R.anim.scale_test_home;
    }

    public static final class color {
        public static final int guide_anim = com.brarero.R.color.guide_anim;
    }
}
