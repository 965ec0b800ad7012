// Stand-in for the Meiqia customer-chat SDK (com.meiqia:meiqiasdk, not served). There is no chat service
// here: initialising reports failure, and the chat intent brings the app's own task to the front.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

/** Builds the intent that opens the chat. */
public class k_2 {
    private final Context context;

    public k_2(Context context) {
        this.context = context;
    }

    /** With no chat screen, the app's launch intent: starting it only brings the running app to the front. */
    public Intent a() {
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
