// Stand-in for the Meiqia customer-chat SDK (com.meiqia:meiqiasdk, not served). There is no chat service
// here: initialising reports failure, and the chat intent brings the app's own task to the front.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.h.i_2;

public class g_2 {
    /** Initialises the SDK with the app key; with no chat service to reach, the callback hears of a failure. */
    public static void d(Context context, String appKey, i_2 callback) {
        callback.c(-1, "no chat service");
    }
}
