// Stand-in for the AutoSize screen-adaptation library (not served). Adaptation is a no-op here: the
// app is laid out at the host's own density.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
    }
}
